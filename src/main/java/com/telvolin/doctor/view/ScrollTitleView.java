/*
 * Builds single tab views for a horizontal title strip, one inflated view per call, in three
 * styles that differ by layout, colors and what marks a tab as selected. Clicks on a tab's
 * ll_scrolltitle_all call iscrollHeng.handleScrollHeng with the tab's wbdz and 1. Each builder
 * posts a runnable that writes the tab's measured width into viewWhigt, one field shared by every
 * view this instance builds, so getViewWhigt reports whichever runnable ran last. On an exception
 * the error is logged, and the method returns null if inflation failed or else the partly set up
 * view.
 */
package com.telvolin.doctor.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvolin.doctor.R;
import com.telvolin.doctor.interfaces.iScrollHeng;
import com.tencent.qcloud.tuikit.tuichat.util.GlideUtil;
import com.telvolin.doctor.util.MLog;

/**
 * 顶部可横向滑动的类型
 */
public class ScrollTitleView {
    private Context context;
    private iScrollHeng iscrollHeng;
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;
    /**
     * Written only from runnables posted in the builders, so it stays 0 until one of them has run.
     */
    private int viewWhigt = 0;
    /**
     * These fields hold color resource IDs, not resolved colors: text colors resolve them through
     * ContextCompat.getColor, while setBackgroundResource takes the ID directly.
     */
    private int zi_hei;
    private int zi_lan;
    private int zi_bai;
    private int zi_huang;
    private int dilan;
    private int diqianlan;
    private int dihui;
    private int zi_hei1;
    private int zi_shenhui;
    private int zi_qianhui;

    /**
     * The typefaces are public and read each time a view is built, so reassigning them affects
     * only views built afterwards.
     */
    public ScrollTitleView(Context context, iScrollHeng iscrollHeng, Typeface siyuanMEDIUM, Typeface siyuanREGULAR) {
        this.context = context;
        this.iscrollHeng = iscrollHeng;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
        zi_hei = R.color.dark_grey_2;
        zi_lan = R.color.main_tone_grey;
        zi_bai = R.color.white;
        zi_huang = R.color.chinese_rhubarb;
        dilan = R.color.main_code_blue;
        diqianlan = R.color.main_code_Lightblue;
        dihui = R.color.light_grey_19;
        zi_hei1 = R.color.main_black;
        zi_shenhui = R.color.dark_grey_19;
        zi_qianhui = R.color.light_grey_20;
    }

    /**
     * @param wbdz    位标地址
     * @param selectposition 文本显示样式
     */
    public View getViewII(String str, final int wbdz, int selectposition) {
        View view = null;
        try {
            // Inflating with a null parent leaves the root without layout params until the caller
            // adds it to a container.
            view = LayoutInflater.from(context).inflate(R.layout.view_scrolltitle, null);
            LinearLayout ll_scrolltitle_all = view.findViewById(R.id.ll_scrolltitle_all);
            TextView tv_scrolltitle_text = view.findViewById(R.id.tv_scrolltitle_text);
            LinearLayout ll_scrolltitle_yanse = view.findViewById(R.id.ll_scrolltitle_yanse);

            tv_scrolltitle_text.setText(str);

            if (selectposition == wbdz) {
                tv_scrolltitle_text.setTextColor(ContextCompat.getColor(context,zi_lan));
                // The size is 17dp in both branches, so only color, typeface and the bar's
                // background tell the selected tab apart.
                tv_scrolltitle_text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                tv_scrolltitle_text.setTypeface(siyuanMEDIUM);

                ll_scrolltitle_yanse.setBackgroundResource(zi_lan);
            } else {
                tv_scrolltitle_text.setTextColor(ContextCompat.getColor(context,zi_hei));
                tv_scrolltitle_text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                tv_scrolltitle_text.setTypeface(siyuanREGULAR);

                // Clearing is needed because the view is freshly inflated and would otherwise keep
                // any background the layout gives the bar.
                ll_scrolltitle_yanse.setBackground(null);
            }
            ll_scrolltitle_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iscrollHeng.handleScrollHeng(wbdz, 1);
                }
            });

            // The runnable runs later on the UI thread, so viewWhigt has not changed yet when this
            // method returns; ch is read but not kept.
            ll_scrolltitle_all.post(new Runnable() {
                @Override
                public void run() {
                    int cw = ll_scrolltitle_all.getMeasuredWidth();//获取view的宽，需等待view绘制完毕后才可获取，否则为0
                    int ch = ll_scrolltitle_all.getMeasuredHeight();
                    viewWhigt = cw;
                }
            });
        } catch (Exception e) {
            MLog.i("ScrollTitleView-getView--error:" + (e.toString()));
        }
        return view;
    }

    /**
     * @param tx    头像
     * @param selectposition 文本显示样式
     * @param wbdz    位标地址
     */
    public View getViewIII(String str,int tx, int selectposition, final int wbdz) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_scrolltype, null);
            LinearLayout ll_scrolltitle_all = view.findViewById(R.id.ll_scrolltitle_all);
            LinearLayout ll_scrolltitle_image = view.findViewById(R.id.ll_scrolltitle_image);
            ImageView imageView86 = view.findViewById(R.id.imageView86);
            TextView textView198 = view.findViewById(R.id.textView198);
            GlideUtil.intoCircleNew(context,tx,imageView86,1);
            textView198.setText(str);
            textView198.setTypeface(siyuanREGULAR);

            if (selectposition == 0) {
                ll_scrolltitle_image.setBackgroundResource(dihui);
                textView198.setTextColor(ContextCompat.getColor(context,zi_qianhui));
            } else if (selectposition == 1) {
                ll_scrolltitle_image.setBackgroundResource(diqianlan);
                textView198.setTextColor(ContextCompat.getColor(context,zi_shenhui));
                ll_scrolltitle_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iscrollHeng.handleScrollHeng(wbdz, 1);
                    }
                });
            } else if (selectposition == 2) {
                ll_scrolltitle_image.setBackgroundResource(dilan);
                textView198.setTextColor(ContextCompat.getColor(context,zi_hei1));
                ll_scrolltitle_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iscrollHeng.handleScrollHeng(wbdz, 1);
                    }
                });
            }

            ll_scrolltitle_all.post(new Runnable() {
                @Override
                public void run() {
                    int cw = ll_scrolltitle_all.getMeasuredWidth();//获取view的宽，需等待view绘制完毕后才可获取，否则为0
                    int ch = ll_scrolltitle_all.getMeasuredHeight();
                    viewWhigt = cw;
                }
            });
        } catch (Exception e) {
            MLog.i("ScrollTitleView-getView--error:" + (e.toString()));
        }
        return view;
    }
    /**
     * @param wbdz    位标地址
     * @param selectposition 文本显示样式
     */
    public View getViewIV(String str, final int wbdz, int selectposition) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_scrolltitle4, null);
            LinearLayout ll_scrolltitle_all = view.findViewById(R.id.ll_scrolltitle_all);
            TextView tv_scrolltitle_text = view.findViewById(R.id.tv_scrolltitle_text);
            LinearLayout ll_scrolltitle_yanse = view.findViewById(R.id.ll_scrolltitle_yanse);

            tv_scrolltitle_text.setText(str);

            if (selectposition == wbdz) {
                tv_scrolltitle_text.setTextColor(ContextCompat.getColor(context,zi_huang));
                tv_scrolltitle_text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                tv_scrolltitle_text.setTypeface(siyuanMEDIUM);

                ll_scrolltitle_yanse.setBackgroundResource(zi_huang);
            } else {
                tv_scrolltitle_text.setTextColor(ContextCompat.getColor(context,zi_hei));
                tv_scrolltitle_text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                tv_scrolltitle_text.setTypeface(siyuanREGULAR);

                ll_scrolltitle_yanse.setBackground(null);
            }
            ll_scrolltitle_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iscrollHeng.handleScrollHeng(wbdz, 1);
                }
            });

            ll_scrolltitle_all.post(new Runnable() {
                @Override
                public void run() {
                    int cw = ll_scrolltitle_all.getMeasuredWidth();//获取view的宽，需等待view绘制完毕后才可获取，否则为0
                    int ch = ll_scrolltitle_all.getMeasuredHeight();
                    viewWhigt = cw;
                }
            });
        } catch (Exception e) {
            MLog.i("ScrollTitleView-getView--error:" + (e.toString()));
        }
        return view;
    }
    /**
     * Returns 0 until a posted runnable has run. With several tabs built, it holds the width of
     * the tab whose runnable ran last.
     */
    public int getViewWhigt() {
        return viewWhigt;
    }
}

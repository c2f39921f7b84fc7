/*
 * Builds the pop-up panels that EjectActivity shows. Each getView method inflates its own layout,
 * applies the regular typeface and any label text, and wires row taps back to the activity given
 * in the constructor. getView1 and getView2 report a choice by setting one of two EjectActivity
 * result codes, each with an empty "result" extra, and then calling closePage. getView3 and
 * getView4 instead flip a 0/1 flag held on the TuiKitApplication singleton, redraw the icon from
 * it and close, so the flag outlives the panel and the next panel built reads it again. Errors
 * while building are logged, and the view built so far is returned, which is null if inflation
 * failed.
 */
package com.telvolin.doctor.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.tencent.qcloud.tuikit.tuichat.config.TuiKitApplication;
import com.telvolin.doctor.R;
import com.telvolin.doctor.activity.EjectActivity;
import com.telvolin.doctor.activity.ReplyRecordActivity;
import com.telvolin.doctor.util.MLog;

public class EjectView {

    public Typeface siyuanMEDIUM;//思源黑体加粗
    public Typeface siyuanREGULAR;//思源黑体
    /**
     * Used for inflating layouts and resolving colours, and in getView3 for starting
     * ReplyRecordActivity.
     */
    private Context context;
    /**
     * May be null. Every click handler checks it before calling back, so with a null activity a
     * tap does nothing, apart from the flag toggle and redraw in getView3 and getView4.
     */
    private EjectActivity ejectActivity;

    public EjectView(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR, EjectActivity ejectActivity) {
        this.context = context;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
        this.ejectActivity = ejectActivity;
    }

    /**
     * A counts value above zero shows imageView36 (3 shows it; 0 or -1 hides it with GONE). An
     * isDark value of exactly 0 picks the light arrow icon and grey text; any other value, such as
     * 1 or 2, picks the dark icon and black text.
     */
    public View getView1(int counts, int isDark) {
        View view = null;
        try {
            // Inflated without a parent, so the layout root's own layout_ attributes are not
            // applied; the caller decides where and how the view is attached.
            view = LayoutInflater.from(context).inflate(R.layout.view_eject, null);

            ImageView imageView36 = (ImageView) view.findViewById(R.id.imageView36);
            ImageView imageView32 = (ImageView) view.findViewById(R.id.imageView32);
            TextView textView84 = (TextView) view.findViewById(R.id.textView84);
            textView84.setTypeface(siyuanREGULAR);
            TextView textView83 = (TextView) view.findViewById(R.id.textView83);
            textView83.setTypeface(siyuanREGULAR);

            LinearLayout ll_ll1 = (LinearLayout) view.findViewById(R.id.ll_ll1);
            LinearLayout ll_kf = (LinearLayout) view.findViewById(R.id.ll_kf);
            LinearLayout ll_tjys = (LinearLayout) view.findViewById(R.id.ll_tjys);

            if (counts > 0) {
                imageView36.setVisibility(View.VISIBLE);
            } else {
                imageView36.setVisibility(View.GONE);
            }
            textView83.setText("当前计划");
            textView84.setText("更多计划");
            ll_ll1.setVisibility(View.VISIBLE);
            if (isDark == 0) {
                imageView32.setBackgroundResource(R.mipmap.gengduo_biao);
                textView84.setTextColor(ContextCompat.getColor(context, R.color.dark_grey_3));
            } else {
                imageView32.setBackgroundResource(R.mipmap.gengduo_biaohei);
                textView84.setTextColor(ContextCompat.getColor(context, R.color.main_black));
            }

            // Both rows send back the same empty "result" extra, so the caller can tell them apart
            // only by the result code: This_Page_der here, This_Page_list for ll_tjys.
            ll_kf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ejectActivity != null) {
                        Intent resultIntent = new Intent();
                        // 使用putExtra添加数据
                        resultIntent.putExtra("result", "");
                        // 设置返回结果并且返回第一个界面
                        ejectActivity.setResult(EjectActivity.This_Page_der, resultIntent);
                        // setResult is called first so that the result code is already set when
                        // the page is asked to close.
                        ejectActivity.closePage();
                    }

                }
            });
            ll_tjys.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ejectActivity != null) {
                        Intent resultIntent = new Intent();
                        // 使用putExtra添加数据
                        resultIntent.putExtra("result", "");
                        // 设置返回结果并且返回第一个界面
                        ejectActivity.setResult(EjectActivity.This_Page_list, resultIntent);
                        ejectActivity.closePage();
                    }
                }
            });

        } catch (Exception e) {
            // Any exception, for example from a missing view id, is logged and swallowed. The view
            // inflated so far is still returned, and it is null only if inflation itself failed.
            MLog.i("EjectView--getView--error:" + e.toString());
        }
        return view;
    }


    /**
     * Uses the same row wiring and result codes as getView1, but on view_eject2, with fixed labels
     * and no counter or dark-mode handling.
     */
    public View getView2() {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_eject2, null);

            ImageView imageView31 = (ImageView) view.findViewById(R.id.imageView31);
            ImageView imageView36 = (ImageView) view.findViewById(R.id.imageView36);
            ImageView imageView32 = (ImageView) view.findViewById(R.id.imageView32);

            TextView textView84 = (TextView) view.findViewById(R.id.textView84);
            textView84.setTypeface(siyuanREGULAR);
            TextView textView83 = (TextView) view.findViewById(R.id.textView83);
            textView83.setTypeface(siyuanREGULAR);

            LinearLayout ll_ll1 = (LinearLayout) view.findViewById(R.id.ll_ll1);
            LinearLayout ll_kf = (LinearLayout) view.findViewById(R.id.ll_kf);
            LinearLayout ll_tjys = (LinearLayout) view.findViewById(R.id.ll_tjys);


            textView83.setText("当前监控");
            textView84.setText("选择监控");
            // Removes any background the layout gives imageView31.
            imageView31.setBackground(null);
            ll_ll1.setVisibility(View.VISIBLE);

            ll_kf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ejectActivity != null) {
                        Intent resultIntent = new Intent();
                        // 使用putExtra添加数据
                        resultIntent.putExtra("result", "");
                        // 设置返回结果并且返回第一个界面
                        ejectActivity.setResult(EjectActivity.This_Page_der, resultIntent);
                        ejectActivity.closePage();
                    }

                }
            });
            ll_tjys.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ejectActivity != null) {
                        Intent resultIntent = new Intent();
                        // 使用putExtra添加数据
                        resultIntent.putExtra("result", "");
                        // 设置返回结果并且返回第一个界面
                        ejectActivity.setResult(EjectActivity.This_Page_list, resultIntent);
                        ejectActivity.closePage();
                    }
                }
            });

        } catch (Exception e) {
            MLog.i("EjectView--getView--error:" + e.toString());
        }
        return view;
    }

    /**
     * Builds a panel with four tappable parts: a toggle row, a row that opens ReplyRecordActivity,
     * a row that calls jubaoHandle, and a root area that closes the page when tapped.
     */
    public View getView3() {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_eject3, null);

            final ImageView imageView31 = (ImageView) view.findViewById(R.id.imageView31);
            ImageView imageView32 = (ImageView) view.findViewById(R.id.imageView32);
            ImageView imageView33 = (ImageView) view.findViewById(R.id.imageView33);

            TextView textView84 = (TextView) view.findViewById(R.id.textView84);
            textView84.setTypeface(siyuanREGULAR);
            final TextView textView83 = (TextView) view.findViewById(R.id.textView83);
            textView83.setTypeface(siyuanREGULAR);

            // Draws the icon and label from the current global isDKFY before any tap, so the panel
            // opens showing the stored state.
            inageFG(imageView31, textView83);

            ConstraintLayout cl_view_all = (ConstraintLayout) view.findViewById(R.id.cl_view_all);
            LinearLayout ll_kf = (LinearLayout) view.findViewById(R.id.ll_kf);
            LinearLayout ll_tjys = (LinearLayout) view.findViewById(R.id.ll_tjys);
            LinearLayout ll_xxjb = (LinearLayout) view.findViewById(R.id.ll_xxjb);

            ll_kf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any value other than 0 becomes 0, so the flag is 0 or 1 after a tap: 0 gives
                    // 1, 1 gives 0, and a stray 5 also gives 0.
                    if (TuiKitApplication.getInstance().isDKFY == 0) {
                        TuiKitApplication.getInstance().isDKFY = 1;
                    } else {
                        TuiKitApplication.getInstance().isDKFY = 0;
                    }
                    // Redraws after the flip so the icon and label match the new value. The two
                    // views are final locals captured by this listener.
                    inageFG(imageView31, textView83);
                    if (ejectActivity != null) {
                        ejectActivity.closePage();
                    }
                }
            });
            ll_tjys.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ejectActivity != null) {
                        // Starts the activity from the constructor's context with an empty jl_type
                        // extra, and only when ejectActivity is present. The page is closed
                        // afterwards under a separate check.
                        Intent i = new Intent(context, ReplyRecordActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("jl_type", "");
                        i.putExtras(bundle);
                        context.startActivity(i);
                    }
                    if (ejectActivity != null) {
                        ejectActivity.closePage();
                    }
                }
            });

            ll_xxjb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the other rows, this handler does not call closePage itself.
                    if (ejectActivity != null) {
                        ejectActivity.jubaoHandle();
                    }
                }
            });

            // Tapping the root layout closes the panel. The child rows consume their own taps
            // through their listeners, so only taps outside them reach this one.
            cl_view_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ejectActivity != null) {
                        ejectActivity.closePage();
                    }
                }
            });

        } catch (Exception e) {
            MLog.i("EjectView--getView--error:" + e.toString());
        }
        return view;
    }

    /**
     * Search variant of the panel: one toggle row backed by isSearchDKFY, kept apart from the
     * isDKFY flag that getView3 uses, plus the same close-on-root-tap.
     */
    public View getView4() {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_eject4, null);

            final ImageView imageView31 = (ImageView) view.findViewById(R.id.imageView31);

            inageSearchFG(imageView31);

            TextView textView83 = (TextView) view.findViewById(R.id.textView83);
            textView83.setTypeface(siyuanREGULAR);

            ConstraintLayout cl_view_all = (ConstraintLayout) view.findViewById(R.id.cl_view_all);
            LinearLayout ll_kf = (LinearLayout) view.findViewById(R.id.ll_kf);

            ll_kf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the same 0/1 flip as getView3, where any non-zero value resets to 0.
                    if (TuiKitApplication.getInstance().isSearchDKFY == 0) {
                        TuiKitApplication.getInstance().isSearchDKFY = 1;

                    } else {
                        TuiKitApplication.getInstance().isSearchDKFY = 0;

                    }
                    inageSearchFG(imageView31);
                    if (ejectActivity != null) {
                        ejectActivity.closePage();
                    }
                }
            });

            cl_view_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ejectActivity != null) {
                        ejectActivity.closePage();
                    }
                }
            });

        } catch (Exception e) {
            MLog.i("EjectView--getView--error:" + e.toString());
        }
        return view;
    }

    /**
     * Maps isDKFY to the view: exactly 0 gives the wen_guan icon and the first label, and every
     * other value gives wen_kai and the second label. The initial draw and the click handler both
     * call this, so they follow one rule.
     */
    private void inageFG(ImageView imageView31, TextView textView83) {
        if (TuiKitApplication.getInstance().isDKFY == 0) {
            imageView31.setBackgroundResource(R.mipmap.wen_guan);
            textView83.setText("开启转文字");
        } else {
            imageView31.setBackgroundResource(R.mipmap.wen_kai);
            textView83.setText("关闭转文字");
        }
    }

    /**
     * Icon-only counterpart of inageFG for isSearchDKFY, using the same rule of 0 versus non-zero.
     */
    private void inageSearchFG(ImageView imageView31) {
        if (TuiKitApplication.getInstance().isSearchDKFY == 0) {
            imageView31.setBackgroundResource(R.mipmap.wen_guan);
        } else {
            imageView31.setBackgroundResource(R.mipmap.wen_kai);
        }
    }

}

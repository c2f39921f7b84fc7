/*
 * Builds the phrase-picker panels: a three-tab panel whose tabs are group titles and whose body
 * lists categories of tappable phrases, a tab-free single-group panel, and the row views both of
 * them use. getView1 inflates the tabbed panel and stores its body container in ll_list and the
 * first tab's listener in firstTabClick. setValuemap then swaps in titles and data and shows the
 * first tab's group, and each tab click rebuilds the body from valuemap. Taps on a phrase row or
 * the close area go to whichever activity references are non-null, and every builder logs and
 * swallows exceptions.
 */
package com.telvolin.doctor.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvolin.doctor.R;
import com.telvolin.doctor.activity.CommonWordsDaozhenActivity;
import com.telvolin.doctor.activity.CommonWordsDoctorActivity;
import com.telvolin.doctor.util.MLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonWordsView {

    private Context context;
    public Typeface siyuanMEDIUM, siyuanREGULAR;
    /**
     * These hold color resource ids, not color values: they are passed straight to
     * setBackgroundResource and resolved with ContextCompat.getColor for text. zi_lv marks the
     * selected tab, zi_hui colors unselected tab text, and zi_bai is the background of unselected
     * tabs' _di layouts.
     */
    private int zi_lv , zi_hui, zi_bai;
    private InspectionReportView inspectionReportView;



    //分组内容的父层
    private LinearLayout ll_list;
    //点击了tab栏下标
    private int pagenumber = 1;
    //第一个tab栏的点击事件，重新设置数据时用来选回第一个tab
    private View.OnClickListener firstTabClick;
    /**
     * Group titles in tab order: index i labels tab i + 1.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * Outer key is a group title from titles; the inner map goes from category name to its phrases
     * and is what getViewXX renders.
     */
    private Map<String, Map<String, List<String>>> valuemap = new HashMap<>();

    private CommonWordsDoctorActivity commonWordsDoctorActivity;
    private CommonWordsDaozhenActivity commonWordsDaozhenActivity;

    /**
     * Either activity reference may be null; the click and close handlers check each one and
     * notify every one that is set.
     */
    public CommonWordsView(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR, CommonWordsDoctorActivity commonWordsDoctorActivity, CommonWordsDaozhenActivity commonWordsDaozhenActivity) {
        this.context = context;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
        this.commonWordsDoctorActivity = commonWordsDoctorActivity;
        this.commonWordsDaozhenActivity = commonWordsDaozhenActivity;

        zi_lv = R.color.main_tone_grey;
        zi_hui = R.color.dark_grey_6;
        zi_bai = R.color.white;
        inspectionReportView = new InspectionReportView(context, null, siyuanMEDIUM, siyuanREGULAR);
    }

    /**
     * 设置数据
     * @param title：分组标题
     * @param valuemap：科室常用语集合，key:title  value：分组标题下的数据
     */
    public void setValuemap(List<String> title, Map<String, Map<String, List<String>>> valuemap){
        try {
            // The fields are replaced before anything else, so even if a later step throws, later
            // tab clicks and getView1 still see the new titles and data.
            this.valuemap = valuemap;
            this.titles = title;

            //设置数据时移除所有显示
            ll_list.removeAllViews();
            // With a null or empty map the body stays cleared and pagenumber is left as it was.
            if (valuemap != null && valuemap.size() > 0){
                if (ll_list != null){
                    // The first tab is always reselected when data is replaced, so pagenumber and
                    // the tab highlight stay in step.
                    if (pagenumber != 1 && firstTabClick != null){
                        // Reusing the first tab's listener resets the highlight, fonts and
                        // pagenumber together and reloads the body; it only acts because
                        // pagenumber is not 1 here.
                        firstTabClick.onClick(ll_list);
                    } else {
                        // Already on tab 1, or no listener yet, so the first title's group is
                        // shown directly. Tab labels are not rewritten here, so they keep the
                        // titles read when getView1 ran.
                        pagenumber = 1;
                        ll_list.addView(getViewXX(valuemap.get(title.get(pagenumber - 1))));
                    }
                }
            }
        } catch (Exception e){
            MLog.i("CommonWordsView--setValuemap--error:" + e.toString());
        }
    }

    /**
     * 设置科室常用语
     * @param department,分组名称
     * @return
     */
    public View getView1(String department){
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_commonwords_daozhen, null);

            LinearLayout ll_sv_click = view.findViewById(R.id.ll_sv_click);
            LinearLayout ll_close_click = view.findViewById(R.id.ll_close_click);

            TextView textView239 = view.findViewById(R.id.textView239);
            textView239.setTypeface(siyuanMEDIUM);
            if(!TextUtils.isEmpty(department)){
                textView239.setText(department);
            } else {
                // Placeholder for a null or empty department.
                textView239.setText("--");
            }

            // Repointing ll_list means only the most recently built tabbed panel is driven by
            // setValuemap and the tab handlers.
            ll_list = ll_sv_click;

            LinearLayout ll_plece_jh_di = view.findViewById(R.id.ll_plece_jh_di);
            LinearLayout ll_plece_qh_di = view.findViewById(R.id.ll_plece_qh_di);
            LinearLayout ll_plece_zh_di = view.findViewById(R.id.ll_plece_zh_di);
            // Tab 1 starts highlighted regardless of the current pagenumber.
            ll_plece_jh_di.setBackgroundResource(zi_lv);
            ll_plece_qh_di.setBackgroundResource(zi_bai);
            ll_plece_zh_di.setBackgroundResource(zi_bai);

            LinearLayout ll_place_jh = view.findViewById(R.id.ll_place_jh);
            TextView tv_plece_jh = view.findViewById(R.id.tv_plece_jh);
            tv_plece_jh.setTypeface(siyuanMEDIUM);
            tv_plece_jh.setTextColor(ContextCompat.getColor(context, zi_lv));
            // Labels come from titles as it stands now. A tab with no matching title gets an empty
            // label, and its click handler then ignores taps: with two titles, the third tab is
            // blank and inert.
            if (titles.size() > 0){
                tv_plece_jh.setText(titles.get(0));
            } else {
                tv_plece_jh.setText("");
            }

            LinearLayout ll_place_qh = view.findViewById(R.id.ll_place_qh);
            TextView tv_plece_qh = view.findViewById(R.id.tv_plece_qh);
            tv_plece_qh.setTypeface(siyuanREGULAR);
            tv_plece_qh.setTextColor(ContextCompat.getColor(context, zi_hui));
            if (titles.size() > 1){
                tv_plece_qh.setText(titles.get(1));
            } else {
                tv_plece_qh.setText("");
            }

            LinearLayout ll_place_zh = view.findViewById(R.id.ll_place_zh);
            TextView tv_plece_zh = view.findViewById(R.id.tv_plece_zh);
            tv_plece_zh.setTypeface(siyuanREGULAR);
            tv_plece_zh.setTextColor(ContextCompat.getColor(context, zi_hui));
            if (titles.size() > 2){
                tv_plece_zh.setText(titles.get(2));
            } else {
                tv_plece_zh.setText("");
            }

            // Each tab handler does nothing if its tab is already selected or its label is empty.
            // Otherwise it moves the highlight (zi_lv background on its _di layout, medium font,
            // zi_lv text) to itself, sets pagenumber and rebuilds ll_list. The assignment keeps
            // this listener so setValuemap can reselect tab 1.
            ll_place_jh.setOnClickListener(firstTabClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ((pagenumber != 1) && !TextUtils.isEmpty(tv_plece_jh.getText())){
                        pagenumber = 1;
                        ll_plece_jh_di.setBackgroundResource(zi_lv);
                        ll_plece_qh_di.setBackgroundResource(zi_bai);
                        ll_plece_zh_di.setBackgroundResource(zi_bai);

                        tv_plece_jh.setTypeface(siyuanMEDIUM);
                        tv_plece_jh.setTextColor(ContextCompat.getColor(context, zi_lv));
                        tv_plece_qh.setTypeface(siyuanREGULAR);
                        tv_plece_qh.setTextColor(ContextCompat.getColor(context, zi_hui));
                        tv_plece_zh.setTypeface(siyuanREGULAR);
                        tv_plece_zh.setTextColor(ContextCompat.getColor(context, zi_hui));

                        ll_list.removeAllViews();
                        ll_list.addView(getViewXX(valuemap.get(titles.get(pagenumber - 1))));
                    }

                }
            });
            ll_place_qh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ((pagenumber != 2) && !TextUtils.isEmpty(tv_plece_qh.getText())){
                        pagenumber = 2;
                        ll_plece_jh_di.setBackgroundResource(zi_bai);
                        ll_plece_qh_di.setBackgroundResource(zi_lv);
                        ll_plece_zh_di.setBackgroundResource(zi_bai);

                        tv_plece_jh.setTypeface(siyuanREGULAR);
                        tv_plece_jh.setTextColor(ContextCompat.getColor(context, zi_hui));
                        tv_plece_qh.setTypeface(siyuanMEDIUM);
                        tv_plece_qh.setTextColor(ContextCompat.getColor(context, zi_lv));
                        tv_plece_zh.setTypeface(siyuanREGULAR);
                        tv_plece_zh.setTextColor(ContextCompat.getColor(context, zi_hui));

                        ll_list.removeAllViews();
                        // Example: tab 2 sets pagenumber to 2, so titles.get(1) selects the group;
                        // if valuemap has no entry for that title, getViewXX gets null and renders
                        // an empty list.
                        ll_list.addView(getViewXX(valuemap.get(titles.get(pagenumber - 1))));
                    }

                }
            });
            ll_place_zh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ((pagenumber != 3) && !TextUtils.isEmpty(tv_plece_zh.getText())){
                        pagenumber = 3;
                        ll_plece_jh_di.setBackgroundResource(zi_bai);
                        ll_plece_qh_di.setBackgroundResource(zi_bai);
                        ll_plece_zh_di.setBackgroundResource(zi_lv);

                        tv_plece_jh.setTypeface(siyuanREGULAR);
                        tv_plece_jh.setTextColor(ContextCompat.getColor(context, zi_hui));
                        tv_plece_qh.setTypeface(siyuanREGULAR);
                        tv_plece_qh.setTextColor(ContextCompat.getColor(context, zi_hui));
                        tv_plece_zh.setTypeface(siyuanMEDIUM);
                        tv_plece_zh.setTextColor(ContextCompat.getColor(context, zi_lv));

                        ll_list.removeAllViews();
                        ll_list.addView(getViewXX(valuemap.get(titles.get(pagenumber - 1))));
                    }
                }
            });

            ll_close_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both checks run, so if both activities are set, both are closed.
                    if(commonWordsDoctorActivity != null){
                        commonWordsDoctorActivity.closeActivity();
                    }
                    if (commonWordsDaozhenActivity != null){
                        commonWordsDaozhenActivity.closeActivity();
                    }
                }
            });

        } catch (Exception e){
            MLog.i("CommonWordsView--getView--error:" + e.toString());
        }
        return view;
    }

    private void getCYY(){
    }


    /**
     * 设置科室常用语
     * @param valuemap,快捷短语： 分类名称， 数据
     * @return
     */
    public View getViewXX(Map<String, List<String>> valuemap){
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_commonwords_xx, null);
            LinearLayout ll_values = view.findViewById(R.id.ll_values);
            ll_values.removeAllViews();
            // A null map gives the empty container. Otherwise each category adds one title row and
            // then one clickable row per phrase, and a null or empty phrase list gives a title
            // with no rows. Rows follow the given map's iteration order, so a HashMap gives no
            // fixed category order.
            if (valuemap != null){
                for (Map.Entry<String, List<String>> entry : valuemap.entrySet()){
                    ll_values.addView(getViewTitle(entry.getKey()));
                    if (entry.getValue() != null && entry.getValue().size() > 0){
                        for (int e = 0; e < entry.getValue().size(); e++){
                            ll_values.addView(getViewClick(entry.getValue().get(e)));
                        }
                    }
                }
            }
        } catch (Exception e){
            MLog.i("CommonWordsView--getView--error:" + e.toString());
        }
        return view;
    }

    /**
     * 设置科室常用语
     * @param department,标题
     * @param cyy,快捷短语： 分类名称， 数据
     * @return
     */
    public View getView6(String department, Map<String, List<String>> cyy){
        View view = null;
        try {
            // Tab-free variant: it shows one group directly and leaves ll_list, pagenumber and the
            // tab listeners untouched, so setValuemap does not affect this panel.
            view = LayoutInflater.from(context).inflate(R.layout.view_commonwords_daozhen6, null);

            LinearLayout ll_sv_click = view.findViewById(R.id.ll_sv_click);
            LinearLayout ll_close_click = view.findViewById(R.id.ll_close_click);

            TextView textView239 = view.findViewById(R.id.textView239);
            textView239.setTypeface(siyuanMEDIUM);
            if(!TextUtils.isEmpty(department)){
                textView239.setText(department);
            } else {
                textView239.setText("--");
            }

            ll_sv_click.removeAllViews();
            // A null or empty map leaves the body empty.
            if (cyy != null && cyy.size() > 0){
                ll_sv_click.addView(getViewXX(cyy));
            }

            ll_close_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the daozhen activity is closed here; the doctor activity reference is
                    // not consulted.
                    if (commonWordsDaozhenActivity != null){
                        commonWordsDaozhenActivity.closeActivity();
                    }
                }
            });

        } catch (Exception e){
            MLog.i("CommonWordsView--getView--error:" + e.toString());
        }
        return view;
    }

    /**
     * 标题
     * @param title
     * @return
     */
    public View getViewTitle(String title){
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_ir_title, null);
            TextView tv_reportview_name = view.findViewById(R.id.tv_reportview_name);
            tv_reportview_name.setTypeface(siyuanREGULAR);
            // A null or empty title leaves the text as inflated.
            if (!TextUtils.isEmpty(title)){
                tv_reportview_name.setText(title);
            }

        } catch (Exception e){
            MLog.i("CommonWordsView--getViewTitle--error:" + e.toString());
        }
        return view;
    }

    /**
     * 设置科室常用语
     * @param value
     * @return
     */
    public View getViewClick(String value){
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_ir_click, null);

            LinearLayout ll_ir_click = view.findViewById(R.id.ll_ir_click);

            TextView textView240 = view.findViewById(R.id.textView240);
            textView240.setTypeface(siyuanREGULAR);
            // A null or empty value leaves the text as inflated, but the row is still clickable.
            if(!TextUtils.isEmpty(value)){
                textView240.setText(value);
            }

            // The captured phrase is passed to the myClick of every non-null activity, even when
            // the row showed no text.
            ll_ir_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commonWordsDoctorActivity != null){
                        commonWordsDoctorActivity.myClick(value);
                    }
                    if (commonWordsDaozhenActivity != null){
                        commonWordsDaozhenActivity.myClick(value);
                    }
                }
            });

        } catch (Exception e){
            MLog.i("CommonWordsView--getViewClick--error:" + e.toString());
        }
        return view;
    }

}

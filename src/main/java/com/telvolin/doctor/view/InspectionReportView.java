/*
 * Inflates the building blocks of an inspection report screen, one method per row type. The types
 * are a heading in the medium typeface, two title/value layouts, two spacer layouts, a horizontal
 * label row and a title row. Each call returns a new view with no parent for the caller to add.
 * Each method catches and logs its own exceptions and returns the view built so far, which is null
 * only if inflation failed.
 */
package com.telvolin.doctor.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolin.doctor.R;
import com.telvolin.doctor.fragment.InspectionReportFragment;
import com.telvolin.doctor.util.MLog;

public class InspectionReportView {


    private Context context;

    private InspectionReportFragment inspectionReportFragment;

    public Typeface siyuanMEDIUM;//思源黑体加粗
    public Typeface siyuanREGULAR;//思源黑体

    private int zi_hui;
    private int zi_hei;
    private int zi_lan;

    private TextValueView textValueView;


    public InspectionReportView(Context context, InspectionReportFragment inspectionReportFragment, Typeface siyuanMEDIUM, Typeface siyuanREGULAR) {
        this.context = context;
        this.inspectionReportFragment = inspectionReportFragment;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;

        zi_hui = R.color.dark_grey_3;
        zi_hei = R.color.main_black;
        zi_lan = R.color.main_tone_grey;

        textValueView = new TextValueView(context, siyuanMEDIUM, siyuanREGULAR);
    }

    /**
     * Heading row: name is shown in the medium typeface exactly as given.
     */
    public View getView1(String name) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_ir_1, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_reportview_name);
            textView.setTypeface(siyuanMEDIUM);
            textView.setText(name);
        } catch (Exception e) {
            MLog.i("InspectionReportView--getView1--error:" + e.toString());
        }
        return view;
    }

    /**
     * An empty or null title hides the whole ll_title container with GONE, so the row takes no
     * space for a title; for example, ("", "12") shows just 12. The value is set whether or not
     * the title is shown.
     */
    public View getView2(String title, String value) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_ir_2, null);
            LinearLayout ll_title = (LinearLayout) view.findViewById(R.id.ll_title);
            TextView textView_title = (TextView) view.findViewById(R.id.textvalue_title);
            textView_title.setTypeface(siyuanREGULAR);
            if (!TextUtils.isEmpty(title)) {
                ll_title.setVisibility(View.VISIBLE);
                textView_title.setText(title);
            } else {
                ll_title.setVisibility(View.GONE);
                // The text is cleared as well as hidden, so if the container is made visible later
                // it shows no text.
                textView_title.setText("");
            }
            TextView textView_value = (TextView) view.findViewById(R.id.textvalue_value);
            textView_value.setTypeface(siyuanREGULAR);
            textView_value.setText(value);
        } catch (Exception e) {
            MLog.i("InspectionReportView--getView2--error:" + e.toString());
        }
        return view;
    }

    /**
     * Same title rule as getView2, but on view_ir_3, and it hides the title TextView itself
     * instead of a wrapping layout.
     */
    public View getView3(String title, String value) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_ir_3, null);
            TextView textView_title = (TextView) view.findViewById(R.id.tv_reportcoll_title);
            textView_title.setTypeface(siyuanREGULAR);
            if (!TextUtils.isEmpty(title)) {
                textView_title.setText(title);
                textView_title.setVisibility(View.VISIBLE);
            } else {
                textView_title.setText("");
                textView_title.setVisibility(View.GONE);
            }
            TextView textView_value = (TextView) view.findViewById(R.id.tv_reportcoll_value);
            textView_value.setTypeface(siyuanREGULAR);
            textView_value.setText(value);
        } catch (Exception e) {
            MLog.i("InspectionReportView--getView3--error:" + e.toString());
        }
        return view;
    }

    /**
     * Sets the title text only. Unlike the other text rows, no typeface is applied, so the
     * layout's font is used.
     */
    public View getViewZH1(String title) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_zh_1, null);
            LinearLayout ll_reportview_title = (LinearLayout) view.findViewById(R.id.ll_reportview_title);
            TextView tv_reportview_title = (TextView) view.findViewById(R.id.tv_reportview_title);
            LinearLayout ll_reportview_als = (LinearLayout) view.findViewById(R.id.ll_reportview_als);

            tv_reportview_title.setText(title);
        } catch (Exception e) {
            MLog.i("InspectionReportView--getViewZH1--error:" + e.toString());
        }
        return view;
    }


    /**
     * Spacer row with no data; getViewKong2 does the same with view_ir_kong2.
     */
    public View getViewKong() {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_ir_kong, null);

        } catch (Exception e) {
            MLog.i("InspectionReportView--getViewZH1--error:" + e.toString());
        }

        return view;
    }

    public View getViewKong2() {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_ir_kong2, null);

        } catch (Exception e) {
            MLog.i("InspectionReportView--getViewZH1--error:" + e.toString());
        }
        return view;
    }

    /**
     * An empty or null name keeps the layout's default text instead of clearing it, unlike
     * getView2 and getView3, which set an empty title.
     */
    public View getViewHeng(String name) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_ir_heng, null);
            TextView tv_reportview_name = (TextView) view.findViewById(R.id.tv_reportview_name);
            tv_reportview_name.setTypeface(siyuanREGULAR);
            if (!TextUtils.isEmpty(name)) {
                tv_reportview_name.setText(name);
            }
        } catch (Exception e) {
            MLog.i("InspectionReportView--getViewZH1--error:" + e.toString());
        }
        return view;
    }

}

/*
 * Builds a card with a title and a body that holds either key/value rows or a single advice text.
 * getView0 chooses the body: a non-empty list wins and adds one getView1 row per bean; otherwise
 * non-empty advice adds one getView2 row. Each builder logs and swallows exceptions, so callers
 * get null if inflation fails and a partly filled view otherwise.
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
import com.telvolin.doctor.entity.bean.KeyValueBean;
import com.telvolin.doctor.util.MLog;

import java.util.List;

public class DoctorHomePageView {

    private Context context;
    public Typeface siyuanMEDIUM, siyuanREGULAR;

    public DoctorHomePageView(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR) {
        this.context = context;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
    }

    public View getView0(String patientName, List<KeyValueBean> list, String doctoradvice){
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_doctorhomepage_0, null);
            TextView tv_reportcoll_title = view.findViewById(R.id.tv_reportcoll_title);
            tv_reportcoll_title.setTypeface(siyuanMEDIUM);
            LinearLayout ll_reportcoll_list = view.findViewById(R.id.ll_reportcoll_list);
            // When the list is null or empty and the advice is empty too, the title is never set
            // and the list keeps its inflated content.
            if (list != null && list.size() > 0){
                tv_reportcoll_title.setText(patientName);
                ll_reportcoll_list.removeAllViews();
                for (int i = 0; i < list.size(); i++) {
                    KeyValueBean kvl = list.get(i);
                    MLog.i("DoctorHomePageView--getView0--kvl.getKey():" + kvl.getKey() + "--kvl.getValue():" + kvl.getValue());
                    // The bean's key becomes the row title and its value the row's value text.
                    ll_reportcoll_list.addView(getView1(kvl.getKey(), kvl.getValue()));
                }
            } else if (!TextUtils.isEmpty(doctoradvice)){
                tv_reportcoll_title.setText(patientName);
                ll_reportcoll_list.removeAllViews();
                MLog.i("DoctorHomePageView--getView0--values:" + doctoradvice);
                ll_reportcoll_list.addView(getView2(doctoradvice));
            }
        } catch (Exception e){
            MLog.i("InspectionPlanDetailsCenterView--getView--error:" + e.toString());
        }
        return view;
    }

    //数量 患者姓名
    public View getView1(String name, String numberof) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_doctorhomepage_1, null);
            TextView tv_reportcoll_title = view.findViewById(R.id.tv_reportcoll_title);
            tv_reportcoll_title.setTypeface(siyuanREGULAR);
            TextView tv_reportcoll_value = view.findViewById(R.id.tv_reportcoll_value);
            tv_reportcoll_value.setTypeface(siyuanREGULAR);
            // The title is made visible only for a non-empty name; otherwise it keeps the
            // visibility set in the layout.
            if (!TextUtils.isEmpty(name)) {
                tv_reportcoll_title.setVisibility(View.VISIBLE);
                tv_reportcoll_title.setText(name);
            }
            // Set even when null or empty, unlike the title.
            tv_reportcoll_value.setText(numberof);
        } catch (Exception e) {
            MLog.i("InspectionPlanDetailsCenterView--getView--error:" + e.toString());
        }
        return view;
    }
    //医嘱
    public View getView2(String advice) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_doctorhomepage_2, null);
            TextView tv_reportcoll_value = view.findViewById(R.id.tv_reportcoll_value);
            tv_reportcoll_value.setTypeface(siyuanREGULAR);
            // Set without a check; getView0 calls this only with non-empty advice.
            tv_reportcoll_value.setText(advice);
        } catch (Exception e) {
            MLog.i("InspectionPlanDetailsCenterView--getView--error:" + e.toString());
        }
        return view;
    }
}

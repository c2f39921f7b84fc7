/*
 * Builds two kinds of census record rows: getViewList makes a per-person row for
 * CensusRecordsActivity, and getViewMechanismList makes a per-institution row for
 * CensusRecordsMechanismActivity. Each builder inflates its layout, applies the regular typeface,
 * fills the text and attaches listeners that call back into the matching activity. Either activity
 * reference may be null, and every listener checks its own reference before calling, so one
 * instance can serve a screen that supplies only one of them. Failures inside a builder are
 * logged, and the possibly null or partly bound view is still returned.
 */
package com.telvolin.doctor.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvolin.doctor.R;
import com.telvolin.doctor.activity.CensusRecordsActivity;
import com.telvolin.doctor.activity.CensusRecordsMechanismActivity;
import com.telvolin.doctor.util.MLog;

public class CensusRecordsView {
    private Context context;
    private Typeface siyuanMEDIUM;
    private Typeface siyuanREGULAR;
    private CensusRecordsActivity censusRecordsActivity;
    private CensusRecordsMechanismActivity censusRecordsMechanismActivity;

    /**
     * Resource IDs for the grey and black text colors and the grey and black right-arrow icons;
     * colors are resolved with ContextCompat.getColor when a row is bound.
     */
    private int zi_hui;
    private int zi_hei;
    private int tu_hui;
    private int tu_hei;

    public CensusRecordsView(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR, CensusRecordsActivity censusRecordsActivity, CensusRecordsMechanismActivity censusRecordsMechanismActivity){
        this.context = context;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
        this.censusRecordsActivity = censusRecordsActivity;
        this.censusRecordsMechanismActivity = censusRecordsMechanismActivity;


        zi_hui = R.color.dark_grey_3;
        zi_hei = R.color.main_black;
        tu_hui = R.mipmap.right_arrow_hui;
        tu_hei = R.mipmap.right_arrow;

    }

    /**
     * order and baogao are counts placed in the summary lines, e.g. order 2 and baogao 5 give
     * "预约2家机构活动" and "共5份检查报告", meaning bookings at 2 institutions and 5 inspection reports in
     * total.
     */
    public View getViewList(String name, String userid, int order, int baogao, int number){
        View view = null;

        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_censusrecords,null);
            TextView textView220 = (TextView) view.findViewById(R.id.textView220);
            textView220.setTypeface(siyuanREGULAR);
            textView220.setText(name);
            TextView textView222 = (TextView) view.findViewById(R.id.textView222);
            textView222.setTypeface(siyuanREGULAR);
            textView222.setText("预约" + order +"家机构活动");
            TextView textView221 = (TextView) view.findViewById(R.id.textView221);
            textView221.setTypeface(siyuanREGULAR);
            textView221.setText("共" + baogao + "份检查报告");
            LinearLayout ll_click = (LinearLayout) view.findViewById(R.id.ll_click);
            LinearLayout ll_wen = (LinearLayout) view.findViewById(R.id.ll_wen);

            // ll_click and ll_wen both make the same clickList call with the captured number, name
            // and userid, so tapping either area gives the same result.
            ll_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(censusRecordsActivity != null){
                        censusRecordsActivity.clickList(number,name,userid);
                    }
                }
            });
            ll_wen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(censusRecordsActivity != null){
                        censusRecordsActivity.clickList(number,name,userid);
                    }
                }
            });

        }catch (Exception e){
            MLog.i("CensusRecordsView--getViewList--error:"+e.toString());
        }

        return view;
    }

    /**
     * Unlike in getViewList, baogao here is a flag that only the value 1 enables; time, name and
     * order are shown as given, without formatting.
     */
    public View getViewMechanismList(String time, String name, String order, int baogao, String reservationId, String eventId, String userid){
        View view = null;

        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_censusrecords_mechanism,null);
            TextView textView223 = (TextView) view.findViewById(R.id.textView223);
            textView223.setTypeface(siyuanREGULAR);

            TextView textView224 = (TextView) view.findViewById(R.id.textView224);
            textView224.setTypeface(siyuanREGULAR);
            textView224.setText(time);

            TextView textView225 = (TextView) view.findViewById(R.id.textView225);
            textView225.setTypeface(siyuanREGULAR);
            TextView textView226 = (TextView) view.findViewById(R.id.textView226);
            textView226.setTypeface(siyuanREGULAR);
            textView226.setText(name);

            TextView textView227 = (TextView) view.findViewById(R.id.textView227);
            textView227.setTypeface(siyuanREGULAR);
            TextView textView228 = (TextView) view.findViewById(R.id.textView228);
            textView228.setTypeface(siyuanREGULAR);
            textView228.setText(order);

            ImageView imageView105 = (ImageView) view.findViewById(R.id.imageView105);

            LinearLayout ll_click1 = (LinearLayout) view.findViewById(R.id.ll_click1);
            LinearLayout ll_click2 = (LinearLayout) view.findViewById(R.id.ll_click2);
            LinearLayout ll_click3 = (LinearLayout) view.findViewById(R.id.ll_click3);

            //是否有报告
            if(baogao == 1){
                // With baogao 1, the arrow and order text are dark and ll_click3 sends eventId and
                // userid to clickBaoGao. For any other value, e.g. 0 or 2, both are grey and this
                // method attaches no listener to ll_click3.
                imageView105.setBackgroundResource(tu_hei);
                textView228.setTextColor(ContextCompat.getColor(context,zi_hei));
                ll_click3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(censusRecordsMechanismActivity != null){
                            censusRecordsMechanismActivity.clickBaoGao(eventId,userid);
                        }
                    }
                });
            } else {
                imageView105.setBackgroundResource(tu_hui);
                textView228.setTextColor(ContextCompat.getColor(context,zi_hui));
            }

            // ll_click1 and ll_click2 both send reservationId to clickKai, so either area gives
            // the same result.
            ll_click1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(censusRecordsMechanismActivity != null){
                        censusRecordsMechanismActivity.clickKai(reservationId);
                    }
                }
            });

            ll_click2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(censusRecordsMechanismActivity != null){
                        censusRecordsMechanismActivity.clickKai(reservationId);
                    }
                }
            });

        }catch (Exception e){
            // The view is still returned after this log: null if inflation failed, otherwise bound
            // only up to the step that threw.
            MLog.i("CensusRecordsView--getViewMechanismList--error:"+e.toString());
        }

        return view;
    }
}

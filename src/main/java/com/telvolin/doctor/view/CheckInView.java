/*
 * Inflates one check-in row and fills its name, title and time text views, all in the regular
 * typeface. CheckInListView calls getView once for each entry it adds.
 */
package com.telvolin.doctor.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvolin.doctor.R;
import com.telvolin.doctor.util.MLog;

/**
 * @Description:自定义view
 */
public class CheckInView {
    private Context context;
    private Typeface siyuanMEDIUM;
    private Typeface siyuanREGULAR;

    public CheckInView( Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR) {
        this.context = context;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
    }

    /**
     * 获取单条签到记录界面
     */
    public View getView(String names ,String titles , String times) {
        // If inflation or a lookup throws, the failure is only logged, and the caller gets null or
        // a partly filled view.
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_checkin_text, null);

            TextView checkin_textvalue_name = view.findViewById(R.id.checkin_textvalue_name);
            checkin_textvalue_name.setTypeface(siyuanREGULAR);
            TextView checkin_textvalue_title = view.findViewById(R.id.checkin_textvalue_title);
            checkin_textvalue_title.setTypeface(siyuanREGULAR);
            TextView checkin_textView28 = view.findViewById(R.id.checkin_textView28);
            checkin_textView28.setTypeface(siyuanREGULAR);

            // Arguments map in order to the name, title and checkin_textView28 fields;
            // CheckInListView passes its time string as the third.
            checkin_textvalue_name.setText(names);
            checkin_textvalue_title.setText(titles);
            checkin_textView28.setText(times);

        } catch (Exception e) {
            MLog.i("TitleClickView--getView--error:" + e.toString());
        }
        return view;
    }


}

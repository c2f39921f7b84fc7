/*
 * Inflates view_toast4 and sets the given text and typeface on its tv_toast view, returning the
 * View for the caller to show.
 */
package com.telvolin.doctor.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvolin.doctor.R;
import com.telvolin.doctor.util.MLog;

public class Toast4View {

    private Context context;

    public Typeface typeface;

    public Toast4View(Context context, Typeface typeface) {
        this.context = context;
        this.typeface=typeface;
    }

    /**
     * Returns null only if inflation fails; a later failure is passed to MLog.i and the partly
     * filled view is returned.
     */
    public View getView(String str) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_toast4, null);
            TextView tv_toast = (TextView) view.findViewById(R.id.tv_toast);

            tv_toast.setText(str);
            tv_toast.setTypeface(typeface);
        } catch (Exception e) {
            MLog.i("TitleClickView--getView--error:" + e.toString());
        }
        return view;
    }
}

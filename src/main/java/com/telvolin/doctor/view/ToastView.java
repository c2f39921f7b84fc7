/*
 * Inflates one of two toast layouts, view_toast or view_toast2, and sets the given text and the
 * constructor's typeface on its tv_toast view.
 */
package com.telvolin.doctor.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvolin.doctor.R;
import com.telvolin.doctor.util.MLog;

public class ToastView {

    private Context context;

    /**
     * Public and writable, so a caller may replace it; each later getView or getView2 call applies
     * the value current at that moment.
     */
    public Typeface typeface;

    public ToastView(Context context, Typeface typeface) {
        this.context = context;
        this.typeface=typeface;
    }

    public View getView(String str) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_toast, null);
            TextView tv_toast = (TextView) view.findViewById(R.id.tv_toast);

            tv_toast.setText(str);
            tv_toast.setTypeface(typeface);
        } catch (Exception e) {
            MLog.i("ToastView--getView--error:" + e.toString());
        }
        return view;
    }

    /**
     * Differs from getView only in the layout inflated; both layouts need a tv_toast id. Null is
     * returned only if inflation fails.
     */
    public View getView2(String str) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_toast2, null);
            TextView tv_toast = (TextView) view.findViewById(R.id.tv_toast);

            tv_toast.setText(str);
            tv_toast.setTypeface(typeface);
        } catch (Exception e) {
            MLog.i("ToastView--getView--error:" + e.toString());
        }
        return view;
    }
}

/*
 * Shows a full-screen dialog using the dialog_buffer layout, with no controls of its own. Any
 * exception from inflating or setting the content is printed and swallowed, so construction still
 * returns a dialog.
 */
package com.telvolin.doctor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.telvolin.doctor.R;

/**
 * @Alias   加载缓慢弹窗
 */
public class BufferDialog extends Dialog {
    public BufferDialog(Context context) {
        super(context, R.style.Dialog_Fullscreen);
        try {
            View localView = LayoutInflater.from(context).inflate(R.layout.dialog_buffer, null);
            setContentView(localView);
            init(localView) ;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void init(View view){

    }
}

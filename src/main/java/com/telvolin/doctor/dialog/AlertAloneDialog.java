/*
 * Builds a full-screen alert with one button from dialog_alonedialog. The constructor stores the
 * two optional typefaces and the isdi flag, then init binds the views and wires the dismiss
 * handlers; callers then set the title, text and confirm button. Taps on the outer area or the
 * close area dismiss the dialog. The inner panel consumes its own taps, so they never reach the
 * outer area. setPositiveButton returns the dialog so calls can be chained before show().
 */
package com.telvolin.doctor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolin.doctor.R;

/**
 * @Alias   弹出警告框
 */

public class AlertAloneDialog extends Dialog {
    public Typeface siyuanMEDIUM,siyuanREGULAR ;
    private LinearLayout ll_dialogyan_all,
            ll_dialogyan_dialog,
            ll_dialogyan_close,
            ll_dialogyan_confirm ;

    private TextView tv_dialogyan_queding,  // 确定文本
            tv_dialogyan_title,
            tv_dialogyan_text ;

    /**
     * Read only in init: the value 1 hides the close area, while 0 (the default from the
     * three-argument constructor) or any other value shows it.
     */
    private int isdi = 0 ;

    public AlertAloneDialog(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR) {
        super(context, R.style.Dialog_Fullscreen);
        this.siyuanMEDIUM = siyuanMEDIUM ;
        this.siyuanREGULAR = siyuanREGULAR ;

        View localView = LayoutInflater.from(context).inflate(R.layout.dialog_alonedialog, null);
        setContentView(localView);
        // Any exception while binding views is printed and swallowed, so construction still
        // returns a dialog.
        try {
            init(localView) ;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AlertAloneDialog(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR,int isdi) {
        super(context, R.style.Dialog_Fullscreen);
        this.siyuanMEDIUM = siyuanMEDIUM ;
        this.siyuanREGULAR = siyuanREGULAR ;
        // Must be assigned before init runs, because init reads it to choose whether the close
        // area is visible.
        this.isdi = isdi ;
        View localView = LayoutInflater.from(context).inflate(R.layout.dialog_alonedialog, null);
        setContentView(localView);
        try {
            init(localView) ;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 具体操作
     */

    private void init(View view) {
        tv_dialogyan_text = (TextView) view.findViewById(R.id.tv_dialogyan_text);
        // A null typeface is skipped, so that view keeps the font from the layout. The title uses
        // the regular face here as well.
        if (siyuanREGULAR != null) {
            tv_dialogyan_text.setTypeface(siyuanREGULAR);
        }

        tv_dialogyan_title = (TextView) view.findViewById(R.id.tv_dialogyan_title);
        if (siyuanREGULAR != null) {
            tv_dialogyan_title.setTypeface(siyuanREGULAR);
        }

        tv_dialogyan_queding = (TextView) view.findViewById(R.id.tv_dialogyan_queding);
        if (siyuanMEDIUM != null) {
            tv_dialogyan_queding.setTypeface(siyuanMEDIUM);
        }

        ll_dialogyan_confirm = (LinearLayout) view.findViewById(R.id.ll_dialogyan_confirm) ;
        ll_dialogyan_all = (LinearLayout) view.findViewById(R.id.ll_dialogyan_all);
        ll_dialogyan_dialog = (LinearLayout) view.findViewById(R.id.ll_dialogyan_dialog);
        ll_dialogyan_close = (LinearLayout) view.findViewById(R.id.ll_dialogyan_close);


        // 全屏退出
        ll_dialogyan_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss() ;
            }
        });


        // 关闭退出
        ll_dialogyan_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss() ;
            }
        });

        // 弹窗不退出操作
        ll_dialogyan_dialog.setOnClickListener(new View.OnClickListener() {
            // Registering even an empty listener makes the panel clickable, so taps inside the
            // dialog are consumed and do not trigger the outer area's dismiss.
            @Override
            public void onClick(View v) {

            }
        });



        // For example, new AlertAloneDialog(ctx, m, r, 1) hides the close area, leaving the outer
        // area and the confirm area as the only ways to close the dialog.
        if (isdi ==1){
            ll_dialogyan_close.setVisibility(View.GONE) ;
        }else{
            ll_dialogyan_close.setVisibility(View.VISIBLE) ;
        }

    }

    /** 设置title */
    public void setTitle(String title){
        tv_dialogyan_title.setText(title);
    }

    /** 设置内容 */
    public void setText(String title){
        tv_dialogyan_text.setText(title);
    }


    /** 设置确定按键文本以及操作*/
    public AlertAloneDialog setPositiveButton(String a , final View.OnClickListener l)  {
        // An empty string keeps the label from the layout. null fails the equals check and is
        // passed straight to setText.
        if (!"".equals(a)){
            tv_dialogyan_queding.setText(a);
        }
        // A null listener makes the confirm area simply dismiss. A supplied listener replaces that
        // behaviour, so it must dismiss the dialog itself, as the listener in ListDialog does.
        if (l!=null){
            ll_dialogyan_confirm.setOnClickListener(l) ;
        }else{
            ll_dialogyan_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss() ;
                }
            });
        }
        return this;
    }
}

/*
 * Builds a full-screen confirm dialog from dialog_alertdialog, with a confirm button and a cancel
 * area. The four-argument constructor also sets a background drawable on imageView78 before the
 * shared init runs. Fonts are applied only when non-null: medium goes to the title and the confirm
 * label, regular to the body. The cancel area's handler and visibility change only when
 * setNegativeButton is called. Taps outside the inner box dismiss the dialog, while taps on the
 * box itself do nothing.
 */
package com.tencent.qcloud.tuikit.tuichat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;

public class AlertDialog extends Dialog {
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;
    private TextView tv_dialogyan_text, tv_dialogyan_queding, tv_dialogyan_title;
    private ImageView imageView78;
    private LinearLayout ll_dialogyan_dialog, ll_dialogyan_cancel, ll_dialogyan_confirm, ll_dialogyan_all;

    public AlertDialog(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR) {
        super(context, R.style.Dialog_Fullscreen);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alertdialog, null);
        setContentView(view);
        try {
            // The fonts must be stored before init runs, because init reads these fields to style
            // the text views.
            this.siyuanMEDIUM = siyuanMEDIUM;
            this.siyuanREGULAR = siyuanREGULAR;
            init(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * bg is a drawable resource id used as the background of imageView78.
     */
    public AlertDialog(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR, int bg) {
        super(context, R.style.Dialog_Fullscreen);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alertdialog, null);
        setContentView(view);
        try {
            this.siyuanMEDIUM = siyuanMEDIUM;
            this.siyuanREGULAR = siyuanREGULAR;
            init(view, bg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the image background first, then delegates to init(view). If imageView78 is missing,
     * the exception skips the rest of init and is caught by the constructor, leaving every other
     * view field null.
     */
    private void init(View view, int bg) {
        imageView78 = view.findViewById(R.id.imageView78);
        imageView78.setBackgroundResource(bg);
        init(view);
    }

    /**
     * Binds every view and both container listeners. Confirm and cancel stay without handlers
     * until their setters are called.
     */
    private void init(View view) {
        tv_dialogyan_text = view.findViewById(R.id.tv_dialogyan_text);
        if (siyuanREGULAR != null) {
            tv_dialogyan_text.setTypeface(siyuanREGULAR);
        }
        tv_dialogyan_title = view.findViewById(R.id.tv_dialogyan_title);
        if (siyuanMEDIUM != null) {
            tv_dialogyan_title.setTypeface(siyuanMEDIUM);
        }
        tv_dialogyan_queding = view.findViewById(R.id.tv_dialogyan_queding);
        if (siyuanMEDIUM != null) {
            tv_dialogyan_queding.setTypeface(siyuanMEDIUM);
        }
        ll_dialogyan_confirm = view.findViewById(R.id.ll_dialogyan_confirm);
        ll_dialogyan_cancel = view.findViewById(R.id.ll_dialogyan_cancel);
        ll_dialogyan_all = view.findViewById(R.id.ll_dialogyan_all);
        ll_dialogyan_dialog = view.findViewById(R.id.ll_dialogyan_dialog);

        // Any tap on the outer container that reaches it closes the dialog.
        ll_dialogyan_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ll_dialogyan_dialog.setOnClickListener(new View.OnClickListener() {//避免点击 整框都dismiss
            @Override
            public void onClick(View v) {
            }
        });
    }

    public void setTitle(String text) {
        tv_dialogyan_title.setText(text);
    }

    public void setText(String text) {
        tv_dialogyan_text.setText(text);
    }
    /**
     * The SpannableStringBuilder overload keeps styled spans, such as colored or bold parts, in
     * the body text.
     */
    public void setText(SpannableStringBuilder text) {
        tv_dialogyan_text.setText(text);
    }

    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        // An empty string keeps the layout's confirm label. Null still reaches setText.
        if(!"".equals(text)){
            tv_dialogyan_queding.setText(text);
        }
        // A supplied listener replaces the default dismiss, so it must close the dialog itself if
        // needed.
        if(listener!=null){
            ll_dialogyan_confirm.setOnClickListener(listener);
        }else{
            ll_dialogyan_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        return this;
    }
    /**
     * The text argument is not used; only the visibility of the cancel area and its handler
     * change.
     */
    public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        // Calling this is what reveals the cancel area; otherwise it keeps whatever visibility the
        // layout gives it.
        ll_dialogyan_cancel.setVisibility(View.VISIBLE);
        if(listener!=null){
            ll_dialogyan_cancel.setOnClickListener(listener);
        }else{
            ll_dialogyan_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        return this;
    }
}

/*
 * Builds a full-screen two-button dialog from dialog_is_code, plus a separate close control. Taps
 * on the outer container or on the close area dismiss it. The title gets the medium font and the
 * body, textView316, gets the regular one, each only when non-null. setPositiveButton and
 * setNegativeButton can be chained, dismiss by default, and let a supplied listener replace that
 * default.
 */
package com.tencent.qcloud.tuikit.tuichat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;

public class IsCodeDialog extends Dialog {
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;
    private TextView tv_dialogyan_title, tv_dialogyan_quxiao, tv_dialogyan_queding, textView316;
    private LinearLayout ll_dialogyan_cancel, ll_dialogyan_confirm, ll_dialogyan_all, ll_dialogyan_close;

    public IsCodeDialog(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR) {
        super(context, R.style.Dialog_Fullscreen);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_is_code, null);
        setContentView(view);
        // The fonts are assigned before init because init checks them. Any exception from a
        // missing view is only printed.
        try {
            this.siyuanMEDIUM = siyuanMEDIUM;
            this.siyuanREGULAR = siyuanREGULAR;
            init(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init(View view) {
        tv_dialogyan_title = view.findViewById(R.id.tv_dialogyan_title);
        if (siyuanMEDIUM != null) {
            tv_dialogyan_title.setTypeface(siyuanMEDIUM);
        }
        textView316 = view.findViewById(R.id.textView316);
        if (siyuanREGULAR != null) {
            textView316.setTypeface(siyuanREGULAR);
        }
        tv_dialogyan_quxiao = view.findViewById(R.id.tv_dialogyan_quxiao);
        tv_dialogyan_queding = view.findViewById(R.id.tv_dialogyan_queding);
        ll_dialogyan_confirm = view.findViewById(R.id.ll_dialogyan_confirm);
        ll_dialogyan_cancel = view.findViewById(R.id.ll_dialogyan_cancel);
        ll_dialogyan_all = view.findViewById(R.id.ll_dialogyan_all);

        ll_dialogyan_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // This is a second dismiss path, available even when setNegativeButton has never been
        // called.
        ll_dialogyan_close = view.findViewById(R.id.ll_dialogyan_close);
        ll_dialogyan_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setTitle(String text) {
        tv_dialogyan_title.setText(text);
    }

    /**
     * Body text goes to textView316, not to a view named like the title or button views.
     */
    public void setText(String text) {
        textView316.setText(text);
    }
    public void setText(SpannableStringBuilder text) {
        textView316.setText(text);
    }

    public IsCodeDialog setPositiveButton(String text, View.OnClickListener listener) {
        // An empty string keeps the confirm label from the layout; a null text still reaches
        // setText.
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
     * The text argument is ignored, so the cancel label keeps its layout text; only visibility and
     * the handler change.
     */
    public IsCodeDialog setNegativeButton(String text, View.OnClickListener listener) {
        ll_dialogyan_cancel.setVisibility(View.VISIBLE);
        // Without a listener, the cancel area just dismisses the dialog.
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

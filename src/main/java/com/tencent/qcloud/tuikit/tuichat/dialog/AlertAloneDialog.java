/*
 * Builds a full-screen dialog with a single button from the dialog_alonedialog layout. The
 * constructor inflates the layout and binds the views, and a tap on the outer container dismisses
 * it. Callers then set the title and text and call setPositiveButton, which returns the dialog so
 * calls can be chained.
 */
package com.tencent.qcloud.tuikit.tuichat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;

public class AlertAloneDialog extends Dialog {
    private TextView tv_dialogyan_text, tv_dialogyan_queding, tv_dialogyan_title;
    private LinearLayout ll_dialogyan_confirm, ll_dialogyan_all;

    public AlertAloneDialog(Context context) {
        super(context, R.style.Dialog_Fullscreen);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alonedialog, null);
        setContentView(view);
        // Failures in init are only printed; any field bound after the failing lookup stays null,
        // and its setter will throw later.
        try {
            init(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init(View view) {
        tv_dialogyan_text = view.findViewById(R.id.tv_dialogyan_text);
        tv_dialogyan_title = view.findViewById(R.id.tv_dialogyan_title);
        tv_dialogyan_queding = view.findViewById(R.id.tv_dialogyan_queding);
        ll_dialogyan_confirm = view.findViewById(R.id.ll_dialogyan_confirm);
        ll_dialogyan_all = view.findViewById(R.id.ll_dialogyan_all);

        ll_dialogyan_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setTitle(String text) {
        tv_dialogyan_title.setText(text);
    }

    public void setText(String text) {
        tv_dialogyan_text.setText(text);
    }

    public AlertAloneDialog setPositiveButton(String text, View.OnClickListener listener) {
        // An empty string keeps the label from the layout. A null text is not equal to "", so it
        // passes the check and goes to setText.
        if(!"".equals(text)){
            tv_dialogyan_queding.setText(text);
        }
        // By default the button only dismisses. A supplied listener replaces that behavior, so it
        // must call dismiss itself if the dialog should close.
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
}

/*
 * Builds a full-screen dialog from dialog_is_code with a title, a body text view, and confirm and
 * cancel areas. The constructor stores the typefaces, then init binds the views and makes both the
 * outer area and the close area dismiss. Callers then set the text and chain setPositiveButton and
 * setNegativeButton before showing it. Unlike AlertDialog, no inner panel is given an empty
 * listener here.
 */
package com.telvolin.doctor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolin.doctor.R;

/**
 * @Alias    验证码输入弹窗
 */
public class IsCodeDialog extends Dialog {
    public Typeface siyuanMEDIUM, siyuanREGULAR;
    private TextView tv_dialogyan_queding,  // 确定文本
            tv_dialogyan_quxiao,            // 取消文本
            tv_dialogyan_title,
            textView316;
    private LinearLayout ll_dialogyan_all,
            ll_dialogyan_close,
            ll_dialogyan_confirm,
            ll_dialogyan_cancel;

    public IsCodeDialog(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR) {
        super(context, R.style.Dialog_Fullscreen);
        View localView = LayoutInflater.from(context).inflate(R.layout.dialog_is_code, null);
        setContentView(localView);
        try {
            // The typefaces are assigned before init because init reads them. Any exception during
            // init is printed and swallowed.
            this.siyuanMEDIUM = siyuanMEDIUM;
            this.siyuanREGULAR = siyuanREGULAR;
            init(localView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 具体操作
     */

    private void init(View view) {
        tv_dialogyan_title = (TextView) view.findViewById(R.id.tv_dialogyan_title);
        // The title gets the medium face and the body the regular face. Either one is skipped when
        // null, leaving the layout's font.
        if (siyuanMEDIUM != null) {
            tv_dialogyan_title.setTypeface(siyuanMEDIUM);
        }

        textView316 = (TextView) view.findViewById(R.id.textView316);
        if (siyuanREGULAR != null) {
            textView316.setTypeface(siyuanREGULAR);
        }

        tv_dialogyan_quxiao = (TextView) view.findViewById(R.id.tv_dialogyan_quxiao);

        // The button labels get no typeface here, so they keep the font set in the layout.
        tv_dialogyan_queding = (TextView) view.findViewById(R.id.tv_dialogyan_queding);

        ll_dialogyan_confirm = (LinearLayout) view.findViewById(R.id.ll_dialogyan_confirm);
        ll_dialogyan_cancel = (LinearLayout) view.findViewById(R.id.ll_dialogyan_cancel);
        ll_dialogyan_all = (LinearLayout) view.findViewById(R.id.ll_dialogyan_all);
        // Any tap on the outer area closes the dialog without calling either button's listener.
        ll_dialogyan_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ll_dialogyan_close = (LinearLayout) view.findViewById(R.id.ll_dialogyan_close);
        // The close area also dismisses directly and runs no caller code.
        ll_dialogyan_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }

        });

    }

    /**
     * 设置title
     */
    public void setTitle(String title) {
        tv_dialogyan_title.setText(title);
    }

    /**
     * 设置内容
     */
    public void setText(String title) {
        // Both setText overloads write to textView316. The SpannableStringBuilder version keeps
        // styled spans.
        textView316.setText(title);
    }

    public void setText(SpannableStringBuilder title) {
        textView316.setText(title);
    }


    /**
     * 设置确定按键文本以及操作
     */
    public IsCodeDialog setPositiveButton(String a, final View.OnClickListener l) {
        // An empty string keeps the label from the layout. Any other value, including null, is
        // passed to setText.
        if (!"".equals(a)) {
            tv_dialogyan_queding.setText(a);
        }
        // With a null listener the confirm area only dismisses. A caller's listener replaces that
        // and must close the dialog itself.
        if (l != null) {
            ll_dialogyan_confirm.setOnClickListener(l);
        } else {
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
     * 显示取消按键并设置操作
     */
    public IsCodeDialog setNegativeButton(String a, final View.OnClickListener l) {

        // The text a is ignored. Calling this makes the cancel area visible and sets its action,
        // falling back to dismiss when l is null.
        ll_dialogyan_cancel.setVisibility(View.VISIBLE);
        if (l != null) {
            ll_dialogyan_cancel.setOnClickListener(l);
        } else {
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

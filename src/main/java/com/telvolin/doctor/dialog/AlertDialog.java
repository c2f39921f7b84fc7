/*
 * Builds a full-screen confirm dialog from dialog_alertdialog, with a title, body text, an
 * optional image, and confirm and cancel areas. Each constructor first stores the typefaces and
 * then calls one of the init overloads. The overloads that take a resource id set the image
 * background and then fall through to the common init, which binds the text views and the outer
 * and inner areas. The boolean given to that common init decides whether taps on the outer area
 * dismiss; only the five-argument constructor lets the caller choose it. The buttons are
 * configured afterwards with the chainable setPositiveButton and setNegativeButton.
 */
package com.telvolin.doctor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolin.doctor.R;

/**
 * @Alias   弹出警告框
 */

public class AlertDialog extends Dialog {
    public Typeface siyuanMEDIUM, siyuanREGULAR;
    private LinearLayout ll_dialogyan_all,
            ll_dialogyan_dialog,
            ll_dialogyan_cancel,
            ll_dialogyan_confirm;

    private TextView tv_dialogyan_queding,  // 确定文本
            tv_dialogyan_title,
            tv_dialogyan_text;

    /**
     * Bound only by the constructors that take a resource id. After the three-argument constructor
     * it stays null.
     */
    private ImageView imageView78;

    public AlertDialog(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR) {
        super(context, R.style.Dialog_Fullscreen);
        View localView = LayoutInflater.from(context).inflate(R.layout.dialog_alertdialog, null);
        setContentView(localView);
        try {
            // The typefaces are assigned before init because init reads them to style the text
            // views. An exception during init is printed and swallowed.
            this.siyuanMEDIUM = siyuanMEDIUM;
            this.siyuanREGULAR = siyuanREGULAR;
            init(localView, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AlertDialog(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR, int res) {
        super(context, R.style.Dialog_Fullscreen);
        View localView = LayoutInflater.from(context).inflate(R.layout.dialog_alertdialog, null);
        setContentView(localView);
        try {
            this.siyuanMEDIUM = siyuanMEDIUM;
            this.siyuanREGULAR = siyuanREGULAR;
            init(localView, res);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public AlertDialog(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR, int res, boolean is) {
        super(context, R.style.Dialog_Fullscreen);
        View localView = LayoutInflater.from(context).inflate(R.layout.dialog_alertdialog, null);
        setContentView(localView);
        try {
            this.siyuanMEDIUM = siyuanMEDIUM;
            this.siyuanREGULAR = siyuanREGULAR;
            init(localView, res, is);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 具体操作
     */

    private void init(View view, int resID, boolean isQuanping) {
        imageView78 = (ImageView) view.findViewById(R.id.imageView78);
        // resID is applied as the view's background drawable. Passing 0 clears the background
        // instead of showing an image.
        imageView78.setBackgroundResource(resID);
        init(view, isQuanping);
    }

    private void init(View view, int resID) {
        imageView78 = (ImageView) view.findViewById(R.id.imageView78);
        imageView78.setBackgroundResource(resID);
        // Always passes true, so a dialog built with only an image id dismisses on taps outside
        // the inner panel.
        init(view, true);
    }

    private void init(View view, boolean isQUanping) {
        tv_dialogyan_text = (TextView) view.findViewById(R.id.tv_dialogyan_text);
        if (siyuanREGULAR != null) {
            tv_dialogyan_text.setTypeface(siyuanREGULAR);
        }

        tv_dialogyan_title = (TextView) view.findViewById(R.id.tv_dialogyan_title);
        // Unlike AlertAloneDialog, the title here uses the medium typeface, the same one as the
        // confirm label.
        if (siyuanMEDIUM != null) {
            tv_dialogyan_title.setTypeface(siyuanMEDIUM);
        }

        tv_dialogyan_queding = (TextView) view.findViewById(R.id.tv_dialogyan_queding);
        if (siyuanMEDIUM != null) {
            tv_dialogyan_queding.setTypeface(siyuanMEDIUM);
        }

        ll_dialogyan_confirm = (LinearLayout) view.findViewById(R.id.ll_dialogyan_confirm);
        // No listener is attached here. setNegativeButton later makes this area visible and gives
        // it an action.
        ll_dialogyan_cancel = (LinearLayout) view.findViewById(R.id.ll_dialogyan_cancel);
        ll_dialogyan_all = (LinearLayout) view.findViewById(R.id.ll_dialogyan_all);
        ll_dialogyan_dialog = (LinearLayout) view.findViewById(R.id.ll_dialogyan_dialog);

        ll_dialogyan_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With false, outer taps do nothing, so the dialog closes only through its
                // buttons. For example, new AlertDialog(ctx, m, r, id, false) behaves this way,
                // while the three- and four-argument constructors pass true.
                if (!isQUanping) {

                } else {
                    dismiss();
                }
            }
        });

        // This empty listener makes the inner panel consume its own taps, so taps inside the
        // dialog never reach the outer area's handler.
        ll_dialogyan_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
        tv_dialogyan_text.setText(title);
    }

    /**
     * Overload for styled text, so spans such as colours are kept rather than flattened to a plain
     * String.
     */
    public void setText(SpannableStringBuilder title) {
        tv_dialogyan_text.setText(title);
    }


    /**
     * 设置确定按键文本以及操作
     */
    public AlertDialog setPositiveButton(String a, final View.OnClickListener l) {
        // An empty string keeps the label from the layout. Any other value, including null,
        // replaces it.
        if (!"".equals(a)) {
            tv_dialogyan_queding.setText(a);
        }
        // Without a listener, the confirm area only dismisses. A supplied listener must call
        // dismiss itself if the dialog should close.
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
    public AlertDialog setNegativeButton(String a, final View.OnClickListener l) {
        // The text a is ignored. Only visibility and the click action change, so the cancel label
        // comes from the layout.
        ll_dialogyan_cancel.setVisibility(View.VISIBLE);
        // A null listener falls back to a plain dismiss, the same as in setPositiveButton.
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

/*
 * Shows a full-screen privacy-agreement dialog with three tick rows and three linked texts.
 * Clicking a row flips its public flag x1, x2 or x3 between 0 and 1 and swaps that row's image
 * between a checked and an unchecked background. Clicking a linked text starts AgreementActivity
 * with page type 1, 2 or 4. init gives the confirm and cancel rows no listener, so callers wire
 * them after construction through setPositiveButton and setNegativeButton, which return the dialog
 * so the calls can be chained.
 */
package com.telvolin.doctor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolin.doctor.R;
import com.telvolin.doctor.activity.AgreementActivity;
import com.telvolin.doctor.handle.AgreementHandle;

public class PrivacyAgreementDialog extends Dialog {
    private Context context;
    private LinearLayout linearlayout11,linearlayout22,linearlayout33;
    private ImageView imageView11,imageView22,imageView33;
    private LinearLayout ll_dialogyan_cancel;
    private LinearLayout ll_dialogyan_confirm;
    private TextView tv_dialogyan_text1,tv_dialogyan_text2,tv_dialogyan_text3,tv_dialogyan_text4;
    public Typeface siyuanMEDIUM, siyuanREGULAR;
    private AgreementHandle agreementHandle;
    /**
     * Tick states for the three rows: the click handlers set 0 for unticked and 1 for ticked, and
     * all three start at 0.
     */
    public int x1 = 0 , x2=0 , x3=0;

    public PrivacyAgreementDialog(Context context, Typeface siyuanMedium, Typeface siyuanRegular) {
        super(context, R.style.Dialog_Fullscreen);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_privacy_agreement, null);
        setContentView(view);
        // The typefaces are stored before init runs because init applies them to the four text
        // views.
        siyuanMEDIUM=siyuanMedium;
        siyuanREGULAR=siyuanRegular;
        // An exception from AgreementHandle or init is printed and not rethrown, so construction
        // still completes.
        try {
            agreementHandle = new AgreementHandle(context);
            init(view, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init(View view, Context context) {
        ll_dialogyan_confirm = (LinearLayout) view.findViewById(R.id.ll_dialogyan_confirm);
        ll_dialogyan_cancel = (LinearLayout) view.findViewById(R.id.ll_dialogyan_cancel);
        ll_dialogyan_cancel = (LinearLayout) view.findViewById(R.id.ll_dialogyan_cancel);
        ll_dialogyan_cancel = (LinearLayout) view.findViewById(R.id.ll_dialogyan_cancel);
        linearlayout11 = (LinearLayout) view.findViewById(R.id.linearlayout11);
        linearlayout22 = (LinearLayout) view.findViewById(R.id.linearlayout22);
        linearlayout33 = (LinearLayout) view.findViewById(R.id.linearlayout33);
        imageView11 = (ImageView) view.findViewById(R.id.imageView11);
        imageView22 = (ImageView) view.findViewById(R.id.imageView22);
        imageView33 = (ImageView) view.findViewById(R.id.imageView33);
        tv_dialogyan_text1 = (TextView) view.findViewById(R.id.tv_dialogyan_text1);
        tv_dialogyan_text1.setTypeface(siyuanREGULAR);
        tv_dialogyan_text2 = (TextView) view.findViewById(R.id.tv_dialogyan_text2);
        tv_dialogyan_text2.setTypeface(siyuanMEDIUM);
        tv_dialogyan_text3 = (TextView) view.findViewById(R.id.tv_dialogyan_text3);
        tv_dialogyan_text3.setTypeface(siyuanMEDIUM);
        tv_dialogyan_text4 = (TextView) view.findViewById(R.id.tv_dialogyan_text4);
        tv_dialogyan_text4.setTypeface(siyuanMEDIUM);

        tv_dialogyan_text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getViewPage(context, 1);
            }
        });
        tv_dialogyan_text3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getViewPage(context, 2);
            }
        });
        tv_dialogyan_text4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getViewPage(context, 4);
            }
        });
        linearlayout11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The else-if handles only 1, so if a caller sets x1 to any other value, later
                // clicks change neither x1 nor the image.
                if(x1 == 0){
                    x1 = 1;
                    imageView11.setBackgroundResource(R.mipmap.checkbox_pressed);
                }else if(x1 ==1){
                    x1=0;
                    imageView11.setBackgroundResource(R.drawable.yuanjiao_max_bai_hui);
                }
            }
        });
        // Same two-state toggle as the first row, applied to x2 and imageView22.
        linearlayout22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(x2 == 0){
                    x2 = 1;
                    imageView22.setBackgroundResource(R.mipmap.checkbox_pressed);
                }else if(x2 ==1){
                    x2=0;
                    imageView22.setBackgroundResource(R.drawable.yuanjiao_max_bai_hui);
                }
            }
        });
        // Same two-state toggle again, applied to x3 and imageView33.
        linearlayout33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(x3 == 0){
                    x3 = 1;
                    imageView33.setBackgroundResource(R.mipmap.checkbox_pressed);
                }else if(x3 ==1){
                    x3=0;
                    imageView33.setBackgroundResource(R.drawable.yuanjiao_max_bai_hui);
                }
            }
        });
    }
    /**
     * Puts pageType into the Intent extras under the key page_type before starting
     * AgreementActivity from the given context.
     */
    private void getViewPage(Context context, int pageType) {
        Intent intent = new Intent(context, AgreementActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("page_type", pageType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 确认按钮点击监听
     */
    public PrivacyAgreementDialog setPositiveButton(View.OnClickListener positiveListener) {
        // A null listener falls back to just dismissing. A non-null one replaces that fallback, so
        // it must call dismiss itself if the dialog should close.
        if (null != positiveListener) {
            ll_dialogyan_confirm.setOnClickListener(positiveListener);
        } else {
            ll_dialogyan_confirm.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    dismiss();
                }
            });
        }
        return this;
    }

    /**
     * 取消按钮点击监听
     */
    public PrivacyAgreementDialog setNegativeButton(View.OnClickListener negativeListener) {
        // Calling this makes the cancel row visible whatever its layout visibility is. Without a
        // call, the row keeps its layout visibility and has no listener.
        ll_dialogyan_cancel.setVisibility(View.VISIBLE);
        if (null != negativeListener) {
            ll_dialogyan_cancel.setOnClickListener(negativeListener);
        } else {
            ll_dialogyan_cancel.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    dismiss();
                }
            });
        }
        return this;
    }
}

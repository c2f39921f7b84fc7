/*
 * Drives a verification-code button's countdown on top of CountDownTimer. Each tick writes the
 * remaining seconds into the TextView, and onFinish restores the text captured at construction.
 * waitFor flips to 0 on the first tick and back to 1 on finish, and callers read it to decide
 * whether a new request is allowed. Colors are optional resource ids, where 0 leaves the current
 * color unchanged.
 */
package com.telvolin.doctor.handle;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvolin.doctor.util.MLog;

/**
 * 获取验证码按钮的倒计时：倒计时中按钮显示剩余秒数，结束后恢复原文字。
 * getWaitFor() 为 1 表示没有在倒计时（可以再发送），0 表示倒计时中。
 */
public class MyCount extends CountDownTimer {

    private TextView textView;
    private Context context;
    private String normalText;
    private int normalColor = 0;  //可点击时的文字颜色
    private int waitColor = 0;    //倒计时中的文字颜色
    private int waitFor = 1;

    public MyCount(long millisInFuture, long countDownInterval, TextView textView, Context context) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.context = context;
        // The label is captured here, so the TextView must already show its normal text when the
        // timer is built; an empty label falls back to the default prompt.
        normalText = textView.getText().toString();
        if (TextUtils.isEmpty(normalText)) {
            normalText = "获取验证码";
        }
    }

    /**
     * @param normalColor 可点击时的颜色资源
     * @param waitColor   倒计时中的颜色资源
     */
    public void setColor(int normalColor, int waitColor) {
        this.normalColor = normalColor;
        this.waitColor = waitColor;
        textColor(normalColor);
    }

    public int getWaitFor() {
        return waitFor;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        try {
            // Switches the color only on the first tick, not on every one.
            if (waitFor == 1) {
                waitFor = 0;
                textColor(waitColor);
            }
            // Integer division truncates the remaining time, so 59999 ms left shows "59s后重新获取".
            textView.setText((millisUntilFinished / 1000) + "s后重新获取");
        } catch (Exception e) {
            MLog.i("MyCount--onTick--error:" + e);
        }
    }

    @Override
    public void onFinish() {
        try {
            waitFor = 1;
            textView.setText(normalText);
            textColor(normalColor);
        } catch (Exception e) {
            MLog.i("MyCount--onFinish--error:" + e);
        }
    }

    private void textColor(int colorRes) {
        if (colorRes != 0) {
            textView.setTextColor(ContextCompat.getColor(context, colorRes));
        }
    }
}

/*
 * Shows a long toast through the application context, so it does not depend on any activity still
 * being alive.
 */
package com.tencent.qcloud.tuicore.util;

import android.widget.Toast;

import com.telvolin.doctor.base.MyApplication;

/**
 * 弹出提示
 */
public class ToastUtil {

    public static void toastLongMessage(String message) {
        Toast.makeText(MyApplication.getContext(), message, Toast.LENGTH_LONG).show();
    }
}

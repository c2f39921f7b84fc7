/*
 * Casts what MyApplication.getContext() returns to Application; any other context type fails with
 * ClassCastException.
 */
package com.tencent.qcloud.tuikit.tuiconversation.util;

import android.app.Application;

import com.telvolin.doctor.base.MyApplication;

/**
 * 取运行中的 Application
 */
public class AppUtils {

    public static Application getApp() {
        return (Application) MyApplication.getContext();
    }
}

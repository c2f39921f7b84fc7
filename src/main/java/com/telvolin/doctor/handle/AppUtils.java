/*
 * Returns MyApplication's saved context cast to Application; any other Context type fails with
 * ClassCastException.
 */
package com.telvolin.doctor.handle;

import android.app.Application;

import com.telvolin.doctor.base.MyApplication;

/**
 * 取运行中的 Application（MyApplication.onCreate 里保存的应用上下文）
 */
public class AppUtils {

    public static Application getApp() {
        return (Application) MyApplication.getContext();
    }
}

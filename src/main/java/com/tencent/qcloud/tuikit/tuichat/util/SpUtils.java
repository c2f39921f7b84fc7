/*
 * Adds long values on top of the app's SharedPreferences helper, using the sp instance its parent
 * constructor opens by name.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.content.Context;

/**
 * 聊天组件用的 SharedPreferences 存取（同应用的 SpUtils，另有 long 值）
 */
public class SpUtils extends com.telvolin.doctor.util.SpUtils {

    public SpUtils(String name, Context context) {
        super(name, context);
    }

    public long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        // apply() updates memory at once and writes to disk later, so a following getLong already
        // sees the value.
        sp.edit().putLong(key, value).apply();
    }
}

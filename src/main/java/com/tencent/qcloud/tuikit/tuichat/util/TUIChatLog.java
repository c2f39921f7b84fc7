/*
 * Writes tagged lines to Android's Log; prefixing an empty string turns a null message into the
 * text null.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.util.Log;

/**
 * 聊天组件日志（带 tag）
 */
public class TUIChatLog {

    public static void i(String tag, String msg) {
        Log.i(tag, "" + msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, "" + msg);
    }
}

/*
 * Thin wrapper over Log that uses one tag at three levels.
 */
package com.telvolin.doctor.util;

import android.util.Log;

/**
 * 日志输出，统一 tag 为 "yxy"
 */
public class MLog {
    private static final String TAG = "yxy";

    public static void i(String msg) {
        // Prefixing "" turns a null message into the text null instead of passing null on.
        Log.i(TAG, "" + msg);
    }

    public static void d(String msg) {
        Log.d(TAG, "" + msg);
    }

    public static void e(String msg) {
        Log.e(TAG, "" + msg);
    }
}

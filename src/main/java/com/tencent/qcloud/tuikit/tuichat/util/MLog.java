/*
 * Info logging for chat code, passed unchanged to the app's MLog.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

/**
 * 聊天组件里的日志，转给应用的 MLog
 */
public class MLog {

    public static void i(String msg) {
        com.telvolin.doctor.util.MLog.i(msg);
    }
}

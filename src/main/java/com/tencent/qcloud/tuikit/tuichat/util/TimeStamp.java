/*
 * Formats message times as text in the device's default time zone.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 消息时间显示
 */
public class TimeStamp {

    //时间戳（毫秒）转 yyyy-MM-dd HH:mm:ss
    public static String stampToDate(String s) {
        // Input must be decimal milliseconds; null or non-numeric text throws
        // NumberFormatException, and a new formatter per call avoids sharing SimpleDateFormat
        // across threads.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(s)));
    }

    //当前时间 yyyy-MM-dd HH:mm:ss
    public static String getDate() {
        return com.telvolin.doctor.util.TimeStamp.getDate();
    }
}

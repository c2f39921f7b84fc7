/*
 * Static helpers that read the device clock in the default time zone: a formatted timestamp string
 * and today's year, month and day.
 */
package com.telvolin.doctor.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间工具
 */
public class TimeStamp {

    //当前时间 yyyy-MM-dd HH:mm:ss
    public static String getDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    //今天的年、月（1-12）、日
    public static int[] getDateNYR() {
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH counts from zero, so March (2) becomes 3.
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE)};
    }
}

/*
 * Parses date strings that arrive in GMT+8 and formats Dates back to text. parseServerTime chooses
 * a default date or date-time pattern by the number of space-separated parts and returns null when
 * it cannot parse. getDateStr formats with the device's default locale and time zone.
 */
package com.tencent.qcloud.tuicore.util;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期格式相关处理
 */
public class DateStrUtil {

    /**
     * @param format  可为空,默认格式为"yyyy-MM-dd"或"yyyy-MM-dd HH:mm:ss"
     */
    public static Date parseServerTime(String dateStr, String format) {
        Date date = null;
        try {
            // For example, "a b" splits into 2 parts and uses the date-time pattern, and text with
            // no space gives 1 part and uses the date pattern. Three or more parts match neither
            // branch, so null is returned. A trailing space adds no part, because split drops
            // trailing empty strings.
            if (dateStr.split(" ").length == 2) {
                if (format == null || format.isEmpty())
                    format = "yyyy-MM-dd HH:mm:ss";
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.CHINESE);
                // A fixed GMT+8 zone makes the parsed instant the same on any device.
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
                date = simpleDateFormat.parse(dateStr);
            } else if (dateStr.split(" ").length == 1) {
                if (format == null || format.isEmpty())
                    format = "yyyy-MM-dd";
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.CHINESE);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
                date = simpleDateFormat.parse(dateStr);
            }
        } catch (Exception e) {
            // A parse error, or a null dateStr, ends here and the method returns null.
            Log.e("yxy", "DateStrUtil--parseServerTime:" + e.toString());
        }
        return date;
    }

    /**
     * @param format 可为空,默认格式为"yyyy-MM-dd HH:mm:ss"
     */
    public static String getDateStr(Date date, String format) {
        String dateStr;
        if (format == null || format.isEmpty())
            format = "yyyy-MM-dd HH:mm:ss";
        // No zone is set, so a Date parsed as GMT+8 is printed in the device's zone and can show a
        // different clock time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        dateStr = simpleDateFormat.format(date);
        return dateStr;
    }

}

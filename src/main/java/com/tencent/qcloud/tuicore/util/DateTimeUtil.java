/*
 * Formats message dates relative to now in the default time zone. Each public method uses sameDay
 * to check the date against today and then yesterday, then picks a shorter or longer pattern.
 * Dates in the current year get a pattern without the year; older ones get the full date.
 */
package com.tencent.qcloud.tuicore.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间显示格式
 */
public class DateTimeUtil {

    /**
     * Year plus day-of-year identifies a calendar day, so 23:59 and 00:01 on adjacent days compare
     * as different.
     */
    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 资讯列表：今天 HH:mm，昨天 "昨天"，今年 MM-dd，更早 yyyy-MM-dd
     */
    public static String getTimeFormatText2(Date date) {
        if (date == null) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        Calendar yesterday = Calendar.getInstance();
        // Subtracting a day rolls the month and year as needed, e.g. 1 January gives 31 December
        // of the previous year, and sameDay then compares the year too.
        yesterday.add(Calendar.DATE, -1);
        if (sameDay(now, c)) {
            return new SimpleDateFormat("HH:mm").format(date);
        } else if (sameDay(yesterday, c)) {
            return "昨天";
        } else if (now.get(Calendar.YEAR) == c.get(Calendar.YEAR)) {
            return new SimpleDateFormat("MM-dd").format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * 聊天中两条消息间隔较久时的时间：今天 HH:mm，昨天 "昨天 HH:mm"，今年 MM月dd日 HH:mm，更早带年份
     */
    public static String getTimeChatText(Date date) {
        Calendar now = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        if (sameDay(now, c)) {
            return new SimpleDateFormat("HH:mm").format(date);
        } else if (sameDay(yesterday, c)) {
            // Only ASCII letters are pattern letters in SimpleDateFormat, so the Chinese text is
            // copied into the output as is.
            return new SimpleDateFormat("昨天 HH:mm").format(date);
        } else if (now.get(Calendar.YEAR) == c.get(Calendar.YEAR)) {
            return new SimpleDateFormat("MM月dd日 HH:mm").format(date);
        }
        // Dates from other years fall through to the full form that includes the year.
        return getTimeChatText2(date);
    }

    /**
     * 聊天第一条消息的时间：完整日期 yyyy年MM月dd日 HH:mm
     */
    public static String getTimeChatText2(Date date) {
        return new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(date);
    }
}

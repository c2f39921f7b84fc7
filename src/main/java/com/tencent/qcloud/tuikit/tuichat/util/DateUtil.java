/*
 * Reads the current local time from Calendar and turns it into display strings or a year-month-day
 * array. A separate overload works out how many days a given month has. Each method builds its own
 * Calendar instance, so calls share no state and need no order.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import java.util.Calendar;

/**
 * 日期获取工具类
 */
public class DateUtil {

    //读取年月日时分秒，返回空字符串
    public static String getDateFormat1(){
        Calendar c = Calendar.getInstance();//可以对每个时间域单独修改
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int date = c.get(Calendar.DATE);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        int second = c.get(Calendar.SECOND);
        String result = "" ;
        return result;
    }

    //获取Calendar获取年月日
    public static int[] getDateFormatZhu(){
        int[] result = {0,0,0};
        Calendar c = Calendar.getInstance();//可以对每个时间域单独修改
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0 for January, so adding 1 gives the usual month number;
        // index 11 becomes 12.
        int month = c.get(Calendar.MONTH)+1;
        int day = c.get(Calendar.DATE);
        result[0] = year;
        result[1] = month;
        result[2] = day;
        return result;
    }

    public static String getDateFormat3(){
        Calendar c = Calendar.getInstance();//可以对每个时间域单独修改
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH)+1;
        int date = c.get(Calendar.DATE);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        String result = "" ;
        String ami = "" ;
        // HOUR_OF_DAY is 0 to 23, so hours 0 to 12 get 上午 and 13 to 23 get 下午, and the hour
        // printed stays in 24-hour form.
        if(hour<13){
            ami = "上午";
        }else{
            ami = "下午";
        }
        // Fields are not zero-padded, so 9 hours and 5 minutes print as 9:5.
        result = year+"年 "+month+"月"+date+"日 "+ami+" "+hour+":"+minute;
        return result;
    }

    public static String getDateFormat4(){
        Calendar c = Calendar.getInstance();//可以对每个时间域单独修改
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH)+1;
        int date = c.get(Calendar.DATE);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        String result = "" ;
        // Dash-separated and also unpadded, so month 3, day 7 at 14:05 ends as 3-7 14:5.
        result = year+"-"+month+"-"+date+" "+hour+":"+minute;
        return result;
    }


    //根据年月获取月天数
    public static int getDateFormat3(int year,int month){
        // Shares the name getDateFormat3 only by overloading: it returns the day count of the
        // given 1-based month of the given year, not a string.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        // Calendar recomputes lazily, so setting day 1 before any field is read keeps today's day,
        // such as 31, from pushing a 30-day month into the next one.
        cal.set(Calendar.DATE, 1);//设置为该月第一天
        // roll changes DATE without carrying into MONTH, so month 2 of a leap year rolls from day
        // 1 back to 29.
        cal.roll(Calendar.DATE, -1);//数字为负数时，会从该月最后一天依次向前滚动-1，-2，-3之前滚动
        int maxDate = cal.get(Calendar.DATE);//获得该月最大的一天
        return maxDate;
    }

}

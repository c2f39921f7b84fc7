// Stand-in for the calendar view library (com.haibin.calendarview): only the members this app calls.
package com.haibin.calendarview;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 日历中的一天：年月日、星期、是否本月/今天，以及标记（scheme）。
 */
public final class Calendar implements Serializable, Comparable<Calendar> {

    private int year;
    private int month;//1..12
    private int day;
    private int week;//0 = 周日 .. 6 = 周六
    private boolean isCurrentMonth;
    private boolean isCurrentDay;
    private int schemeColor;
    private String scheme;
    private List<Scheme> schemes;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getWeek() {
        return week;
    }

    void setWeek(int week) {
        this.week = week;
    }

    public boolean isCurrentDay() {
        return isCurrentDay;
    }

    void setCurrentDay(boolean currentDay) {
        isCurrentDay = currentDay;
    }

    boolean isCurrentMonth() {
        return isCurrentMonth;
    }

    void setCurrentMonth(boolean currentMonth) {
        isCurrentMonth = currentMonth;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    int getSchemeColor() {
        return schemeColor;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public void addScheme(Scheme scheme) {
        if (schemes == null) {
            schemes = new ArrayList<>();
        }
        schemes.add(scheme);
    }

    /** 有标记文字或至少一个 Scheme 即视为已标记 */
    boolean hasScheme() {
        return (scheme != null && scheme.length() > 0) || (schemes != null && !schemes.isEmpty());
    }

    /** 从标记表中的同一天拷贝标记 */
    void copySchemeFrom(Calendar other) {
        schemeColor = other == null ? 0 : other.schemeColor;
        scheme = other == null ? null : other.scheme;
        schemes = other == null ? null : other.schemes;
    }

    @Override
    public int compareTo(Calendar o) {
        if (o == null) {
            return 1;
        }
        if (year != o.year) return year < o.year ? -1 : 1;
        if (month != o.month) return month < o.month ? -1 : 1;
        return day == o.day ? 0 : (day < o.day ? -1 : 1);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && compareTo((Calendar) o) == 0;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }

    /** yyyyMMdd，标记表的键 */
    @Override
    public String toString() {
        return year + (month < 10 ? "0" + month : "" + month) + (day < 10 ? "0" + day : "" + day);
    }

    /** 一个标记（本应用只加入空标记，用来表示“这一天有记录”） */
    public static final class Scheme implements Serializable {
        /**
         * This stub's Scheme carries no data, whereas the library's Scheme holds fields such as a
         * type, a colour and text.
         */
        public Scheme() {
        }
    }
}

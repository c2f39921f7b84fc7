// Stand-in for the calendar view library (com.haibin.calendarview): only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;

/**
 * 月历控件：显示一个月（由布局属性 month_view 指定的 MonthView 子类来画），保存标记与选中的一天，
 * 切换月份并回调监听。
 */
public class CalendarView extends FrameLayout {

    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2099;

    private final MonthView mMonthView;
    private int mCurYear;
    private int mCurMonth;
    Calendar mSelected;
    private Map<String, Calendar> mSchemeDatesMap;
    private OnMonthChangeListener mMonthChangeListener;
    private OnCalendarSelectListener mCalendarSelectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String monthViewClass = null;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("month_view".equals(attrs.getAttributeName(i))) {
                monthViewClass = attrs.getAttributeValue(i);
            }
        }
        try {
            // With no month_view attribute this stub throws, whereas the library falls back to its
            // DefaultMonthView.
            mMonthView = (MonthView) context.getClassLoader().loadClass(monthViewClass)
                    .getConstructor(Context.class).newInstance(context);
        } catch (Exception e) {
            throw new IllegalArgumentException("CalendarView needs app:month_view naming a MonthView subclass, got " + monthViewClass, e);
        }
        mMonthView.mParent = this;
        // Only one month view exists here, and it cannot be swiped. The library pages between
        // months in a ViewPager.
        addView(mMonthView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        java.util.Calendar today = java.util.Calendar.getInstance();
        mCurYear = today.get(java.util.Calendar.YEAR);
        mCurMonth = today.get(java.util.Calendar.MONTH) + 1;
        mMonthView.setup(mCurYear, mCurMonth, null);
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mCalendarSelectListener = listener;
    }

    /** 设置标记，键为 Calendar.toString() */
    public void setSchemeDate(Map<String, Calendar> mSchemeDates) {
        mSchemeDatesMap = mSchemeDates;
        mMonthView.setup(mCurYear, mCurMonth, mSchemeDatesMap);
    }

    public void scrollToCalendar(int year, int month, int day) {
        scrollToCalendar(year, month, day, false, true);
    }

    /**
     * 翻到 year 年 month 月并选中 day（超过该月天数时取该月最后一天）；
     * invokeListener 为 true 时以 isClick=false 回调 onCalendarSelect
     */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll, boolean invokeListener) {
        if (year < MIN_YEAR || year > MAX_YEAR || month < 1 || month > 12) {
            return;
        }
        showMonth(year, month);
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        Calendar target = new Calendar();
        target.setYear(year);
        target.setMonth(month);
        target.setDay(Math.max(1, Math.min(day, c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH))));
        mSelected = mMonthView.find(target);
        mMonthView.invalidate();
        if (invokeListener && mCalendarSelectListener != null && mSelected != null) {
            mCalendarSelectListener.onCalendarSelect(mSelected, false);
        }
    }

    public void clearSingleSelect() {
        mSelected = null;
        mMonthView.invalidate();
    }

    boolean isInRange(Calendar calendar) {
        return calendar.getYear() >= MIN_YEAR && calendar.getYear() <= MAX_YEAR;
    }

    private void showMonth(int year, int month) {
        if (year == mCurYear && month == mCurMonth) {
            return;
        }
        mCurYear = year;
        mCurMonth = month;
        mMonthView.setup(year, month, mSchemeDatesMap);
        if (mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(year, month);
        }
    }

    /** 点击了某一天：超出范围回调 onCalendarOutOfRange；其他月份的日子先翻到该月 */
    void onDayClick(Calendar calendar) {
        if (!isInRange(calendar)) {
            if (mCalendarSelectListener != null) {
                mCalendarSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        if (!calendar.isCurrentMonth()) {
            showMonth(calendar.getYear(), calendar.getMonth());
            calendar = mMonthView.find(calendar);
        }
        mSelected = calendar;
        mMonthView.invalidate();
        if (mCalendarSelectListener != null) {
            mCalendarSelectListener.onCalendarSelect(calendar, true);
        }
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}

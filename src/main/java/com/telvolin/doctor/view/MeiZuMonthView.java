/*
 * Draws month cells for the haibin CalendarView with a filled circle on the date stored in
 * MyApplication's activitynian, activityyue and activityri, whether or not that day has a scheme.
 * For every other day hasScheme is not read at all. Only onDrawText draws; onDrawSelected only
 * logs and onDrawScheme does nothing.
 */
package com.telvolin.doctor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.util.MLog;

/**
 * 绘制类似魅族的日历
 */
public class MeiZuMonthView extends MonthView {

    private int mRadius;

    public MeiZuMonthView(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        // Half the smaller cell side, rounded down to a multiple of 5 by the integer division. For
        // a 64 by 80 cell: 64/10 = 6, and 6 times 5 = 30.
        mRadius = Math.min(mItemWidth, mItemHeight) / 10 * 5;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int cx = mItemWidth / 2;
        int cy = mItemHeight / 2;
        final float baselineY = mTextBaseLine;
        boolean isInRange = isInRange(calendar);
        boolean isEnable = !onCalendarIntercept(calendar);
        // Logs only for the day at getIndex when it has a scheme. It returns true for every day
        // without drawing.
        if (getIndex() == calendar) {
            if (hasScheme) {
                //标记过的
                MLog.i("MeiZuMonthView--onDrawSelected--x:" + x+"--y:"+y+"--calendarClick:"+MyApplication.getInstance().xri+"--hasScheme:"+hasScheme);
            }
        }

        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

        // Empty body, so schemes leave no mark of their own in this view.
        float baselineY = mTextBaseLine;
        int cx = mItemWidth / 2;
        int cy = mItemHeight / 2;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // Adding x and y moves from the cell's own origin to its place in the month grid.
        float baselineY = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;

        boolean isInRange = isInRange(calendar);
        boolean isEnable = !onCalendarIntercept(calendar);
        String content = String.valueOf(calendar.getDay());
        // Today shows a word instead of its number. If today is also the stored date it still gets
        // the circle.
        if (calendar.isCurrentDay()){
            content = "今日";
        }
        MLog.i("MeiZuMonthView--onDrawText--:" + MyApplication.getInstance().activitynian+ MyApplication.getInstance().activityyue+MyApplication.getInstance().activityri);
        // Plain int comparison on all three parts. If the stored date is not in the shown month,
        // no cell gets the circle.
        if (MyApplication.getInstance().activitynian==calendar.getYear()&&MyApplication.getInstance().activityyue==calendar.getMonth()&&MyApplication.getInstance().activityri==calendar.getDay()) {
            //如果是选中的日子
            canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
            canvas.drawText(content, cx, baselineY, mSelectTextPaint);
        } else {
            // The today check comes before the week check, so today keeps the current-day paint
            // even when its week value is 0 or 6.
            if (calendar.isCurrentDay()) {
                canvas.drawText(content, cx, baselineY, mCurDayTextPaint);
            } else {
                // Week values 0 and 6 take the other-month paint. All remaining days, with or
                // without a scheme, take the scheme text paint.
                if (calendar.getWeek() == 0 || calendar.getWeek() == 6) {
                    canvas.drawText(content, cx, baselineY, mOtherMonthTextPaint);//特殊（左右两边）
                } else {
                    canvas.drawText(content, cx, baselineY, mSchemeTextPaint);//日期
                }
            }
        }
    }


}

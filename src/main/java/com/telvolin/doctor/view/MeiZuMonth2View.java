/*
 * Draws month cells for the haibin CalendarView. Each day's text is drawn in onDrawText, while the
 * selected and scheme hooks draw nothing. A day gets a filled circle only when it equals the
 * search date held in MyApplication (searchImNian, searchImYue, searchImRi) and also has a scheme.
 * The library's isSelected flag plays no part in that choice, and every day without a scheme uses
 * the current-month paint.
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
public class MeiZuMonth2View extends MonthView {

    private int mRadius;

    public MeiZuMonth2View(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        // Integer division makes the radius half the smaller cell side, rounded down to a multiple
        // of 5. For a 107 by 90 cell: 90/10 = 9, and 9 times 5 = 45.
        mRadius = Math.min(mItemWidth, mItemHeight) / 10 * 5;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Only logs, when the day at getIndex is this one and has a scheme. It draws nothing and
        // returns true for every day.
        int cx = mItemWidth / 2;
        int cy = mItemHeight / 2;
        final float baselineY = mTextBaseLine;
        boolean isInRange = isInRange(calendar);
        boolean isEnable = !onCalendarIntercept(calendar);
        if (getIndex() == calendar) {
            if (hasScheme) {
                //标记过的
                MLog.i("MeiZuMonthView--onDrawSelected--x:" + x + "--y:" + y + "--calendarClick:" + MyApplication.getInstance().xri + "--hasScheme:" + hasScheme);
            }
        }

        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

        // Draws nothing, so scheme days differ only through the paints chosen in onDrawText.
        float baselineY = mTextBaseLine;
        int cx = mItemWidth / 2;
        int cy = mItemHeight / 2;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // x and y are the cell's top-left corner, so the centre and the baseline are shifted by
        // them. The circle and the text share cx so the text sits centred in the circle.
        float baselineY = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;

        boolean isInRange = isInRange(calendar);
        boolean isEnable = !onCalendarIntercept(calendar);
        String content = String.valueOf(calendar.getDay());
        // Today's number is replaced by the word for today, which then goes through the same paint
        // choice as any other day.
        if (calendar.isCurrentDay()) {
            content = "今天";
        }
        MLog.i("MeiZuMonthView--onDrawText--:" + MyApplication.getInstance().searchImNian + MyApplication.getInstance().searchImYue + MyApplication.getInstance().searchImRi);
        // Year, month and day must all match the stored search date, and the day must have a
        // scheme. A search date with no scheme is drawn like any other unmarked day.
        if (MyApplication.getInstance().searchImNian == calendar.getYear() && MyApplication.getInstance().searchImYue == calendar.getMonth() && MyApplication.getInstance().searchImRi == calendar.getDay() && hasScheme) {
            //如果是选中的日子
            canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
            canvas.drawText(content, cx, baselineY, mSelectTextPaint);
        } else {
            if (hasScheme) {
                if (calendar.isCurrentDay())
                    canvas.drawText(content, cx, baselineY, mCurDayTextPaint);
                else {
                    // Week values 0 and 6 use the other-month paint, so those days stand apart
                    // from the rest of the scheme days.
                    if (calendar.getWeek() == 0 || calendar.getWeek() == 6)
                        canvas.drawText(content, cx, baselineY, mOtherMonthTextPaint);
                    else
                        canvas.drawText(content, cx, baselineY, mSchemeTextPaint);//日期
                }
            } else {
                // Unmarked days, today included, use the current-month paint.
                canvas.drawText(content, cx, baselineY, mCurMonthTextPaint);
            }
        }
    }


}

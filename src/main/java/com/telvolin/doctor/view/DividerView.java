/*
 * Draws a dashed line through the middle of the view, horizontally or vertically, with dash
 * length, gap, stroke width, color and orientation taken from XML attributes.
 */
package com.telvolin.doctor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.telvolin.doctor.R;

/**
 * 设置虚线view
 */
public class DividerView extends View {

    public static int ORIENTATION_HORIZONTAL = 0;
    public static int ORIENTATION_VERTICAL = 1;

    private Paint mPaint;
    private int orientation;

    public DividerView(Context context) {
        this(context, null);
    }

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.DividerView, 0, 0);
        int dictInt;
        int gabInt;
        int widthPx;
        int colorOrId;

        //noinspection TryFinallyCanBeTryWithResources
        try {
            // Attributes are read by position in the DividerView styleable array, with defaults of
            // a 5px dash, 8px gap, 3px stroke and opaque black; the finally block recycles the
            // array even if a read throws.
            dictInt = a.getDimensionPixelSize(0, 5);
            gabInt = a.getDimensionPixelSize(1, 8);
            widthPx = a.getDimensionPixelSize(2, 3);
            colorOrId = a.getColor(3, 0xff000000);
            orientation = a.getInt(4, ORIENTATION_HORIZONTAL);
        } finally {
            a.recycle();
        }

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(colorOrId);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(widthPx);

        //实虚线交替间距
        float intervals[] = new float[]{dictInt, gabInt};
        // Phase 0 starts the pattern with a full dash at the line's start.
        mPaint.setPathEffect(new DashPathEffect(intervals, 0));
    }

    /**
     * Changes the line color, not the view background, and redraws.
     */
    public void setBgColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Any orientation value other than ORIENTATION_HORIZONTAL draws a vertical line.
        if (orientation == ORIENTATION_HORIZONTAL) {
            // Centered on the view: a height of 20 gives y = 10.
            float y = getHeight() * 0.5f;
            canvas.drawLine(0, y, getWidth(), y, mPaint);
        } else {
            float x = getWidth() * 0.5f;
            canvas.drawLine(x, 0, x, getHeight(), mPaint);
        }
    }
}

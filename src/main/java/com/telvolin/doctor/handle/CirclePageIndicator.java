/*
 * Adds count dots to the container given to attachView and recolors them on each setCurrentItem;
 * count is fixed at construction and never follows later list changes.
 */
package com.telvolin.doctor.handle;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 圆点页码指示器：每页一个小圆点，当前页为白色，其余半透明
 */
public class CirclePageIndicator implements PagerIndicator {

    private Context context;
    private int count;
    /**
     * Kept across attachView calls so a reattached set of dots shows the same selection.
     */
    private int current = 0;
    private List<View> dots = new ArrayList<>();

    public CirclePageIndicator(int count, Context context) {
        this.count = count;
        this.context = context;
    }

    @Override
    public void attachView(ViewGroup parent) {
        dots.clear();
        // 6dp in pixels; half of it goes on each side of a dot, leaving a 6dp gap between
        // neighbours.
        int size = (int) (6 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = size / 2;
            lp.rightMargin = size / 2;
            parent.addView(dot, lp);
            dots.add(dot);
        }
        setCurrentItem(current);
    }

    @Override
    public void setCurrentItem(int position) {
        current = position;
        for (int i = 0; i < dots.size(); i++) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            // 0x80FFFFFF is white at half alpha; a position outside 0..count-1 leaves every dot
            // dim.
            circle.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
            dots.get(i).setBackground(circle);
        }
    }
}

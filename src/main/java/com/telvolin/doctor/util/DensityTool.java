/*
 * Reads screen width, converts dp to px, and resizes a view through its layout params.
 */
package com.telvolin.doctor.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 屏幕宽度、dp 换算、设置控件宽高
 */
public class DensityTool {

    //屏幕宽度（px）
    public static int getScressWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel for positive values. For example, 10.3 dp at
        // density 3 gives 30.9 + 0.5, which truncates to 31.
        return (int) (dpValue * scale + 0.5f);
    }

    //设置控件宽高（px）
    public static void setWH(View view, int width, int height) {
        // The view must already have layout params, for example from being inflated into a parent.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }
}

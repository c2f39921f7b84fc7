/*
 * Converts dp to pixels using the system display density, rounding half up, e.g. 10 dp at density
 * 2.75 gives 28.
 */
package com.tencent.qcloud.tuicore.util;

import android.content.res.Resources;

/**
 * 屏幕尺寸换算
 */
public class ScreenUtil {

    public static int getPxByDp(float dp) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}

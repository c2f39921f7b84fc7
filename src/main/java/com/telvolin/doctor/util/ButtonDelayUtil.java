/*
 * Throttles clicks with one timestamp shared across the whole app.
 */
package com.telvolin.doctor.util;

/**
 * 防止按键连续点击
 */
public class ButtonDelayUtil {
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Static, so a click on any button blocks clicks on all others for one second.
     */
    private static long lastClickTime = 0;

    //距上次有效点击超过 1 秒时返回 true（本次点击有效）
    public static boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        // The timestamp moves only on accepted clicks, so rapid tapping does not keep pushing the
        // window forward.
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            return true;
        }
        return false;
    }
}

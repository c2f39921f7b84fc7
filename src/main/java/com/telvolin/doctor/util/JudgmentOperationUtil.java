/*
 * Checks through ActivityUtil's registry whether a page class is open, and logs the result.
 */
package com.telvolin.doctor.util;

import android.app.Activity;

/**
 * 判断某页面是否在运行
 */
public class JudgmentOperationUtil {

    //cls 页面是否已经打开（未结束）
    public static boolean isExsitMianActivity(Activity activity, Class<?> cls) {
        // The activity argument is used only in the log line.
        boolean flag = ActivityUtil.getInstance().hasActivity(cls);
        MLog.i("JudgmentOperationUtil--isExsitMianActivity--" + activity.getClass().getSimpleName() + "--" + cls.getSimpleName() + ":" + flag);
        return flag;
    }
}

/*
 * Registry of open Activity objects, kept in one shared list. Pages add themselves when they are
 * created and remove themselves when destroyed; the other methods read that list to check whether
 * a page is open, to finish every page but one, or to finish all of them.
 */
package com.telvolin.doctor.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开中的页面管理（BaseActivity/Base3Activity 创建时加入，销毁时移除）
 */
public class ActivityUtil {
    private static ActivityUtil instance;
    /**
     * Only registered pages appear here; a page that never calls addActivity is invisible to
     * hasActivity.
     */
    private final List<Activity> activityList = new ArrayList<>();

    public static synchronized ActivityUtil getInstance() {
        if (instance == null) {
            instance = new ActivityUtil();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // Duplicate adds are ignored, so each page appears at most once.
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    //是否有该类的页面还开着
    public boolean hasActivity(Class<?> cls) {
        for (Activity activity : activityList) {
            // Uses an exact class match, so subclasses do not count, and pages already finishing
            // are treated as closed.
            if (activity.getClass() == cls && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    //结束除 keep 外的所有页面
    public void removeActivitysKeepA(Activity keep) {
        try {
            // Loops over a copy so that removing entries, whether here or through removeActivity
            // during finish, does not break the loop.
            for (Activity activity : new ArrayList<>(activityList)) {
                if (activity != keep) {
                    activityList.remove(activity);
                    activity.finish();
                }
            }
        } catch (Exception e) {
            MLog.i("ActivityUtil--removeActivitysKeepA--error:" + e);
        }
    }

    //退出应用：结束所有页面（含 activity 本身）
    public void exitSystem(Activity activity) {
        try {
            // Works on a copy for the same reason, then clears the list so no entries are left
            // behind.
            for (Activity a : new ArrayList<>(activityList)) {
                a.finish();
            }
            activityList.clear();
            // Covers a caller that was never registered; the isFinishing check avoids finishing it
            // twice.
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        } catch (Exception e) {
            MLog.i("ActivityUtil--exitSystem--error:" + e);
        }
    }
}

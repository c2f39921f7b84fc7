/*
 * Sets the number badge on the app's launcher icon. setBadgeNum raises negative counts to zero and
 * looks up the app's launch activity. On EMUI it calls the Huawei launcher's content provider;
 * elsewhere it sends the generic badge count broadcast. Any failure is logged and never thrown.
 */
package com.telvolin.doctor.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.util.RomUtil;

/**
 * 桌面图标角标（未读消息数）。华为桌面通过其 launcher 的 ContentProvider 设置，
 * 其它桌面发送通用的角标广播（三星等桌面接收）。
 */
public class JiaoBiao {

    private Context context;

    public JiaoBiao(Context context) {
        // Stored as the application context, so holding a JiaoBiao does not keep an Activity
        // alive.
        this.context = context.getApplicationContext();
    }

    public void setBadgeNum(int num) {
        try {
            // Negative counts are clamped to zero, so a call with -3 sends 0.
            if (num < 0) {
                num = 0;
            }
            String packageName = context.getPackageName();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(packageName);
            ComponentName component = launch == null ? null : launch.getComponent();
            // Both paths need the launch activity's class name. With no launch intent or no
            // component there is nothing to badge, so the method returns without sending anything.
            if (component == null) {
                return;
            }
            // Both paths pass the same three values: package name, launch class name and count.
            // EMUI takes them as a Bundle through a provider call, and other systems take them as
            // broadcast extras.
            if (RomUtil.isEmui()) {
                Bundle extra = new Bundle();
                extra.putString("package", packageName);
                extra.putString("class", component.getClassName());
                extra.putInt("badgenumber", num);
                context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, extra);
            } else {
                Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
                intent.putExtra("badge_count", num);
                intent.putExtra("badge_count_package_name", packageName);
                intent.putExtra("badge_count_class_name", component.getClassName());
                context.sendBroadcast(intent);
            }
        } catch (Exception e) {
            MLog.i("JiaoBiao--setBadgeNum--error:" + e);
        }
    }
}

/*
 * Builds and posts the ongoing download-progress notification under a fixed id, and cancels it by
 * the same id. The returned builder lets the caller change the progress and text and post again
 * under that id.
 */
package com.telvolin.doctor.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.telvolin.doctor.base.MyApplication;

/**
 * 升级下载进度通知（id 99，UpdateActivity 用同一个 id 刷新）
 */
public class UIUtils {
    private static final int NOTIFY_ID = 99;
    private static final String CHANNEL_ID = "yxy_update";

    public static Notification.Builder creatNotification(NotificationManager notificationManager) {
        Notification.Builder builder;
        // From Android O on, a notification must belong to a channel, so a low-importance channel
        // is created first; creating it again with the same id on later calls is accepted by the
        // system.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "版本更新", NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
            builder = new Notification.Builder(MyApplication.getContext(), CHANNEL_ID);
        } else {
            builder = new Notification.Builder(MyApplication.getContext());
        }
        builder.setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle("正在下载新版本")
                .setContentText("0%")
                .setProgress(100, 0, false)
                .setOngoing(true);
        // Posted at once at 0 of 100 and marked ongoing, so the user cannot swipe it away before
        // cancleNotification runs.
        notificationManager.notify(NOTIFY_ID, builder.build());
        return builder;
    }

    public static void cancleNotification(NotificationManager notificationManager) {
        notificationManager.cancel(NOTIFY_ID);
    }
}

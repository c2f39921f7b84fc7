/*
 * Opens the system installer for an APK file and logs any failure instead of throwing.
 */
package com.telvolin.doctor.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 安装下载好的升级包
 */
public class CommonUtil {

    public static void installApk(Context context, File file) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Needed because the context may not be an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // From Android 7.0 on, file URIs cannot be handed to other apps, so a FileProvider
            // content URI with a read grant is used instead. The authority must match the provider
            // declared for the app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri apkUri = FileProvider.getUriForFile(context, "com.telvolin.doctor.fileprovider", file);
                // addFlags keeps NEW_TASK; calling setFlags here would drop it.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            context.startActivity(intent);
        } catch (Exception e) {
            MLog.i("CommonUtil--installApk--error:" + e);
        }
    }
}

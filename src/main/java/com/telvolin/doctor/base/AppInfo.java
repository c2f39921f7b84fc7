/*
 * Collects the app's package name, version name and version code into a three-slot string array by
 * asking the package manager about the app's own package.
 */
package com.telvolin.doctor.base;

import android.content.Context;

import com.telvolin.doctor.util.MLog;

public class AppInfo {
    private Context context;
    public AppInfo(Context context){
        this.context = context;
    }
    public String[] getAppInfo() {
        String[] info=new String[3];// 存储全部的信息
        try {
            info[0] = context.getPackageName();//名称
            info[1] = context.getPackageManager().getPackageInfo(info[0], 0).versionName;//版本号
            info[2] = "" + context.getPackageManager().getPackageInfo(info[0], 0).versionCode;//版本CODE
        } catch (Exception e) {
            MLog.i("AppInfo--getAppInfo--error:" + e.toString());
        }
        // Any failure is only logged and the array is still returned, with every slot after the
        // failing lookup left null.
        return info;
    }
}

/*
 * Maps push-channel brand checks onto RomUtil's manufacturer tests, and checks whether a given
 * system package is installed.
 */
package com.telvolin.doctor.util;

import android.content.Context;

import com.telvolin.doctor.base.MyApplication;

/**
 * 手机品牌判断（离线推送通道）
 */
public class BrandUtil {

    public static boolean isBrandHuawei() {
        return RomUtil.isEmui();
    }

    public static boolean isBrandVivo() {
        return RomUtil.isVivo();
    }

    public static boolean isBrandOppo() {
        return RomUtil.isOppo();
    }

    public static boolean isBrandXiaoMi() {
        return RomUtil.isMiui();
    }

    //是否装有谷歌服务
    public static boolean isGoogleServiceSupport() {
        boolean support = false;
        try {
            Context context = MyApplication.getContext();
            // Throws when the package is not installed, which leaves support false; a missing
            // package is therefore logged on every call.
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            support = true;
        } catch (Exception e) {
            MLog.i("BrandUtil--isGoogleServiceSupport--error:" + e);
        }
        return support;
    }
}

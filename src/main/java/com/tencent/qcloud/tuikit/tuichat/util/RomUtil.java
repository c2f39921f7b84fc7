/*
 * Each check asks the app's RomUtil and returns its answer, so chat code sees the same
 * vendor-system verdict as the rest of the app; nothing is stored here.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

/**
 * 手机系统判断，转给应用的 RomUtil
 */
public class RomUtil {

    public static boolean isEmui() {
        return com.telvolin.doctor.util.RomUtil.isEmui();
    }

    public static boolean isMiui() {
        return com.telvolin.doctor.util.RomUtil.isMiui();
    }

    public static boolean isOppo() {
        return com.telvolin.doctor.util.RomUtil.isOppo();
    }

    public static boolean isVivo() {
        return com.telvolin.doctor.util.RomUtil.isVivo();
    }
}

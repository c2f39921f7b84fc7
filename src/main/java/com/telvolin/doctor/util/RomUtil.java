/*
 * Identifies the device maker by matching keywords against the manufacturer and brand strings.
 */
package com.telvolin.doctor.util;

import android.os.Build;

/**
 * 手机系统判断（按厂商）
 */
public class RomUtil {

    private static boolean maker(String... names) {
        // Prefixing "" turns a null value into "null" so it is never dereferenced. Lowercasing
        // makes the match ignore case.
        String m = ("" + Build.MANUFACTURER).toLowerCase();
        String b = ("" + Build.BRAND).toLowerCase();
        for (String n : names) {
            // Substring match on either field, so a keyword inside a longer brand name still
            // counts, and the first hit wins.
            if (m.contains(n) || b.contains(n)) {
                return true;
            }
        }
        return false;
    }

    //小米
    public static boolean isMiui() {
        return maker("xiaomi", "redmi");
    }

    //华为
    public static boolean isEmui() {
        return maker("huawei", "honor");
    }

    public static boolean isVivo() {
        return maker("vivo");
    }

    public static boolean isOppo() {
        return maker("oppo", "realme", "oneplus");
    }
}

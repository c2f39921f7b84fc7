/*
 * Static checks: a null-or-length-zero string test, and a test for whether a char falls in either
 * of two CJK ideograph code ranges.
 */
package com.telvolin.doctor.util;

/**
 * 字符串判断
 */
public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    //是否为汉字（基本区与扩展 A 区）
    public static boolean isChinese(char c) {
        return (c >= 0x4E00 && c <= 0x9FA5) || (c >= 0x3400 && c <= 0x4DB5);
    }
}

/*
 * Checks text against fixed patterns.
 */
package com.telvolin.doctor.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 正则校验
 */
public class RegexUtils {
    //大陆手机号：1 开头，第二位 3-9，共 11 位
    private static final String REGEX_MOBILE = "^1[3-9]\\d{9}$";

    public static boolean isMobilePhone(String mobile) {
        // The empty check comes first, so null input returns false.
        return !TextUtils.isEmpty(mobile) && Pattern.matches(REGEX_MOBILE, mobile);
    }
}

/*
 * Returns the display name: the stored public name with commas removed, so "A,B" becomes "AB", or
 * the real name when that result is empty.
 */
package com.telvolin.doctor.handle;

import android.text.TextUtils;

import com.telvolin.doctor.util.SpUtils;

/**
 * 显示用的名字：有对外用名（存为"姓,名"）时用它（去掉逗号），否则用真实姓名
 */
public class NameHandle {

    public static String getName(SpUtils spUtils) {
        String name = spUtils.getString("yxy_USER_NIKENAME", "").replace(",", "");
        if (TextUtils.isEmpty(name)) {
            name = spUtils.getString("yxy_USER_REALNAME", "");
        }
        return name;
    }
}

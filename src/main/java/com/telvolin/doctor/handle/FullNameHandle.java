/*
 * Takes the surname from a real name: a listed two-character compound surname when the name
 * continues past it, otherwise the first character; null or blank input gives an empty string.
 */
package com.telvolin.doctor.handle;

import android.text.TextUtils;

/**
 * 从真实姓名取出姓（复姓取两个字）
 */
public class FullNameHandle {

    private static final String[] FUXING = {"欧阳", "司马", "上官", "诸葛", "东方", "皇甫", "尉迟", "公孙",
            "慕容", "长孙", "宇文", "司徒", "夏侯", "令狐", "端木", "南宫", "西门", "独孤"};

    public static String getFullName(String realName) {
        String name = realName == null ? "" : realName.trim();
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        for (String fx : FUXING) {
            // The length check keeps a name that is only a compound surname from matching, so it
            // returns its first character instead.
            if (name.startsWith(fx) && name.length() > fx.length()) {
                return fx;
            }
        }
        return name.substring(0, 1);
    }
}

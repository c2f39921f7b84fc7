/*
 * Wraps one named, private SharedPreferences file.
 */
package com.telvolin.doctor.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取，文件名由调用者给出（如 "yxydoctor_system"）
 */
public class SpUtils {
    protected SharedPreferences sp;

    public SpUtils(String name, Context context) {
        // Instances given the same name read and write the same file.
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    //没有存过时返回 ""
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply writes in the background, but a read right after it already sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}

/*
 * Both conversions go straight to the app's GsonUtils, so the chat module parses and writes JSON
 * exactly as the app does.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

/**
 * json 与实体类互转，转给应用的 GsonUtils
 */
public class GsonUtils {

    public static String createGsonString(Object object) {
        return com.telvolin.doctor.util.GsonUtils.createGsonString(object);
    }

    public static <T> T changeGsonToBean(String gsonString, Class<T> cls) {
        return com.telvolin.doctor.util.GsonUtils.changeGsonToBean(gsonString, cls);
    }
}

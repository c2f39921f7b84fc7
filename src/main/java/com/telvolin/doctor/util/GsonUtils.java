/*
 * Converts JSON to and from objects with one shared Gson instance, which Gson allows to be used
 * from many threads.
 */
package com.telvolin.doctor.util;

import com.google.gson.Gson;

/**
 * json 与实体类互转
 */
public class GsonUtils {
    private static final Gson gson = new Gson();

    //实体类（或 Map）转 json
    public static String createGsonString(Object object) {
        return gson.toJson(object);
    }

    //json 转实体类
    public static <T> T changeGsonToBean(String gsonString, Class<T> cls) {
        // Matches JSON keys to field names; keys with no matching field are skipped.
        return gson.fromJson(gsonString, cls);
    }
}

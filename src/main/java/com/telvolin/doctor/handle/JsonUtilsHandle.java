package com.telvolin.doctor.handle;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 请求体 JSON：参数 Map 或参数 bean 转成 JSON 字符串（不转义 = < > 等字符）
 */
public class JsonUtilsHandle {

    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    public static String toJson(Object params) {
        return gson.toJson(params);
    }
}

/*
 * Reads a result code and a single string payload; both keep their defaults when absent.
 */
package com.telvolin.doctor.entity.bean;

/**
 * 只带返回码和字符串 data 的返回（聊天消息存档等）
 */
public class Text2Bean {

    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}

/*
 * Reads only a result code, which is 0 when the response omits it.
 */
package com.telvolin.doctor.entity.bean;

/**
 * 只看返回码的返回（好友、接单、转单等操作）
 */
public class Text3Bean {

    private int code;

    public int getCode() {
        return code;
    }
}

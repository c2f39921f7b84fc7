/*
 * Reads a code, a message and a boolean; a missing boolean reads as false, because the primitive
 * defaults to that.
 */
package com.telvolin.doctor.entity.bean;

/**
 * 返回码、提示文字和布尔结果（验证码、改密码、改名、注销）
 */
public class TextBean {

    private int code;
    private String msg;
    private boolean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isData() {
        return data;
    }
}

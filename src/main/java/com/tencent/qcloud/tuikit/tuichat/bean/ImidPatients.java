/*
 * Response model that exposes only a result code; no other field is mapped.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * 按 IM 账号查患者资料的返回，调用方只看返回码（NewMailListPresenter）
 */
public class ImidPatients {

    private int code;

    public int getCode() {
        return code;
    }
}

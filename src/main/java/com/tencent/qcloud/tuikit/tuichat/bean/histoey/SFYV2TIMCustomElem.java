/*
 * Holds a custom message's payload as a String rather than bytes, so it can be stored as text.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.histoey;

/**
 * 存档消息的自定义元素：自定义消息的 JSON 字符串
 */
public class SFYV2TIMCustomElem {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}

/*
 * Archived text element holding one string, which stays null until setText is called.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.histoey;

/**
 * 存档消息的文字元素
 */
public class SFYV2TIMTextElem {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}

/*
 * Holds one archive label's code, display text and count. Only the text can be read back; the code
 * and count are write-only here.
 */
package com.telvolin.doctor.base;

/**
 * 档案标签：编码、文字和数量（TestValue.getArchivesLable）
 */
public class ArchivesLableBean {

    private String code;
    private String text;
    private int count;

    public void setCode(String code) {
        this.code = code;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setCount(int count) {
        this.count = count;
    }
}

/*
 * Write-only result entry with a code, a title and a value, all stored as text and set one by one.
 */
package com.telvolin.doctor.handle.bean;

/**
 * 报告中的一项结果（TestValue 示例数据）
 */
public class ReportTocBean {

    private String code;
    private String title;
    private String value;

    public void setCode(String code) {
        this.code = code;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

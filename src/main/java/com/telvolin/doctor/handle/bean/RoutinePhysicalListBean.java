/*
 * Write-only row of a checkup table: a number, a combined values text, three text cells and an int
 * flag, each filled by its own setter.
 */
package com.telvolin.doctor.handle.bean;

/**
 * 体检表一行（TestValue 示例数据）
 */
public class RoutinePhysicalListBean {

    private String values;
    private String number;
    private String text1;
    private String text2;
    private String text3;
    /**
     * The only non-text field, so it defaults to 0 when not set.
     */
    private int gzd;

    public void setValues(String values) {
        this.values = values;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public void setText3(String text3) {
        this.text3 = text3;
    }

    public void setGzd(int gzd) {
        this.gzd = gzd;
    }
}

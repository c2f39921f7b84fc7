/*
 * Stores an id and two parallel groups of String values, suffixed 1 and 2, each behind a plain
 * getter and setter. Every field starts null and nothing links the groups, so setting date1 leaves
 * date2 untouched.
 */
package com.telvolin.doctor.handle.bean;

public class LongtermmedicalorderBean {
    private String id;
    private String teme1;
    private String date1;
    private String value1;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate1() {
        return date1;
    }

    public void setDate1(String date1) {
        this.date1 = date1;
    }

    public String getTeme1() {
        return teme1;
    }

    public void setTeme1(String teme1) {
        this.teme1 = teme1;
    }

    public String getValue1() {
        return value1;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }

    public String getDate2() {
        return date2;
    }

    public void setDate2(String date2) {
        this.date2 = date2;
    }

    public String getTeme2() {
        return teme2;
    }

    public void setTeme2(String teme2) {
        this.teme2 = teme2;
    }

    public String getValue2() {
        return value2;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }

    /**
     * Declared after the accessors that use them, which Java allows because a class's fields can
     * be referenced from any of its methods regardless of textual order.
     */
    private String date2;
    private String teme2;
    private String value2;


}

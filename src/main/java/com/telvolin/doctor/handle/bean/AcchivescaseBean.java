/*
 * Plain record for one medical-case row: an id, string year, month and day, three descriptive
 * strings and three name fields, written through setters only.
 */
package com.telvolin.doctor.handle.bean;

/**
 * 病历条目：年月日、诊断、科室、机构（TestValue 示例数据）
 */
public class AcchivescaseBean {

    private String id;
    /**
     * Date parts are Strings here, unlike the int date parts in AcchivescaseIIBean.
     */
    private String nian;
    private String yue;
    private String ri;
    private String zhenduan;
    private String keshi;
    private String jigou;
    /**
     * Three extra name strings; nothing here gives them a fixed meaning.
     */
    private String name1;
    private String name2;
    private String name3;

    public void setId(String id) {
        this.id = id;
    }

    public void setNian(String nian) {
        this.nian = nian;
    }

    public void setYue(String yue) {
        this.yue = yue;
    }

    public void setRi(String ri) {
        this.ri = ri;
    }

    public void setZhenduan(String zhenduan) {
        this.zhenduan = zhenduan;
    }

    public void setKeshi(String keshi) {
        this.keshi = keshi;
    }

    public void setJigou(String jigou) {
        this.jigou = jigou;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public void setName3(String name3) {
        this.name3 = name3;
    }
}

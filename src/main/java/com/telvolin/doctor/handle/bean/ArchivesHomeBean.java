/*
 * Plain record for the personal block of the health-archive home page: an id and a name plus eight
 * more string fields, written through setters only.
 */
package com.telvolin.doctor.handle.bean;

/**
 * 健康档案首页的个人信息（TestValue 示例数据）
 */
public class ArchivesHomeBean {

    private String id;
    private String name;
    /**
     * age and the fields after it are Strings, so any unit or number format is kept exactly as
     * set, and both "35" and "35岁" are accepted.
     */
    private String age;
    private String shengao;
    private String tizhong;
    private String huanyinzhuangtai;
    private String congshihangye;
    private String gongzuoxiguan;
    private String yinshi;
    private String yundong;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setShengao(String shengao) {
        this.shengao = shengao;
    }

    public void setTizhong(String tizhong) {
        this.tizhong = tizhong;
    }

    public void setHuanyinzhuangtai(String huanyinzhuangtai) {
        this.huanyinzhuangtai = huanyinzhuangtai;
    }

    public void setCongshihangye(String congshihangye) {
        this.congshihangye = congshihangye;
    }

    public void setGongzuoxiguan(String gongzuoxiguan) {
        this.gongzuoxiguan = gongzuoxiguan;
    }

    public void setYinshi(String yinshi) {
        this.yinshi = yinshi;
    }

    public void setYundong(String yundong) {
        this.yundong = yundong;
    }
}

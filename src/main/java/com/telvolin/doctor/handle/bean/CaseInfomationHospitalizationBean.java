/*
 * Plain record of a hospital stay: an id, a name and three more string fields, written through
 * setters only.
 */
package com.telvolin.doctor.handle.bean;

/**
 * 住院信息（TestValue 示例数据）
 */
public class CaseInfomationHospitalizationBean {

    private String id;
    private String name;
    private String kebie;
    /**
     * Number-like values are Strings, so leading zeros are kept and "007" stays "007".
     */
    private String chuanghao;
    private String zhuyuznhao;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setKebie(String kebie) {
        this.kebie = kebie;
    }

    public void setChuanghao(String chuanghao) {
        this.chuanghao = chuanghao;
    }

    public void setZhuyuznhao(String zhuyuznhao) {
        this.zhuyuznhao = zhuyuznhao;
    }
}

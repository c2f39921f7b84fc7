/*
 * Holds one message entry. Some fields start with preset values: fodate, openid and logourl as
 * empty strings, isQX and isJG as 1, and teletype as 0. id, title, value, messageType and dataDTO
 * start null. Values are only stored and returned; no method checks or derives anything.
 */
package com.telvolin.doctor.entity.bean;

public class SystemMessage2Bean {
    private String id;
    private String fodate = "";
    /**
     * A boxed Integer starting at 1, while isJG below is a primitive int also starting at 1. Only
     * isQX can be set to null, and unboxing it then throws NullPointerException.
     */
    private Integer isQX = 1;
    private String title;
    private String value;
    private String openid = "";
    private String logourl = "";
    private int isJG = 1;

    /**
     * Holds a DataDTO nested in SysytemMailBean. It is null until set and kept by reference, not
     * copied.
     */
    private SysytemMailBean.DataDTO dataDTO;

    private String messageType;

    /**
     * Primitive int, so it can never be null; an unset bean reports 0.
     */
    private int teletype = 0;

    public SystemMessage2Bean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFodate() {
        return fodate;
    }

    public void setFodate(String fodate) {
        this.fodate = fodate;
    }

    public Integer getIsQX() {
        return isQX;
    }

    public void setIsQX(Integer isQX) {
        this.isQX = isQX;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getLogourl() {
        return logourl;
    }

    public void setLogourl(String logourl) {
        this.logourl = logourl;
    }

    public int getIsJG() {
        return isJG;
    }

    public void setIsJG(int isJG) {
        this.isJG = isJG;
    }

    /**
     * Returns the same DataDTO instance that was set, so changes through it affect this bean.
     */
    public SysytemMailBean.DataDTO getDataDTO() {
        return dataDTO;
    }

    public void setDataDTO(SysytemMailBean.DataDTO dataDTO) {
        this.dataDTO = dataDTO;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public int getTeletype() {
        return teletype;
    }

    public void setTeletype(int teletype) {
        this.teletype = teletype;
    }
}

/*
 * Plain holder for one feature entry: setters fill it, getters read it back, and nothing is
 * checked, so a field never set stays null or 0.
 */
package com.telvolin.doctor.handle.bean;

/**
 * 功能入口：名称、图标资源 id、是否显示新标记
 */
public class MyClickBean {

    private String name;
    private int imageurl;
    /**
     * Kept as an int rather than a boolean, so callers choose which values count as showing the
     * marker.
     */
    private int isNew;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImageurl() {
        return imageurl;
    }

    public void setImageurl(int imageurl) {
        this.imageurl = imageurl;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }
}

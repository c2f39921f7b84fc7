/*
 * Plain holder for a location element: description text and coordinates, with getters and setters.
 * Coordinates default to 0.0 when never set, which also matches a real point at 0,0.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.histoey;

/**
 * 存档消息的位置元素：desc 是位置 JSON（含 Name）
 */
public class SFYV2TIMLocationElem {

    private String desc;
    private double longitude;
    private double latitude;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
}

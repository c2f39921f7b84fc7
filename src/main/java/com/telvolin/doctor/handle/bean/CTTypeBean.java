/*
 * Id and name pair for one image type, written through setters only.
 */
package com.telvolin.doctor.handle.bean;

/**
 * 影像类型（TestValue 示例数据）
 */
public class CTTypeBean {

    private String id;
    private String name;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * Named group of KeyValueBean rows. setList stores the list reference as given, so later changes
 * to that list show through getList.
 */
package com.telvolin.doctor.entity.bean;

import java.util.List;

/**
 * 医生主页一块：块名和其中各行
 */
public class KeyValueBeanList {

    private String name;
    private List<KeyValueBean> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<KeyValueBean> getList() {
        return list;
    }

    public void setList(List<KeyValueBean> list) {
        this.list = list;
    }
}

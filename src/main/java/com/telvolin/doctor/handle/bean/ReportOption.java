/*
 * One group of choices inside a report item; the meaning of type decides how data and select are
 * used. A caller sets the fields, and nothing here checks that select holds only entries of data.
 */
package com.telvolin.doctor.handle.bean;

import java.util.List;

/**
 * 报告填写的一个选项组：type 1 单选、2 多选、3 输入、4 尺寸；data 为可选项，select 为已选
 */
public class ReportOption {

    private int type;
    /**
     * UI flag for whether this group is currently expanded or active; it is separate from what is
     * selected.
     */
    private boolean click;
    private List<String> data;
    /**
     * Stored by reference, so changes made through getSelect show up in this object.
     */
    private List<String> select;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean getClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public List<String> getSelect() {
        return select;
    }

    public void setSelect(List<String> select) {
        this.select = select;
    }
}

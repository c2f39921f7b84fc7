/*
 * List item for a popup: the text shown and whether it is currently selected.
 */
package com.telvolin.doctor.handle.bean;

/**
 * 弹窗列表的一项：文字和是否选中
 */
public class TextNumBean {

    private String value;
    /**
     * Selection state that the list toggles; it starts false.
     */
    private boolean click;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean getClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}

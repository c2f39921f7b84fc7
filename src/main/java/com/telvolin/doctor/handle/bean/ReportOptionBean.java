/*
 * One node of the report-filling tree. A node either branches into children or ends in option
 * groups, depending on down_type, and readers are expected to follow children level by level until
 * they reach a node whose data holds ReportOption groups. Nothing here enforces that only the
 * matching list is set.
 */
package com.telvolin.doctor.handle.bean;

import java.util.List;

/**
 * 报告填写的一项：down_type 1 时 children 是下一级，2 时 data 是选项组（BultrasonographyFragment、OptionActivity）
 */
public class ReportOptionBean {

    private String title;
    /**
     * Depth in the tree; it has a setter but no getter, so it is only stored.
     */
    private int level;
    private boolean click;
    private int down_type;
    private String type;
    /**
     * Child nodes of the same type, which makes the structure recursive; it should be null or
     * empty when down_type is 2.
     */
    private List<ReportOptionBean> children;
    private List<ReportOption> data;
    /**
     * Chosen values for this node as a whole, kept apart from the per-group select lists inside
     * data.
     */
    private List<String> select;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean getClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public int getDown_type() {
        return down_type;
    }

    public void setDown_type(int down_type) {
        this.down_type = down_type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<ReportOptionBean> getChildren() {
        return children;
    }

    public void setChildren(List<ReportOptionBean> children) {
        this.children = children;
    }

    public List<ReportOption> getData() {
        return data;
    }

    public void setData(List<ReportOption> data) {
        this.data = data;
    }

    public List<String> getSelect() {
        return select;
    }

    public void setSelect(List<String> select) {
        this.select = select;
    }
}

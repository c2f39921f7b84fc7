/*
 * Write-only grouping of report items: it has setters only, so once built it can be passed as a
 * whole but not read back through this class.
 */
package com.telvolin.doctor.handle.bean;

import java.util.List;

/**
 * 报告分类及其各项（TestValue 示例数据）
 */
public class ReportBean {

    private String name;
    private String code;
    /**
     * Items of this category; the list is stored as given, not copied.
     */
    private List<ReportTocBean> rtblist;

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setRtblist(List<ReportTocBean> rtblist) {
        this.rtblist = rtblist;
    }
}

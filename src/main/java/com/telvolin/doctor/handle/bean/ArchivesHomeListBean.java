/*
 * One block of the archive home page: a title, three numbered label and value pairs, and two int
 * fields, written through setters only.
 */
package com.telvolin.doctor.handle.bean;

/**
 * 健康档案首页的一块（TestValue 示例数据）
 */
public class ArchivesHomeListBean {

    private String title;
    /**
     * Labels and values pair by number: text1 goes with value1, and so on up to 3.
     */
    private String text1;
    private String value1;
    private String text2;
    private String value2;
    private String text3;
    private String value3;
    /**
     * pageStatus and pageOst are ints with no meaning fixed here; both start at 0.
     */
    private int pageStatus;
    private int pageOst;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }

    public void setText3(String text3) {
        this.text3 = text3;
    }

    public void setValue3(String value3) {
        this.value3 = value3;
    }

    public void setPageStatus(int pageStatus) {
        this.pageStatus = pageStatus;
    }

    public void setPageOst(int pageOst) {
        this.pageOst = pageOst;
    }
}

package com.telvolin.doctor.handle.bean;

/**
 * 检查计划详情中部（TestValue 示例数据）
 */
public class InspectionPlanDetailsCenterBean {

    private String title1;
    private String value1;
    private String title2;
    private String value2;
    private String title3;
    private String value3;
    private String title4;
    private String value4;
    private String title5;
    private String value5;
    private String title6;
    private String value6;

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }

    public void setTitle3(String title3) {
        this.title3 = title3;
    }

    public void setValue3(String value3) {
        this.value3 = value3;
    }

    public void setTitle4(String title4) {
        this.title4 = title4;
    }

    public void setValue4(String value4) {
        this.value4 = value4;
    }

    public void setTitle5(String title5) {
        this.title5 = title5;
    }

    public void setValue5(String value5) {
        this.value5 = value5;
    }

    public void setTitle6(String title6) {
        this.title6 = title6;
    }

    public void setValue6(String value6) {
        this.value6 = value6;
    }
}

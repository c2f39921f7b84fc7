/*
 * Extends the top bean's five title and value pairs with a sixth pair, so a center block carries
 * six pairs in all.
 */
package com.telvolin.doctor.handle.bean;

/**
 * 检查计划详情中部（TestValue 示例数据）：顶部的五组标题与值，再加第六组
 */
public class InspectionPlanDetailsCenterBean extends InspectionPlanDetailsTopBean {

    private String title6;
    private String value6;

    public void setTitle6(String title6) {
        this.title6 = title6;
    }

    public void setValue6(String value6) {
        this.value6 = value6;
    }
}

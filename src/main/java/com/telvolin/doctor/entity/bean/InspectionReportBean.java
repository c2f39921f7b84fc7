/*
 * Inspection report reply carrying only its return code.
 */
package com.telvolin.doctor.entity.bean;

/**
 * 检查报告接口的返回，只看返回码（InspectionReportPresenter）
 */
public class InspectionReportBean {

    private int code;

    public int getCode() {
        return code;
    }
}

/*
 * Write-only scale-diagnosis entry with a text id, a name and an int count, filled through
 * setters.
 */
package com.telvolin.doctor.handle.bean;

/**
 * 量表诊断（TestValue 示例数据）
 */
public class ScaleDiagnosticBean {

    private String id;
    private String name;
    private int number;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}

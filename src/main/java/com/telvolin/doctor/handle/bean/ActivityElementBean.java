/*
 * Holds the fields of one activity entry as plain mutable state: every getter returns the field as
 * last set, with no checks or conversion. Each String field starts null until its setter runs,
 * while the three int fields start at fixed defaults, so a caller that never sets them reads those
 * defaults instead of zero.
 */
package com.telvolin.doctor.handle.bean;

public class ActivityElementBean {
    private String id;
    private String name;
    private String code;
    private String activityname;
    /**
     * Starts at 0, so an instance that never calls setDoctortype reports 0.
     */
    private int doctortype=0;
    /**
     * Starts at 1 rather than 0, so a fresh instance reports 1 from getReportType until
     * setReportType is called.
     */
    private int reportType = 1;
    /**
     * Also starts at 1 and is read by getSignInType until replaced.
     */
    private int signInType =1;
    private String url;
    /**
     * kaishi, jiesu, shengri and timeOfAppointment are kept as raw Strings; nothing here parses or
     * checks their format, so any text set is returned unchanged.
     */
    private String kaishi;
    private String jiesu;
    private String shengri;
    private String timeOfAppointment;
    private String address;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getReportType() {
        return reportType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public int getSignInType() {
        return signInType;
    }

    public void setSignInType(int signInType) {
        this.signInType = signInType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getKaishi() {
        return kaishi;
    }

    public void setKaishi(String kaishi) {
        this.kaishi = kaishi;
    }

    public String getJiesu() {
        return jiesu;
    }

    public void setJiesu(String jiesu) {
        this.jiesu = jiesu;
    }

    public String getShengri() {
        return shengri;
    }

    public void setShengri(String shengri) {
        this.shengri = shengri;
    }

    public String getTimeOfAppointment() {
        return timeOfAppointment;
    }

    public void setTimeOfAppointment(String timeOfAppointment) {
        this.timeOfAppointment = timeOfAppointment;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getDoctortype() {
        return doctortype;
    }

    public void setDoctortype(int doctortype) {
        this.doctortype = doctortype;
    }

    public String getActivityname() {
        return activityname;
    }

    public void setActivityname(String activityname) {
        this.activityname = activityname;
    }
}

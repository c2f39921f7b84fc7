/*
 * Mutable row for one census event in a list, holding display texts, int flags, an int date and
 * the event and reservation ids. The fragment that builds the list sets these through setters, and
 * the view reads them back through getters.
 */
package com.telvolin.doctor.handle.bean;

/**
 * 普查活动一行（HealthCensusFragment 由 ActivityListBean 填入，ArchivesCaseIIView 显示）
 * isGQ 1 = 预约日期已过；isWB 1 = 列表最后一条
 */
public class AcchivescaseIIBean {

    private String names;
    private String jigou;
    private String kemu;
    /**
     * type and isNZ are ints with no meaning fixed in this class; both stay 0 until set.
     */
    private int type;
    private int isNZ;
    /**
     * Per the class comment, 1 marks a past appointment date; the default 0 means not past.
     */
    private int isGQ;
    /**
     * Default 0; per the class comment, only the last row of a list carries 1.
     */
    private int isWB;
    /**
     * Year, month and day are separate plain numbers, such as month 5 and day 9, not a date object
     * or zero-padded text.
     */
    private int nian;
    private int yue;
    private int ri;
    /**
     * Identifiers copied from the source record; both stay null until set.
     */
    private String eventId;
    private String reservationId;

    public String getNames() {
        return names;
    }

    public void setNames(String names) {
        this.names = names;
    }

    public String getJigou() {
        return jigou;
    }

    public void setJigou(String jigou) {
        this.jigou = jigou;
    }

    public String getKemu() {
        return kemu;
    }

    public void setKemu(String kemu) {
        this.kemu = kemu;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsNZ() {
        return isNZ;
    }

    public void setIsNZ(int isNZ) {
        this.isNZ = isNZ;
    }

    public int getIsGQ() {
        return isGQ;
    }

    public void setIsGQ(int isGQ) {
        this.isGQ = isGQ;
    }

    public int getIsWB() {
        return isWB;
    }

    public void setIsWB(int isWB) {
        this.isWB = isWB;
    }

    public int getNian() {
        return nian;
    }

    public void setNian(int nian) {
        this.nian = nian;
    }

    public int getYue() {
        return yue;
    }

    public void setYue(int yue) {
        this.yue = yue;
    }

    public int getRi() {
        return ri;
    }

    public void setRi(int ri) {
        this.ri = ri;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getReservationId() {
        return reservationId;
    }

    public void setReservationId(String reservationId) {
        this.reservationId = reservationId;
    }
}

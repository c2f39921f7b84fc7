/*
 * Plain holder for one appointment's values: a code, status, price text, service and appointment
 * types, two ids and a set of four drawable ids. Status and both types start at 0 and price at
 * "0.00" until set, while code and both ids start null.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.tuichat.R;

public class AppointmentBean {

    //预约码
    private String code;

    //预约状态
    private int appointment_status = 0;

    //金额
    private String price = "0.00";

    // 服务类型
    private int service_type = 0;

    //预约类型
    private int appointment_type = 0;

    private String fimid;

    private String jimid;

    //图片
    private int[] pics = {R.drawable.gjzx, R.drawable.ptjy, R.drawable.ckpd, R.drawable.bmdt};

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getAppointment_status() {
        return appointment_status;
    }

    public void setAppointment_status(int appointment_status) {
        this.appointment_status = appointment_status;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Price is kept as text, so nothing here parses it or checks its format.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public int getService_type() {
        return service_type;
    }

    public void setService_type(int service_type) {
        this.service_type = service_type;
    }

    public int getAppointment_type() {
        return appointment_type;
    }

    public void setAppointment_type(int appointment_type) {
        this.appointment_type = appointment_type;
    }

    public String getFimid() {
        return fimid;
    }

    public void setFimid(String fimid) {
        this.fimid = fimid;
    }

    public String getJimid() {
        return jimid;
    }

    public void setJimid(String jimid) {
        this.jimid = jimid;
    }

    /**
     * Returns the array field itself, not a copy, so a caller writing into it changes what later
     * calls see. There is no setter, so this is the only way its contents change.
     */
    public int[] getPics() {
        return pics;
    }
}

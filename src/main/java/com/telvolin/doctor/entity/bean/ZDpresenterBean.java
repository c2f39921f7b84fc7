/*
 * Collects the fields of an order transfer request: the order, the sending and receiving parties
 * (each as an id, a type and a chat account), plus price and service type. With only setters, the
 * fields are read back through reflection, such as serialization.
 */
package com.telvolin.doctor.entity.bean;

/**
 * 转单请求参数（MakeAppointmenDetailsActivity 选好医生后）
 */
public class ZDpresenterBean {

    private String orderCode;
    private String fromId;
    /**
     * Both type fields are ints, so an unset one reads as 0.
     */
    private int fromType;
    private String fromImUserId;
    private String price;
    private String toId;
    private int toType;
    private String toImUserId;
    private String serviceType;

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public void setFromImUserId(String fromImUserId) {
        this.fromImUserId = fromImUserId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public void setToType(int toType) {
        this.toType = toType;
    }

    public void setToImUserId(String toImUserId) {
        this.toImUserId = toImUserId;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }
}

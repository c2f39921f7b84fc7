/*
 * Request parameters for taking an order: receiver id and type, order code, price, service type,
 * and the IM ids of the receiver, the paying patient and the first doctor. Every field is a
 * write-only String, including price, so amounts are passed as text.
 */
package com.telvolin.doctor.entity.bean;

/**
 * 接单请求参数（MakeAppointmenDetailsActivity.jiedan）
 */
public class JDpresenterBean {

    /**
     * All eight fields start as null, and any field whose setter is not called stays null.
     */
    private String receiverId;
    private String receiverIdType;
    private String orderCode;
    private String price;
    private String serviceType;
    private String receiverImId;
    private String payPatientImId;
    private String firstDoctorImId;

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setReceiverIdType(String receiverIdType) {
        this.receiverIdType = receiverIdType;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setReceiverImId(String receiverImId) {
        this.receiverImId = receiverImId;
    }

    public void setPayPatientImId(String payPatientImId) {
        this.payPatientImId = payPatientImId;
    }

    public void setFirstDoctorImId(String firstDoctorImId) {
        this.firstDoctorImId = firstDoctorImId;
    }
}

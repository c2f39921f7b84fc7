/*
 * Holds one appointment order as parsed from a response: a result code and a data object of order,
 * service, patient, chat-account and status strings. Every value is a plain String read through
 * getters with no conversion or checks, so formatting and parsing are left to the code that shows
 * it.
 */
package com.telvolin.doctor.entity.bean;

/**
 * 预约单详情（MakeAppointmenDetailsActivity）
 */
public class OrderDataBean {

    /**
     * Zero when the response omits it.
     */
    private int code;
    /**
     * Null if the response has no data; read getData() once and check it before using the getters.
     */
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private String appointmentNo;
        private String orderId;
        private String serviceName;
        private String serviceType;
        /**
         * Money is kept as text, so any arithmetic needs the caller to parse it first.
         */
        private String paidMoney;
        /**
         * Both dates are unparsed strings, in whatever format the response uses.
         */
        private String orderDate;
        private String meetDate;
        private String meetRegion;
        private String patientName;
        private String patientAvatar;
        private String patientRegion;
        private String payPatientImId;
        private String firstDoctorImId;
        private String singlePerson;
        /**
         * Each status is stored twice, as a raw value and as a separate display name; nothing here
         * keeps the two in step.
         */
        private String orderReceiverStatus;
        private String orderReceiverStatusName;
        private String arriveStatus;
        private String arriveStatusName;

        public String getAppointmentNo() {
            return appointmentNo;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getServiceName() {
            return serviceName;
        }

        public String getServiceType() {
            return serviceType;
        }

        public String getPaidMoney() {
            return paidMoney;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public String getMeetDate() {
            return meetDate;
        }

        public String getMeetRegion() {
            return meetRegion;
        }

        public String getPatientName() {
            return patientName;
        }

        public String getPatientAvatar() {
            return patientAvatar;
        }

        public String getPatientRegion() {
            return patientRegion;
        }

        public String getPayPatientImId() {
            return payPatientImId;
        }

        public String getFirstDoctorImId() {
            return firstDoctorImId;
        }

        public String getSinglePerson() {
            return singlePerson;
        }

        public String getOrderReceiverStatus() {
            return orderReceiverStatus;
        }

        public String getOrderReceiverStatusName() {
            return orderReceiverStatusName;
        }

        public String getArriveStatus() {
            return arriveStatus;
        }

        public String getArriveStatusName() {
            return arriveStatusName;
        }
    }
}

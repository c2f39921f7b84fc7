/*
 * Holds one examination booking as parsed from a response: a result code and a data object of
 * booking, place, item, notice and patient-contact strings. Only getters exist, and every value is
 * raw text passed through unchanged.
 */
package com.telvolin.doctor.entity.bean;

/**
 * 检查预约单（CheckReservationFormActivity）
 */
public class RequestBean {

    /**
     * Zero when the response omits it.
     */
    private int code;
    /**
     * Null when the response holds no booking, so check it before reading its fields.
     */
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private String reservationCode;
        /**
         * Raw text; no date parsing happens here.
         */
        private String reservationDate;
        private String organizationName;
        private String departmentName;
        private String departmentLocation;
        /**
         * Items and attentions are each a single string, not a list; any splitting is up to the
         * caller.
         */
        private String items;
        private String attentions;
        private String contact;
        private String alineNumber;
        private String patientAvatar;
        private String patientPhoneNumber;

        public String getReservationCode() {
            return reservationCode;
        }

        public String getReservationDate() {
            return reservationDate;
        }

        public String getOrganizationName() {
            return organizationName;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getDepartmentLocation() {
            return departmentLocation;
        }

        public String getItems() {
            return items;
        }

        public String getAttentions() {
            return attentions;
        }

        public String getContact() {
            return contact;
        }

        public String getAlineNumber() {
            return alineNumber;
        }

        public String getPatientAvatar() {
            return patientAvatar;
        }

        public String getPatientPhoneNumber() {
            return patientPhoneNumber;
        }
    }
}

/*
 * Response for a census activity list: a return code and a list of entries. Each entry holds the
 * patient, organization and department names, two int status values, an event id, a record id and
 * a reservation date. The class has only getters, so a value stays null or 0 unless it is filled
 * from outside these methods.
 */
package com.telvolin.doctor.entity.bean;

import java.util.List;

/**
 * 普查活动列表（HealthCensusFragment）
 */
public class ActivityListBean {

    private int code;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    /**
     * Nothing here replaces a missing list, so callers get null whenever data was not filled.
     */
    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        private String patientName;
        private String organizationName;
        private String departmentName;
        /**
         * checkStatus and clockStatus are plain ints, and their values are not interpreted
         * anywhere in this class.
         */
        private int checkStatus;
        private int clockStatus;
        private String eventId;
        private String id;
        private String reservationDate;

        public String getPatientName() {
            return patientName;
        }

        public String getOrganizationName() {
            return organizationName;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public int getClockStatus() {
            return clockStatus;
        }

        public String getEventId() {
            return eventId;
        }

        public String getId() {
            return id;
        }

        public String getReservationDate() {
            return reservationDate;
        }
    }
}

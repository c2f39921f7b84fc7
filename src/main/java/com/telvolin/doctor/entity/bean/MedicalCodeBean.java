/*
 * Census record response nested four levels deep. data holds models, each with a name and a list
 * of organizations; each organization has a full name and a list of events; each event has an id
 * and a list of reservations; each reservation has an id, code, date and time. Every field is
 * read-only and any list may be null. Reaching one reservation therefore means checking each
 * level, for example
 * getData().getModelBeanList().get(0).getOrganizationsList().get(0).getEventsList().get(0).getReservationList().get(0).
 */
package com.telvolin.doctor.entity.bean;

import java.util.List;

/**
 * 普查记录：模块 → 机构 → 活动 → 预约（CensusRecordsActivity、CensusRecordsMechanismActivity）
 */
public class MedicalCodeBean {

    private int code;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private List<ModelBeanListDTO> modelBeanList;

        public List<ModelBeanListDTO> getModelBeanList() {
            return modelBeanList;
        }

        public static class ModelBeanListDTO {

            private String medicalModelName;
            private List<OrganizationsListDTO> organizationsList;

            public String getMedicalModelName() {
                return medicalModelName;
            }

            public List<OrganizationsListDTO> getOrganizationsList() {
                return organizationsList;
            }

            public static class OrganizationsListDTO {

                private String fullName;
                private List<EventsListDTO> eventsList;

                public String getFullName() {
                    return fullName;
                }

                public List<EventsListDTO> getEventsList() {
                    return eventsList;
                }

                public static class EventsListDTO {

                    /**
                     * This event id is the only identifier at the event level, and the
                     * reservations below it each carry their own ids.
                     */
                    private String organizationEventsId;
                    private List<ReservationListDTO> reservationList;

                    public String getOrganizationEventsId() {
                        return organizationEventsId;
                    }

                    public List<ReservationListDTO> getReservationList() {
                        return reservationList;
                    }

                    public static class ReservationListDTO {

                        /**
                         * reservationId and reservationCode are separate strings, and both come
                         * with every reservation.
                         */
                        private String reservationId;
                        private String reservationCode;
                        private String reservationDate;
                        /**
                         * reservationDate and reservationTime are separate Strings with no parsing
                         * here, so any combined timestamp has to be built by the caller.
                         */
                        private String reservationTime;

                        public String getReservationId() {
                            return reservationId;
                        }

                        public String getReservationCode() {
                            return reservationCode;
                        }

                        public String getReservationDate() {
                            return reservationDate;
                        }

                        public String getReservationTime() {
                            return reservationTime;
                        }
                    }
                }
            }
        }
    }
}

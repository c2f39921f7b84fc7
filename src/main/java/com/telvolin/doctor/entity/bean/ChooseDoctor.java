/*
 * Response listing doctors that can be chosen: a code and a list of entries with ids, names,
 * department, title and avatar. Everything is read-only except keshi, which has a setter so a
 * screen can fill in a grouping value after the list arrives.
 */
package com.telvolin.doctor.entity.bean;

import java.util.List;

/**
 * 可转诊的医生列表（ChooseDoctorActivity）；keshi 由页面按科室分组时填入
 */
public class ChooseDoctor {

    private int code;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        private String id;
        private String imUserId;
        private String name;
        private String departmentName;
        /**
         * keshi is the only field in the entry with a setter, so it can be replaced after loading
         * while the other fields stay as received.
         */
        private String keshi;
        private String title;
        private String avatar;
        private String displayName;

        public String getId() {
            return id;
        }

        public String getImUserId() {
            return imUserId;
        }

        public String getName() {
            return name;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getKeshi() {
            return keshi;
        }

        public void setKeshi(String keshi) {
            this.keshi = keshi;
        }

        public String getTitle() {
            return title;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getDisplayName() {
            return displayName;
        }
    }
}

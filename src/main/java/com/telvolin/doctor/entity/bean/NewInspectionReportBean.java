/*
 * Inspection report list with no return code, only data. Each entry holds a report's id, patient
 * name, age, avatar, creation and visit times, department, doctor, event and subject names, and
 * content. content is a String that is not parsed here, so callers decode it themselves.
 */
package com.telvolin.doctor.entity.bean;

import java.util.List;

/**
 * 检查报告（InspectionReportPresenter 从字符串资源 baogao_str2 解析）；content 是各项结果的 JSON 数组
 */
public class NewInspectionReportBean {

    /**
     * With no code field, the only sign of a missing result is that data is null.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        private String id;
        private String patientName;
        /**
         * age and both times are Strings, so no numeric or date checking happens here.
         */
        private String age;
        private String avatar;
        private String createTime;
        private String visitTime;
        private String departmentName;
        private String doctorName;
        private String eventName;
        private String subjectName;
        private String content;

        public String getId() {
            return id;
        }

        public String getPatientName() {
            return patientName;
        }

        public String getAge() {
            return age;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getVisitTime() {
            return visitTime;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getEventName() {
            return eventName;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getContent() {
            return content;
        }
    }
}

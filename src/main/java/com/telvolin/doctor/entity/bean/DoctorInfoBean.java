/*
 * Doctor profile response: a code plus one data object made entirely of read-only Strings. The
 * data holds three titled sections, identity fields (display name, department, title,
 * organization, avatar), skill titles and contents, qualifications, and docotorHonor. Values are
 * returned exactly as stored, and a missing one reads as null.
 */
package com.telvolin.doctor.entity.bean;

/**
 * 医生主页资料（DoctorHomePageActivity）
 */
public class DoctorInfoBean {

    private int code;
    /**
     * data stays null unless it is filled, and getData returns it unchecked.
     */
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        /**
         * The first two sections pair a title name with a content field. The third pairs
         * titleThreeName with titleThree, and there is no contentThree field.
         */
        private String titleOneName;
        private String contentOne;
        private String titleTwoName;
        private String contentTwo;
        private String titleThreeName;
        private String titleThree;
        private String displayName;
        private String departmentName;
        private String title;
        private String organizationName;
        private String avatar;
        /**
         * The skill part has two title names but three contents, and no doctorSkillTitleThreeName
         * exists, so the third content has no title field of its own.
         */
        private String doctorSkillTitleOneName;
        private String doctorSkillContentOne;
        private String doctorSkillTitleTwoName;
        private String doctorSkillContentTwo;
        private String doctorSkillContentThree;
        private String doctorQualifications;
        /**
         * The field and its getter getDocotorHonor keep this spelling, and callers must use it
         * exactly as written.
         */
        private String docotorHonor;

        public String getTitleOneName() {
            return titleOneName;
        }

        public String getContentOne() {
            return contentOne;
        }

        public String getTitleTwoName() {
            return titleTwoName;
        }

        public String getContentTwo() {
            return contentTwo;
        }

        public String getTitleThreeName() {
            return titleThreeName;
        }

        public String getTitleThree() {
            return titleThree;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getTitle() {
            return title;
        }

        public String getOrganizationName() {
            return organizationName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getDoctorSkillTitleOneName() {
            return doctorSkillTitleOneName;
        }

        public String getDoctorSkillContentOne() {
            return doctorSkillContentOne;
        }

        public String getDoctorSkillTitleTwoName() {
            return doctorSkillTitleTwoName;
        }

        public String getDoctorSkillContentTwo() {
            return doctorSkillContentTwo;
        }

        public String getDoctorSkillContentThree() {
            return doctorSkillContentThree;
        }

        public String getDoctorQualifications() {
            return doctorQualifications;
        }

        public String getDocotorHonor() {
            return docotorHonor;
        }
    }
}

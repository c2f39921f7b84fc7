/*
 * Read-only response model: a result code plus one doctor record with ids, name, avatar, title,
 * type, organization, department and phone number.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * 按 IM 账号查到的医生资料（DoctorActivity、MailInfoActivity、聊天页）
 */
public class ImidBean {

    private int code;
    /**
     * Stays null when no record was filled in, so check getData before reading any field.
     */
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    /**
     * Every field is a String, including doctorType; the chat page, by contrast, reads the user
     * type as an int from its preferences.
     */
    public static class DataDTO {

        private String id;
        private String imUserId;
        private String name;
        private String avatar;
        private String title;
        private String doctorType;
        private String organizationName;
        private String departmentName;
        private String phoneNumber;

        public String getId() {
            return id;
        }

        public String getImUserId() {
            return imUserId;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getTitle() {
            return title;
        }

        public String getDoctorType() {
            return doctorType;
        }

        public String getOrganizationName() {
            return organizationName;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }
    }
}

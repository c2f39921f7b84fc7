/*
 * Response from login and the user's own profile: a code, a message and one data object. The data
 * holds the session token, the user id and IM user id, phone, doctor type, real name and nick
 * name, avatar, signature, and organization and department ids with their names. Every field is
 * read-only, so the object only carries what it received.
 */
package com.telvolin.doctor.entity.bean;

/**
 * 登录和我的资料接口的返回（Login2Activity、MyInfoPresenter、UserLoginHandle）
 */
public class LoginNewBean {

    private int code;
    /**
     * msg is the only top-level text field and sits beside the numeric code.
     */
    private String msg;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        /**
         * token is the only credential field. doctorType is a String here, so callers must compare
         * it as text.
         */
        private String token;
        private String id;
        private String imUserId;
        private String phone;
        private String doctorType;
        private String realName;
        private String nickName;
        private String avatar;
        private String signature;
        private String organizationId;
        private String organizationName;
        private String departmentId;
        private String departmentName;

        public String getToken() {
            return token;
        }

        public String getId() {
            return id;
        }

        public String getImUserId() {
            return imUserId;
        }

        public String getPhone() {
            return phone;
        }

        public String getDoctorType() {
            return doctorType;
        }

        public String getRealName() {
            return realName;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getSignature() {
            return signature;
        }

        public String getOrganizationId() {
            return organizationId;
        }

        public String getOrganizationName() {
            return organizationName;
        }

        public String getDepartmentId() {
            return departmentId;
        }

        public String getDepartmentName() {
            return departmentName;
        }
    }
}

/*
 * Holds a result code and, under data, the invitation code string; data is null when the response
 * lacks it.
 */
package com.telvolin.doctor.entity.bean;

/**
 * 我的邀请码
 */
public class YaoQingMaBean {

    private int code;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private String invitationCode;

        public String getInvitationCode() {
            return invitationCode;
        }
    }
}

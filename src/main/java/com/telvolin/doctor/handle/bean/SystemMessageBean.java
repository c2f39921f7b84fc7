/*
 * Models a message response: a status, success flag, msg, msgDev, token and openid sit beside a
 * list of ResponseDTO entries. Each accessor reads or writes its field directly, so getResponse
 * returns the same list object passed to setResponse, and a caller that changes that list changes
 * this bean's contents. The top-level fields use boxed types, so status and success start null and
 * auto-unboxing them without a check throws NullPointerException.
 */
package com.telvolin.doctor.handle.bean;

import java.util.List;

/**
 * 系统消息 实体类
 */

public class SystemMessageBean {
    private Integer status;
    /**
     * A Boolean, not boolean, so getSuccess can return null as well as true or false; a test such
     * as if (getSuccess()) throws when it is null.
     */
    private Boolean success;
    private String msg;
    private String msgDev;
    private String token;
    private String openid;
    private List<ResponseDTO> response;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsgDev() {
        return msgDev;
    }

    public void setMsgDev(String msgDev) {
        this.msgDev = msgDev;
    }

    public List<ResponseDTO> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseDTO> response) {
        this.response = response;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    /**
     * A static nested class, so an instance needs no enclosing SystemMessageBean; its inline field
     * initialisers run whenever the no-argument constructor creates it.
     */
    public static class ResponseDTO {
        /**
         * Each accessor mirrors its field name exactly, including the relation_Sys prefix and
         * underscore, so renaming a field means renaming its getter and setter pair too.
         */
        private String relation_SysMessageID;
        private String relation_SysTitle;
        private String relation_SysContent;
        private Integer relation_SysType;
        private String relation_SysParameters;
        private String relation_SysCreatDate;
        /**
         * Starts at 0, so an entry whose read state is never set reports 0.
         */
        private Integer relation_SysIsRead = 0;
        private Integer relation_SysDocOrPat;
        /**
         * Starts as an empty string rather than null, so getFodate returns null only after
         * setFodate(null).
         */
        private String fodate = "";
        /**
         * isQX starts at 1 and isBT at 2; both are boxed, so a setter can still replace them with
         * null.
         */
        private Integer isQX = 1;//缺省
        private Integer isBT = 2;//缺省


        public String getRelation_SysMessageID() {
            return relation_SysMessageID;
        }

        public void setRelation_SysMessageID(String relation_SysMessageID) {
            this.relation_SysMessageID = relation_SysMessageID;
        }

        public String getRelation_SysTitle() {
            return relation_SysTitle;
        }

        public void setRelation_SysTitle(String relation_SysTitle) {
            this.relation_SysTitle = relation_SysTitle;
        }

        public String getRelation_SysContent() {
            return relation_SysContent;
        }

        public void setRelation_SysContent(String relation_SysContent) {
            this.relation_SysContent = relation_SysContent;
        }

        public Integer getRelation_SysType() {
            return relation_SysType;
        }

        public void setRelation_SysType(Integer relation_SysType) {
            this.relation_SysType = relation_SysType;
        }

        public String getRelation_SysParameters() {
            return relation_SysParameters;
        }

        public void setRelation_SysParameters(String relation_SysParameters) {
            this.relation_SysParameters = relation_SysParameters;
        }

        public String getRelation_SysCreatDate() {
            return relation_SysCreatDate;
        }

        public void setRelation_SysCreatDate(String relation_SysCreatDate) {
            this.relation_SysCreatDate = relation_SysCreatDate;
        }

        public Integer getRelation_SysIsRead() {
            return relation_SysIsRead;
        }

        public void setRelation_SysIsRead(Integer relation_SysIsRead) {
            this.relation_SysIsRead = relation_SysIsRead;
        }

        public Integer getRelation_SysDocOrPat() {
            return relation_SysDocOrPat;
        }

        public void setRelation_SysDocOrPat(Integer relation_SysDocOrPat) {
            this.relation_SysDocOrPat = relation_SysDocOrPat;
        }

        public Integer getIsQX() {
            return isQX;
        }

        public void setIsQX(Integer isQX) {
            this.isQX = isQX;
        }

        public String getFodate() {
            return fodate;
        }

        public void setFodate(String fodate) {
            this.fodate = fodate;
        }

        public Integer getIsBT() {
            return isBT;
        }

        public void setIsBT(Integer isBT) {
            this.isBT = isBT;
        }
    }
}

/*
 * Holds a version check response: a code and a data object with version text, a force flag and a
 * download link.
 */
package com.telvolin.doctor.entity.bean;

/**
 * 版本检查结果（SJHandle）；forceUpdate 为 1 时强制更新
 */
public class UpdateInfo {

    private int code;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private String version;
        /**
         * This is an int, so a missing value reads as 0, which is not the forcing value 1.
         */
        private int forceUpdate;
        private String url;

        public String getVersion() {
            return version;
        }

        public int getForceUpdate() {
            return forceUpdate;
        }

        public String getUrl() {
            return url;
        }
    }
}

/*
 * Wraps one news detail response, from which only the body text in data.content is read.
 */
package com.telvolin.doctor.entity.bean;

/**
 * 资讯详情（NewspaperDetailsActivity）
 */
public class NewspaperDetails {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private String content;

        public String getContent() {
            return content;
        }
    }
}

/*
 * Read-only response model: a result code and a list of entries, each holding a title, a type and
 * the phrase text. No setters or constructors fill the fields here.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.util.List;

/**
 * 常用语：标题 → 类型 → 语句（CommonWordsDoctorActivity、CommonWordsDaozhenActivity）
 */
public class CommonWordsBean {

    private int code;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        private String title;
        private String type;
        private String commonWords;

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getCommonWords() {
            return commonWords;
        }
    }
}

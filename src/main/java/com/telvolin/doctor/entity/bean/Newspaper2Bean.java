/*
 * Holds one parsed page of news items: a result code and a data object with the page's records.
 * Only getters exist, so values come solely from whatever filled the object, such as JSON parsing,
 * and otherwise stay at their defaults.
 */
package com.telvolin.doctor.entity.bean;

import java.util.List;

/**
 * 资讯列表一页（NewspaperFragment）
 */
public class Newspaper2Bean {

    /**
     * Defaults to 0 when the response carries no code.
     */
    private int code;
    /**
     * Null when the response has no data, so check it before calling getData().getRecords().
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
         * May be null as well as empty, so check both before iterating.
         */
        private List<RecordsDTO> records;

        public List<RecordsDTO> getRecords() {
            return records;
        }

        public static class RecordsDTO {

            private String id;
            private String title;
            private String author;
            private String creator;
            /**
             * Kept as raw text; nothing here parses it into a date.
             */
            private String createdAt;
            private String coverUrl;
            private String videoUrl;
            private String content;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getAuthor() {
                return author;
            }

            public String getCreator() {
                return creator;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public String getContent() {
                return content;
            }
        }
    }
}

/*
 * Request parameters for a news list: page holds a page size and a current page number, and data
 * holds a type. Every field is write-only and can only be filled through the setters.
 */
package com.telvolin.doctor.entity.bean;

/**
 * 资讯列表请求参数：分页和类型（NewspaperFragment）
 */
public class BaoziSetBean {

    /**
     * page and data stay null until their setters are called.
     */
    private PageDTO page;
    private DataDTO data;

    public void setPage(PageDTO page) {
        this.page = page;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        private int type;

        public void setType(int type) {
            this.type = type;
        }
    }

    public static class PageDTO {

        private int size;
        private int current;

        public void setSize(int size) {
            this.size = size;
        }

        public void setCurrent(int current) {
            this.current = current;
        }
    }
}

/*
 * Builds the paged request for income and expense entries; with only setters, its fields are read
 * back only through reflection, such as serialization.
 */
package com.telvolin.doctor.entity.bean;

/**
 * 收支明细请求参数：分页、医生 id 和收支类型
 */
public class RevenueExpenditureParameter {

    private PageDTO page;
    private DataDTO data;

    public void setPage(PageDTO page) {
        this.page = page;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        private String doctorId;
        /**
         * Any string is accepted; nothing here limits it to known types.
         */
        private String status;

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    public static class PageDTO extends BaoziSetBean.PageDTO {
    }
}

/*
 * Builds the paging and doctor-id request for an order list; with only setters, the fields are
 * read back only through reflection, for example when the object is serialized.
 */
package com.telvolin.doctor.entity.bean;

/**
 * 我的订单请求参数：分页和医生 id（MyOrderListActivity）
 */
public class PageSelectBean {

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

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }
    }

    /**
     * Has the same fields as BaoziSetBean.PageDTO, under this class's own type.
     */
    public static class PageDTO extends BaoziSetBean.PageDTO {
    }
}

/*
 * Holds one work entry's display values, all initialised inline so a new instance already carries
 * sample text, a price string and three image links. Getters return the fields directly: getTnames
 * and getUrls hand back the backing arrays, so writing into a returned array changes this bean's
 * contents.
 */
package com.telvolin.doctor.handle.bean;

public class ViewWorkBean {
    /**
     * orsertype, ordertstatus and handlestatus each start at 0 until their setters run.
     */
    private int orsertype=0;
    private int ordertstatus=0;
    private int handlestatus=0;
    private String jigopu="示例市第一医院";
    private String name="李明医生";
    private String hmdate="2022.10.12 14:00";
    /**
     * Price is kept as a String, so a caller needing arithmetic must parse it first.
     */
    private String price="420";

    public int getOrsertype() {
        return orsertype;
    }

    public void setOrsertype(int orsertype) {
        this.orsertype = orsertype;
    }

    public int getOrdertstatus() {
        return ordertstatus;
    }

    public void setOrdertstatus(int ordertstatus) {
        this.ordertstatus = ordertstatus;
    }

    public int getHandlestatus() {
        return handlestatus;
    }

    public void setHandlestatus(int handlestatus) {
        this.handlestatus = handlestatus;
    }

    public String getJigopu() {
        return jigopu;
    }

    public void setJigopu(String jigopu) {
        this.jigopu = jigopu;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHmdate() {
        return hmdate;
    }

    public void setHmdate(String hmdate) {
        this.hmdate = hmdate;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getUrlnumber() {
        return urlnumber;
    }

    public void setUrlnumber(int urlnumber) {
        this.urlnumber = urlnumber;
    }

    public String[] getTnames() {
        return tnames;
    }

    public void setTnames(String[] tnames) {
        this.tnames = tnames;
    }

    public String[] getUrls() {
        return urls;
    }

    public void setUrls(String[] urls) {
        this.urls = urls;
    }

    /**
     * Starts at 0 and is not tied to urls.length; setUrlnumber accepts any int, including values
     * past the three entries in urls.
     */
    private int urlnumber=0;
    /**
     * Holds four entries while urls holds three, so the two arrays do not line up one to one.
     */
    private String[] tnames={"高级咨询","就医陪同","窗口排队","帮忙打听"};
    private String[] urls={"https://img2.baidu.com/it/u=857028956,2446395278&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=800",
            "https://img1.baidu.com/it/u=1248318631,199758439&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500",
            "https://img0.baidu.com/it/u=3622751577,4273801774&fm=253&fmt=auto&app=138&f=JPEG?w=508&h=500"
            };
}

/*
 * Holds one transaction record whose fields start with fixed preset values, so a new instance is
 * already filled: orsertype 0, price "310", a fixed hmdate text, four tnames entries and ids 0.
 */
package com.telvolin.doctor.entity.bean;

public class RevenueExpenditureBean {
    //交易类型 0=收入 1=支出
    private int orsertype = 0;

    private String price = "310";

    private String hmdate = "2022.10.08 15:20";

    /**
     * Each instance gets its own new four-element array from this initializer.
     */
    private String[] tnames = {"高级咨询", "就医陪同","窗口排队","帮忙打听"};

    private int ids = 0;

    public RevenueExpenditureBean() {
    }

    public int getOrsertype() {
        return orsertype;
    }

    public void setOrsertype(int orsertype) {
        this.orsertype = orsertype;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getHmdate() {
        return hmdate;
    }

    public void setHmdate(String hmdate) {
        this.hmdate = hmdate;
    }

    /**
     * Returns the array itself, so writing an element through the result changes this bean.
     */
    public String[] getTnames() {
        return tnames;
    }

    public void setTnames(String[] tnames) {
        this.tnames = tnames;
    }

    public int getIds() {
        return ids;
    }

    public void setIds(int ids) {
        this.ids = ids;
    }
}

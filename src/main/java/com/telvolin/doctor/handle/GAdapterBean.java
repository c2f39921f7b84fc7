/*
 * Plain data holder for one banner page, filled through setters and read back through getters by
 * the code that builds the page.
 */
package com.telvolin.doctor.handle;

/**
 * BannerView 一页的数据：标题 name、说明 value、图片地址 imageurls、序号 vidiourl
 */
public class GAdapterBean {

    private String name;
    private String value;
    private String imageurls;
    /**
     * Stored as an int sequence number, not as text; only a setter exists for it here.
     */
    private int vidiourl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getImageurls() {
        return imageurls;
    }

    public void setImageurls(String imageurls) {
        this.imageurls = imageurls;
    }

    public void setVidiourl(int vidiourl) {
        this.vidiourl = vidiourl;
    }
}

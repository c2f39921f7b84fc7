/*
 * One search result on the add-friend page: name, avatar url, address, phone, IM id and friend
 * status, plus an int type.
 */
package com.telvolin.doctor.handle.bean;

/**
 * 添加好友页的一条搜索结果（AddFriendsActivity 由 FriendSearchBean 填入）
 */
public class FriendsBean {

    private String name;
    /**
     * type and tele can only be written; no getter reads them here.
     */
    private int type;
    private String url;
    private String address;
    private String tele;
    private String imid;
    /**
     * Friend status is a String rather than a boolean, so callers compare it by its text.
     */
    private String isFriends;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setTele(String tele) {
        this.tele = tele;
    }

    public String getImid() {
        return imid;
    }

    public void setImid(String imid) {
        this.imid = imid;
    }

    public String getIsFriends() {
        return isFriends;
    }

    public void setIsFriends(String isFriends) {
        this.isFriends = isFriends;
    }
}

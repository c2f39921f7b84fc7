/*
 * Holds one follow record between two IM users: the from side is the user who follows and the to
 * side the one followed, each with an ID, display name and avatar URL, plus a status and a request
 * message. Every field is a String with a getter and setter that store and return it unchanged
 * with no checks, so any of them may be null. Field names serve as the Gson JSON keys, except
 * toHeaderUrl, which is mapped by @SerializedName.
 */
package com.telvolin.doctor.entity.bean;

import com.google.gson.annotations.SerializedName;

public class FriendsAddBean {

    //关注用户ID
    private String fromImId;
    //被关注用户ID
    private String toImId;
    //关注用户备注
    private String fromDisPlayName;
    //收到关注用户备注
    private String toDisPlayName;
    //状态
    private String status;
    //申请消息
    private String sendMessage;
    //用户关注头像
    private String fromheaderUrl;
    //被关注用户头像
    @SerializedName("ToHeaderUrl")
    private String toHeaderUrl;


    public String getFromImId() {
        return fromImId;
    }

    public void setFromImId(String fromImId) {
        this.fromImId = fromImId;
    }

    public String getToImId() {
        return toImId;
    }

    public void setToImId(String toImId) {
        this.toImId = toImId;
    }

    public String getToDisPlayName() {
        return toDisPlayName;
    }

    public void setToDisPlayName(String toDisPlayName) {
        this.toDisPlayName = toDisPlayName;
    }

    public String getFromDisPlayName() {
        return fromDisPlayName;
    }

    public void setFromDisPlayName(String fromDisPlayName) {
        this.fromDisPlayName = fromDisPlayName;
    }

    /**
     * status is free text; nothing here limits it to known values, so callers compare the string
     * exactly as the server sends it.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSendMessage() {
        return sendMessage;
    }

    public void setSendMessage(String sendMessage) {
        this.sendMessage = sendMessage;
    }

    /**
     * The JSON key is fromheaderUrl with a lower-case h, unlike ToHeaderUrl on the other side;
     * renaming this field changes the key it reads.
     */
    public String getFromheaderUrl() {
        return fromheaderUrl;
    }

    public void setFromheaderUrl(String fromheaderUrl) {
        this.fromheaderUrl = fromheaderUrl;
    }

    public String getToHeaderUrl() {
        return toHeaderUrl;
    }

    public void setToHeaderUrl(String toHeaderUrl) {
        this.toHeaderUrl = toHeaderUrl;
    }
}

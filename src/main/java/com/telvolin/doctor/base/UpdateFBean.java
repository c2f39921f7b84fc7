/*
 * Carries one message record that Gson reads from or writes to JSON: send time, a status code, the
 * message text, sender and receiver avatar URLs, IM ids and display names. Each field has only a
 * plain getter and setter, so JSON keys follow the field names except where an annotation
 * overrides them.
 */
package com.telvolin.doctor.base;

import com.google.gson.annotations.SerializedName;

public class UpdateFBean {
    private String sendTime;

    /**
     * An int, so it reads as 0 when the JSON lacks the key or when it is never set.
     */
    private int status ;
    private String sendMessage ;
    /**
     * With no annotation, Gson uses the field name as the key, so this expects "fromheaderUrl"
     * with a lowercase "h".
     */
    private String fromheaderUrl;
    /**
     * Gson maps this field to the key "ToHeaderUrl" with a capital T. Without the annotation it
     * would look for "toHeaderUrl" and leave the field null.
     */
    @SerializedName("ToHeaderUrl")
    private String toHeaderUrl;
    private String fromImId;
    private String toImId;
    private String toDisPlayName;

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
     * Declared below its accessors. Java and Gson treat it like the other fields regardless of
     * where it sits.
     */
    private String fromDisPlayName;

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSendMessage() {
        return sendMessage;
    }

    public void setSendMessage(String sendMessage) {
        this.sendMessage = sendMessage;
    }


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

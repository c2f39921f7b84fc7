/*
 * Groups a MyMessage with extra data kept alongside it: a text field, a list of image URLs, a
 * message id and a date string. Every member is a plain getter or setter with no logic of its own.
 */
package com.telvolin.doctor.base;

import com.tencent.qcloud.tuikit.tuichat.bean.histoey.MyMessage;

import java.util.ArrayList;

public class MyMessageHistory {
    private MyMessage myMessage;
    /**
     * Starts as an empty string, so getFanyi returns "" rather than null when it was never set.
     * dates below behaves the same way.
     */
    private String fanyi="";
    /**
     * No list is created here, so getImageurls returns null until setImageurls runs. The setter
     * stores the caller's list itself, so later changes to it show through.
     */
    private ArrayList<String> imageurls;
    private String msgid;
    private String dates="";

    public ArrayList<String> getImageurls() {
        return imageurls;
    }

    public void setImageurls(ArrayList<String> imageurls) {
        this.imageurls = imageurls;
    }

    public MyMessage getMyMessage() {
        return myMessage;
    }
    
    public void setMyMessage(MyMessage myMessage) {
        this.myMessage = myMessage;
    }
    
    public String getFanyi() {
        return fanyi;
    }
    
    public void setFanyi(String fanyi) {
        this.fanyi = fanyi;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public String getMsgid() {
        return msgid;
    }

    public String getDates() {
        return dates;
    }

    public void setDates(String dates) {
        this.dates = dates;
    }
}

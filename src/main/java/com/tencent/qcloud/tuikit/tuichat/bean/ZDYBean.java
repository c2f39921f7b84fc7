/*
 * Wraps one CYYReturnBean under an int type whose initializer gives 5 unless a setter or
 * deserializer replaces it.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class ZDYBean implements Serializable {


    /**
     * Type : 5
     * Messages : {"部位症状":[],"主观描述":[],"体格检查":[]}
     */

    private int Type=5;
    private CYYReturnBean Messages;

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public CYYReturnBean getMessages() {
        return Messages;
    }

    public void setMessages(CYYReturnBean Messages) {
        this.Messages = Messages;
    }
}

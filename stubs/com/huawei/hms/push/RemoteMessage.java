// Stand-in for Huawei push HMS (com.huawei.hms.push): only the members this app calls.
package com.huawei.hms.push;

import android.os.Bundle;

/** 收到的一条推送消息（消息 id 与数据） */
public class RemoteMessage {
    private final String messageId;
    private final String data;

    public RemoteMessage(Bundle bundle) {
        messageId = bundle.getString(HmsMessageService.EXTRA_MESSAGE_ID);
        data = bundle.getString(HmsMessageService.EXTRA_DATA);
    }

    public String getMessageId() {
        return messageId;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "RemoteMessage{messageId=" + messageId + ", data=" + data + "}";
    }
}

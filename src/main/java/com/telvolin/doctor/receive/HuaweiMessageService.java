/*
 * Handles HMS push callbacks for sent, delivered and received messages and for new tokens. Each
 * override calls the superclass first and then writes one MLog line, and no state is kept between
 * calls.
 */
package com.telvolin.doctor.receive;

import android.os.Bundle;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.telvolin.doctor.util.MLog;

/**
 * 华为推送服务
 */
public class HuaweiMessageService extends HmsMessageService {

    @Override
    public void onMessageSent(String string) {
        super.onMessageSent(string);
        MLog.i("HuaweiMessageService--onMessageSent--string:" + string);
    }

    @Override
    public void onNewToken(String string, Bundle bundle) {
        // The Bundle argument goes to the one-argument super overload without the bundle, so only
        // the token string reaches the superclass.
        super.onNewToken(string);
        MLog.i("HuaweiMessageService--onNewToken--string:" + string);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // toString is called directly on the message, so a null message would throw
        // NullPointerException after the superclass call has run.
        MLog.i("HuaweiMessageService--onMessageReceived--RemoteMessage:" + remoteMessage.toString());
    }

    @Override
    public void onMessageDelivered(String string, Exception exception) {
        super.onMessageDelivered(string, exception);
        MLog.i("HuaweiMessageService--onMessageDelivered--string:" + string);
    }
}

// Stand-in for Huawei push HMS (com.huawei.hms.push): only the members this app calls.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * 推送服务基类：onStartCommand 按 extra message_type 分发：new_token → onNewToken，
 * received → onMessageReceived，sent → onMessageSent，delivery → onMessageDelivered。
 */
public class HmsMessageService extends Service {

    public static final String ACTION_MESSAGING_EVENT = "com.huawei.push.action.MESSAGING_EVENT";
    public static final String EXTRA_MESSAGE_TYPE = "message_type";
    public static final String EXTRA_TOKEN = "device_token";
    public static final String EXTRA_MESSAGE_ID = "message_id";
    public static final String EXTRA_DATA = "message_body";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent != null && intent.getExtras() != null ? intent.getExtras() : new Bundle();
        String type = extras.getString(EXTRA_MESSAGE_TYPE, "");
        String messageId = extras.getString(EXTRA_MESSAGE_ID);
        if ("new_token".equals(type)) {
            onNewToken(extras.getString(EXTRA_TOKEN), extras);
        } else if ("received".equals(type)) {
            onMessageReceived(new RemoteMessage(extras));
        } else if ("sent".equals(type)) {
            onMessageSent(messageId);
        } else if ("delivery".equals(type)) {
            // This stub always passes a null exception, whereas in HMS a non-null one reports a
            // failed delivery.
            onMessageDelivered(messageId, null);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onMessageSent(String msgId) {
    }

    public void onMessageDelivered(String msgId, Exception exception) {
    }

    public void onNewToken(String token) {
    }

    public void onNewToken(String token, Bundle bundle) {
        onNewToken(token);
    }
}

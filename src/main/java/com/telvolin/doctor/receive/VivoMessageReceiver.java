/*
 * Handles the vivo push SDK's callbacks. A notification click reads the "ext" string from the
 * message parameters and opens PushHandleActivity with it. Pass-through messages and registration
 * IDs are only logged. Each override calls the superclass before doing its own work.
 */
package com.telvolin.doctor.receive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;
import com.telvolin.doctor.activity.PushHandleActivity;
import com.telvolin.doctor.util.MLog;

import java.util.Map;

/**
 * VIVO 推送
 */
public class VivoMessageReceiver extends OpenClientPushMessageReceiver {

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
        super.onNotificationMessageClicked(context, message);
        try {
            MLog.i("VivoMessageReceiver--onNotificationMessageClicked--String:" + message.toString());
            // getParams returns a raw Map, so the String cast throws ClassCastException if "ext"
            // holds another type. A null map throws NullPointerException. The catch below only
            // logs either failure.
            Map map = message.getParams();
            String value = (String) map.get("ext");
            MLog.i("VivoMessageReceiver--onNotificationMessageClicked--value:" + value);
            // Starting an activity from a receiver context needs FLAG_ACTIVITY_NEW_TASK. Any failure
            // is only logged.
            Intent intent = new Intent(context, PushHandleActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            // The value goes on under the same "ext" key. It is null when the parameters had no
            // such key, and the activity is still started in that case.
            bundle.putString("ext", value);
            intent.putExtras(bundle);
            context.startActivity(intent);
        } catch (Exception e) {
            MLog.i("VivoMessageReceiver--onNotificationMessageClicked--error:" + e.toString());
        }
    }

    @Override
    public void onTransmissionMessage(Context context, UnvarnishedMessage message) {
        super.onTransmissionMessage(context, message);
        MLog.i("VivoMessageReceiver--onTransmissionMessage--String:" + message.toString());
    }

    @Override
    public void onReceiveRegId(Context context, String regId) {
        super.onReceiveRegId(context, regId);
        // The registration ID is only logged. This class does not store it.
        MLog.i("VivoMessageReceiver--onReceiveRegId--regId:" + regId);
    }
}

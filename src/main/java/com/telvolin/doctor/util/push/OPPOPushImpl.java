/*
 * Receives the push SDK's result callbacks through ICallBackResultService and only logs each
 * response code and value through MLog; no callback stores anything or changes state.
 * createNotificationChannel is separate: it registers a notification channel on API 26 and up,
 * which the platform needs before notifications can be posted to that channel.
 */
package com.telvolin.doctor.util.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.heytap.msp.push.callback.ICallBackResultService;
import com.telvolin.doctor.util.MLog;

public class OPPOPushImpl implements ICallBackResultService {

    private static final String TAG = "OPPOPushImpl";

    public OPPOPushImpl() {
    }

    @Override
    public void onRegister(int responseCode, String registerID) {
        // The registration ID is only written to the log here and is not kept anywhere in this
        // class.
        MLog.i("onRegister responseCode: "+responseCode+" registerID: "+registerID);
    }

    @Override
    public void onUnRegister(int responseCode) {
        MLog.i("onUnRegister responseCode: "+responseCode);
    }

    @Override
    public void onSetPushTime(int responseCode, String s) {
        MLog.i("onSetPushTime responseCode: "+responseCode+" s: "+s);
    }

    @Override
    public void onGetPushStatus(int responseCode, int status) {
        MLog.i("onGetPushStatus responseCode: "+responseCode+" status: "+status);
    }

    @Override
    public void onGetNotificationStatus(int responseCode, int status) {
        MLog.i("onGetNotificationStatus responseCode: "+responseCode+" status: "+status);
    }

    /**
     * Calling this again with the same channel ID updates the existing channel's name and
     * description instead of adding a second channel, so it can be called on every start.
     */
    public void createNotificationChannel(Context context) {
        // Notification channels exist only from API 26, so on older versions this method does
        // nothing and notifications need no channel.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notifyChannel = new NotificationChannel("yunxingyiuser", "oppotest", NotificationManager.IMPORTANCE_DEFAULT);
            notifyChannel.setDescription("this is opptest");
            NotificationManager nManager = context.getSystemService(NotificationManager.class);
            nManager.createNotificationChannel(notifyChannel);
        }

    }

}

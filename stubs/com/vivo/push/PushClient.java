// Stand-in for vivo push (com.vivo.push): only the members this app calls.
package com.vivo.push;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import java.nio.charset.Charset;
import java.util.UUID;

/**
 * vivo 推送客户端：turnOnPush 在主线程回调 onStateChanged(0)，此后 getRegId 返回由设备与
 * 包名得到的 regId，并以广播把 regId 发给本应用的 OpenClientPushMessageReceiver（onReceiveRegId）。
 */
public class PushClient {

    public static final String ACTION_RECEIVE = "com.vivo.pushclient.action.RECEIVE";
    private static PushClient sInstance;

    private final Context context;
    private String regId;

    private PushClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushClient getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushClient(context);
        }
        return sInstance;
    }

    public void initialize() {
    }

    public void turnOnPush(final IPushActionListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                regId = UUID.nameUUIDFromBytes((androidId + ":" + context.getPackageName())
                        .getBytes(Charset.forName("UTF-8"))).toString().replace("-", "");
                listener.onStateChanged(0);
                context.sendBroadcast(new Intent(ACTION_RECEIVE).setPackage(context.getPackageName())
                        .putExtra(OpenClientPushMessageReceiver.EXTRA_TYPE, "reg_id")
                        .putExtra(OpenClientPushMessageReceiver.EXTRA_REG_ID, regId));
            }
        });
    }

    public String getRegId() {
        return regId;
    }
}

// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk): only the members this app calls.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.UUID;

/**
 * 注册小米推送：在主线程以广播把 register 命令结果（参数为由设备与包名得到的 regId）发给本应用的
 * PushMessageReceiver（onReceiveRegisterResult）。
 */
public class MiPushClient {

    public static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    public static final String COMMAND_REGISTER = "register";

    /**
     * Unlike the real SDK, which gets the regId from its servers, this stub derives it locally,
     * ignores appToken and always reports success.
     */
    public static void registerPush(Context context, String appID, String appToken) {
        final Context app = context.getApplicationContext();
        String androidId = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        final String regId = UUID.nameUUIDFromBytes((androidId + ":" + app.getPackageName() + ":" + appID)
                .getBytes(Charset.forName("UTF-8"))).toString();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                app.sendBroadcast(new Intent(ACTION_RECEIVE_MESSAGE).setPackage(app.getPackageName())
                        .putExtra(PushMessageReceiver.KEY_COMMAND, new MiPushCommandMessage(
                                COMMAND_REGISTER, ErrorCode.SUCCESS, Collections.singletonList(regId))));
            }
        });
    }
}

// Stand-in for OPPO push (com.heytap.msp.push): only the members this app calls.
package com.heytap.msp.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.heytap.msp.push.callback.ICallBackResultService;

import java.nio.charset.Charset;
import java.util.UUID;

/** OPPO 推送：register 在主线程把由设备、包名与 appKey 得到的 registerID 交给传入的回调 onRegister(0, id) */
public class HeytapPushManager {

    public static void init(Context context, boolean needLog) {
    }

    /**
     * Unlike the OPPO SDK, which registers with its server, this stub ignores appSecret and
     * derives the ID locally.
     */
    public static void register(Context context, String appKey, String appSecret, final ICallBackResultService callback) {
        final Context app = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String androidId = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
                callback.onRegister(0, UUID.nameUUIDFromBytes((androidId + ":" + app.getPackageName() + ":" + appKey)
                        .getBytes(Charset.forName("UTF-8"))).toString().replace("-", ""));
            }
        });
    }
}

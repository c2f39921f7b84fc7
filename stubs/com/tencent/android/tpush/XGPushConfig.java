// Stand-in for Tencent push TPNS (com.tencent.android.tpush): only the members this app calls.
package com.tencent.android.tpush;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import java.nio.charset.Charset;
import java.util.UUID;

/** 推送配置：调试开关，以及本设备本应用的推送 token（注册后才有） */
public class XGPushConfig {

    static final String TAG = "XGPush";
    static boolean debug;
    private static String token;

    public static void enableDebug(Context context, boolean debugMode) {
        debug = debugMode;
    }

    /** 已注册时返回 token，否则为 null */
    public static String getToken(Context context) {
        return token;
    }

    /** 由设备 ANDROID_ID 与包名得到的固定 token */
    static String register(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // This stub derives the token locally from ANDROID_ID and package, where TPNS gets it from
        // its server.
        token = UUID.nameUUIDFromBytes((androidId + ":" + context.getPackageName()).getBytes(Charset.forName("UTF-8")))
                .toString().replace("-", "");
        if (debug) {
            Log.d(TAG, "register token:" + token);
        }
        return token;
    }

    static void unregister() {
        token = null;
    }
}

// Stand-in for Huawei push HMS (com.huawei.hms.aaid): only the members this app calls.
package com.huawei.hms.aaid;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.Charset;
import java.util.UUID;

/** 取推送 token：由设备 ANDROID_ID、包名与 appId 得到的固定值 */
public class HmsInstanceId {

    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context.getApplicationContext();
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    /**
     * HMS gets this token from HMS Core and may throw ApiException, but this stub computes it
     * locally.
     */
    public String getToken(String appId, String scope) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return UUID.nameUUIDFromBytes((androidId + ":" + context.getPackageName() + ":" + appId + ":" + scope)
                .getBytes(Charset.forName("UTF-8"))).toString().replace("-", "");
    }
}

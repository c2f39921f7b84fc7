// Stand-in for the Tencent chat UI kit (TUIKit tuicore): only the members this app calls; signs in to the IM stand-in (com.tencent.imsdk.v2).
package com.tencent.qcloud.tuicore;

import android.app.ActivityThread;
import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;

public class TUILogin {
    private static Context appContext;

    /** Keeps the application context for the kit and starts the IM service. */
    public static void init(Context context, int sdkAppId, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        appContext = context.getApplicationContext();
        V2TIMManager.getInstance().initSDK(appContext, sdkAppId, config, listener);
    }

    public static void login(String userId, String userSig, V2TIMCallback callback) {
        V2TIMManager.getInstance().login(userId, userSig, callback);
    }

    /** The context given to init, or the running application before init. */
    static Context getAppContext() {
        return appContext != null ? appContext : ActivityThread.currentApplication();
    }
}

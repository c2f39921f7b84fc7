// Stand-in for Tencent push TPNS (com.tencent.android.tpush): only the members this app calls.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * 注册 / 反注册推送。结果在主线程回调给传入的 callback，并以广播发给本应用的 XGPushBaseReceiver
 * （onRegisterResult / onUnregisterResult）。
 */
public class XGPushManager {

    public static void registerPush(final Context context, final XGIOperateCallback callback) {
        final Context app = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String token = XGPushConfig.register(app);
                if (callback != null) {
                    // This stub always reports success and never calls onFail, unlike TPNS, which
                    // reports failures such as network errors there.
                    callback.onSuccess(token, 0);
                }
                app.sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_FEEDBACK)
                        .setPackage(app.getPackageName())
                        .putExtra(XGPushBaseReceiver.EXTRA_FEEDBACK_TYPE, "register")
                        .putExtra(XGPushBaseReceiver.EXTRA_TOKEN, token));
            }
        });
    }

    public static void unregisterPush(final Context context, final XGIOperateCallback callback) {
        final Context app = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                XGPushConfig.unregister();
                if (callback != null) {
                    callback.onSuccess(null, 0);
                }
                app.sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_FEEDBACK).setPackage(app.getPackageName())
                        .putExtra(XGPushBaseReceiver.EXTRA_FEEDBACK_TYPE, "unregister"));
            }
        });
    }

    /** 把账号绑定到本机（未注册时先注册），在主线程回调 token */
    public static void bindAccount(Context context, String account, final XGIOperateCallback callback) {
        // The account argument is ignored here, unlike TPNS, which binds it to the device on its
        // server.
        final Context app = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String token = XGPushConfig.getToken(app);
                if (token == null) {
                    token = XGPushConfig.register(app);
                }
                if (callback != null) {
                    callback.onSuccess(token, 0);
                }
            }
        });
    }
}

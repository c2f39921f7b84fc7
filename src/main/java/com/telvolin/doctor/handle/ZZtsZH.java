/*
 * Registers the device for push delivery. zczh binds an account name with the XG push SDK, and
 * each zc* method registers with one phone maker's push service. The Huawei and vivo methods store
 * their returned ids in MyApplication fields, while the Xiaomi and OPPO results arrive in other
 * receiver classes. Every method catches its own exceptions and only logs them, so a failed
 * registration stores no id and throws nothing to the caller. Nothing here checks the phone brand;
 * the caller chooses which method to run.
 */
package com.telvolin.doctor.handle;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.msp.push.HeytapPushManager;
import com.huawei.hms.aaid.HmsInstanceId;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.util.push.OPPOPushImpl;
import com.telvolin.doctor.util.push.PrivateConstants;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

/**
 * 推送注册：zczh 把账号绑定到本机的腾讯推送（服务端按账号推送），
 * zc* 按手机厂商注册厂商推送通道，得到的 regid 存入 MyApplication，供 IM 离线推送配置使用（TULogInUser）。
 */
public class ZZtsZH {

    private Context context;

    public ZZtsZH(Context context) {
        // Keeps the application context so callbacks that outlive an activity do not hold on to
        // it.
        this.context = context.getApplicationContext();
    }

    /**
     * 绑定推送账号
     */
    public void zczh(final String account) {
        try {
            // A null or empty account returns without binding.
            if (TextUtils.isEmpty(account)) {
                return;
            }
            XGPushManager.bindAccount(context, account, new XGIOperateCallback() {
                @Override
                public void onSuccess(Object data, int flag) {
                    MLog.i("ZZtsZH--zczh--账号绑定成功：" + account);
                }

                @Override
                public void onFail(Object data, int errCode, String msg) {
                    MLog.i("ZZtsZH--zczh--账号绑定失败，错误码：" + errCode + ",错误信息：" + msg);
                }
            });
        } catch (Exception e) {
            MLog.i("ZZtsZH--zczh--error:" + e);
        }
    }

    /**
     * 小米：regid 由 XiaoMiMessageReceiver.onReceiveRegisterResult 保存
     */
    public void zcXiaomi() {
        try {
            MiPushClient.registerPush(context, PrivateConstants.XM_PUSH_APPID, PrivateConstants.XM_PUSH_APPKEY);
        } catch (Exception e) {
            MLog.i("ZZtsZH--zcXiaomi--error:" + e);
        }
    }

    /**
     * 华为：获取 token 是耗时操作，放在子线程
     */
    public void zcHuaWei() {
        new Thread() {
            @Override
            public void run() {
                try {
                    String token = HmsInstanceId.getInstance(context).getToken(PrivateConstants.HW_PUSH_APPID, "HCM");
                    MLog.i("ZZtsZH--zcHuaWei--token:" + token);
                    // Each call starts a new thread, and the token is stored only when non-empty,
                    // so a failed or blank result keeps any earlier value.
                    if (!TextUtils.isEmpty(token)) {
                        MyApplication.getInstance().huawei_regid = token;
                    }
                } catch (Exception e) {
                    MLog.i("ZZtsZH--zcHuaWei--error:" + e);
                }
            }
        }.start();
    }

    /**
     * vivo：打开推送成功（state 为 0）后取 regid
     */
    public void zcVivo() {
        try {
            PushClient.getInstance(context).initialize();
            PushClient.getInstance(context).turnOnPush(new IPushActionListener() {
                @Override
                public void onStateChanged(int state) {
                    MLog.i("ZZtsZH--zcVivo--state:" + state);
                    // Any other state leaves vivo_regid unchanged; the id is read from the client
                    // once switching on succeeds, not passed into the callback.
                    if (state == 0) {
                        MyApplication.getInstance().vivo_regid = PushClient.getInstance(context).getRegId();
                    }
                }
            });
        } catch (Exception e) {
            MLog.i("ZZtsZH--zcVivo--error:" + e);
        }
    }

    /**
     * OPPO：结果回调到 OPPOPushImpl
     */
    public void zcOppo() {
        try {
            // The second argument is the app's debug flag from MyApplication.isDebug.
            HeytapPushManager.init(context, MyApplication.isDebug(context));
            OPPOPushImpl oppoPush = new OPPOPushImpl();
            // The notification channel is created before register, so it exists before any message
            // arrives through this registration.
            oppoPush.createNotificationChannel(context);
            HeytapPushManager.register(context, PrivateConstants.OPPO_PUSH_APPKEY, PrivateConstants.OPPO_PUSH_APPSECRET, oppoPush);
        } catch (Exception e) {
            MLog.i("ZZtsZH--zcOppo--error:" + e);
        }
    }
}

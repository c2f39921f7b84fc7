/*
 * Logs a user into the Tencent Cloud IM SDK and then prepares that account for use. Each step runs
 * only inside the success callback of the step before it: login, then setting the user's own
 * nickname and avatar, then calling the main activity's hook and registering vendor offline push.
 * Any failure is only logged, and the steps after it are skipped. The push setup methods read an
 * app id and a registration id for each vendor from the MyApplication singleton, so those fields
 * must be filled before a login succeeds.
 */
package com.telvolin.doctor.handle;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuicore.TUILogin;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.util.RomUtil;

public class TULogInUser {
    private Context context;

    public TULogInUser(Context context) {
        this.context = context;
    }

    public void logInUser(String userId,String sign,String name,String headImg){

        MLog.i("LoginActivity--logInUser--TUILogin--腾讯云即时通信");
        TUILogin.login(userId, sign, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                MLog.i("腾讯云即时通信IM 登录失败，错误码为"+code+"，原因为："+desc);
            }

            @Override
            public void onSuccess() {
                MLog.i("腾讯云即时通信IM 登录成功，即將加入房间");
                MLog.i("腾讯云即时通信IM 登录成功"+ " name:"+name+"  headImg:"+headImg);
                // The profile is sent only after login succeeds, because setSelfInfo acts on the
                // account that is logged in.
                V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
                v2TIMUserFullInfo.setNickname(name);
                v2TIMUserFullInfo.setFaceUrl(headImg);
                v2TIMUserFullInfo.setAllowType(0);
                V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
                    @Override
                    public void onError(int code, String desc) {
                        MLog.i("腾讯云即时通信IM 修改失败");
                    }

                    @Override
                    public void onSuccess() {
                        MLog.i("腾讯云即时通信IM 修改成功");
                        // The main activity may not exist yet when this callback fires, so it is
                        // checked before its hook is called.
                        if (MyApplication.getInstance().mainIIActivity != null) {
                            MyApplication.getInstance().mainIIActivity.bdtszh();
                        }

                        // The vendor push setup methods call Long.parseLong on stored id strings,
                        // which throws NumberFormatException for null, empty or non-numeric
                        // values; this catch stops that from escaping the SDK callback.
                        try {
                        // Only the first matching ROM check runs. On a device that matches none of
                        // the four, no offline push config is set.
                        if (RomUtil.isMiui()) {//判断型号

                            MLog.i("logInUser==========小米推送==========");
                            initXiaoMiPush();
                        } else if (RomUtil.isEmui()) {

                            MLog.i("logInUser==========华为推送==========");
                            initHuaWeiPush();
                        } else if (RomUtil.isVivo()) {

                            MLog.i("logInUser==========vivo推送==========");
                            initVivoPush();
                        } else if (RomUtil.isOppo()) {

                            MLog.i("logInUser==========oppo推送==========");
                            initOppoPush();
                        }
                        } catch (Exception e) {
                            MLog.i("TULogInUser--logInUser--error:" + e);
                        }
                    }
                });
            }
        });
    }
    //小米推送设置
    public void initXiaoMiPush() {
        // A missing or non-numeric id throws here before any config is built; callers other than
        // logInUser must handle that themselves.
        long appid = Long.parseLong(MyApplication.getInstance().xiaomiID);//小米推送 AppId
        V2TIMOfflinePushConfig v2TIMOfflinePushConfig = new V2TIMOfflinePushConfig(appid, MyApplication.getInstance().xiaomi_regid);
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(v2TIMOfflinePushConfig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                MLog.i("TULogInUser--MessageReceiver--onCommandResult--小米:成功--:" + MyApplication.getInstance().xiaomi_regid);
            }
            // A failed registration is dropped without any log, and the same holds in each push
            // setup method below.
            @Override
            public void onError(int code, String desc) {
            }
        });
    }
    //华为推送设置
    public void initHuaWeiPush() {
        long appid = Long.parseLong(MyApplication.getInstance().huaweiID);//华为推送 AppId
        V2TIMOfflinePushConfig v2TIMOfflinePushConfig = new V2TIMOfflinePushConfig(appid, MyApplication.getInstance().huawei_regid);
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(v2TIMOfflinePushConfig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                MLog.i("TULogInUser--MessageReceiver--onCommandResult--huawei:成功--:" + MyApplication.getInstance().huawei_regid);
            }
            @Override
            public void onError(int code, String desc) {
            }
        });
    }
    //vivo推送设置
    public void initVivoPush() {
        long appid = Long.parseLong(MyApplication.getInstance().vivoID);//vivo BUZID
        V2TIMOfflinePushConfig v2TIMOfflinePushConfig = new V2TIMOfflinePushConfig(appid, MyApplication.getInstance().vivo_regid);
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(v2TIMOfflinePushConfig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                MLog.i("TULogInUser--MessageReceiver--onCommandResult--vivo:成功--:"+MyApplication.getInstance().vivo_regid);
            }
            @Override
            public void onError(int code, String desc) {
            }
        });
    }
    //oppoo推送设置
    public void initOppoPush() {
        long appid = Long.parseLong(MyApplication.getInstance().oppoID);//oppoo APP单独申请的app ID
        V2TIMOfflinePushConfig v2TIMOfflinePushConfig = new V2TIMOfflinePushConfig(appid, MyApplication.getInstance().oppo_regid);
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(v2TIMOfflinePushConfig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                MLog.i("TULogInUser--MessageReceiver--onCommandResult--oppo:成功--:"+MyApplication.getInstance().oppo_regid);
            }
            @Override
            public void onError(int code, String desc) {}
        });
    }
}

/*
 * Signs the user out locally: returnAPPSystem overwrites the stored profile, token and
 * organisation keys in shared preferences with empty strings and the user type with 0, then
 * unregisters the device from Tencent push, while tianzhuanLogin opens the login screen. These are
 * separate calls that a caller must make itself. returnAPPSystem does nothing when the context is
 * null.
 */
package com.telvolin.doctor.handle;

import android.content.Context;
import android.content.Intent;

import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;
import com.telvolin.doctor.activity.Login2Activity;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.util.SpUtils;

public class ReturnHandle {

    private Context mContext;

    public ReturnHandle(Context mContext) {
        this.mContext = mContext;
    }

    public void returnAPPSystem() {

        try {
            if (mContext != null) {
                // Keys are overwritten with empty values, not removed; if one write throws, the
                // catch below skips the rest, and later keys keep their old values.
                SpUtils spUtils = MyApplication.getInstance().getSpUtils();
                spUtils.putString("yxy_USER_NIKENAME", "");
                spUtils.putString("yxy_USER_IMID", "");
                spUtils.putString("yxy_USER_ID", "");
                spUtils.putString("yxy_USER_REALNAME", "");
                spUtils.putString("yxy_USER_IMAGE_URL", "");
                spUtils.putString("yxy_USER_Tele", "");
                spUtils.putString("yxy_USER_TOKEN", "");
                spUtils.putString("yxy_USER_openid", "");
                spUtils.putString("yxy_Surname", "");
                spUtils.putString("yxy_USER_MARK", "");
                spUtils.putString("yxy_USER_SEX", "");
                spUtils.putInt("yxy_USER_TYPE", 0);
                spUtils.putString("yxy_USER_nation", "");
                spUtils.putString("yxy_BIRTH_NIAN", "");
                spUtils.putString("yxy_BIRTH_YUE", "");
                spUtils.putString("yxy_BIRTH_RI", "");
                spUtils.putString("yxy_USER_ID_Number", "");
                spUtils.putString("yxy_USER_IMAGE_URL", "");
                spUtils.putString("yxy_USER_classname", "");
                spUtils.putString("yxy_USER_Organization_id", "");
                spUtils.putString("yxy_USER_Organization_name", "");
                spUtils.putString("yxy_USER_abbreviation", "");
                spUtils.putString("yxy_USER_Department_id", "");
                spUtils.putString("yxy_USER_Department_name", "");
                if (mContext != null) {
                    // Unregistration reports through a callback and its outcome is only logged;
                    // the failure log carries the error code and message.
                    XGPushManager.unregisterPush(mContext, new XGIOperateCallback() {
                        @Override
                        public void onSuccess(Object data, int flag) {
                            MLog.d("TPush----反注册成功");
                        }

                        @Override
                        public void onFail(Object data, int errCode, String msg) {
                            MLog.d("TPush----反注册失败，错误码：" + errCode + ",错误信息：" + msg);
                        }
                    });
                }
            }
        } catch (Exception e) {
            MLog.d("ReturnHandle----returnSystem：" + e.toString());
        }
    }

    public void tianzhuanLogin() {
        // The context must be non-null here, and there is no null check or catch as there is in
        // returnAPPSystem.
        Intent intent = new Intent(mContext, Login2Activity.class);
        mContext.startActivity(intent);
    }
}

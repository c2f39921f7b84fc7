/*
 * Completes a successful login: the response bean is logged and stored through the
 * application-wide user login handle, the push registrar gets the IM user id, the static
 * request-helper instances are cleared, and the main screen opens before the login screen is
 * finished. The shared preferences helper is fetched once in the constructor and is set only when
 * a context was supplied, so loginSuccessful needs a non-null context. Any exception in this
 * sequence is caught and logged, not rethrown.
 */
package com.telvolin.doctor.handle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.telvolin.doctor.activity.Login2Activity;
import com.telvolin.doctor.activity.MainIIActivity;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.entity.MyRetrofitUtil;
import com.telvolin.doctor.entity.RetrofitFunctionIMPost;
import com.telvolin.doctor.entity.RetrofitHelper;
import com.telvolin.doctor.entity.RetrofitHelperFile;
import com.telvolin.doctor.entity.RetrofitHelperUser;
import com.telvolin.doctor.entity.bean.LoginNewBean;
import com.telvolin.doctor.entity.manager.RequestManagerPost;
import com.telvolin.doctor.util.GsonUtils;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.util.SpUtils;

public class ObtainCasesHandle {

    private Context context;
    public UserLoginHandle userLoginHandle;
    private SpUtils spUtils;

    public ObtainCasesHandle(Context context) {
        this.context = context;
        if (context != null) {
            spUtils = MyApplication.getInstance().getSpUtils();
        }
    }

    public void getCas() {

    }

    public void loginSuccessful(ZZtsZH mPushRegistrar, LoginNewBean responseJson, Login2Activity login2Activity) {

        try {

            // The login handle is read again from the application on each call and also kept in
            // the public field.
            userLoginHandle = MyApplication.getInstance().getUserLoginHandle();
            if (responseJson != null) {
                MLog.i("ObtainCasesHandle--loginSuccessful--json:" + GsonUtils.createGsonString(responseJson));

                //2、保存信息到本地
                userLoginHandle.saveLoginUserInfo(responseJson);
                spUtils.getInt("yxydoctor_user_diyichidenglu", 0);
                if (mPushRegistrar != null) {
                    mPushRegistrar.zczh(
                            responseJson.getData().getImUserId()
                    );
                }
                // 1、清空网络请求对象
                MyRetrofitUtil.sInstance = null;

                RetrofitHelperFile.sInstance = null;
                RetrofitHelper.sInstance = null;
                RequestManagerPost.requestProviders = null;
                RequestManagerPost.requestProvidersFile = null;
                RequestManagerPost.requestProvidersIM = null;
                RetrofitHelperUser.sInstance = null;
                RetrofitFunctionIMPost.sInstance = null;
                // 跳转主界面
                Intent intent = new Intent(context, MainIIActivity.class);
                Bundle mIntent = new Bundle();
                mIntent.putInt("page_type", 1);
                intent.putExtras(mIntent);
                context.startActivity(intent);
                if (login2Activity != null) {
                    login2Activity.finish();
                }
            } else {
                Toast.makeText(context, "登录数据错误，请确认网络连接正常，稍后再次进行！", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            MLog.i("ObtainCasesHandle--loginSuccessful--error:" + e.toString());
        } finally {
            // The finally block runs after success, after the error toast and after a caught
            // exception alike, so lginFailed is called on every path whenever a login activity was
            // passed.
            if (login2Activity != null) {
                login2Activity.lginFailed();
            }
        }
    }
}

/*
 * Routes a login response to LoginActivity. Code 200 hands the bean to loginSuccessful, any other
 * code shows the server message as a toast, and a null bean shows a fixed toast message.
 * Exceptions raised along the way are logged, and lginFailed runs in the finally block after every
 * result, a successful one included.
 */
package com.telvolin.doctor.entity.modelview;

import android.content.Context;

import com.telvolin.doctor.activity.LoginActivity;
import com.telvolin.doctor.entity.bean.LoginNewBean;
import com.telvolin.doctor.entity.mvp.LoginMVP;
import com.telvolin.doctor.util.MLog;

public class LoginView implements LoginMVP.LoginView {

    private Context context;
    private LoginActivity loginActivity;

    public LoginView(Context context, LoginActivity loginActivity) {
        this.context = context;
        this.loginActivity = loginActivity;
    }

    @Override
    public void getDataResult(LoginNewBean loginBean) {
        try {
            if (null != loginBean){
                MLog.i("LoginActivity--loginSuccessful--loginBean.getStatus():" + loginBean.getCode());
                // Success here is code 200, while SMSView treats 0 as success.
                if (200 == loginBean.getCode()) {
                    if (null != loginActivity) {
                        loginActivity.loginSuccessful(loginBean);
                    }
                } else {
                    if (null != loginActivity) {
                        loginActivity.getToast(loginBean.getMsg());
                    }
                }
            } else {
                loginActivity.getToast("提交数据异常！请确认网络连接正常并稍后再试！");
            }
        } catch (Exception e) {
            MLog.i("LoginView--getDataResult--error:" + e.toString());
        } finally {
            // Runs whether the bean was accepted, rejected or threw.
            loginActivity.lginFailed();
        }
    }
}

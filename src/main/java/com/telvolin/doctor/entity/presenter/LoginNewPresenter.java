/*
 * Sends a login request with the parameter map given at construction, on an IO thread, and handles
 * the reply on the main thread. A reply whose code tokenPD flags goes to tokenPresenter.getTZ().
 * Any other non-null reply is passed to loginSuccess, and a request error is logged before fail()
 * is called.
 */
package com.telvolin.doctor.entity.presenter;

import com.telvolin.doctor.activity.Login2Activity;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.entity.bean.LoginNewBean;
import com.telvolin.doctor.entity.manager.RequestManagerPost;
import com.telvolin.doctor.util.GsonUtils;
import com.telvolin.doctor.util.MLog;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LoginNewPresenter {
    private Login2Activity login2Activity;
    private Map<String, String> paramsMap;

    /**
     * The same parameter map is sent on every getHandleData call, so changes a caller makes to it
     * show up in later requests.
     */
    public LoginNewPresenter(Login2Activity apl, Map<String, String> paramsMap) {
        this.login2Activity = apl;
        this.paramsMap = paramsMap;
    }

    public void getHandleData() {
        try {

            Action1<LoginNewBean> call = new Action1<LoginNewBean>() {
                @Override
                public void call(LoginNewBean loginNewBean) {
                    MLog.i("LoginNewPresenter--getHandleData--LoginNewBean:" + GsonUtils.createGsonString(loginNewBean));

                    //判断返回码
                    if (loginNewBean != null) {
                        if (MyApplication.tokenPD(loginNewBean.getCode())) {
                            MyApplication.getInstance().tokenPresenter.getTZ();
                            return;
                        } else {
                            // loginSuccess receives every unflagged code, including error codes,
                            // so checking the code is left to the activity.
                            if (login2Activity != null) {
                                login2Activity.loginSuccess(loginNewBean);
                            }
                        }
                    }


                }
            };

            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // The throwable is serialized with Gson for the log before the screen is told.
                    MLog.i("LoginNewPresenter--action_error--LoginNewBean:" + GsonUtils.createGsonString(throwable));
                    if (login2Activity != null) {
                        login2Activity.fail();
                    }
                }
            };

            RequestManagerPost.getNewLogin(paramsMap).subscribeOn(Schedulers.io())  //请求网络 在调度者的io线程
                    .observeOn(AndroidSchedulers.mainThread()) //观察在主线程
                    .subscribe(call, action_error);
        } catch (Exception e) {
            MLog.i("SMSPresenter--getHandleData--error:" + e.toString());
        }
    }
}

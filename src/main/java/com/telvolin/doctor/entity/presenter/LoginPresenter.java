/*
 * Passes a parameter map to the model's getHandleInfo observable and hands the LoginNewBean it
 * emits to the view. getHandleData subscribes with two actions: a success action that forwards the
 * bean to getDataResult, and an error action that logs the message and forwards null. The model
 * and view come only from the constructor, and the callbacks use the view without a null check.
 */
package com.telvolin.doctor.entity.presenter;

import com.telvolin.doctor.entity.bean.LoginNewBean;
import com.telvolin.doctor.entity.mvp.LoginMVP;
import com.telvolin.doctor.util.MLog;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LoginPresenter implements LoginMVP.LoginPresenter {
    private LoginMVP.LoginModel loginModel;
    private LoginMVP.LoginView loginView;


    public LoginPresenter(LoginMVP.LoginModel model, LoginMVP.LoginView view) {
        this.loginModel = model;
        this.loginView = view;
    }

    @Override
    public void getHandleData(Map<String, String> paramsMap) {

        try {
            Action1<LoginNewBean> action_success = new Action1<LoginNewBean>() {
                @Override
                public void call(LoginNewBean responseInfo) {
                    loginView.getDataResult(responseInfo);
                }
            };

            // The view cannot tell a failed request from a null reply, because both arrive as
            // getDataResult(null), so that method must accept null.
            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("LoginPresenter--action_error:" + throwable.getMessage());
                    loginView.getDataResult(null);
                }
            };

            // Network work runs on the io scheduler and results are delivered on the Android main
            // thread, so the view callbacks may touch UI; an error reaches the view as no reply.
            loginModel.getHandleInfo(paramsMap).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_success, action_error);

        } catch (Exception e) {
            // Only exceptions thrown while asking the model for the observable or subscribing
            // reach this catch; failures of the request itself arrive through action_error.
            MLog.i("LoginPresenter--getHandleData--error:" + e.toString());
        }


    }
}

/*
 * Requests the user's profile by user name and, when a reply arrives, stores it through the
 * application's user login handle before calling fuzhi on My2Fragment. The request runs on the io
 * scheduler and the callbacks run on the main thread.
 */
package com.telvolin.doctor.entity.presenter;

import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.entity.bean.LoginNewBean;
import com.telvolin.doctor.entity.manager.RequestManagerGet;
import com.telvolin.doctor.fragment.My2Fragment;
import com.telvolin.doctor.util.GsonUtils;
import com.telvolin.doctor.util.MLog;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MyInfoPresenter {

    private My2Fragment my2Fragment;

    public MyInfoPresenter(My2Fragment my2Fragment) {
        this.my2Fragment = my2Fragment;
    }

    /**
     * 获取用户信息
     *
     * @param userName
     */
    public void getHandleData(String userName) {
        try {

            Action1<LoginNewBean> action_success = new Action1<LoginNewBean>() {


                @Override
                public void call(LoginNewBean loginNewBean) {
                    // A code for which tokenPD returns true calls getTZ and returns before saving
                    // or calling fuzhi; any other code, including a non-zero one, is saved as is.
                    if (loginNewBean != null) {
                        if (MyApplication.tokenPD(loginNewBean.getCode())) {
                            MyApplication.getInstance().tokenPresenter.getTZ();
                            return;
                        }
                    }
                    MLog.i("MyInfoPresenter--getDate--json:" + GsonUtils.createGsonString(loginNewBean));

                    if (loginNewBean != null) {
                        MyApplication.getInstance().getUserLoginHandle().saveMyUserInfo(loginNewBean);
                    }
                    // fuzhi runs even when the reply was null and nothing was saved.
                    if (my2Fragment != null) {
                        my2Fragment.fuzhi();
                    }


                }
            };
            // Errors are only logged; the fragment is not called, so neither the save nor fuzhi
            // happens.
            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("MyInfoPresenter--getDate--call:" + throwable.getMessage());
                }
            };
            RequestManagerGet.getMyInfo(userName).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_success, action_error);

        } catch (Exception e) {
            MLog.i("RequestPresenter--getHandleData--error:" + e.toString());
        }
    }
}

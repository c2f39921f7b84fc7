/*
 * Posts a reservation form request and returns the response to one or both check reservation form
 * activities. The call runs on an io thread and its callbacks run on the main thread. A tokenPD
 * match hands control to tokenPresenter. Any other response, null included, goes to each non-null
 * activity's getDate.
 */
package com.telvolin.doctor.entity.presenter;

import com.telvolin.doctor.activity.CheckReservationFormActivity;
import com.telvolin.doctor.activity.CheckReservationFormTransparentActivity;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.entity.bean.RequestBean;
import com.telvolin.doctor.entity.manager.RequestManagerPost;
import com.telvolin.doctor.util.GsonUtils;
import com.telvolin.doctor.util.MLog;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RequestPresenter {
    private CheckReservationFormActivity checkReservationFormActivity;
    private CheckReservationFormTransparentActivity checkReservationFormTransparentActivity;

    public RequestPresenter(CheckReservationFormActivity checkReservationFormActivity, CheckReservationFormTransparentActivity checkReservationFormTransparentActivity) {
        this.checkReservationFormActivity = checkReservationFormActivity;
        this.checkReservationFormTransparentActivity = checkReservationFormTransparentActivity;
    }

    public void getHandleData(Map<String, String> map) {
        try {
            final Action1<RequestBean> action_ok = new Action1<RequestBean>() {
                @Override
                public void call(RequestBean bean) {
                    if (bean != null) {
                        // The token check needs a non-null bean. A null bean skips it and is still
                        // passed to getDate below.
                        if (MyApplication.getInstance().tokenPD(bean.getCode())) {
                            MyApplication.getInstance().tokenPresenter.getTZ();
                            return;
                        }
                    }
                    // GsonUtils serialises the whole response for the log, null included.
                    MLog.i("RequestPresenter--getDate--json:" + GsonUtils.createGsonString(bean));
                    if (checkReservationFormActivity != null) {
                        checkReservationFormActivity.getDate(bean);
                    }
                    // Both activities get the same bean if both were supplied.
                    if (checkReservationFormTransparentActivity != null) {
                        checkReservationFormTransparentActivity.getDate(bean);
                    }
                }
            };
            final Action1<Throwable> throwableAction1 = new Action1<Throwable>() {
                @Override
                public void call(final Throwable throwable) {
                    MLog.i("RequestPresenter--getDate--call:" + throwable.getMessage());
                    // On error only checkReservationFormActivity is told. The transparent activity
                    // gets no callback.
                    if (checkReservationFormActivity != null) {
                        checkReservationFormActivity.fail();
                    }
                }
            };

            RequestManagerPost.getRequest(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_ok, throwableAction1);
        } catch (Exception e) {
            MLog.i("RequestPresenter--getHandleData--error:" + e.toString());
        }
    }
}

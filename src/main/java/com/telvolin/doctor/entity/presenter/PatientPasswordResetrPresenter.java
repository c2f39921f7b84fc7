/*
 * Sends a password reset request through the PatientPasswordResetrMVP model and reports to its
 * view. The model's Observable runs on an io thread and its result comes back on the Android main
 * thread. A success passes the response to getDataResult and an error calls fail.
 */
package com.telvolin.doctor.entity.presenter;

import com.telvolin.doctor.entity.bean.TextBean;
import com.telvolin.doctor.entity.mvp.PatientPasswordResetrMVP;
import com.telvolin.doctor.util.MLog;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PatientPasswordResetrPresenter implements PatientPasswordResetrMVP.PatientPasswordResetrPresenter {
    private PatientPasswordResetrMVP.PatientPasswordResetrModel model;
    private PatientPasswordResetrMVP.PatientPasswordResetrView view;

    public PatientPasswordResetrPresenter(PatientPasswordResetrMVP.PatientPasswordResetrModel model
            , PatientPasswordResetrMVP.PatientPasswordResetrView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getHandleData(Map<String, String> map) {
        try {
            Action1<TextBean> action_ok = new Action1<TextBean>() {
                @Override
                public void call(final TextBean textBean) {
                    // The response goes to the view as received, even if null, with no tokenPD
                    // check. The view must handle both cases.
                    view.getDataResult(textBean);
                }
            };
            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(final Throwable throwable) {
                    MLog.i("PatientPasswordResetrPresenter--action_error:" + throwable.getMessage());
                    // view is used without a null check, so the presenter must be built with a
                    // non-null view.
                    view.fail();
                }
            };

            model.getHandleInfo(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_ok, action_error);
        } catch (Exception e) {
            MLog.i("PatientPasswordResetrPresenter--getHandleData--error:" + e.toString());
        }
    }
}

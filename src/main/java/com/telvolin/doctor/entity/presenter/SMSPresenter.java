/*
 * Asks SMSMVP's model to send a request for a phone number and gives the reply to the SMS view.
 * The model's Observable runs on an io thread and its callbacks run on the main thread. A tokenPD
 * match goes to tokenPresenter instead of the view. A null reply reaches neither the view nor
 * tokenPresenter.
 */
package com.telvolin.doctor.entity.presenter;

import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.entity.bean.TextBean;
import com.telvolin.doctor.entity.mvp.SMSMVP;
import com.telvolin.doctor.util.GsonUtils;
import com.telvolin.doctor.util.MLog;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SMSPresenter implements SMSMVP.SMSPresenter {
    private SMSMVP.SMSModel smsModel;
    private SMSMVP.SMSView smsView;

    public SMSPresenter(SMSMVP.SMSModel smsModel, SMSMVP.SMSView smsView) {
        this.smsModel = smsModel;
        this.smsView = smsView;
    }

    @Override
    public void getHandleData(String phone) {
        try {
            Action1<TextBean> action_ok = new Action1<TextBean>() {
                @Override
                public void call(final TextBean textBean) {
                    MLog.i("SMSPresenter--getHandleData--json:" + GsonUtils.createGsonString(textBean));
                    // The token check comes before the view update, so getDataResult gets only
                    // non-null replies whose code tokenPD rejects.
                    if (textBean != null) {
                        if (MyApplication.getInstance().tokenPD(textBean.getCode())) {
                            MyApplication.getInstance().tokenPresenter.getTZ();
                            return;
                        }
                        smsView.getDataResult(textBean);
                    }
                }
            };
            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(final Throwable throwable) {
                    MLog.i("SMSPresenter--action_error:" + throwable.getMessage());
                    // smsView has no null check here, so it must be non-null for the error path.
                    smsView.fail();
                }
            };

            smsModel.getHandleInfo(phone)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_ok, action_error);
        } catch (Exception e) {
            MLog.i("SMSPresenter--getHandleData--error:" + e.toString());
        }
    }
}

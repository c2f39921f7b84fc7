/*
 * Presenter for MakeAppointmenDetailsActivity with three requests that follow one pattern: run on
 * the io scheduler, observe on the Android main thread, log the bean as JSON, then act only on a
 * non-null bean. If tokenPD returns true for the bean's code, tokenPresenter.getTZ is called.
 * Otherwise only code 0 reaches the activity, through getDataOrder, getZFCG or getJDCG. Any other
 * code, a null bean or a request error gets at most a log line and no activity call.
 */
package com.telvolin.doctor.entity.presenter;

import com.telvolin.doctor.activity.MakeAppointmenDetailsActivity;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.entity.bean.JDpresenterBean;
import com.telvolin.doctor.entity.bean.OrderDataBean;
import com.telvolin.doctor.entity.bean.Text3Bean;
import com.telvolin.doctor.entity.bean.ZDpresenterBean;
import com.telvolin.doctor.entity.manager.RequestManagerGet;
import com.telvolin.doctor.entity.manager.RequestManagerPost;
import com.telvolin.doctor.util.GsonUtils;
import com.telvolin.doctor.util.MLog;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AppointmentListPresenter {

    private MakeAppointmenDetailsActivity makeAppointmenDetailsActivity;

    public AppointmentListPresenter(MakeAppointmenDetailsActivity makeAppointmenDetailsActivity) {
        this.makeAppointmenDetailsActivity = makeAppointmenDetailsActivity;
    }

    public void getDataDetailed(String orderCode) {
        try {
            // orderCode is appended as given, with no escaping. For example "A1" gives
            // doctor-app-im/doctor-app/order/getDoctorOrderByOrderCode/A1.
            String uri = "doctor-app-im/doctor-app/order/getDoctorOrderByOrderCode/" + orderCode;
            Action1<OrderDataBean> action_success = new Action1<OrderDataBean>() {
                @Override
                public void call(OrderDataBean orderDateBean) {
                    // GsonUtils.createGsonString runs before the null check, so it is also handed
                    // null beans.
                    MLog.i("AppointmentListPresenter--getDataDetailed--Gson:" + GsonUtils.createGsonString(orderDateBean));
                    if (null != orderDateBean) {
                        // tokenPD is checked before the success code. When it returns true, getTZ
                        // runs and the activity is not called at all.
                        if (!MyApplication.getInstance().tokenPD(orderDateBean.getCode())) {
                            // Only code 0 counts as success here; with any other code the callback
                            // ends without further action.
                            if (0 == orderDateBean.getCode()) {
                                if (null != makeAppointmenDetailsActivity) {
                                    makeAppointmenDetailsActivity.getDataOrder(orderDateBean);
                                }
                            }
                        } else {
                            MyApplication.getInstance().tokenPresenter.getTZ();
                        }
                    }
                }
            };

            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // Request errors are only logged; the activity receives no callback.
                    MLog.i("AppointmentListPresenter--action_error:" + throwable.getMessage());
                }
            };

            // The full relative path goes to RequestManagerGet.getAppointmentDetailed, which
            // returns the Observable subscribed here.
            RequestManagerGet.getAppointmentDetailed(uri)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_success, action_error);
        } catch (Exception e) {
            // Catches only exceptions thrown while building or subscribing the chain; errors
            // emitted by the request go to action_error.
            MLog.i("SMSPresenter--getHandleData--error:" + e.toString());
        }
    }

    /**
     * Posts the ZDpresenterBean through RequestManagerPost.appointmentZF. On code 0, the whole
     * Text3Bean goes to getZFCG.
     */
    public void appointmentZF(ZDpresenterBean zDpresenterBean) {
        try {
            Action1<Text3Bean> action_success = new Action1<Text3Bean>() {
                @Override
                public void call(Text3Bean text3Bean) {
                    MLog.i("AppointmentListPresenter--appointmentZF--Gson:" + GsonUtils.createGsonString(text3Bean));
                    if (null != text3Bean) {
                        // Same order as in getDataDetailed: a tokenPD hit goes to getTZ before the
                        // code is compared with 0.
                        if (!MyApplication.getInstance().tokenPD(text3Bean.getCode())) {
                            if (0 == text3Bean.getCode()) {
                                // The activity may have been cleared, so the call is skipped when
                                // the field is null.
                                if (null != makeAppointmenDetailsActivity) {
                                    makeAppointmenDetailsActivity.getZFCG(text3Bean);
                                }
                            }
                        } else {
                            MyApplication.getInstance().tokenPresenter.getTZ();
                        }
                    }
                }
            };

            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // Errors are only logged, so the activity gets no signal that the ZF request
                    // failed.
                    MLog.i("AppointmentListPresenter--action_error:" + throwable.getMessage());
                }
            };

            // Subscription returns at once; the result arrives on the main thread through
            // action_success or action_error.
            RequestManagerPost.appointmentZF(zDpresenterBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_success, action_error);
        } catch (Exception e) {
            MLog.i("SMSPresenter--getHandleData--error:" + e.toString());
        }
    }

    /**
     * Same flow as appointmentZF, but it posts a JDpresenterBean through appointmentJD and reports
     * code 0 to getJDCG.
     */
    public void appointmentJD(JDpresenterBean jDpresenterBean) {
        try {
            Action1<Text3Bean> action_success = new Action1<Text3Bean>() {
                @Override
                public void call(Text3Bean text3Bean) {
                    MLog.i("AppointmentListPresenter--appointmentJD--Gson:" + GsonUtils.createGsonString(text3Bean));
                    if (null != text3Bean) {
                        // A tokenPD hit takes precedence, so even a code that would otherwise be 0
                        // never reaches getJDCG in that case.
                        if (!MyApplication.getInstance().tokenPD(text3Bean.getCode())) {
                            if (0 == text3Bean.getCode()) {
                                if (null != makeAppointmenDetailsActivity) {
                                    makeAppointmenDetailsActivity.getJDCG(text3Bean);
                                }
                            }
                        } else {
                            MyApplication.getInstance().tokenPresenter.getTZ();
                        }
                    }
                }
            };

            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // Errors are only logged, so the activity gets no signal that the JD request
                    // failed.
                    MLog.i("AppointmentListPresenter--action_error:" + throwable.getMessage());
                }
            };

            // Returns at once; the activity is called later on the main thread, and only for code
            // 0.
            RequestManagerPost.appointmentJD(jDpresenterBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_success, action_error);
        } catch (Exception e) {
            MLog.i("SMSPresenter--getHandleData--error:" + e.toString());
        }
    }
}

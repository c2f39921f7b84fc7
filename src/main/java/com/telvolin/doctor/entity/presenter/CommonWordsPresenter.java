/*
 * Fetches the "common words" list from the server for a doctor screen or a Daozhen screen and
 * hands the result back to whichever activity the presenter was built with. Each public method
 * posts the caller's map through RequestManagerPost, runs the request on the IO scheduler and
 * delivers on the Android main thread. When tokenPD accepts the response code, the success
 * callback calls tokenPresenter.getTZ() and the response goes to no screen. Both callbacks read
 * the two activity fields, so a null field simply means that screen is skipped.
 */
package com.telvolin.doctor.entity.presenter;

import com.tencent.qcloud.tuikit.tuichat.bean.CommonWordsBean;
import com.telvolin.doctor.activity.CommonWordsDaozhenActivity;
import com.telvolin.doctor.activity.CommonWordsDoctorActivity;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.entity.manager.RequestManagerPost;
import com.telvolin.doctor.util.MLog;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CommonWordsPresenter {

    /**
     * Either reference may be null; every callback checks before calling into it.
     */
    private CommonWordsDoctorActivity commonWordsDoctorActivity;
    private CommonWordsDaozhenActivity commonWordsDaozhenActivity;

    public CommonWordsPresenter(CommonWordsDoctorActivity commonWordsDoctorActivity, CommonWordsDaozhenActivity commonWordsDaozhenActivity) {
        this.commonWordsDoctorActivity = commonWordsDoctorActivity;
        this.commonWordsDaozhenActivity = commonWordsDaozhenActivity;
    }

    /**
     * Posts data as given to the doctor common-words request; nothing is returned, and the result
     * arrives later through getInfo on the main thread.
     */
    public void getHandleDocotor(Map<String, String> data){
        try {
            Action1<CommonWordsBean> action_success = new Action1<CommonWordsBean>() {
                @Override
                public void call(CommonWordsBean commonWordsBean) {
                    // A non-null bean whose code passes tokenPD is diverted to getTZ and reaches
                    // no screen; a null bean skips this check and is still delivered.
                    if (commonWordsBean != null && MyApplication.getInstance().tokenPD(commonWordsBean.getCode())) {
                        MyApplication.getInstance().tokenPresenter.getTZ();
                        return;
                    }
                    // With both activities set, both receive the same bean, in this order.
                    if (commonWordsDoctorActivity != null) {
                        commonWordsDoctorActivity.getInfo(commonWordsBean);
                    }
                    if (commonWordsDaozhenActivity != null) {
                        commonWordsDaozhenActivity.getInfo(commonWordsBean);
                    }
                }
            };
            // On failure only the doctor screen is told, by getInfo(null); a Daozhen screen gets
            // no call.
            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("getCommonWordsDoctor--action_error:" + throwable.getMessage());
                    if(commonWordsDoctorActivity != null){
                        commonWordsDoctorActivity.getInfo(null);
                    }
                }
            };
            // subscribeOn keeps the network work off the UI thread, and observeOn makes both
            // callbacks run on the main thread, where they touch the activities.
            RequestManagerPost.getCommonWordsDoctor(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_success, action_error);
        }catch (Exception e){
            // Catches only exceptions thrown while building or subscribing; request failures
            // arrive through action_error instead.
            MLog.i("MyInfoPresenter--getHandleData--error:" + e.toString());
        }
    }
    /**
     * Same flow as getHandleDocotor but against the guidance endpoint, and results go only to the
     * doctor activity.
     */
    public void getHandleGuidance(Map<String, String> data){
        try {
            Action1<CommonWordsBean> action_success = new Action1<CommonWordsBean>() {
                @Override
                public void call(CommonWordsBean commonWordsBean) {
                    if (commonWordsBean != null && MyApplication.getInstance().tokenPD(commonWordsBean.getCode())) {
                        MyApplication.getInstance().tokenPresenter.getTZ();
                        return;
                    }
                    // Even if a Daozhen activity was passed in, it never receives guidance
                    // results.
                    if (commonWordsDoctorActivity != null) {
                        commonWordsDoctorActivity.getInfo(commonWordsBean);
                    }
                }
            };
            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("getCommonWordsGuidance--action_error:" + throwable.getMessage());
                    if(commonWordsDoctorActivity != null){
                        commonWordsDoctorActivity.getInfo(null);
                    }
                }
            };
            RequestManagerPost.getCommonWordsGuidance(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_success, action_error);
        }catch (Exception e){
            MLog.i("MyInfoPresenter--getHandleData--error:" + e.toString());
        }
    }

}

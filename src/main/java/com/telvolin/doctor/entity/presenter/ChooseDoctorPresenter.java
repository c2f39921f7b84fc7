/*
 * Fetches a doctor search for ChooseDoctorActivity. type 1, 2 or 3 picks one of three relative
 * search paths, and str is appended to it. The result is delivered on the Android main thread to
 * ChooseDoctorView.setChooseDoctor together with the type and target LinearLayout. The activity's
 * fail follows that delivery and also handles request errors. A code for which tokenPD returns
 * true leads to tokenPresenter.getTZ instead.
 */
package com.telvolin.doctor.entity.presenter;

import android.text.TextUtils;
import android.widget.LinearLayout;

import com.telvolin.doctor.activity.ChooseDoctorActivity;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.entity.bean.ChooseDoctor;
import com.telvolin.doctor.entity.manager.RequestManagerGet;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.view.ChooseDoctorView;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ChooseDoctorPresenter {

    private ChooseDoctorActivity chooseDoctorActivity;
    private ChooseDoctorView chooseDoctorView;

    public ChooseDoctorPresenter(ChooseDoctorActivity chooseDoctorActivity, ChooseDoctorView chooseDoctorView) {
        this.chooseDoctorActivity = chooseDoctorActivity;
        this.chooseDoctorView = chooseDoctorView;
    }

    public void getHandleXZ(int type, String str, LinearLayout linearLayout) {
        try {
            // Stays empty for any other type, which later skips the request. For example, type 2
            // with str "12" gives search/department/doctor/12.
            String strUrl = "";
            if (1 == type) {
                strUrl = "search/online/doctor/" + str;
            } else if (2 == type) {
                strUrl = "search/department/doctor/" + str;
            } else if (3 == type) {
                strUrl = "search/other/doctor/" + str;
            }

            Action1<ChooseDoctor> action_success = new Action1<ChooseDoctor>() {
                @Override
                public void call(ChooseDoctor chooseDoctor) {

                    // True when the bean is null or tokenPD returns false, so setChooseDoctor can
                    // receive a null ChooseDoctor.
                    if (!(null != chooseDoctor && MyApplication.getInstance().tokenPD(chooseDoctor.getCode()))) {
                        if (null != chooseDoctorView) {
                            // type and linearLayout are captured from this call's parameters, so
                            // the view fills the layout passed in with this request.
                            chooseDoctorView.setChooseDoctor(type, chooseDoctor, linearLayout);
                        }
                        if (null != chooseDoctorActivity) {
                            // Runs after each result handed to the view, but not after the getTZ
                            // branch.
                            chooseDoctorActivity.fail();
                        }
                    } else {
                        MyApplication.getInstance().tokenPresenter.getTZ();
                    }

                }
            };
            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {

                    if (null != chooseDoctorActivity) {
                        chooseDoctorActivity.fail();
                    }
                }
            };

            // For an unknown type nothing is sent and no callback runs, so fail is not called
            // either.
            if (!TextUtils.isEmpty(strUrl)){
                RequestManagerGet.getZDoctor(strUrl)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(action_success, action_error);
            }


        } catch (Exception e) {
            // Catches only exceptions raised while building or subscribing; request errors go to
            // action_error.
            MLog.i("MyInfoPresenter--getHandleData--error:" + e.toString());
        }
    }
}

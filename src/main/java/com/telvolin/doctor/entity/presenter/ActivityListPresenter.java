/*
 * Loads the activity list for HealthCensusFragment. getActivityList fetches it through
 * RequestManagerGet on the io scheduler and delivers the ActivityListBean on the Android main
 * thread. The success callback either hands the bean to the fragment or, when tokenPD returns true
 * for its code, calls tokenPresenter.getTZ. Either way it then calls fail on the fragment. Request
 * errors are logged and also end in fail.
 */
package com.telvolin.doctor.entity.presenter;

import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.entity.bean.ActivityListBean;
import com.telvolin.doctor.entity.manager.RequestManagerGet;
import com.telvolin.doctor.fragment.HealthCensusFragment;
import com.telvolin.doctor.util.GsonUtils;
import com.telvolin.doctor.util.MLog;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ActivityListPresenter {

    private HealthCensusFragment healthCensusFragment;

    public ActivityListPresenter(HealthCensusFragment healthCensusFragment) {
        this.healthCensusFragment = healthCensusFragment;
    }

    public void getActivityList(String str) {
        try {
            Action1<ActivityListBean> action_success = new Action1<ActivityListBean>() {
                @Override
                public void call(ActivityListBean activityListBean) {
                    // True when the bean is null or tokenPD returns false. A bean for which
                    // tokenPD returns false goes to success, and one for which it returns true
                    // goes to getTZ. A null bean passes this test but skips success because of the
                    // inner null check.
                    if (!(null != activityListBean && MyApplication.getInstance().tokenPD(activityListBean.getCode()))) {
                        if (null != healthCensusFragment && null != activityListBean) {
                            MLog.i("ActivityListPresenter--getActivityList--activityListBean:" + GsonUtils.createGsonString(activityListBean));
                            healthCensusFragment.success(activityListBean);
                        }
                    } else {
                        MyApplication.getInstance().tokenPresenter.getTZ();
                    }
                    // Sits after both branches, so each call of the success callback ends in fail
                    // whenever the fragment is set, even right after success.
                    if (null != healthCensusFragment) {
                        healthCensusFragment.fail();
                    }
                }
            };
            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("ActivityListPresenter--getActivityList--action_error:" + throwable.getMessage());
                    if (null != healthCensusFragment) {
                        healthCensusFragment.fail();
                    }
                }
            };

            RequestManagerGet.getActivityList(str)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_success, action_error);
        } catch (Exception e) {
            // Catches only exceptions thrown while building or subscribing the chain; errors
            // emitted by the request go to action_error.
            MLog.i("ActivityListPresenter--getActivityList--error:" + e.toString());
        }
    }
}

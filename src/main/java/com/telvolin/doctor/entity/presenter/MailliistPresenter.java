/*
 * Loads a doctor's friend list and runs the add-friend search, pushing each reply to whichever of
 * three screens were passed to the constructor. Every callback checks its target for null first,
 * so one instance can serve the list fragment, the doctor picker fragment or the search activity
 * alone. Both requests post a parameter map through RequestManagerPost, work on the io scheduler
 * and call back on the main thread. A reply code for which MyApplication.tokenPD returns true
 * makes the screens fail and then calls tokenPresenter.getTZ(); code 0 delivers the bean.
 */
package com.telvolin.doctor.entity.presenter;

import com.telvolin.doctor.activity.MailSearchActivity;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.entity.bean.Mail2Bean;
import com.telvolin.doctor.entity.bean.MailBean;
import com.telvolin.doctor.entity.manager.RequestManagerPost;
import com.telvolin.doctor.fragment.MailliistFragment;
import com.telvolin.doctor.fragment.SelectDoctorFragment;
import com.telvolin.doctor.util.GsonUtils;
import com.telvolin.doctor.util.MLog;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MailliistPresenter {
    private MailliistFragment mailliistFragment;
    private SelectDoctorFragment selectDoctorFragment;
    private MailSearchActivity mailSearchActivity;//添加好友
    /**
     * Pass null for screens this instance does not serve: getMailPatient answers the two
     * fragments, while getSearch answers the search activity and also fails the list fragment on a
     * request error.
     */
    public MailliistPresenter(MailliistFragment mailliistFragment, SelectDoctorFragment selectDoctorFragment, MailSearchActivity mailSearchActivity) {
        this.mailliistFragment = mailliistFragment;
        this.selectDoctorFragment = selectDoctorFragment;
        this.mailSearchActivity = mailSearchActivity;
    }


    /**
     * 获取好友列表
     */
    public void getMailPatient(String doctorId) {
        try {
            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("doctorId", doctorId);
            MLog.i("MailliistPresenter--getMailPatient--doctorId:" + doctorId);

            // A reply is checked in this order: a null bean is dropped and neither fragment is
            // called, then tokenPD, then code 0, and every other code counts as a failure.
            Action1<MailBean> action_success = new Action1<MailBean>() {
                @Override
                public void call(MailBean mailBean) {
                    MLog.i("MailliistPresenter--getMailPatient--json:" + GsonUtils.createGsonString(mailBean));
                    if (mailBean != null) {
                        if (MyApplication.tokenPD(mailBean.getCode())) {
                            if (mailliistFragment != null) {
                                mailliistFragment.failed();
                            }
                            if (selectDoctorFragment != null) {
                                selectDoctorFragment.failed();
                            }
                            MyApplication.getInstance().tokenPresenter.getTZ();
                        } else if (mailBean.getCode() == 0) {
                            if (mailliistFragment != null) {
                                mailliistFragment.getMailBean(mailBean);
                            }
                            if (selectDoctorFragment != null) {
                                selectDoctorFragment.getMailBean(mailBean);
                            }
                        } else {
                            if (mailliistFragment != null) {
                                mailliistFragment.failed();
                            }
                            if (selectDoctorFragment != null) {
                                selectDoctorFragment.failed();
                            }
                        }

                    }
                }
            };

            // A transport or parse error reaches both fragments as failed(), the same as a
            // non-zero code.
            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("SystemMessagePresenter--getGreetingsData--action_error:" + throwable.getMessage());
                    if (mailliistFragment != null) {
                        mailliistFragment.failed();
                    }
                    if (selectDoctorFragment != null) {
                        selectDoctorFragment.failed();
                    }
                }
            };

            // Only doctorId is posted; for example, doctorId "12" sends the map {doctorId=12}.
            RequestManagerPost.getMailInfo(paramsMap).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_success, action_error);

        } catch (Exception e) {
            // Only exceptions thrown while building the map or subscribing reach this catch;
            // request failures go to action_error.
            MLog.i("MyInfoPresenter--getHandleData--error:" + e.toString());
        }
    }

    /**
     * 添加好友--查询
     */
    public void getSearch(String doctorId, String querySearch) {
        try {
            // Both values are posted together, and an empty querySearch is sent as is because
            // nothing here checks it.
            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("doctorId", doctorId);
            paramsMap.put("querySearch", querySearch);
            MLog.i("MailliistPresenter--getMailPatient--doctorId:" + doctorId);

            // Unlike getMailPatient, a non-zero code that tokenPD rejects calls nothing, so the
            // search activity gets neither data nor failed() for it; a null bean is dropped as
            // well.
            Action1<Mail2Bean> action_success = new Action1<Mail2Bean>() {
                @Override
                public void call(Mail2Bean mailBean) {
                    MLog.i("MailliistPresenter--getMailPatient--json:" + GsonUtils.createGsonString(mailBean));
                    if (mailBean != null) {
                        if (MyApplication.tokenPD(mailBean.getCode())) {
                            if (mailSearchActivity != null) {
                                mailSearchActivity.failed();
                            }
                            MyApplication.getInstance().tokenPresenter.getTZ();
                        } else if (mailBean.getCode() == 0) {
                            if (mailSearchActivity != null) {
                                mailSearchActivity.getMailBean(mailBean);
                            }

                        }

                    }
                }
            };

            // Errors fail the list fragment as well as the search activity, and they leave
            // selectDoctorFragment untouched.
            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("SystemMessagePresenter--getGreetingsData--action_error:" + throwable.getMessage());
                    if (mailliistFragment != null) {
                        mailliistFragment.failed();
                    }
                    if (mailSearchActivity != null) {
                        mailSearchActivity.failed();
                    }
                }
            };

            RequestManagerPost.getSearch(paramsMap).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_success, action_error);

        } catch (Exception e) {
            MLog.i("MyInfoPresenter--getHandleData--error:" + e.toString());
        }
    }
}

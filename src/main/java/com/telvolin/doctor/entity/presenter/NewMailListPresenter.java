/*
 * Loads data for three activities and for the TUIKit chat activity: the ImidBean for an IM user
 * id, the ImidPatients for an IM user id, and a doctor's home-page info. Each method builds its
 * request through a RequestManager class, runs it on the io scheduler and handles the reply on the
 * main thread. If tokenPD returns true for the reply's code, the method calls
 * tokenPresenter.getTZ(); code 0 delivers the data. The chat activity is fetched from
 * TuiKitApplication on each reply and skipped when null, and getImidData and getImidPatientsInfo
 * each set one of ImidBean and ImidPatients on it and clear the other.
 */
package com.telvolin.doctor.entity.presenter;

import com.tencent.qcloud.tuikit.tuichat.bean.ImidBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ImidPatients;
import com.tencent.qcloud.tuikit.tuichat.config.TuiKitApplication;
import com.telvolin.doctor.activity.DoctorActivity;
import com.telvolin.doctor.activity.DoctorHomePageActivity;
import com.telvolin.doctor.activity.MailInfoActivity;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.entity.bean.DoctorInfoBean;
import com.telvolin.doctor.entity.manager.RequestManagerGet;
import com.telvolin.doctor.entity.manager.RequestManagerPost;
import com.telvolin.doctor.entity.manager.RequestManagerUserPost;
import com.telvolin.doctor.util.GsonUtils;
import com.telvolin.doctor.util.MLog;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class NewMailListPresenter {
    private DoctorActivity doctorActivity;
    private MailInfoActivity mailInfoActivity;
    private DoctorHomePageActivity doctorHomePageActivity;//医生详情

    /**
     * Any of the three activities may be null: getImidData serves DoctorActivity and
     * MailInfoActivity, getDoctorHomeData serves DoctorHomePageActivity, and getImidPatientsInfo
     * uses none of them.
     */
    public NewMailListPresenter(DoctorActivity doctorActivity, MailInfoActivity mailInfoActivity, DoctorHomePageActivity doctorHomePageActivity) {
        this.doctorActivity = doctorActivity;

        this.mailInfoActivity = mailInfoActivity;
        this.doctorHomePageActivity = doctorHomePageActivity;
    }


    /**
     * 获取imid
     */
    public void getImidData(String userName) {

        try {
            Map<String, String> paramsMap = new HashMap<>();
            // The user name is posted under the key imUserId through RequestManagerUserPost.
            paramsMap.put("imUserId", userName);
            MLog.i("NewMailListPresenter--getImidData--imUserId:" + userName);

            Action1<ImidBean> action_success = new Action1<ImidBean>() {
                @Override
                public void call(ImidBean imidBean) {
                    MLog.i("NewMailListPresenter--getImidData--call:" + GsonUtils.createGsonString(imidBean));
                    if (imidBean != null) {
                        if (MyApplication.tokenPD(imidBean.getCode())) {
                            MyApplication.getInstance().tokenPresenter.getTZ();
                        } else if (imidBean.getCode() == 0) {
                            if (doctorActivity != null) {
                                doctorActivity.setDate(imidBean);
                            }
                            if (mailInfoActivity != null) {
                                mailInfoActivity.setDate(imidBean);
                            }

                            // Clearing the patients before setting the bean leaves the chat
                            // activity holding only this ImidBean, so it reflects whichever of the
                            // two lookups succeeded last.
                            if (TuiKitApplication.getInstance().getTuiBaseChatActivity() != null) {
                                TuiKitApplication.getInstance().getTuiBaseChatActivity().setImidPatients(null);
                                TuiKitApplication.getInstance().getTuiBaseChatActivity().setImidBean(imidBean);
                            }
                        }
                    }

                }
            };

            // Errors are only logged; neither activity and not the chat activity is updated.
            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("NewMailListPresenter--action_error:" + throwable.getMessage());
                }
            };

            RequestManagerUserPost.getimidDate(paramsMap).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_success, action_error);


        } catch (Exception e) {
            MLog.i("NewMailListPresenter--getHandleData--error:" + e.toString());
        }
    }


    /**
     * 获取imid对应的患者信息
     */
    public void getImidPatientsInfo(String userName) {

        try {

            // Unlike getImidData, the user name goes straight to RequestManagerGet rather than
            // into a parameter map.
            MLog.i("NewMailListPresenter--getImidPatientsInfo--imUserId:" + userName);

            Action1<ImidPatients> action_success = new Action1<ImidPatients>() {
                @Override
                public void call(ImidPatients imidPatients) {
                    MLog.i("NewMailListPresenter--getImidPatientsInfo--call:" + GsonUtils.createGsonString(imidPatients));
                    if (imidPatients != null) {
                        if (MyApplication.tokenPD(imidPatients.getCode())) {
                            MyApplication.getInstance().tokenPresenter.getTZ();
                            return;
                        }
                    }

                    // Only a code-0 reply reaches the chat activity, which then holds these
                    // patients and no ImidBean, the mirror image of getImidData.
                    if (imidPatients != null && imidPatients.getCode() == 0) {
                        if (TuiKitApplication.getInstance().getTuiBaseChatActivity() != null) {
                            TuiKitApplication.getInstance().getTuiBaseChatActivity().setImidPatients(imidPatients);
                            TuiKitApplication.getInstance().getTuiBaseChatActivity().setImidBean(null);
                        }
                    }

                }
            };

            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("NewMailListPresenter--action_error:" + throwable.getMessage());
                }
            };

            RequestManagerGet.getimidDate(userName).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_success, action_error);


        } catch (Exception e) {
            MLog.i("NewMailListPresenter--getHandleData--error:" + e.toString());
        }
    }


    /**
     * 获取医生信息
     */
    public void getDoctorHomeData(String doctorId, String doctorType) {

        try {
            Map<String, String> paramsMap = new HashMap<>();
            // The doctor id is sent under the key imUserId, the same key getImidData uses,
            // together with doctorType.
            paramsMap.put("imUserId", doctorId);
            paramsMap.put("doctorType", doctorType);

            Action1<DoctorInfoBean> action_success = new Action1<DoctorInfoBean>() {
                @Override
                public void call(DoctorInfoBean doctorInfoBean) {


                    // A null reply skips the token check and falls into the else branch, where it
                    // is logged and then ignored except for fail().
                    if (doctorInfoBean != null && MyApplication.tokenPD(doctorInfoBean.getCode())) {
                        MyApplication.getInstance().tokenPresenter.getTZ();
                    } else {
                        MLog.i("NewMailListPresenter--getDoctorHomeData--call:" + GsonUtils.createGsonString(doctorInfoBean));
                        if (doctorInfoBean != null && doctorInfoBean.getCode() == 0) {
                            if (doctorHomePageActivity != null) {
                                doctorHomePageActivity.jiashuju(doctorInfoBean);

                            }
                        }
                    }

                    // fail() follows every reply, so the activity receives it after jiashuju on
                    // success and on its own in every other case.
                    if (doctorHomePageActivity != null) {
                        doctorHomePageActivity.fail();
                    }

                }
            };

            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("NewMailListPresenter--action_error:" + throwable.getMessage());
                    // On a request error, fail() is the only call the activity gets.
                    if (doctorHomePageActivity != null) {
                        doctorHomePageActivity.fail();
                    }
                }
            };

            RequestManagerPost.getdocotorhomeDate(paramsMap).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_success, action_error);


        } catch (Exception e) {
            // Only exceptions thrown while building the map or subscribing reach this catch;
            // request failures go to action_error.
            MLog.i("NewMailListPresenter--getHandleData--error:" + e.toString());
        }
    }
}

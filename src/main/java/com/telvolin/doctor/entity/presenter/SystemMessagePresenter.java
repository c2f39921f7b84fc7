/*
 * Handles two system message actions for SystemMessageActivity. getSysytemMailData fetches mail by
 * uri and passes it to setGreetingsData. getUpdateFriend posts a friend status update and reports
 * the outcome with the status that was sent. Both calls run on an io thread and call back on the
 * main thread, and a tokenPD match goes to tokenPresenter. getUpdateFriend also closes the
 * IsCodeDialog it is given when it finishes, on either path.
 */
package com.telvolin.doctor.entity.presenter;

import com.tencent.qcloud.tuikit.tuichat.dialog.IsCodeDialog;
import com.telvolin.doctor.activity.SystemMessageActivity;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.base.UpdateFBean;
import com.telvolin.doctor.entity.bean.SysytemMailBean;
import com.telvolin.doctor.entity.bean.Text3Bean;
import com.telvolin.doctor.entity.manager.RequestManagerPost;
import com.telvolin.doctor.util.GsonUtils;
import com.telvolin.doctor.util.MLog;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SystemMessagePresenter {
    private SystemMessageActivity systemMessageActivity;

    public SystemMessagePresenter(SystemMessageActivity systemMessageActivity) {
        this.systemMessageActivity = systemMessageActivity;
    }

    public void getSysytemMailData(String uri) {
        try {
            final Action1<SysytemMailBean> action_ok = new Action1<SysytemMailBean>() {
                @Override
                public void call(SysytemMailBean sysytemMailBean) {
                    MLog.i("SystemMessagePresenter--getSysytemMailData--call:" + GsonUtils.createGsonString(sysytemMailBean));
                    // A null mail response is dropped, and after the log line nothing else
                    // happens.
                    if (sysytemMailBean != null) {
                        if (MyApplication.getInstance().tokenPD(sysytemMailBean.getCode())) {
                            MyApplication.getInstance().tokenPresenter.getTZ();
                            return;
                        }
                        if (systemMessageActivity != null) {
                            systemMessageActivity.setGreetingsData(sysytemMailBean);
                        }
                    }
                }
            };
            final Action1<Throwable> throwableAction1 = new Action1<Throwable>() {
                @Override
                public void call(final Throwable throwable) {
                    MLog.i("SystemMessagePresenter--getSysytemMailData--action_error:" + throwable.getMessage());
                    if (systemMessageActivity != null) {
                        systemMessageActivity.fail();
                    }
                }
            };
            RequestManagerPost.getSysytemMail(uri)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_ok, throwableAction1);
        } catch (Exception e) {
            MLog.i("MyInfoPresenter--getHandleData--error:" + e.toString());
        }
    }

    /**
     * updateFBean is read again in the success callback, so its status should not change while the
     * request is in flight.
     */
    public void getUpdateFriend(UpdateFBean updateFBean, IsCodeDialog isCodeDialog) {
        try {
            final Action1<Text3Bean> action_ok = new Action1<Text3Bean>() {
                @Override
                public void call(Text3Bean textBean) {
                    MLog.i("SystemMessagePresenter--getUpdateFriend--call:" + GsonUtils.createGsonString(textBean));
                    // A tokenPD match skips updateFriendOk but still falls through to close the
                    // dialog. A null response also only closes it.
                    if (textBean != null) {
                        if (MyApplication.getInstance().tokenPD(textBean.getCode())) {
                            MyApplication.getInstance().tokenPresenter.getTZ();
                        } else if (systemMessageActivity != null) {
                            systemMessageActivity.updateFriendOk(textBean, updateFBean.getStatus());
                        }
                    }
                    // The dialog is closed on every success path, so it does not stay open
                    // whatever the response holds.
                    if (isCodeDialog != null) {
                        isCodeDialog.dismiss();
                    }
                }
            };
            final Action1<Throwable> throwableAction1 = new Action1<Throwable>() {
                @Override
                public void call(final Throwable throwable) {
                    MLog.i("SystemMessagePresenter--getSysytemMailData--action_error:" + throwable.getMessage());
                    // On error the activity's fail runs before the dialog closes, the same order
                    // as for the mail call plus the close.
                    if (systemMessageActivity != null) {
                        systemMessageActivity.fail();
                    }
                    if (isCodeDialog != null) {
                        isCodeDialog.dismiss();
                    }
                }
            };

            RequestManagerPost.getUpdateFriend(updateFBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_ok, throwableAction1);
        } catch (Exception e) {
            MLog.i("MyInfoPresenter--getHandleData--error:" + e.toString());
        }
    }
}

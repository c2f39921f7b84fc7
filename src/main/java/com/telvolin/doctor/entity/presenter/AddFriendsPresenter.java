/*
 * Presenter for AddFriendsActivity with two independent requests through RequestManagerPost. Each
 * is subscribed on the io scheduler and observed on the Android main thread. getHandleData posts
 * search parameters and passes the FriendSearchBean to viewHandleDate. getFriendsAdd posts a
 * FriendsAddBean and, on code 0, calls clickPage(1). In both, a code for which tokenPD returns
 * true leads to tokenPresenter.getTZ, and request errors are only logged.
 */
package com.telvolin.doctor.entity.presenter;

import com.telvolin.doctor.activity.AddFriendsActivity;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.entity.bean.FriendSearchBean;
import com.telvolin.doctor.entity.bean.FriendsAddBean;
import com.telvolin.doctor.entity.bean.Text3Bean;
import com.telvolin.doctor.entity.manager.RequestManagerPost;
import com.telvolin.doctor.util.GsonUtils;
import com.telvolin.doctor.util.MLog;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AddFriendsPresenter {

    private AddFriendsActivity addFriendsActivity;

    public AddFriendsPresenter(AddFriendsActivity addFriendsActivity) {
        this.addFriendsActivity = addFriendsActivity;
    }

    /**
     * Sends the map to getFriendSearch as given; its keys and values come from the caller.
     */
    public void getHandleData(Map<String, String> map) {
        try {
            Action1<FriendSearchBean> action_success = new Action1<FriendSearchBean>() {
                @Override
                public void call(FriendSearchBean friendSearchBean) {

                    // Entered when the bean is null or tokenPD returns false. A null
                    // FriendSearchBean is therefore logged and still passed to viewHandleDate, so
                    // the activity must handle null.
                    if (!(null != friendSearchBean && MyApplication.getInstance().tokenPD(friendSearchBean.getCode()))) {
                        MLog.i("AddFriendsPresenter--action_success--json:" +
                                GsonUtils.createGsonString(friendSearchBean));
                        if (null != addFriendsActivity) {
                            addFriendsActivity.viewHandleDate(friendSearchBean);
                        }
                    } else {
                        MyApplication.getInstance().tokenPresenter.getTZ();
                    }

                }
            };
            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // Errors produce only a log line; the activity gets no callback.
                    MLog.i("AddFriendsPresenter--action_error--call:" + throwable.getMessage());
                }
            };

            RequestManagerPost.getFriendSearch(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_success, action_error);
        } catch (Exception e) {
            MLog.i("RequestPresenter--getHandleData--error:" + e.toString());
        }

    }

    /**
     * Posts the bean through getFriendsAdd and, when the result code is 0, calls clickPage with 1
     * on the activity.
     */
    public void getFriendsAdd(FriendsAddBean friendsAddBean) {
        try {
            Action1<Text3Bean> action_success = new Action1<Text3Bean>() {
                @Override
                public void call(Text3Bean text3Bean) {
                    MLog.i("FriendsSelectPresenter--getFriendsAdd--call:" + GsonUtils.createGsonString(text3Bean));
                    // Unlike the search callback, this one drops a null bean. A non-zero code for
                    // which tokenPD returns false is also ignored and gives the activity no
                    // feedback.
                    if (null != text3Bean) {
                        if (!MyApplication.getInstance().tokenPD(text3Bean.getCode())) {
                            if (0 == text3Bean.getCode()) {
                                if (null != addFriendsActivity) {
                                    addFriendsActivity.clickPage(1);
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
                    MLog.i("FriendsSelectPresenter--getFriendsAdd--action_error:" + throwable.getMessage());
                }
            };

            // Returns at once; the result arrives later on the main thread through the callbacks
            // above.
            RequestManagerPost.getFriendsAdd(friendsAddBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_success, action_error);
        } catch (Exception e) {
            // Catches only exceptions raised while building or subscribing; request errors go to
            // action_error.
            MLog.i("FriendsSelectPresenter--getHandleData--error:" + e.toString());
        }
    }
}

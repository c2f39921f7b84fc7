/*
 * Requests a history list from the server and passes the result to one of two reply-list screens.
 * getHandleData posts the caller's map with getHistoryWords on the IO scheduler and delivers on
 * the main thread. When tokenPD accepts the response code, getTZ is called and no screen is
 * updated. Otherwise each non-null activity gets the bean, and on failure each non-null activity
 * gets fail().
 */
package com.telvolin.doctor.entity.presenter;

import com.telvolin.doctor.activity.ReplyList2Activity;
import com.telvolin.doctor.activity.ReplyListActivity;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.entity.bean.HistoryBean;
import com.telvolin.doctor.entity.manager.RequestManagerPost;
import com.telvolin.doctor.util.GsonUtils;
import com.telvolin.doctor.util.MLog;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HistoryImPresenter {

    /**
     * Either may be null; callbacks skip a null one.
     */
    private ReplyListActivity replyListActivity;
    private ReplyList2Activity replyList2Activity;

    public HistoryImPresenter(ReplyListActivity replyListActivity, ReplyList2Activity replyList2Activity) {
        this.replyListActivity = replyListActivity;
        this.replyList2Activity = replyList2Activity;
    }

    /**
     * date is not sent with the request; the callback captures it and passes it back unchanged to
     * replyListActivity with the response.
     */
    public void getHandleData(Map<String, String> data, String date){
        try {
            Action1<HistoryBean> action_success = new Action1<HistoryBean>() {
                @Override
                public void call(HistoryBean historyBean) {
                    if (historyBean != null && MyApplication.getInstance().tokenPD(historyBean.getCode())) {
                        MyApplication.getInstance().tokenPresenter.getTZ();
                        return;
                    }
                    // Logs the full response as JSON before any screen sees it.
                    MLog.i("HistoryImPresenter--getHandleData--call--historyBean:" + GsonUtils.createGsonString(historyBean));
                    if(replyListActivity != null){
                        replyListActivity.getDate(historyBean, date);
                    }
                    if(replyList2Activity != null){
                        // replyList2Activity gets only the bean, without the date.
                        replyList2Activity.getDate(historyBean);
                    }
                }
            };
            // Both screens are notified of failure, unlike the success path, which a token check
            // can cut short.
            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("MyInfoPresenter--action_error:" + throwable.getMessage());
                    if(replyListActivity != null){
                        replyListActivity.fail();
                    }
                    if(replyList2Activity != null){
                        replyList2Activity.fail();
                    }
                }
            };
            // Results are observed on the main thread so getDate and fail can update the UI
            // directly.
            RequestManagerPost.getHistoryWords(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_success, action_error);
        }catch (Exception e){
            MLog.i("MyInfoPresenter--getHandleData--error:" + e.toString());
        }
    }

}

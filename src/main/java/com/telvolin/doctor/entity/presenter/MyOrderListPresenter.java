/*
 * Requests one page of the doctor's orders, described by a PageSelectBean, and hands the
 * MyOrderBean reply to MyOrderListActivity.getData on the main thread. If tokenPD returns true for
 * the reply's code, the presenter calls tokenPresenter.getTZ() instead and stops.
 */
package com.telvolin.doctor.entity.presenter;

import com.telvolin.doctor.activity.MyOrderListActivity;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.entity.bean.PageSelectBean;
import com.telvolin.doctor.entity.manager.RequestManagerPost;
import com.telvolin.doctor.handle.bean.MyOrderBean;
import com.telvolin.doctor.util.GsonUtils;
import com.telvolin.doctor.util.MLog;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MyOrderListPresenter {

    private MyOrderListActivity myOrderListActivity;

    /**
     * The activity may be null, in which case replies are only logged.
     */
    public MyOrderListPresenter(MyOrderListActivity myOrderListActivity) {
        this.myOrderListActivity = myOrderListActivity;
    }

    /**
     * 获取订单列表
     *
     * @param pageSelectBean
     */
    public void getHandleData(PageSelectBean pageSelectBean) {
        try {

            Action1<MyOrderBean> action_success = new Action1<MyOrderBean>() {
                @Override
                public void call(MyOrderBean bean) {
                    // Any code that tokenPD rejects, zero or not, reaches getData, so checking the
                    // code is left to the activity.
                    if (bean != null) {
                        if (MyApplication.tokenPD(bean.getCode())) {
                            MyApplication.getInstance().tokenPresenter.getTZ();
                            return;
                        }
                    }

                    MLog.i("MyOrderListPresenter--getDate--json:" + GsonUtils.createGsonString(bean));
                    // A null reply is logged as JSON and then dropped, so the activity receives no
                    // call.
                    if (bean != null && myOrderListActivity != null) {
                        myOrderListActivity.getData(bean);
                    }
                }
            };
            // Errors are only logged, and the activity receives no call for them.
            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("MyOrderListPresenter--getDate--call:" + throwable.getMessage());
                }
            };
            RequestManagerPost.getMyDoctorOrderPageList(pageSelectBean).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_success, action_error);

        } catch (Exception e) {
            MLog.i("RequestPresenter--getHandleData--error:" + e.toString());
        }
    }
}

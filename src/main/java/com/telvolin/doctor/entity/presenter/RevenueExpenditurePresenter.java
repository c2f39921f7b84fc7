/*
 * Loads revenue and expenditure data for RevenueExpenditureActivity in two separate posts.
 * getTotalData fetches totals for getDateTotal, and getRevenueExpenditureList fetches entries for
 * getDate. Both run on an io thread and call back on the main thread. Null responses and tokenPD
 * matches stop before the activity is reached. Errors are only logged, so the activity gets no
 * failure callback from either call.
 */
package com.telvolin.doctor.entity.presenter;

import com.telvolin.doctor.activity.RevenueExpenditureActivity;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.entity.bean.RevenueBean;
import com.telvolin.doctor.entity.bean.RevenueExpenditureParameter;
import com.telvolin.doctor.entity.bean.RevenueTotal;
import com.telvolin.doctor.entity.manager.RequestManagerPost;
import com.telvolin.doctor.util.GsonUtils;
import com.telvolin.doctor.util.MLog;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RevenueExpenditurePresenter {
    private RevenueExpenditureActivity revenueExpenditureActivity;

    public RevenueExpenditurePresenter(RevenueExpenditureActivity revenueExpenditureActivity) {
        this.revenueExpenditureActivity = revenueExpenditureActivity;
    }

    public void getTotalData(Map<String, String> map) {
        try {
            final Action1<RevenueTotal> action_ok = new Action1<RevenueTotal>() {
                @Override
                public void call(RevenueTotal revenueTotal) {
                    // A null total is dropped without notice. A tokenPD match goes to
                    // tokenPresenter.getTZ() instead of the screen.
                    if (revenueTotal != null) {
                        if (MyApplication.getInstance().tokenPD(revenueTotal.getCode())) {
                            MyApplication.getInstance().tokenPresenter.getTZ();
                            return;
                        }
                    } else {
                        return;
                    }
                    MLog.i("RequestPresenter--getDate--json:" + GsonUtils.createGsonString(revenueTotal));
                    if (revenueExpenditureActivity != null) {
                        revenueExpenditureActivity.getDateTotal(revenueTotal);
                    }
                }
            };
            final Action1<Throwable> throwableAction1 = new Action1<Throwable>() {
                @Override
                public void call(final Throwable throwable) {
                    // Only the message is logged. The activity keeps whatever it showed before.
                    MLog.i("RevenueExpenditurePresenter--getDate--action_error:" + throwable.getMessage());
                }
            };

            RequestManagerPost.getRevenueExpenditure(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_ok, throwableAction1);
        } catch (Exception e) {
            MLog.i("RevenueExpenditurePresenter--getHandleData--error:" + e.toString());
        }
    }

    /**
     * Works like getTotalData but sends a parameter bean and delivers a RevenueBean to getDate.
     */
    public void getRevenueExpenditureList(RevenueExpenditureParameter revenueExpenditureParameter) {
        try {
            final Action1<RevenueBean> action_ok = new Action1<RevenueBean>() {
                @Override
                public void call(RevenueBean bean) {
                    // Same order as for the totals: a null bean ends here, then a tokenPD match,
                    // and only then does the activity get the bean.
                    if (bean != null) {
                        if (MyApplication.getInstance().tokenPD(bean.getCode())) {
                            MyApplication.getInstance().tokenPresenter.getTZ();
                            return;
                        }
                    } else {
                        return;
                    }
                    MLog.i("RevenueExpenditurePresenter--getRevenueExpenditureList--json:" + GsonUtils.createGsonString(bean));
                    if (revenueExpenditureActivity != null) {
                        revenueExpenditureActivity.getDate(bean);
                    }
                }
            };
            final Action1<Throwable> throwableAction1 = new Action1<Throwable>() {
                @Override
                public void call(final Throwable throwable) {
                    // Failures are not shown on the screen, as with the totals call.
                    MLog.i("RevenueExpenditurePresenter--getDate--action_error:" + throwable.getMessage());
                }
            };

            RequestManagerPost.getRevenueExpenditureList(revenueExpenditureParameter)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_ok, throwableAction1);
        } catch (Exception e) {
            MLog.i("RevenueExpenditurePresenter--getHandleData--error:" + e.toString());
        }
    }
}

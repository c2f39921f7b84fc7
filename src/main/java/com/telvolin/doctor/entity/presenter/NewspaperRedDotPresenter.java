/*
 * Runs two network calls for newspaper screens and sends their results back to the caller.
 * getNewspaperSelect posts a filter bean and gives the record list to a NewspaperFragment.
 * getNewspaperDetails fetches one item by id and gives its HTML content to a
 * NewspaperDetailsActivity. Each request runs on an RxJava io thread and its callbacks run on the
 * Android main thread. Every failure or empty answer ends in the screen's fail method.
 */
package com.telvolin.doctor.entity.presenter;

import android.text.TextUtils;

import com.telvolin.doctor.activity.NewspaperDetailsActivity;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.entity.bean.BaoziSetBean;
import com.telvolin.doctor.entity.bean.Newspaper2Bean;
import com.telvolin.doctor.entity.bean.NewspaperDetails;
import com.telvolin.doctor.entity.manager.RequestManagerGet;
import com.telvolin.doctor.entity.manager.RequestManagerPost;
import com.telvolin.doctor.fragment.NewspaperFragment;
import com.telvolin.doctor.util.GsonUtils;
import com.telvolin.doctor.util.MLog;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class NewspaperRedDotPresenter {
    private NewspaperFragment newspaperFragment;
    private NewspaperDetailsActivity newspaperDetailsActivity;

    /**
     * Either target may be null. getNewspaperSelect reports only to the fragment and
     * getNewspaperDetails only to the activity, so a caller can pass just the one it needs.
     */
    public NewspaperRedDotPresenter(NewspaperFragment newspaperFragment, NewspaperDetailsActivity newspaperDetailsActivity) {
        this.newspaperFragment = newspaperFragment;
        this.newspaperDetailsActivity = newspaperDetailsActivity;
    }

    public void getNewspaperSelect(BaoziSetBean baoziSetBean) {
        try {
            MLog.i("NewspaperFragment--getNewspaperSelect--json:" + GsonUtils.createGsonString(baoziSetBean));
            // Snapshot of the fragment's request counter at send time. With no fragment it is 0
            // and the stale check below is skipped.
            final int sent = newspaperFragment != null ? newspaperFragment.listRequest : 0;
            Action1<Newspaper2Bean> action_ok = new Action1<Newspaper2Bean>() {
                @Override
                public void call(Newspaper2Bean newspaper2Bean) {
                    // Drops answers to superseded requests: if sent is 3 and the fragment has
                    // since moved listRequest to 4, this response is ignored. This works only if
                    // the fragment changes listRequest for each new request.
                    if (newspaperFragment != null && newspaperFragment.listRequest != sent) {
                        return;
                    }
                    if (newspaperFragment != null) {
                        // getFail runs for every current response before the body is checked. A
                        // non-empty record list then follows with setBeanList.
                        newspaperFragment.getFail();
                    }
                    if (newspaper2Bean != null) {
                        // When tokenPD accepts the response code, tokenPresenter.getTZ() takes
                        // over and the fragment gets no list.
                        if (MyApplication.getInstance().tokenPD(newspaper2Bean.getCode())) {
                            MyApplication.getInstance().tokenPresenter.getTZ();
                            return;
                        }
                    }
                    if (newspaperFragment != null) {
                        if (newspaper2Bean != null) {
                            if (newspaper2Bean.getData() != null) {
                                if (newspaper2Bean.getData().getRecords() != null) {
                                    // Only a non-null bean with non-null data and a records list
                                    // of size 1 or more reaches setBeanList. A null at any level,
                                    // or an empty list, gives getFail.
                                    if (newspaper2Bean.getData().getRecords().size() > 0) {
                                        newspaperFragment.setBeanList(newspaper2Bean);
                                    } else {
                                        newspaperFragment.getFail();
                                    }
                                } else {
                                    newspaperFragment.getFail();
                                }
                            } else {
                                newspaperFragment.getFail();
                            }
                        } else {
                            newspaperFragment.getFail();
                        }
                    }
                }
            };
            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(final Throwable throwable) {
                    MLog.i("NewspaperRedDotPresenter--getNewspaperSetAsRead--action_error:" + throwable.getMessage());
                    // The same counter check applies to errors, so a late failure of an old
                    // request does not touch the current list.
                    if (newspaperFragment != null && newspaperFragment.listRequest != sent) {
                        return;
                    }
                    if (newspaperFragment != null) {
                        newspaperFragment.getFail();
                    }
                }
            };
            // The subscription is not kept, so the request cannot be cancelled from here. The
            // catch covers only exceptions thrown while the chain is built and subscribed, not
            // work in the callbacks.
            RequestManagerPost.getNewspaperSelect(baoziSetBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_ok, action_error);
        } catch (Exception e) {
            MLog.i("NewspaperRedDotPresenter--getNewspaperSetAsRead--error:" + e.toString());
        }
    }

    public void getNewspaperDetails(String id) {
        try {
            Action1<NewspaperDetails> action_ok = new Action1<NewspaperDetails>() {
                @Override
                public void call(NewspaperDetails newspaperDetails) {
                    // viewHtml is called only when data holds non-empty content. A null response,
                    // null data, or null or empty content gives fail. This path has no token
                    // check.
                    if (newspaperDetailsActivity != null) {
                        if (newspaperDetails != null) {
                            if (newspaperDetails.getData() != null) {
                                if (!TextUtils.isEmpty(newspaperDetails.getData().getContent())) {
                                    newspaperDetailsActivity.viewHtml(newspaperDetails.getData().getContent());
                                } else {
                                    newspaperDetailsActivity.fail();
                                }
                            } else {
                                newspaperDetailsActivity.fail();
                            }
                        } else {
                            newspaperDetailsActivity.fail();
                        }
                    }
                }
            };
            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(final Throwable throwable) {
                    MLog.i("NewspaperRedDotPresenter--getNewspaperDetails--action_error:" + throwable.getMessage());
                    if (newspaperDetailsActivity != null) {
                        newspaperDetailsActivity.fail();
                    }
                }
            };
            // The id is passed on unchanged.
            RequestManagerGet.getNewspaperDetails(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_ok, action_error);
        } catch (Exception e) {
            MLog.i("NewspaperRedDotPresenter--getNewspaperSetAsRead--error:" + e.toString());
        }
    }
}

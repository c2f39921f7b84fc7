/*
 * Requests upgrade information using the caller's map and hands the outcome to an SJHandle on the
 * main thread. A response with code 0 goes to sjTS. A null response, any other code or a request
 * error calls kkcd instead. With a non-null handle, each request therefore ends in exactly one of
 * the two calls.
 */
package com.telvolin.doctor.entity.presenter;

import com.telvolin.doctor.entity.bean.UpdateInfo;
import com.telvolin.doctor.entity.manager.RequestManagerPost;
import com.telvolin.doctor.handle.SJHandle;
import com.telvolin.doctor.util.GsonUtils;
import com.telvolin.doctor.util.MLog;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UpgradePresenter {

    private SJHandle sjHandle;

    public UpgradePresenter(SJHandle sjHandle) {
        this.sjHandle = sjHandle;
    }

    /**
     * The map is passed to RequestManagerPost unchanged, so the caller chooses every request
     * parameter.
     */
    public void getHandleData(Map<String, String> map) {
        try {
            Action1<UpdateInfo> action_success = new Action1<UpdateInfo>() {
                @Override
                public void call(UpdateInfo upadeInfo) {
                    MLog.i("UpgradePresenter--call:" + GsonUtils.createGsonString(upadeInfo));
                    // iss starts true and is cleared only on code 0. For example, code 2 leaves it
                    // true and leads to kkcd. It is also cleared when the handle is null, so
                    // nothing further runs in that case.
                    boolean iss = true;
                    if (upadeInfo != null) {
                        if (upadeInfo.getCode() == 0) {
                            if (UpgradePresenter.this.sjHandle != null) {
                                UpgradePresenter.this.sjHandle.sjTS(upadeInfo);
                            }
                            iss = false;
                        }
                    }
                    if (iss) {
                        if (UpgradePresenter.this.sjHandle != null) {
                            UpgradePresenter.this.sjHandle.kkcd();
                        }
                    }
                }
            };

            // A failed request takes the same kkcd path as a null or non-zero response.
            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("UpgradePresenter--action_error:" + throwable.getMessage());
                    if (UpgradePresenter.this.sjHandle != null) {
                        UpgradePresenter.this.sjHandle.kkcd();
                    }
                }
            };
            RequestManagerPost.getUpdateInfo(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_success, action_error);
        } catch (Exception ex) {
            MLog.i("MyInfoPresenter--getHandleData--error:" + ex.toString());
        }
    }
}

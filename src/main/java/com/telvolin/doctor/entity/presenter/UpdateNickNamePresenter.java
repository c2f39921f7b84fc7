/*
 * Sends three profile requests (display name, signature and account cancellation) and reports each
 * result to one screen. Each request is a string map handed to RequestManagerPost, run on the IO
 * scheduler, with its result delivered on the Android main thread. If MyApplication's tokenPD
 * accepts a response code, the application's token presenter gets getTZ and no screen is called.
 * Otherwise the display-name result goes to the external-name screen, the signature result to the
 * text screen, and the cancellation result to the information screen. Exceptions thrown while
 * building a request are logged and not rethrown, so each method returns normally.
 */
package com.telvolin.doctor.entity.presenter;

import com.telvolin.doctor.activity.ExternalNameActivity;
import com.telvolin.doctor.activity.MyInformationActicity;
import com.telvolin.doctor.activity.TextActivity;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.entity.bean.TextBean;
import com.telvolin.doctor.entity.manager.RequestManagerPost;
import com.telvolin.doctor.util.GsonUtils;
import com.telvolin.doctor.util.MLog;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UpdateNickNamePresenter {

    private ExternalNameActivity externalNameActivity;

    private TextActivity textActivity;

    private MyInformationActicity myInformationActicity;

    /**
     * Each method reports only to its own screen and checks that screen for null first, so a
     * caller serving one screen can pass null for the other two.
     */
    public UpdateNickNamePresenter(ExternalNameActivity externalNameActivity,
                                   TextActivity textActivity, MyInformationActicity myInformationActicity) {
        this.externalNameActivity = externalNameActivity;
        this.textActivity = textActivity;
        this.myInformationActicity = myInformationActicity;
    }

    /**
     * Posts phoneNumber and displayName. Code 0 calls success() on the external-name screen; any
     * other code that is not a token code, or any error, calls fail().
     */
    public void getHandleData(String phoneNumber, String displayName) {
        try {
            MLog.i("UpdateNickNamePresenter--getHandleData--mobilePhoneNum:" + phoneNumber + "--nickName:" + displayName);
            Action1<TextBean> action_success = new Action1<TextBean>() {
                @Override
                public void call(TextBean text2Bean) {
                    // The token check runs before the code check, so a code tokenPD accepts never
                    // reaches success() or fail().
                    if(MyApplication.getInstance().tokenPD(text2Bean.getCode())){
                        MyApplication.getInstance().tokenPresenter.getTZ();
                    }else if (text2Bean.getCode() == 0) {
                        if (UpdateNickNamePresenter.this.externalNameActivity != null) {
                            UpdateNickNamePresenter.this.externalNameActivity.success();
                        }
                    } else if (UpdateNickNamePresenter.this.externalNameActivity != null) {
                        UpdateNickNamePresenter.this.externalNameActivity.fail();
                    }
                }
            };

            // A network or parse failure is shown to the user the same way as a non-zero code.
            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("UpdateNickNamePresenter--action_error:" + throwable.getMessage());
                    if (UpdateNickNamePresenter.this.externalNameActivity != null) {
                        UpdateNickNamePresenter.this.externalNameActivity.fail();
                    }

                }
            };
            // These key names are exactly what RequestManagerPost receives; renaming a key changes
            // the request.
            Map<String, String> parame = new HashMap<>();
            parame.put("phoneNumber", phoneNumber);
            parame.put("displayName", displayName);
            // subscribeOn keeps the request off the main thread. observeOn brings the callbacks
            // back to it, so success() and fail() may touch views.
            RequestManagerPost.getUpdateNickName(parame)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_success, action_error);
        } catch (Exception ex) {
            MLog.i("MyInfoPresenter--getHandleData--error:" + ex.toString());
        }
    }

    /**
     * Posts phoneNumber and signature. Code 0 calls success() on the text screen; other non-token
     * codes, a null response or an error call fail().
     */
    public void getUpdateSignatur(String phoneNumber, String signature) {
        try {
            MLog.i("UpdateNickNamePresenter--getUpdateNickName--mobilePhoneNum:" + phoneNumber + "--signature:" + signature);
            Action1<TextBean> action_success = new Action1<TextBean>() {
                @Override
                public void call(TextBean text2Bean) {
                    // A null response or a code other than 0 is reported as failure.
                    if (text2Bean != null && MyApplication.getInstance().tokenPD(text2Bean.getCode())) {
                        MyApplication.getInstance().tokenPresenter.getTZ();
                    } else if (text2Bean == null) {
                        if (UpdateNickNamePresenter.this.textActivity != null) {
                            UpdateNickNamePresenter.this.textActivity.fail();
                        }
                    } else if (text2Bean.getCode() == 0) {
                        if (UpdateNickNamePresenter.this.textActivity != null) {
                            // The response is logged as JSON only on the success path, and only
                            // when a text screen is present.
                            MLog.i("UpdateNickNamePresenter--call:" + GsonUtils.createGsonString(text2Bean));
                            UpdateNickNamePresenter.this.textActivity.success();
                        }
                    } else if (UpdateNickNamePresenter.this.textActivity != null) {
                        UpdateNickNamePresenter.this.textActivity.fail();
                    }
                }
            };

            // Errors reach the text screen as fail(), the same as a rejected code.
            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("UpdateNickNamePresenter--action_error:" + throwable.getMessage());
                    if (UpdateNickNamePresenter.this.textActivity != null) {
                        UpdateNickNamePresenter.this.textActivity.fail();
                    }
                }
            };
            Map<String, String> parame = new HashMap<>();
            parame.put("phoneNumber", phoneNumber);
            parame.put("signature", signature);
            RequestManagerPost.getUpdateSignatur(parame)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_success, action_error);
        } catch (Exception ex) {
            MLog.i("MyInfoPresenter--getUpdateNickName--error:" + ex.toString());
        }
    }

    /**
     * Asks the server to cancel the account for the given number. The information screen receives
     * a boolean and not a success or fail call.
     */
    public void getCancellation(String mobliePhoneNum) {
        try {
            MLog.i("UpdateNickNamePresenter--getCancellation--mobilePhoneNum:" + mobliePhoneNum);
            Action1<TextBean> action_success = new Action1<TextBean>() {
                @Override
                public void call(TextBean text2Bean) {
                    // The response code is not checked against 0 here: any non-token response
                    // passes its isData() flag on. For example, code 1 with data true still gives
                    // getCancellation(true).
                    if (text2Bean != null && MyApplication.getInstance().tokenPD(text2Bean.getCode())) {
                        MyApplication.getInstance().tokenPresenter.getTZ();
                    } else {
                        if (UpdateNickNamePresenter.this.myInformationActicity != null) {
                            MLog.i("UpdateNickNamePresenter--getCancellation--call:" + GsonUtils.createGsonString(text2Bean));
                            // A null response falls through to here too and is reported as false.
                            UpdateNickNamePresenter.this.myInformationActicity.getCancellation(text2Bean != null && text2Bean.isData());
                        }
                    }
                }
            };

            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // Errors are reported to the information screen that receives the success
                    // result.
                    MLog.i("UpdateNickNamePresenter--action_error:" + throwable.getMessage());
                    if (UpdateNickNamePresenter.this.myInformationActicity != null) {
                        UpdateNickNamePresenter.this.myInformationActicity.getCancellation(false);
                    }
                }
            };
            Map<String, String> parame = new HashMap<>();
            // The key is spelled "mobliePhoneNum" here, unlike the "phoneNumber" key used by the
            // other two requests.
            parame.put("mobliePhoneNum", mobliePhoneNum);
            RequestManagerPost.getCancellation(parame)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_success, action_error);
        } catch (Exception ex) {
            MLog.i("MyInfoPresenter--getUpdateNickName--error:" + ex.toString());
        }
    }

}

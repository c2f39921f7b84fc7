/*
 * Makes three server calls for profile screens. It uploads an image file with a JSON string, posts
 * a map of profile changes, and fetches an invitation code by the stored user id. Results arrive
 * on the main thread and go to the screens given to the constructor. The uploaded image's "data"
 * string goes to the avatar screen's uploadUserInfo. A code-0 profile change passes the caller's
 * url to avatarSaved, and a code-0 invitation response passes the whole bean to getData. Failures
 * and non-zero codes are only logged, so no screen learns that a call failed.
 */
package com.telvolin.doctor.entity.presenter;

import android.text.TextUtils;

import com.telvolin.doctor.activity.InvitationCodeActivity;
import com.telvolin.doctor.activity.PhotoSeleTestActivity;
import com.telvolin.doctor.activity.TextActivity;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.entity.bean.Text3Bean;
import com.telvolin.doctor.entity.bean.YaoQingMaBean;
import com.telvolin.doctor.entity.manager.RequestManagerGet;
import com.telvolin.doctor.entity.manager.RequestManagerPost;
import com.telvolin.doctor.util.GsonUtils;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.util.SpUtils;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Presenter for avatar upload, profile change and invitation code; the three screens are optional,
 * except that getChangeInformation needs the avatar screen or else the text screen.
 */
public class UploadPicturesPresenter {

    private PhotoSeleTestActivity photoSeleTestActivity;

    private TextActivity textActivity;

    private InvitationCodeActivity invitationCodeActivity;

    public UploadPicturesPresenter(PhotoSeleTestActivity photoSeleTestActivity, TextActivity textActivity, InvitationCodeActivity invitationCodeActivity) {
        this.photoSeleTestActivity = photoSeleTestActivity;
        this.textActivity = textActivity;
        this.invitationCodeActivity = invitationCodeActivity;
    }

    /**
     * Uploads the file together with the JSON string. On success the avatar screen receives the
     * response's "data" field as a string.
     */
    public void getMageAvatar(File multipartBodypart, String json) {
        try {
            Action1<Object> action_success = new Action1<Object>() {
                @Override
                public void call(Object object) {
                    try {
                        if (object != null) {
                            MLog.i("UploadPicturesPresenter--call--text2Bean:" + GsonUtils.createGsonString(object));
                            // The response is typed Object, so it is serialized back to JSON and
                            // reparsed with org.json to read one field.
                            JSONObject jsonObject = new JSONObject(GsonUtils.createGsonString(object));
                            // getString throws when "data" is absent. The inner catch logs that,
                            // and an empty value is skipped, so in both cases uploadUserInfo is
                            // not called.
                            if (!TextUtils.isEmpty(jsonObject.getString("data"))) {
                                if (UploadPicturesPresenter.this.photoSeleTestActivity != null) {
                                    UploadPicturesPresenter.this.photoSeleTestActivity.uploadUserInfo(jsonObject.getString("data"));
                                }
                            }
                        } else {
                            MLog.i("UploadPicturesPresenter--call==============text2Bean为空");
                        }
                    } catch (Exception ex) {
                        MLog.i("UploadPicturesPresenter--getMageAvatar--call-------error:" + ex.toString());
                    }
                }
            };

            // An upload failure is only logged; the avatar screen gets no callback.
            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("UploadPicturesPresenter--getMageAvatar--action_error:" + throwable.getMessage());
                }
            };

            RequestManagerPost.getImageAvatar(multipartBodypart, json)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_success, action_error);
        } catch (Exception ex) {
            MLog.i("UploadPicturesPresenter--getHandleData--error:" + ex.toString());
        }
    }

    /**
     * Posts the profile changes; on code 0 the avatar or text screen receives the given url
     * unchanged.
     */
    public void getChangeInformation(Map<String, String> parame, String url) {
        try {
            Action1<Text3Bean> action_success = new Action1<Text3Bean>() {
                @Override
                public void call(Text3Bean text3Bean) {
                    if (text3Bean != null) {
                        // A code that tokenPD accepts goes to getTZ before the code is checked, so
                        // it never reaches avatarSaved.
                        if (MyApplication.getInstance().tokenPD(text3Bean.getCode())) {
                            MyApplication.getInstance().tokenPresenter.getTZ();
                        } else {
                            MLog.i("UploadPicturesPresenter--call--text3Bean:" + GsonUtils.createGsonString(text3Bean));
                            if (text3Bean.getCode() == 0) {
                                // The avatar screen, when this presenter has one, saves the new
                                // address; otherwise the text screen gets it.
                                if (UploadPicturesPresenter.this.photoSeleTestActivity != null) {
                                    UploadPicturesPresenter.this.photoSeleTestActivity.avatarSaved(url);
                                } else {
                                    UploadPicturesPresenter.this.textActivity.avatarSaved(url);
                                }
                            }
                        }
                    } else {
                        MLog.i("UploadPicturesPresenter--call==============text2Bean为空");
                    }
                }
            };

            // A failed change request is only logged; neither screen is told.
            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("UploadPicturesPresenter--getChangeInformation--action_error:" + throwable.getMessage());
                }
            };

            RequestManagerPost.getChangeInformation(parame)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_success, action_error);
        } catch (Exception ex) {
            MLog.i("UploadPicturesPresenter--getHandleData--error:" + ex.toString());
        }
    }

    /**
     * Fetches the invitation code with a GET whose path ends in the user id stored under
     * "yxy_USER_ID". A stored id "42" gives ".../getMyDoctorInvitationCodeById/42"; with no stored
     * id the path ends in "/".
     */
    public void getYaoQingMa(SpUtils spUtils) {
        try {
            String userId = "doctor-app-my/myDoctorCustom/getMyDoctorInvitationCodeById/" + spUtils.getString("yxy_USER_ID", "");
            Action1<YaoQingMaBean> action_success = new Action1<YaoQingMaBean>() {
                @Override
                public void call(YaoQingMaBean yaoQingMaBeans) {
                    if (yaoQingMaBeans != null) {
                        if (MyApplication.getInstance().tokenPD(yaoQingMaBeans.getCode())) {
                            MyApplication.getInstance().tokenPresenter.getTZ();
                        } else {
                            MLog.i("UploadPicturesPresenter--call--yaoQingMaBean:" + GsonUtils.createGsonString(yaoQingMaBeans));
                            // Only code 0 reaches the invitation screen, as the whole bean. Other
                            // codes are logged and dropped.
                            if (yaoQingMaBeans.getCode() == 0) {
                                if (UploadPicturesPresenter.this.invitationCodeActivity != null) {
                                    UploadPicturesPresenter.this.invitationCodeActivity.getData(yaoQingMaBeans);
                                }
                            }
                        }
                    } else {
                        MLog.i("UploadPicturesPresenter--call==============yaoQingMaBean为空");
                    }
                }
            };

            // The error only goes to the log, so the invitation screen keeps whatever it showed
            // before.
            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("UploadPicturesPresenter--getYaoQingMa--yaoQingMaBean:" + throwable.getMessage());
                }
            };

            RequestManagerGet.getYaoQingMa(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_success, action_error);
        } catch (Exception ex) {
            MLog.i("UploadPicturesPresenter--getHandleData--error:" + ex.toString());
        }
    }
}

/*
 * Implements the chat library's iVoiceToText by posting the given parameter and applying the texts
 * returned. On code 0, each returned message id and text go into a map handed to the chat activity
 * held by TuiKitApplication. The same texts are also written onto matching messages in the first
 * reply list's drlist. Either reply list screen, when set through its setter, is then refreshed. A
 * token code goes to getTZ instead, and errors are only logged.
 */
package com.telvolin.doctor.entity.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.qcloud.tuikit.tuichat.bean.VoiceToTextParameter;
import com.tencent.qcloud.tuikit.tuichat.config.TuiKitApplication;
import com.tencent.qcloud.tuikit.tuichat.interfaces.iVoiceToText;
import com.telvolin.doctor.activity.ReplyList2Activity;
import com.telvolin.doctor.activity.ReplyListActivity;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.base.MyMessageHistory;
import com.telvolin.doctor.entity.bean.VoiceToTextValueBean;
import com.telvolin.doctor.entity.manager.RequestManagerPost;
import com.telvolin.doctor.util.GsonUtils;
import com.telvolin.doctor.util.MLog;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class VoiceToTextPresenter implements iVoiceToText {

    /**
     * Both screens start null and are set from outside. A null screen is skipped when texts are
     * applied.
     */
    private ReplyListActivity replyListActivity;
    private ReplyList2Activity replyList2Activity;

    public void setReplyListActivity(ReplyListActivity replyListActivity) {
        this.replyListActivity = replyListActivity;
    }

    public void setReplyList2Activity(ReplyList2Activity replyList2Activity) {
        this.replyList2Activity = replyList2Activity;
    }

    @Override
    public void getVoiceToText(VoiceToTextParameter voiceToTextParameter) {
        try {
            Action1<VoiceToTextValueBean> action_success = new Action1<VoiceToTextValueBean>() {
                @Override
                public void call(VoiceToTextValueBean str) {
                    Log.i("yxy", "VoiceToTextPresenter--getVoiceToText--call--str:" + GsonUtils.createGsonString(str));
                    if (str != null) {
                        // A code that tokenPD accepts goes to getTZ and no text is applied.
                        if (MyApplication.getInstance().tokenPD(str.getCode())) {
                            MyApplication.getInstance().tokenPresenter.getTZ();
                        } else if (str.getCode() == 0) {
                            applyTranslations(str);
                        }
                    }
                }
            };

            // A failed request is only logged, and no screen or message changes.
            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    MLog.i("VoiceToTextPresenter--getVoiceToText--action_error:" + throwable.getMessage());
                }
            };

            RequestManagerPost.getVoiceToText(voiceToTextParameter)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action_success, action_error);
        } catch (Exception ex) {
            MLog.i("MyInfoPresenter--getHandleData--error:" + ex.toString());
        }
    }

    @Override
    public void init(Context context) {

    }

    /**
     * Applies the texts from the response. The map keeps only the first text for each message id
     * and skips entries with an empty id or text. The drlist loop runs for every non-null entry,
     * so a later duplicate overwrites setFanyi. For example, entries (a,"x") then (a,"y") put
     * a→"x" in the map, while the matching history message ends with "y".
     */
    private void applyTranslations(VoiceToTextValueBean str) {
        if (str != null) {
            if (str.getData() != null && str.getData().size() > 0) {
                Map<String, String> tranMap = new HashMap<>();
                for (int i = 0; i < str.getData().size(); i++) {
                    if (str.getData().get(i) != null) {
                        if (!TextUtils.isEmpty(str.getData().get(i).getMsgId()) && !TextUtils.isEmpty(str.getData().get(i).getMsg())) {
                            if (!tranMap.containsKey(str.getData().get(i).getMsgId())) {
                                tranMap.put(str.getData().get(i).getMsgId(), str.getData().get(i).getMsg());
                            }
                        }

                        if (replyListActivity != null && replyListActivity.drlist != null && replyListActivity.drlist.size() > 0) {
                            for (int j = 0; j < replyListActivity.drlist.size(); j++) {
                                MyMessageHistory myMessageHistory = replyListActivity.drlist.get(j);
                                if (myMessageHistory != null) {
                                    if (!TextUtils.isEmpty(myMessageHistory.getMsgid())
                                            && myMessageHistory.getMsgid().equals(str.getData().get(i).getMsgId())) {
                                        myMessageHistory.setFanyi(str.getData().get(i).getMsg());
                                    }
                                }
                            }
                        }

                    }
                }

                // Runs whenever the data list is non-empty, even if every entry was filtered out
                // and the map is empty.
                TuiKitApplication.getInstance().tuiC2CChatActivity.voiceToTextHandle(tranMap);
                if (replyListActivity != null) {
                    // shaxin runs after drlist has been updated, so it sees the new texts.
                    replyListActivity.shaxin();
                }
                if (replyList2Activity != null) {
                    // The second reply list's own data is not changed here; only its adapter is
                    // told to redraw.
                    replyList2Activity.myMessageAdapter.notifyDataSetChanged();
                }

            }
        }
    }

}

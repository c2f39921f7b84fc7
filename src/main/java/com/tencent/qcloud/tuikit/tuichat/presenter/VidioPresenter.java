/*
 * Uploads the file at a given path for recognition and shows the returned text in a passed-in
 * view, hiding its container on failure. The request runs on the RxJava io scheduler and both
 * callbacks run on the Android main thread, so they may touch the views.
 */
package com.tencent.qcloud.tuikit.tuichat.presenter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.bean.VidioTextBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageCustomHolder;

import java.io.File;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class VidioPresenter {
    private Context context;
    private MessageCustomHolder messageCustomHolder;
    public VidioPresenter(Context context, MessageCustomHolder messageCustomHolder) {
        this.context = context;
        this.messageCustomHolder = messageCustomHolder;
    }

    //上传文件并显示识别结果
    public void getVidioLogin(String thumbPath, final TextView textView, final LinearLayout linearLayout) {
        try {
            File file = new File(thumbPath);
            Action1<VidioTextBean> action = new Action1<VidioTextBean>() {
                @Override
                public void call(VidioTextBean taskBean) {
                    // On success the container is shown and the trimmed result text is written;
                    // nothing happens if the bean or either view is null.
                    if (taskBean!=null&&textView!=null&&linearLayout!=null){
                        linearLayout.setVisibility(View.VISIBLE);
                        textView.setText(taskBean.getResponse().getResult().trim());
                    }
                }
            };
            // Network and parsing failures arrive here asynchronously and collapse the container.
            Action1<Throwable> action_error = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    Log.i("yxy", "VidioPresenter--getVidioLogin--action_error:" + throwable.getMessage());
                    linearLayout.setVisibility(View.GONE);
                }
            };
            RequestManagerPost.getVidioLogin(file)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action, action_error);
        } catch (Exception e) {
            // Only synchronous failures while building the request reach this catch, for example a
            // null thumbPath making the File constructor throw NullPointerException.
            Log.i("yxy", "VidioPresenter--getVidioLogin--error:" + e.toString());
            linearLayout.setVisibility(View.GONE);
        }
    }
}

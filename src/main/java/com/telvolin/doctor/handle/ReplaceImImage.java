/*
 * Updates the signed-in user's nickname and avatar URL in the Tencent Cloud IM profile.
 */
package com.telvolin.doctor.handle;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.telvolin.doctor.util.MLog;

public class ReplaceImImage {

    private Context mContext;

    public ReplaceImImage(Context mContext) {
        this.mContext = mContext;
    }

    public void replaceImImage(String imName, String imHeadURL) {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(imName);
        info.setFaceUrl(imHeadURL);
        // setSelfInfo reports through a callback, and the result only reaches the log, so callers
        // get no success or failure signal back from this method.
        V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                MLog.i("腾讯云即时通信IM 修改失败");
            }

            @Override
            public void onSuccess() {
                MLog.i("腾讯云即时通信IM 修改成功");
            }
        });
    }
}

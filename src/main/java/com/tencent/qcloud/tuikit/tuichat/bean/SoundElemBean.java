/*
 * Wraps an IM sound element and adapts its download callback to a local three-method interface, so
 * callers never handle the SDK's progress type. setSoundElem must run before getUUID or
 * downloadSound, because both dereference the element.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMSoundElem;

/**
 * 语音消息：包装 IM 消息的语音元素，供 MessageCustomHolder 下载播放
 */
public class SoundElemBean {

    private V2TIMSoundElem soundElem;

    public void setSoundElem(V2TIMSoundElem soundElem) {
        this.soundElem = soundElem;
    }

    public String getUUID() {
        return soundElem.getUUID();
    }

    /**
     * 把语音下载到 path，进度和结果交给 callback
     */
    public void downloadSound(String path, final SoundDownloadCallback callback) {
        soundElem.downloadSound(path, new V2TIMDownloadCallback() {
            @Override
            public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {
                // The progress object is unpacked into current and total sizes, e.g. 2048 of 8192
                // bytes is a quarter done.
                callback.onProgress(progressInfo.getCurrentSize(), progressInfo.getTotalSize());
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    public interface SoundDownloadCallback {
        void onProgress(long currentSize, long totalSize);

        void onSuccess();

        void onError(int code, String desc);
    }
}

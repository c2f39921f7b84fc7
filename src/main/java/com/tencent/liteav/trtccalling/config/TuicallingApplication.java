/*
 * Lazily created process-wide singleton holding public references to the current audio and video
 * call views and their activities. getInstance is synchronized, so concurrent first calls still
 * create only one instance. Callers read and write the fields directly; nothing in this class sets
 * or clears them.
 */
package com.tencent.liteav.trtccalling.config;

import android.app.Activity;

/**
 * 音视频通话模块的全局数据：正在进行的语音/视频通话界面和所在页面，退出应用时据此挂断并关闭。
 * 通话模块打开通话时赋值，结束时置空。
 */
public class TuicallingApplication {

    private static TuicallingApplication callingApp;

    /**
     * 通话界面：guanbiTH 挂断并关闭通话
     */
    public interface CallView {
        void guanbiTH();
    }

    public CallView mCallViewAudio;
    public CallView mCallViewVideo;
    public Activity trtcAudioCallActivity;
    public Activity trtcVideoCallActivity;

    public static synchronized TuicallingApplication getInstance() {
        if (callingApp == null) callingApp = new TuicallingApplication();
        return callingApp;
    }

    public Activity getTrtcAudioCallActivity() {
        return trtcAudioCallActivity;
    }

    public Activity getTrtcVideoCallActivity() {
        return trtcVideoCallActivity;
    }
}

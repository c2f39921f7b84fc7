/*
 * A video view that plays in a loop. When playback finishes, it tells the hosting page, if the
 * page implements the completion interface, and then starts again from the beginning.
 */
package com.telvolin.doctor.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.telvolin.doctor.interfaces.iJZVideoPlayerComplete;

import cn.jzvd.JzvdStd;

/**
 * 循环播放的视频控件：播完通知页面（iJZVideoPlayerComplete）后从头再播
 */
public class JZVideoPlayerStandardLoopVideo extends JzvdStd {
    /**
     * 封面图（即 JzvdStd 的 posterImageView）
     */
    public ImageView thumbImageView;

    public JZVideoPlayerStandardLoopVideo(Context context) {
        super(context);
    }

    public JZVideoPlayerStandardLoopVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // The base constructor calls init, so the assignment is made during construction. It holds
        // only because the field has no initializer that would run afterwards and reset it.
        thumbImageView = posterImageView;
    }

    @Override
    public void onStateAutoComplete() {
        // The base class updates its own state first, before the callback and the restart.
        super.onStateAutoComplete();
        // Only a context that is itself the listener gets the callback; a wrapped context is
        // skipped without notice.
        if (getContext() instanceof iJZVideoPlayerComplete) {
            ((iJZVideoPlayerComplete) getContext()).vidioComplete();
        }
        startVideo();
    }

    //隐藏上下控制栏和播放按键
    public void hideRock() {
        // INVISIBLE keeps the space the controls take up, so the layout does not shift.
        topContainer.setVisibility(View.INVISIBLE);
        bottomContainer.setVisibility(View.INVISIBLE);
        startButton.setVisibility(View.INVISIBLE);
    }
}

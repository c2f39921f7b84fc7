/*
 * Plays one video full screen, taking its name, path and thumbnail from ARouter-injected fields
 * or, when those are empty, from the intent extras. initHandle sets both title views, then bofang
 * sets up the player, loads the thumbnail and starts playback. Taps on ll_vidio pause and resume
 * through the isPlay flag. Taps on a title toggle its visibility. The return button and the back
 * key both go through closePage, which stops all playback and then finishes. Orientation changes
 * show tv_title_tou in landscape and tv_title_di in portrait.
 */
package com.telvolin.doctor.activity;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.interfaces.iJZVideoPlayerComplete;
import com.tencent.qcloud.tuikit.tuichat.util.GlideUtil;
import com.telvolin.doctor.util.JZVideoPlayerStandardLoopVideo;
import com.telvolin.doctor.util.MLog;

public class videoActivity extends BaseActivity implements iJZVideoPlayerComplete {
    private static final String This_Activity_RUN = "videoActivity";
    @BindView(R.id.videoplayer)
    JZVideoPlayerStandardLoopVideo myJzvdStd;
    @BindView(R.id.tv_title_di)
    TextView tv_title_di;
    @BindView(R.id.tv_title_tou)
    TextView tv_title_tou;
    @BindView(R.id.ll_vidio)
    LinearLayout ll_vidio;
    @Autowired
    int type = 1;
    /**
     * An empty string counts as not supplied and triggers the bundle fallback in initHandle; the
     * same holds for video_path and video_image.
     */
    @Autowired
    String video_name = "";
    @Autowired
    String video_path = "";
    @Autowired
    String video_image = "";
    /**
     * 0 while playing and 1 while paused by an ll_vidio tap; it starts at 0 because playback
     * begins at launch.
     */
    private int isPlay = 0;

    @Override
    protected int loadView() {
        return R.layout.activity_video;
    }

    @Override
    protected void initHandle() {
        try {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            tv_title_di.setTypeface(siyuanMEDIUM);
            tv_title_tou.setTypeface(siyuanMEDIUM);
            // The screen starts with the portrait arrangement, bottom title shown and top hidden,
            // until onConfigurationChanged reports landscape.
            tv_title_tou.setVisibility(View.GONE);
            // If there are no extras, bundle is null, and any empty field throws on the next
            // lines; the catch logs it and playback never starts.
            Bundle bundle = getIntent().getExtras();
            if (TextUtils.isEmpty(video_name)) video_name = bundle.getString("video_name", "");
            if (TextUtils.isEmpty(video_path)) video_path = bundle.getString("video_path", "");
            if (TextUtils.isEmpty(video_image))
                video_image = bundle.getString("video_image", "");

            tv_title_di.setText(video_name);
            tv_title_tou.setText(video_name);

            MLog.i("VideoActivity--setStopVidio--video_path:" + video_path);

            // The title is passed as empty, and the thumbnail argument is not used inside bofang.
            bofang(video_path, video_image, "");
        } catch (Exception ex) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + ex.toString());
        }

    }


    /**
     * 功能描述:视频播放
     **/
    private void bofang(String path, String path1, String title) {
        myJzvdStd.setUp(path, title, 1);
        // The thumbnail comes from the video_image field rather than the path1 parameter; from
        // initHandle both hold the same value.
        GlideUtil.intoS(context, video_image, myJzvdStd.thumbImageView);
        myJzvdStd.startVideo();
    }

    //关闭播放
    public void setStopVidio() {
        MLog.i("VideoActivity--setStopVidio--关闭播放");
        if (myJzvdStd != null) {
            // releaseAllVideos is static, so it is not limited to myJzvdStd; the null check only
            // skips it before binding.
            JZVideoPlayerStandardLoopVideo.releaseAllVideos();
        }
    }

    //暂停播放
    public void suspendPaly() {
        MLog.i("VideoActivity--suspendPaly--暂停播放");
        if (myJzvdStd != null) {
            // These pause and resume calls are static on JzvdStd, not calls on the myJzvdStd
            // instance.
            JzvdStd.goOnPlayOnPause();
            hideRock();
        }
    }

    //继续播放
    public void continuePaly() {
        MLog.i("VideoActivity--continuePaly--继续播放");
        if (myJzvdStd != null) {
            JzvdStd.goOnPlayOnResume();
            hideRock();
        }
    }


    @Override
    public void vidioComplete() {

    }

    private void hideRock() {
        if (myJzvdStd != null) myJzvdStd.hideRock();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Orientations other than landscape or portrait leave both titles as they were.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            tv_title_tou.setVisibility(View.VISIBLE);
            tv_title_di.setVisibility(View.GONE);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            tv_title_tou.setVisibility(View.GONE);
            tv_title_di.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.videoplayer, R.id.tv_title_di, R.id.tv_title_tou, R.id.ll_vidio, R.id.ll_video_return})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.videoplayer:
                    // Forwards the tap to the player's own click handling so its built-in controls
                    // still respond, then hides the player's overlay.
                    myJzvdStd.onClick(view);
                    hideRock();
                    break;
                case R.id.tv_title_di:
                    if (tv_title_di.getVisibility() == View.VISIBLE) {
                        tv_title_di.setVisibility(View.GONE);
                    } else {
                        tv_title_di.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.tv_title_tou:
                    if (tv_title_tou.getVisibility() == View.VISIBLE) {
                        tv_title_tou.setVisibility(View.GONE);
                    } else {
                        tv_title_tou.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.ll_vidio:
                    // Example: the first tap moves isPlay from 0 to 1 and pauses, the second moves
                    // it from 1 to 0 and resumes; any other value is ignored.
                    if (isPlay == 0) {
                        isPlay = 1;
                        suspendPaly();
                    } else if (isPlay == 1) {
                        isPlay = 0;
                        continuePaly();
                    }
                    break;
                case R.id.ll_video_return:
                    closePage();
                    break;
            }
        } catch (Exception ex) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + ex.toString());
        }
    }

    /**
     * 功能描述:关闭
     *
     **/
    private void closePage() {
        // Playback is released before finish so the video does not keep playing after the screen
        // closes.
        setStopVidio();
        finish();
    }

    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.main_black));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception ex) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + ex.toString());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here so closePage releases the video before finishing, instead
        // of the default back handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            closePage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

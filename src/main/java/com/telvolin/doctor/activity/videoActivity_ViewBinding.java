/*
 * Binds videoActivity's four view fields and routes clicks on five views to onViewClicked, the
 * same ids as its @OnClick list. Every clickable view is also stored here so unbind can remove its
 * listener. ll_video_return has no activity field, so videoReturnView is its only reference. Each
 * lookup throws when an id is missing or the view has the wrong type, so the layout must contain
 * all five. unbind nulls the activity's fields, detaches all five listeners and throws if called a
 * second time.
 */
package com.telvolin.doctor.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.doctor.R;
import com.telvolin.doctor.util.JZVideoPlayerStandardLoopVideo;

public class videoActivity_ViewBinding implements Unbinder {
    private videoActivity target;

    /**
     * These references exist only so unbind can detach the click listeners.
     */
    private View vidioView;
    private View videoPlayerView;
    private View titleDiView;
    private View titleTouView;
    private View videoReturnView;

    public videoActivity_ViewBinding(videoActivity target) {
        // Uses the decor view as the search root, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public videoActivity_ViewBinding(final videoActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_vidio, "field 'll_vidio' and method 'onViewClicked'");
        target.ll_vidio = Utils.castView(view, R.id.ll_vidio, "field 'll_vidio'", LinearLayout.class);
        vidioView = view;
        // All five listeners forward to the single onViewClicked, which dispatches on the view id;
        // DebouncingOnClickListener is the Butterknife listener that guards against repeated
        // clicks in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.videoplayer, "field 'myJzvdStd' and method 'onViewClicked'");
        // The view must be declared in the layout as JZVideoPlayerStandardLoopVideo, or castView
        // throws.
        target.myJzvdStd = Utils.castView(view, R.id.videoplayer, "field 'myJzvdStd'", JZVideoPlayerStandardLoopVideo.class);
        videoPlayerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_di, "field 'tv_title_di' and method 'onViewClicked'");
        target.tv_title_di = Utils.castView(view, R.id.tv_title_di, "field 'tv_title_di'", TextView.class);
        titleDiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_tou, "field 'tv_title_tou' and method 'onViewClicked'");
        target.tv_title_tou = Utils.castView(view, R.id.tv_title_tou, "field 'tv_title_tou'", TextView.class);
        titleTouView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only the click is bound here; the activity holds no field for this view.
        view = Utils.findRequiredView(source, R.id.ll_video_return, "method 'onViewClicked'");
        videoReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        videoActivity target = this.target;
        // The first unbind nulls target, so a second call fails here before touching cleared
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_vidio = null;
        target.myJzvdStd = null;
        target.tv_title_di = null;
        target.tv_title_tou = null;

        // Listeners are detached through the saved views because the activity fields were nulled
        // above.
        vidioView.setOnClickListener(null);
        vidioView = null;
        videoPlayerView.setOnClickListener(null);
        videoPlayerView = null;
        titleDiView.setOnClickListener(null);
        titleDiView = null;
        titleTouView.setOnClickListener(null);
        titleTouView = null;
        videoReturnView.setOnClickListener(null);
        videoReturnView = null;
    }
}

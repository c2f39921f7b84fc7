// Stand-in for the image preview library (com.previewlibrary): only the members this app calls.
package com.previewlibrary.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

/** 预览中的一页：用应用的加载器显示一张图（.gif 走 displayGifImage），加载时显示进度圈 */
public class BasePhotoFragment extends Fragment {

    private static final String KEY_ITEM = "key_item";
    private static final String KEY_SINGLE_FLING = "isSingleFling";
    private static final String KEY_DRAG = "isDrag";

    public static BasePhotoFragment newInstance(IThumbViewInfo item, boolean isSingleFling, boolean isDrag) {
        BasePhotoFragment fragment = new BasePhotoFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_ITEM, item);
        args.putBoolean(KEY_SINGLE_FLING, isSingleFling);
        args.putBoolean(KEY_DRAG, isDrag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        // This stub uses a plain ImageView, so pages cannot be pinch-zoomed as they can in the
        // library's PhotoView-based page.
        final ImageView imageView = new ImageView(inflater.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final ProgressBar loading = new ProgressBar(inflater.getContext());
        root.addView(loading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        IThumbViewInfo item = getArguments().getParcelable(KEY_ITEM);
        String url = item != null ? item.getUrl() : null;
        MySimpleTarget target = new MySimpleTarget() {
            @Override
            public void onResourceReady() {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                loading.setVisibility(View.GONE);
                if (errorDrawable != null) {
                    imageView.setImageDrawable(errorDrawable);
                }
            }
        };
        IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
        if (url != null && url.toLowerCase().endsWith(".gif")) {
            loader.displayGifImage(this, url, imageView, target);
        } else {
            loader.displayImage(this, url, imageView, target);
        }
        imageView.setOnTouchListener(new DragToClose(getArguments().getBoolean(KEY_SINGLE_FLING),
                getArguments().getBoolean(KEY_DRAG)));
        return root;
    }

    @Override
    public void onStop() {
        super.onStop();
        ZoomMediaLoader.getInstance().getLoader().onStop(this);
    }

    /** 单击关闭（isSingleFling）与上下拖动超过 1/4 高度后关闭（isDrag） */
    private class DragToClose implements View.OnTouchListener {
        private final boolean singleFling;
        private final boolean drag;
        private float downY;

        DragToClose(boolean singleFling, boolean drag) {
            this.singleFling = singleFling;
            this.drag = drag;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            float dy = event.getRawY() - downY;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downY = event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (drag) {
                        v.setTranslationY(dy);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.setTranslationY(0);
                    boolean tap = Math.abs(dy) < ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                    if ((tap && singleFling) || (drag && Math.abs(dy) > v.getHeight() / 4f)) {
                        getActivity().finish();
                        getActivity().overridePendingTransition(0, 0);
                    }
                    break;
            }
            return true;
        }
    }
}

// Stand-in for the image preview library (com.previewlibrary): only the members this app calls.
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

/** 图片加载器通知预览页：加载完成 / 失败（可给出失败时显示的图） */
public interface MySimpleTarget {
    void onResourceReady();

    void onLoadFailed(Drawable errorDrawable);
}

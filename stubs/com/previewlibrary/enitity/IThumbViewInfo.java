// Stand-in for the image preview library (com.previewlibrary): only the members this app calls.
package com.previewlibrary.enitity;

import android.os.Parcelable;

/** 预览中的一张图片；随 Intent 传给预览界面，所以是 Parcelable */
public interface IThumbViewInfo extends Parcelable {
    String getUrl();
}

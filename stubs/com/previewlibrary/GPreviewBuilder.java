// Stand-in for the image preview library (com.previewlibrary): only the members this app calls.
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

/** 组装 Intent 并打开预览界面（GPreviewActivity 或其子类） */
public class GPreviewBuilder {

    private final Activity mContext;
    private final Intent intent = new Intent();
    private Class<? extends GPreviewActivity> className = GPreviewActivity.class;

    private GPreviewBuilder(Activity activity) {
        mContext = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    /** 预览界面，须继承 GPreviewActivity */
    public GPreviewBuilder to(Class<? extends GPreviewActivity> className) {
        this.className = className;
        return this;
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> imgUrls) {
        intent.putParcelableArrayListExtra(GPreviewActivity.KEY_IMAGE_PATHS, new ArrayList<>(imgUrls));
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        intent.putExtra(GPreviewActivity.KEY_POSITION, currentIndex);
        return this;
    }

    /** true：单击图片关闭预览 */
    public GPreviewBuilder setSingleFling(boolean isSingleFling) {
        intent.putExtra(GPreviewActivity.KEY_SINGLE_FLING, isSingleFling);
        return this;
    }

    /** true：上下拖动图片可关闭预览 */
    public GPreviewBuilder setDrag(boolean isDrag) {
        intent.putExtra(GPreviewActivity.KEY_DRAG, isDrag);
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        intent.putExtra(GPreviewActivity.KEY_TYPE, type);
        return this;
    }

    public void start() {
        intent.setClass(mContext, className);
        mContext.startActivity(intent);
        mContext.overridePendingTransition(0, 0);
    }

    /** 页码指示：圆点或数字（第几张/共几张） */
    public enum IndicatorType {
        Dot, Number
    }
}

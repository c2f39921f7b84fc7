/*
 * Wraps one image URL as a preview-library thumbnail entry and makes it Parcelable so it can be
 * passed to the preview screen.
 */
package com.telvolin.doctor.handle.bean;

import android.os.Parcel;
import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * 聊天记录图片预览的一张图（ReplyView → GPreviewBuilder）
 */
public class ImageUrlBean implements IThumbViewInfo {

    private String url;

    public ImageUrlBean(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only url is written, and createFromParcel reads that one string back, so both must
        // change together if a field is added.
        dest.writeString(url);
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances from a Parcel.
     */
    public static final Creator<ImageUrlBean> CREATOR = new Creator<ImageUrlBean>() {
        @Override
        public ImageUrlBean createFromParcel(Parcel source) {
            return new ImageUrlBean(source.readString());
        }

        @Override
        public ImageUrlBean[] newArray(int size) {
            return new ImageUrlBean[size];
        }
    };
}

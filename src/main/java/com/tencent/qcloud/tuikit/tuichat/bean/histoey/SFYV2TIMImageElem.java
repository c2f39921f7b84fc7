/*
 * Archived image element: a path with a getter, and the SDK image list stored by reference without
 * a getter, so only the path is read back.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.histoey;

import com.tencent.imsdk.v2.V2TIMImageElem;
import java.util.List;

/**
 * 存档消息的图片元素：上传后的地址和 IM 消息中的图片列表
 */
public class SFYV2TIMImageElem {

    private String path;
    private List<V2TIMImageElem.V2TIMImage> imageList;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setImageList(List<V2TIMImageElem.V2TIMImage> imageList) {
        this.imageList = imageList;
    }
}

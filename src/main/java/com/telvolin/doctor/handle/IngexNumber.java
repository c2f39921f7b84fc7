package com.telvolin.doctor.handle;

/**
 * 底部图片条（BannerView）选中第 index 张时回调，由放置它的页面实现
 */
public interface IngexNumber {
    void getIndex(int index);
}

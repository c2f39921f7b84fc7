package com.telvolin.doctor.handle;

import android.view.View;
import android.view.ViewGroup;

/**
 * BannerView 每一页的视图：先 createView 创建，再 bind 填入这一页的数据
 */
public interface BaseBannerViewHolder<T> {

    View createView(ViewGroup parent);

    void bind(int position, T title, T description, T url);
}

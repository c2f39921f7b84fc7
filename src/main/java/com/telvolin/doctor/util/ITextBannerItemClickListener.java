/*
 * Callback for a tap on a banner entry, giving the entry text and its index.
 */
package com.telvolin.doctor.util;

/**
 * TextBannerView 条目点击
 */
public interface ITextBannerItemClickListener {
    void onItemClick(String data, int position);
}

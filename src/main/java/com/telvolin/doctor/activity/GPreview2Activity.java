/*
 * Image preview screen built on GPreviewActivity that reports each page the user moves to. After
 * the parent's onCreate has run, a page listener forwards the selected position to the iPageCome
 * last passed to setIpagecome. If no callback is set, page changes are ignored.
 */
package com.telvolin.doctor.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.GPreviewActivity;
import com.telvolin.doctor.handle.iPageCome;
import com.telvolin.doctor.util.MLog;

/**
 * 图片预览界面基类：在 GPreviewActivity（图片列表 imgUrls、当前位置 currentIndex、viewPager）之上，
 * 把每次翻页的位置通知给 setIpagecome 设置的 iPageCome。
 */
public class GPreview2Activity extends GPreviewActivity {

    private iPageCome ipagecome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The listener is attached after super.onCreate, and it relies on viewPager being set by
        // then.
        super.onCreate(savedInstanceState);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                try {
                    // The callback can be set or replaced at any time. The null check skips
                    // notification until one is set, and anything the callback throws is caught
                    // and logged.
                    if (ipagecome != null) {
                        ipagecome.getPasgeCome(position);
                    }
                } catch (Exception e) {
                    MLog.i("GPreview2Activity--onPageSelected--error:" + e);
                }
            }
        });
    }

    //设置翻页回调
    public void setIpagecome(iPageCome ipagecome) {
        this.ipagecome = ipagecome;
    }
}

/*
 * Contract for an indicator view that is attached to a parent and moved by page index.
 */
package com.telvolin.doctor.handle;

import android.view.ViewGroup;

public interface PagerIndicator {

    public void attachView(ViewGroup parent);// 将指示器的View对象放到父布局中
    public void setCurrentItem(int position);// 当某一个页面滚动时，通过索引定位到滚动的对象

}

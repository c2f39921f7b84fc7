/*
 * A ScrollView that reports every change of scroll position to an optional iScrollViewListener
 * after the base class has handled it. The listener is set with setScrollViewListener, and setting
 * null stops the callbacks.
 */
package com.telvolin.doctor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.telvolin.doctor.interfaces.iScrollViewListener;

public class MyScrollView extends ScrollView {
    private iScrollViewListener mScrollViewListener = null;
    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    public void setScrollViewListener(iScrollViewListener scrollViewListener) {
        mScrollViewListener = scrollViewListener;
    }

    @Override
    public void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (mScrollViewListener != null) {
            // The view argument is passed as null, so a listener shared with other scroll views
            // cannot tell this one apart by that parameter.
            mScrollViewListener.onScrollChanged(null, x, y, oldx, oldy);
        }
    }
}

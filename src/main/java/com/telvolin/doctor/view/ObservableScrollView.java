/*
 * A ScrollView that passes each onScrollChanged call, after the base class runs, to an optional
 * iScrollViewListener set through setScrollViewListener. With no listener set, scrolling behaves
 * as in a plain ScrollView.
 */
package com.telvolin.doctor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.telvolin.doctor.interfaces.iScrollViewListener;

public class ObservableScrollView extends ScrollView {

    private iScrollViewListener scrollViewListener = null;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(iScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            // It passes itself as the source, so one listener can serve several scroll views and
            // tell them apart.
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}

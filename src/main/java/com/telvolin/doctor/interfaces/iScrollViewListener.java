/*
 * Callback passing an ObservableScrollView with its new and old x and y positions.
 */
package com.telvolin.doctor.interfaces;

import com.telvolin.doctor.view.ObservableScrollView;

public interface iScrollViewListener {
    public void onScrollChanged(ObservableScrollView obscrollview, int x, int y, int oldx, int oldy);
}

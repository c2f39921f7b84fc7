// Stand-in for the Tencent chat UI kit (TUIKit tuicore): only the members this app calls.
package com.tencent.qcloud.tuicore.component.interfaces;

/** A title bar with left, middle and right parts. */
public interface ITitleBarLayout {
    void setLeftIcon(int resId);

    void setRightIcon(int resId);

    enum Position {
        LEFT,
        MIDDLE,
        RIGHT
    }
}

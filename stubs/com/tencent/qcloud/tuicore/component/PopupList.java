// Stand-in for the Tencent chat UI kit (TUIKit tuicore): only the members this app calls.
package com.tencent.qcloud.tuicore.component;

/** A popup menu; each of its rows (tuicore.view.PopupItemView) reports its position here when tapped. */
public abstract class PopupList {
    public abstract void popupClick(int position);
}

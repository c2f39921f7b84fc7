// Stand-in for the Tencent chat UI kit (TUIKit tuichat) custom message view interface: only the members this app calls.
package com.tencent.qcloud.tuikit.tuichat.ui.interfaces;

import android.view.View;

public interface ICustomMessageViewGroup {
    /** Shows view as the whole message row. */
    void addMessageItemView(View view);

    /** Shows view as the content of the message bubble. */
    void addMessageContentView(View view);
}

// Stand-in for the Tencent chat UI kit (TUIKit tuichat) message adapter interface: only the members this app calls.
package com.tencent.qcloud.tuikit.tuichat.ui.interfaces;

import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;

public interface ICommonMessageAdapter {
    /** The message shown at position. */
    MessageInfo getItem(int position);
}

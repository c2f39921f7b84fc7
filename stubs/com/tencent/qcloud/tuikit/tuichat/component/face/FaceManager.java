// Stand-in for the Tencent chat UI kit (TUIKit tuichat) FaceManager: only the members this app calls.
package com.tencent.qcloud.tuikit.tuichat.component.face;

import android.widget.TextView;

public class FaceManager {
    /** Shows text in textView; the kit's emoji images are not bundled, so emoji codes stay as text. */
    public static void handlerEmojiText(TextView textView, String text, boolean typing) {
        textView.setText(text);
    }
}

// Stand-in for the Tencent chat UI kit (TUIKit tuichat) TUIChatService: only the members this app calls.
package com.tencent.qcloud.tuikit.tuichat;

import android.app.ActivityThread;
import android.content.Context;

public class TUIChatService {
    /** The running application. */
    public static Context getAppContext() {
        return ActivityThread.currentApplication();
    }
}

// Stand-in for the Tencent chat UI kit (TUIKit tuicore): only the members this app calls.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class TUICore {
    /** Packages of the kit's pages, searched in order for an activity name. */
    private static final String[] PAGE_PACKAGES = {"com.tencent.qcloud.tuikit.tuichat.ui.page."};

    /** Starts the kit activity with this simple name (e.g. "TUIC2CChatActivity") with param as extras. */
    public static void startActivity(String activityName, Bundle param) {
        Class<?> page = null;
        for (String pkg : PAGE_PACKAGES) {
            try {
                page = Class.forName(pkg + activityName);
                break;
            } catch (ClassNotFoundException e) {
                // not in this package
            }
        }
        if (page == null) {
            Log.i("TUICore", "startActivity: no page named " + activityName);
            return;
        }
        Context context = TUILogin.getAppContext();
        Intent intent = new Intent(context, page);
        if (param != null) {
            intent.putExtras(param);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

/*
 * Shows the activity_q_rcode layout. The only setup is status-bar styling in initHandle, and
 * failures there are logged rather than rethrown.
 */
package com.telvolin.doctor.activity;

import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.util.MLog;

public class QRcodeActivity extends BaseActivity {
    private static final String This_Activity_RUN = "QRcodeActivity";

    @Override
    protected void initHandle() {
        try {
            topStatusBar();

        } catch (Exception e) {
            MLog.i(QRcodeActivity.This_Activity_RUN + "--initHandle--" + "error:" + e.toString());
        }
    }

    /**
     * From API 21, colors the status bar with main_tone_white, then passes false to the base
     * class's icon-color method.
     */
    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // context is a field inherited from BaseActivity.
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.main_tone_white));
            }
            changeStatusBarTextImgColor(false);
        } catch (Exception e) {
            MLog.i(QRcodeActivity.This_Activity_RUN + "--initHandle--" + "topStatusBar--error:" + e.toString());
        }
    }

    @Override
    protected int loadView() {
        // The layout id handed to BaseActivity.
        return R.layout.activity_q_rcode;
    }

}

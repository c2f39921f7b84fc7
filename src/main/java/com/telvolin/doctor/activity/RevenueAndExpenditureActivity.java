/*
 * Shows a fixed layout; the only setup in code is the status bar style, applied when initHandle
 * runs.
 */
package com.telvolin.doctor.activity;

import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.util.MLog;

public class RevenueAndExpenditureActivity extends BaseActivity {
    private static final String This_Activity_RUN = "RevenueAndExpenditureActivity";

    @Override
    protected int loadView() {
        return R.layout.activity_revenue_and_expenditure;
    }

    @Override
    protected void initHandle() {
        try {
            topStatusBar();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }


    /**
     * Uses main_tone_white for the bar color. From Lollipop on, the system-bar-backgrounds flag is
     * needed for setStatusBarColor to apply, and changeStatusBarTextImgColor(true) runs on every
     * level.
     */
    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.main_tone_white));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

}

/*
 * Shows an about screen with the app name, the version text and a white status bar. loadView
 * supplies the layout, and initHandle, an override of BaseActivity, styles the status bar first
 * and then fills the title, name and version views. The back area in the title bar finishes the
 * activity. Any exception during setup is caught and logged through MLog instead of being thrown.
 */
package com.telvolin.doctor.activity;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvolin.doctor.R;
import com.telvolin.doctor.base.AppInfo;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.util.MLog;

/**
 * 关于我们：显示应用名称和版本号（从"我的"页面进入）
 */
public class AboutActivity extends BaseActivity {
    /**
     * Prefix for every log line from this screen, so its errors can be told apart in the log.
     */
    private static final String This_Activity_RUN = "AboutActivity";

    @Override
    protected int loadView() {
        return R.layout.activity_about;
    }

    @Override
    protected void initHandle() {
        try {
            // Runs before the views are filled. It catches and logs its own errors, so a status
            // bar failure does not stop the rest of setup.
            topStatusBar();
            TextView tv_title_name = findViewById(R.id.tv_title_name);
            TextView tv_about_name = findViewById(R.id.tv_about_name);
            TextView tv_about_version = findViewById(R.id.tv_about_version);
            tv_title_name.setText("关于我们");
            // siyuanMEDIUM and siyuanREGULAR are not declared in this class and come from
            // BaseActivity: medium weight for the title and name, regular for the version line.
            tv_title_name.setTypeface(siyuanMEDIUM);
            tv_about_name.setTypeface(siyuanMEDIUM);
            tv_about_version.setTypeface(siyuanREGULAR);
            tv_about_name.setText(getString(R.string.app_name));
            //版本名称
            tv_about_version.setText("版本号：V" + new AppInfo(this).getAppInfo()[1]);
            // Tapping the left part of the title bar only calls finish(), which closes this screen
            // and returns to the one below it.
            findViewById(R.id.ll_title_left).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } catch (Exception e) {
            // A failure at any step, such as a missing view id giving a null TextView, ends setup
            // at that point and is only logged; views set before it keep their values.
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    /**
     * 状态栏白底黑字
     */
    private void topStatusBar() {
        try {
            // setStatusBarColor needs API 21, so older devices skip the colour and go straight to
            // the text colour change.
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                // This window flag must be set for setStatusBarColor to have any effect.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            // Called on every API level, outside the version check, so the status bar text colour
            // is changed even where the bar colour is not.
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }
}

/*
 * Shows only the activity_blank layout and, in initHandle, paints the status bar white with dark
 * icons.
 */
package com.telvolin.doctor.activity;

import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.util.MLog;

public class BlankActivity extends BaseActivity {
    private static final String This_Activity_RUN = "BlankActivity";


    @Override
    protected int loadView() {
        return R.layout.activity_blank;
    }


    @Override
    protected void initHandle() {

        try {
            //设置状态栏的状态
            topStatusBar();


        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--" + "error:" + e.toString());
        }

    }

    /**
     * On API 21 and above the window must draw system bar backgrounds for setStatusBarColor to
     * take effect. The dark icon flag is then set through the base class, which also colours the
     * navigation bar. Failures are logged, not thrown.
     */
    private void topStatusBar() {
        try {

            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.main_tone_white));
            }
            changeStatusBarTextImgColor(true);//此处修改状态栏字体颜色
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--" + "error:" + e.toString());
        }
    }


}

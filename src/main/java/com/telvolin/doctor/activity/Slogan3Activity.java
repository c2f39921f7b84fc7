/*
 * Shows a full-screen layout under a grey status bar and closes without a transition when cl_all
 * is tapped or back is pressed. A tap on ll_tjhy instead opens AddFriendsActivity and finishes
 * this screen, so going back from there does not return here.
 */
package com.telvolin.doctor.activity;

import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.util.MLog;

public class Slogan3Activity extends BaseActivity{

    /**
     * 打印TAG
     */
    private static final String This_Activity_RUN = "Slogan3Activity";





    @Override
    protected int loadView() {
        return R.layout.activity_slogan3;
    }

    @Override
    protected void initHandle() {
        try {

            //top bar 状态栏
            topStatusBar();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    @OnClick({R.id.cl_all, R.id.ll_tjhy,R.id.ll_qrsc,R.id.ll_qrhy,R.id.ll_qxsc})
    public void onViewClicked(View view) {
        try {
            // The clicked view's id picks the action. cl_all closes the page, and ll_tjhy starts
            // AddFriendsActivity and then finishes this one.
            switch (view.getId()) {
                case R.id.cl_all:
                    closePage();
                    break;
                case R.id.ll_tjhy:
                    Intent intent1 = new Intent(Slogan3Activity.this, AddFriendsActivity.class);
                    startActivity(intent1);
                    finish();
                    break;

            }

        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    /**
     * 设置top bat背景颜色
     */
    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//安卓5.0以上修改状态栏
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//表示活动绘制系统栏背景
                // The status bar background is drawn in main_tone_grey only on API 21 and above;
                // the text colour call with false runs on every version.
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.main_tone_grey));
            }

            //状态栏文字颜色
            changeStatusBarTextImgColor(false);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    //关闭页面
    private void closePage(){
        finish();
        // Called right after finish() so the activity closes without its exit animation.
        overridePendingTransition(0, 0);
    }

    /**
     * 拦截物理返回键，关闭页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key-down and returns true, so closing goes through closePage with no
        // animation instead of the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            closePage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

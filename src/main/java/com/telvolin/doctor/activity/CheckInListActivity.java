/*
 * Shows a check-in list as a full-screen popup over an otherwise bare activity, and closes the
 * activity when that popup is dismissed or Back is pressed. initHandle tints the status bar and
 * builds the CheckInListView. The first gain of window focus then opens the popup, because
 * showAtLocation needs an anchor that is already attached to a window. closeActivity is the shared
 * exit: it calls cancelCount on the list view, dismisses the popup and finishes without a
 * transition animation.
 */
package com.telvolin.doctor.activity;

import android.os.Build;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.view.CheckInListView;

/**
 * 报到页面列表
 */
public class CheckInListActivity extends BaseActivity implements PopupWindow.OnDismissListener
{
    private static final String This_Activity_RUN = "CheckInListActivity";

    private CheckInListView checkInListView;
    private PopupWindow popupWindow;
    /**
     * True until the popup has been opened once, so later focus gains do not open a second popup.
     */
    private boolean isShow = true;
    @BindView(R.id.cl_all)
    ConstraintLayout cl_all;
    @BindView(R.id.ll_all)
    LinearLayout ll_all;

    @Override
    protected int loadView() {
        return R.layout.activity_check_in_list;// 设置布局文件
    }

    @Override
    protected void initHandle() {
        try
        {

            topStatusBar();
            // Passes this activity for both context parameters along with the two base-class
            // typefaces. If this throws, checkInListView stays null, which closeActivity checks
            // for.
            checkInListView = new CheckInListView(this,this,siyuanMEDIUM,siyuanREGULAR);


        }catch (Exception e){
            MLog.i(This_Activity_RUN+"--initHandle--error:"+e.toString());
        }
    }

    @Override
    public void onDismiss() {
    }

    /**
     * 打开菜单
     */
    private void openPopupWindow(View v) {
        try {
            View view = checkInListView.getView();
            view.setFocusable(true); // 这个很重要
            view.setFocusableInTouchMode(true);
            // Both specs of 0 are MeasureSpec.UNSPECIFIED, so the view measures at its natural
            // size before it is handed to the popup.
            view.measure(0,0);
            popupWindow = new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);//创建PopupWindow实例
            popupWindow.setBackgroundDrawable(null);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setAnimationStyle(R.style.input_down);// 动画效果

            // Anchored to ll_all at the bottom with no offset; because the popup is MATCH_PARENT
            // in both directions, it covers the window.
            popupWindow.showAtLocation(v, Gravity.BOTTOM,0,0);
            popupWindow.setOnDismissListener(this);


            //添加PopupWindow窗口关闭事件，第二种写法
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    popupWindow.dismiss();
                    closeActivity();
                }
            });
        }catch (Exception e){
            MLog.i(This_Activity_RUN+"--openPopupWindow--error:"+e.toString());
        }
    }

    //关闭activity
    public void closeActivity(){
        // Guards the case where initHandle failed before the list view was created.
        if (checkInListView != null) {
            checkInListView.cancelCount();
        }
        // popupWindow is still null if Back arrives before the first focus gain has opened the
        // popup.
        dismissPopup(popupWindow);
        finish();
        // Zero enter and exit animations make the page vanish at once.
        overridePendingTransition(0, 0);
    }
    /**
     * 沉浸式状态栏
     */
    private void topStatusBar(){
        try
        {
            //改变状态栏颜色
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.semitransparent3));
            }
            changeStatusBarTextImgColor(false);
        }catch (Exception e){
            MLog.i(This_Activity_RUN+"--initHandle--topStatusBar--error:"+e.toString());
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus&&isShow){
            openPopupWindow(ll_all);
            isShow = false;
        }
    }

    /**
     * 重写这个方法，将activity的进入和退出动画都设置为0
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes Back on ACTION_DOWN and returns true, so the default back handling does not
        // run; closeActivity does the cleanup and the finish instead.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            closeActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

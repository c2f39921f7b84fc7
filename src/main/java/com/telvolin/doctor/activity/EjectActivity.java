/*
 * Shows a popup pinned to the top of a transparent screen and closes the whole page when the popup
 * goes away. initHandle reads the page type and two flags from the intent extras, fills the eight
 * report reasons, and builds the ListDialog and the EjectView that supplies popup content. The
 * popup is not opened in initHandle but on the first window focus gain, once the window is
 * attached and can host a popup. Dismissing the popup, tapping the background cl_all, and pressing
 * back each lead to closePage, which dismisses the popup and finishes with no transition
 * animation.
 */
package com.telvolin.doctor.activity;

import android.os.Build;
import android.os.Bundle;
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
import butterknife.OnClick;

import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.dialog.ListDialog;
import com.telvolin.doctor.handle.bean.TextNumBean;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.view.EjectView;

import java.util.ArrayList;
import java.util.List;

public class EjectActivity extends BaseActivity implements PopupWindow.OnDismissListener {
    private static final String This_Activity_RUN = "EjectActivity";
    public static final int This_Page_der = 1031;
    public static final int This_Page_list = 1032;
    /**
     * Read from the "isBZ" extra (default 0) and passed only to getView1, so it matters only for
     * type 1.
     */
    private int isBZ = 0;
    //EjectView实例化
    private EjectView ejectView;
    //页面类型
    int type = -1;
    /**
     * Replaced in initHandle by the "bottomdata" extra with default 0, so -1 is never seen by
     * getView1 once initHandle has run.
     */
    int bottomdata = -1;
    //窗体
    private PopupWindow popupWindow;
    @BindView(R.id.cl_all)
    ConstraintLayout cl_all;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    /**
     * True until the first focus gain opens the popup; clearing it stops later focus gains (for
     * example after the ListDialog closes) from opening a second popup.
     */
    private boolean isShow = true;
    private ListDialog listDialog;
    /**
     * Filled by jubao and handed to ListDialog, which is created after it is filled.
     */
    public List<TextNumBean> yourChoices = new ArrayList<>();

    @Override
    protected int loadView() {
        return R.layout.activity_eject;
    }

    @Override
    protected void initHandle() {
        try {
            //状态栏透明底黑字
            topStatusBar();
            // Publishes this instance on the application object so other code can call back into
            // it, for example jubaoHandle or closePage.
            MyApplication.getInstance().ejectActivity = this;
            // type 可能已由路由注入，未注入时才从 extras 读取
            if (type < 0) {
                // If the intent has no extras, getExtras returns null; the catch then skips the
                // rest of the setup, leaving listDialog and ejectView null.
                type = getIntent().getExtras().getInt("type", -1);
            }
            bottomdata = getIntent().getExtras().getInt("bottomdata", 0);
            isBZ = getIntent().getExtras().getInt("isBZ", 0);
            jubao();

            // Built only after jubao has filled yourChoices, so the dialog starts with all eight
            // reasons unchecked.
            listDialog = new ListDialog(this, this, yourChoices, siyuanMEDIUM, siyuanREGULAR, "请至少选择一项");

            ejectView = new EjectView(this, siyuanMEDIUM, siyuanREGULAR, this);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * 按页面类型在顶部弹出窗口，窗口关闭时退出页面
     */
    private void openPopupWindow(View view) {
        try {
            View view1 = null;
            // Types 1 to 4 each pick a view. Any other type leaves view1 null, so the next call
            // throws, the catch logs it, and no popup appears; the page then stays open until
            // cl_all is tapped or back is pressed.
            if (type == 1) {
                view1 = ejectView.getView1(isBZ, bottomdata);
            } else if (type == 2) {
                view1 = ejectView.getView2();
            } else if (type == 3) {
                view1 = ejectView.getView3();
            } else if (type == 4) {
                view1 = ejectView.getView4();
            }
            //设置可以获取焦点
            view1.setFocusable(true);
            view1.setFocusableInTouchMode(true);
            //测量view的显示大小
            view1.measure(0, 0);
            //将显示的view加载到pop窗口中
            popupWindow = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(null);
            //设置窗口的可点击
            popupWindow.setFocusable(true);
            // With focusable and outside-touchable set, a tap outside the content or the back key
            // dismisses the popup, which fires the dismiss listener.
            popupWindow.setOutsideTouchable(true);
            //窗口在顶部显示
            popupWindow.showAtLocation(view, Gravity.TOP, 0, 0);
            popupWindow.setOnDismissListener(this);
            // 窗口关闭时退出页面
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    popupWindow.dismiss();
                    closePage();
                }
            });
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--openPopupWindow--error:" + e.toString());
        }
    }

    @Override
    public void onDismiss() {

    }

    @OnClick({R.id.cl_all})
    public void onViewClicked(View view) {
        try {
            if (view.getId() == R.id.cl_all) {
                closePage();
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    private void jubao() {
        // The loop below is bounded by the literal 8, which matches this array's length; adding or
        // removing a reason requires changing both.
        String[] ss = new String[]{"反党反动", "色情", "侮辱英雄或烈士", "涉及恐怖主义", "涉及网络诈骗", "恶意谩骂诽谤", "网络造谣", "其它"};
        // Clearing first keeps repeated calls from appending a second set of reasons.
        yourChoices.clear();
        for (int j = 0; j < 8; j++) {
            TextNumBean textNumBean = new TextNumBean();
            textNumBean.setValue(ss[j]);
            textNumBean.setClick(false);
            yourChoices.add(textNumBean);
        }
    }

    /**
     * Opens the reason picker; it does nothing if initHandle failed before the dialog was created.
     */
    public void jubaoHandle() {
        if (listDialog != null) {
            listDialog.show();
        }
    }

    //退出页面
    public void closePage() {
        dismissPopup(popupWindow);
        finish();
        //禁止进出动画
        overridePendingTransition(0, 0);
    }

    /**
     * 状态栏处理，透明底黑字
     */
    private void topStatusBar() {
        try {
            // setStatusBarColor exists only from API 21, so older devices skip straight to the
            // text-colour change.
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                //设置状态栏颜色
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // A transparent status bar lets the translucent page show through behind the top
                // popup.
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.transparent));
            }
            //第一个参数表示状态栏的文字颜色为true,表示为深色（黑色）
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes back on key down so the page closes through closePage, the same path as a
        // background tap.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            closePage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Requires both hasFocus and isShow, so the popup opens once and only after the window is
        // attached.
        if (hasFocus && isShow) {
            //获取焦点后显示弹窗
            openPopupWindow(cl_all);
            isShow = false;
        }
    }
}

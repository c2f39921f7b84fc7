/*
 * Shows a date-picker popup over an otherwise bare screen, then either opens ReplyList2Activity
 * for a chosen date or closes with a result. initHandle reads myid and doctorimid from the intent
 * and builds a SearchDateView, and the first window focus change opens the popup at the bottom of
 * cl_all. Dismissing the popup, tapping cl_all and pressing back all lead to closeActivity, which
 * returns result code 1001 after a delay, while tzPage forwards the date and ids. onPause and
 * onResume switch the popup's animation off and back on.
 */
package com.telvolin.doctor.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.view.SearchDateView;

public class SearchDateActivity extends BaseActivity implements PopupWindow.OnDismissListener {

    /**
     * 打印TAG
     */
    private static final String This_Activity_RUN = "SearchDateActivity";

    /**
     * Read once from the intent extras and only passed on by tzPage.
     */
    private String myid;
    private String doctorimid;

    @BindView(R.id.cl_all)
    ConstraintLayout cl_all;



    /**
     * Built in initHandle with this activity passed in; its getView result becomes the popup's
     * content.
     */
    private SearchDateView searchDateView;
    private PopupWindow popupWindow;

    /**
     * Created in initHandle; closeActivity and onResume post delayed work on it.
     */
    private Handler mHandler;

    //判断窗口加载
    private int isShow = 0;


    @Override
    protected int loadView() {
        return R.layout.activity_search_date;
    }

    @Override
    protected void initHandle() {
        try {

            //top bar 状态栏
            topStatusBar();

            //获取扩展变量
            Bundle bundle = getIntent().getExtras();
            // getExtras returns null when the intent has no extras. The resulting exception is
            // logged, and mHandler and searchDateView are then left unset.
            myid = bundle.getString("myid", "");
            doctorimid = bundle.getString("doctorimid", "");

            mHandler=new Handler();
            searchDateView = new SearchDateView(this,siyuanMEDIUM,siyuanREGULAR,this);

        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    //打开日期选择弹框
    private void openPopupWindow(View v) {
        try {
            // Prevents stacking a second popup while one is already showing.
            if (popupWindow != null && popupWindow.isShowing()) {
                MLog.i(This_Activity_RUN + "--openPopupWindow--return");
                return;
            } else {
                // The content view is measured with UNSPECIFIED specs and wrapped in a full-width,
                // wrap-height PopupWindow. The popup is focusable, so it takes input ahead of the
                // activity, and an outside touch dismisses it. It is shown at the bottom of the
                // anchor's window with the input_down animation.
                MLog.i(This_Activity_RUN + "--openPopupWindow--view");
                //这个View布局
                View view = searchDateView.getView();
                //设置部分焦点
                view.setFocusable(false);
                view.setFocusableInTouchMode(false);
                //计算view的宽高
                view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                //创建PopupWindow 宽-父类相等 高-自适应
                popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // 设置背景颜色
                popupWindow.setBackgroundDrawable(null);

                //让PopupWindow获取焦点，获取焦点后所有在activity的事件失效，事件都交由pupupWindow处理
                popupWindow.setFocusable(true);
                //允许点击外部消失
                popupWindow.setOutsideTouchable(true);
                //动画效果
                popupWindow.setAnimationStyle(R.style.input_down);
                //显示位置，距离，父视图
                popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                //回调消失
                popupWindow.setOnDismissListener(this);


                //监听消失事件
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    // This listener replaces the one set just before it, so any dismissal,
                    // including an outside touch, ends the activity through closeActivity with an
                    // empty type.
                    @Override
                    public void onDismiss() {
                        popupWindow.dismiss();
                        closeActivity("");
                    }
                });

            }

        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--openPopupWindow--error:" + e.toString());
        }
    }

    /**
     * Required by the implemented interface. openPopupWindow replaces this listener with its own,
     * so this body is not what runs when the popup is dismissed.
     */
    @Override
    public void onDismiss() {

    }


    @OnClick({R.id.cl_all})
    public void onViewClicked(View view) {
        try {

            switch (view.getId()) {
                case R.id.cl_all:
                    closeActivity("");
                    break;

            }

        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The animation style applies to a popup that is already showing only after update().
        // Setting it to 0 here stops the popup from animating while the activity is paused.
        if(null!=popupWindow&&popupWindow.isShowing()){
            MLog.i(This_Activity_RUN + "--openPopupWindow--onPause--popupWindow.setAnimationStyle(0)");
            popupWindow.setAnimationStyle(0);
            popupWindow.update();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(null!=popupWindow){
            MLog.i(This_Activity_RUN + "--openPopupWindow--onResume--popupWindow.setAnimationStyle(R.style.input_down)");
            // Restores the input_down animation 200 ms after resume, whether or not the popup is
            // still showing; it is skipped only if the popup was never created.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    popupWindow.setAnimationStyle(R.style.input_down);
                    popupWindow.update();
                }
            }, 200);
        }
    }


    public void tzPage(int searchType,int nian,int yue,int ri){
        // The label is year, month and day joined with unpadded numbers, for example nian 1, yue
        // 2, ri 3 gives "1年2月3日". The three ints are also sent separately, and finish() removes
        // this screen after the new one starts.
        String riqi=nian+"年"+yue+"月"+ri+"日";
        Intent intent = new Intent(context, ReplyList2Activity.class);
        Bundle bundle = new Bundle();

        bundle.putInt("search_type", searchType);
        bundle.putString("riqi", riqi);
        bundle.putString("myid", myid);
        bundle.putString("doctorimid", doctorimid);

        bundle.putInt("nian", nian);
        bundle.putInt("yue", yue);
        bundle.putInt("ri", ri);
        intent.putExtras(bundle);
        context.startActivity(intent);
        dismissPopup(popupWindow);
        finish();
    }


    /**
     * 关闭当前页
     */
    public void closeActivity(String type) {
        // Expects the popup to exist. It is dismissed at once so its exit animation can run during
        // the 500 ms before the result code 1001 with the type extra is set. The activity then
        // finishes with no transition animation.
        popupWindow.dismiss();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.putExtra("type", type);
                setResult(1001, intent);
                finish();
                overridePendingTransition(0, 0);
            }
        }, 500);
    }


    /**
     * 拦截物理返回键，关闭当前页
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key-down and returns true, so the default back handling does not
        // finish the activity before closeActivity's delayed result is set.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            closeActivity("");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 设置top bat背景颜色
     */
    private void topStatusBar() {
        try {
            // On API 21 and above the window draws its own status bar background, coloured
            // semitransparent3; the text colour call runs on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//安卓5.0以上修改状态栏
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//表示活动绘制系统栏背景
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.semitransparent3));
            }

            //状态栏文字颜色
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    //焦点变化触发
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MLog.i(This_Activity_RUN + "--onWindowFocusChanged--isShow:"+isShow);
        // isShow limits opening to the first focus change. By then cl_all is attached to a window,
        // which showAtLocation needs, so opening in initHandle would be too early.
        if (isShow == 0) {
            isShow++;
            openPopupWindow(cl_all);
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}

/*
 * Shows a bottom popup of canned phrases grouped by category and returns the one the user taps.
 * initHandle builds CommonWordsView and calls setImidBean, which parses a fixed JSON list. getInfo
 * groups that list into valuemap and opens the popup once, and openPopupWindow asks getView6 for a
 * layout whose title depends on doctorType. myClick sets result 1001 with the phrase before
 * closing. Every other way out (back key, a click on cl_all, popup dismissal) just finishes, so no
 * result is set.
 */
package com.telvolin.doctor.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.tencent.qcloud.tuikit.tuichat.bean.CommonWordsBean;
import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.entity.presenter.CommonWordsPresenter;
import com.telvolin.doctor.util.GsonUtils;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.view.CommonWordsView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//到诊常用语列表
public class CommonWordsDaozhenActivity extends BaseActivity implements PopupWindow.OnDismissListener{

    private static final String This_Activity_RUN = "CommonWordsDaozhenActivity";

    /**
     * The injected ids are only logged in initHandle, and doctorType alone changes behaviour, in
     * openPopupWindow.
     */
    @Autowired(name = "doctorid")
    String doctorID = "";
    @Autowired(name = "imid")
    String imid = "";
    @Autowired(name = "organizationId")
    String organizationId = "";
    @Autowired(name = "departmentId")
    String departmentId = "";
    @Autowired(name = "doctorType")
    String doctorType = "";

    @BindView(R.id.cl_all)
    ConstraintLayout cl_all;

    private CommonWordsPresenter commonWordsPresenter;
    private CommonWordsView commonWordsView;
    private PopupWindow popupWindow;
    /**
     * Starts true and is cleared once the popup has been opened.
     */
    private boolean isShow = true;
    /**
     * Maps each phrase type to its phrases in input order, and getInfo rebuilds it on each call.
     */
    private Map<String, List<String>> valuemap = new HashMap<>();
    private View layout = null;

    @Override
    protected int loadView() {
        return R.layout.activity_common_words_daozhen;
    }

    @Override
    protected void initHandle() {
        try {
            topStatusBar();

            MLog.i(This_Activity_RUN + "--initHandle--doctorID:" + doctorID
                    + "--imid:" + imid
                    + "--doctorType:" + doctorType);
            MLog.i(This_Activity_RUN + "--initHandle--organizationId:" + organizationId
                    + "--departmentId:" + departmentId);

            commonWordsView = new CommonWordsView(this, siyuanMEDIUM, siyuanREGULAR, null, this);
            commonWordsPresenter = new CommonWordsPresenter(null, this);
            setImidBean();

        }catch (Exception e){
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    public void setImidBean() {
        try {
            // The phrase list is a fixed literal, not fetched. It has the shape
            // {"data":[{commonWords,type}],"code":"0"} and holds eight entries: three of type "到达"
            // and five of type "情况询问".
            String responseInfoStr = "{\"data\":[" +
                    "{\"commonWords\":\"什么时候方便来一下\",\"type\":\"到达\"}" +
                    ",{\"commonWords\":\"你看什么地点方便\",\"type\":\"到达\"}" +
                    ",{\"commonWords\":\"服务平台要求下订单\",\"type\":\"到达\"}" +
                    ",{\"commonWords\":\"从什么时候发现这个状况的\",\"type\":\"情况询问\"}" +
                    ",{\"commonWords\":\"简单描述下有哪些不舒服\",\"type\":\"情况询问\"}" +
                    ",{\"commonWords\":\"描述下以往的健康维护方法\",\"type\":\"情况询问\"}" +
                    ",{\"commonWords\":\"有没有其他的资料给下\",\"type\":\"情况询问\"}" +
                    ",{\"commonWords\":\"饮食睡眠还都正常吗\",\"type\":\"情况询问\"}" +
                    "],\"code\":\"0\"}";
            CommonWordsBean bean = GsonUtils.changeGsonToBean(responseInfoStr, CommonWordsBean.class);
            getInfo(bean);
        }catch (Exception e){
            MLog.i(This_Activity_RUN + "--setImidBean--error:" + e.toString());
        }
    }

    public void getInfo(CommonWordsBean userBean){
        try {
            // Clearing first means a repeated call rebuilds the groups without appending
            // duplicates.
            valuemap.clear();
            if (userBean != null) {
                for (int i = 0; i < userBean.getData().size(); i++) {
                    CommonWordsBean.DataDTO dataDTO = userBean.getData().get(i);
                    // Entries with an empty type are skipped, but duplicate phrases within a type
                    // are kept. The fixed list gives a "到达" list of 3 and a "情况询问" list of 5, so
                    // the log prints 2.
                    if (!TextUtils.isEmpty(dataDTO.getType())) {
                        if (valuemap.containsKey(dataDTO.getType())) {
                            valuemap.get(dataDTO.getType()).add(dataDTO.getCommonWords());
                        } else {
                            List<String> stringList = new ArrayList<>();
                            stringList.add(dataDTO.getCommonWords());
                            valuemap.put(dataDTO.getType(), stringList);
                        }
                    }
                }

                MLog.i(This_Activity_RUN + "--getInfo--valuemap:" + valuemap.size());
            }

            // The popup is opened here even when userBean is null, in which case valuemap is
            // empty.
            if (isShow) {
                openPopupWindow(cl_all);
                isShow = false;
            }

        }catch (Exception e){
            MLog.i(This_Activity_RUN + "--getInfo--error:" + e.toString());
        }
    }

    //加载pop
    private void openPopupWindow(View view){
        try {
            // Types "3" and "4" get the title "咨询"; "1" and every other value, including "", get
            // "沟通".
            if("3".equals(doctorType)){
                layout = commonWordsView.getView6("咨询", valuemap);
            }else if("4".equals(doctorType)){
                layout = commonWordsView.getView6("咨询", valuemap);
            }else if("1".equals(doctorType)){
                layout = commonWordsView.getView6("沟通", valuemap);
            }else{
                layout = commonWordsView.getView6("沟通", valuemap);
            }

            layout.setFocusable(true);
            layout.setFocusableInTouchMode(true);
            layout.measure(0, 0);
            // Unlike ChooseDoctorActivity's popup, this one is only as tall as its content, and it
            // is built directly around the layout.
            popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(null);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setAnimationStyle(R.style.input_down);
            // The show is deferred by 100 ms on the current thread's looper, because this runs
            // from initHandle rather than from a focus callback. The isFinishing check skips the
            // show if the activity closed in the meantime.
            new Handler().postDelayed(new Runnable(){
                @Override
                public void run() {
                    if (!isFinishing()) {
                        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                    }
                }
            }, 100);

            popupWindow.setOnDismissListener(this);

            // Any dismissal of the popup closes the activity.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    popupWindow.dismiss();
                    closeActivity();
                }
            });

        }catch (Exception e){
            MLog.i(This_Activity_RUN + "--openPopupWindow--error:" + e.toString());
        }
    }

    @Override
    public void onDismiss() {

    }

    //填充输入框
    public void myClick(String message){
        Intent intent = new Intent();
        intent.putExtra("values", message);
        // closeActivity sets no result, so the 1001 result with the phrase under "values" is what
        // the caller receives.
        setResult(1001, intent);
        closeActivity();
    }

    //点击空白处，页面退出
    @OnClick({R.id.cl_all})
    public void onViewClicked(View view){
        try {
            // Only cl_all is bound to this handler, and a click on it closes the page with no
            // result set.
            if (view.getId() == R.id.cl_all){
                closeActivity();
            }
        }catch (Exception e){
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    //页面退出
    public void closeActivity(){
        dismissPopup(popupWindow);
        finish();
        // Passing 0 for both animations turns off the exit transition.
        overridePendingTransition(0, 0);
    }

    //点击手机返回按钮，页面退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed on ACTION_DOWN, so leaving always dismisses the popup through
        // closeActivity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            closeActivity();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    //设置状态栏
    private void topStatusBar(){
        try {
            // setStatusBarColor exists only from API 21, so the colour is set only there. The text
            // and icon colour call runs on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //设置状态栏颜色
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.semitransparent2));
            }
            changeStatusBarTextImgColor(true);

        }catch (Exception e){
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Only delegates to the superclass, because here the popup opens from getInfo, not on
        // focus.
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}

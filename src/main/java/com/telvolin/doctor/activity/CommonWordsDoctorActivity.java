/*
 * Shows a bottom popup of common phrases for a doctor or guide and returns the chosen phrase to
 * the caller. initHandle fills organization, department and user type from stored preferences when
 * the launch extras left them empty, then builds the view and presenter and requests phrases
 * through setImidBean. getInfo groups the returned rows by title and type, hands them to
 * CommonWordsView and opens the popup the first time. Picking a phrase goes through myClick, which
 * sets result 1001. Tapping the background, pressing back or dismissing the popup all end in
 * closeActivity.
 */
package com.telvolin.doctor.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.qcloud.tuikit.tuichat.bean.CommonWordsBean;
import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.entity.presenter.CommonWordsPresenter;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.view.CommonWordsView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 医生/导诊常用语
 */
public class CommonWordsDoctorActivity extends BaseActivity implements PopupWindow.OnDismissListener {

    private static final String This_Activity_RUN = "CommonWordsDaozhenActivity";

    @Override
    protected int loadView() {
        return R.layout.activity_common_words_doctor;
    }

    /**
     * 医生/导诊医生
     */
    String doctorID = "", imid = "";
    //门店编号
    String organizationId = "";
    //科室编号
    String departmentId = "";
    //医生类型
    int doctorType = 0;

    /**
     * True until the first getInfo call opens the popup; later calls only refresh the view's data.
     */
    private boolean isShow = true;
    private CommonWordsPresenter commonWordsPresenter;

    private View layout = null;

    private List<String> titles = new ArrayList<>();
    /**
     * Phrases grouped as title, then type, then phrase list. titles keeps the titles in first-seen
     * order, since HashMap keys carry no order.
     */
    private Map<String, Map<String, List<String>>> valuemap = new HashMap<>();

    private CommonWordsView commonWordsView;

    /**
     * User type from preferences, default 4. 3 selects the doctor phrase request and title, 4 the
     * guide title.
     */
    private int mytype = 0;

    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            mytype = spUtils.getInt("yxy_USER_TYPE", 4);
            // A doctorType of zero or less means the extra was absent or unset, so the stored user
            // type is used instead, defaulting to 0.
            if (doctorType <= 0){
                doctorType = spUtils.getInt("yxy_USER_TYPE",0);
            }
            if (TextUtils.isEmpty(organizationId)){
                organizationId = spUtils.getString("yxy_USER_Organization_id","");
            }
            if (TextUtils.isEmpty(departmentId)){
                departmentId = spUtils.getString("yxy_USER_Department_id","");
            }

//            打开页面后加载完成
            commonWordsView = new CommonWordsView(this, siyuanMEDIUM, siyuanREGULAR, this,null);
            commonWordsPresenter = new CommonWordsPresenter(this,null);

            // Must run after the presenter is built, because setImidBean calls into it.
            setImidBean();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }

    }

    public void setImidBean() {
        // With either id empty nothing is requested, so the popup is not opened from this path.
        if (!TextUtils.isEmpty(organizationId) && !TextUtils.isEmpty(departmentId)) {

            Map<String, String> params = new HashMap<>();
            params.put("organizationId", organizationId);
            params.put("departmentId", departmentId);
            params.put("type", doctorType + "");
            // mytype 3 asks for the doctor list; every other value, including the default 4, asks
            // for the guide list.
            if (mytype == 3){
                MLog.i("getCommonWordsDoctor--mytype:"+mytype);
                commonWordsPresenter.getHandleDocotor(params);
            }else {
                MLog.i("getCommonWordsDoctor--mytype:"+mytype);
                commonWordsPresenter.getHandleGuidance(params);
            }
        }
    }

    public void getInfo(CommonWordsBean myInfo){
        // Both collections are cleared first, so a repeated response replaces the previous groups
        // instead of adding to them.
        valuemap.clear();
        titles.clear();
        if (myInfo != null){
            // Each row is filed under its title, then its type. E.g. rows (A,x,w1), (A,x,w2),
            // (B,y,w3) give titles [A, B] and valuemap {A:{x:[w1,w2]}, B:{y:[w3]}}.
            for (int i = 0; i < myInfo.getData().size(); i++) {
                CommonWordsBean.DataDTO dto = myInfo.getData().get(i);
                // The empty-map case builds a new title group exactly as the unseen-title branch
                // below does.
                if (valuemap.size() == 0){
                    Map<String, List<String>> lits = new HashMap<>();
                    List<String> list = new ArrayList<>();
                    list.add(dto.getCommonWords());
                    lits.put(dto.getType(),list);

                    valuemap.put(dto.getTitle(),lits);
                    titles.add(dto.getTitle());
                }else {
                    if (valuemap.containsKey(dto.getTitle())){
                        Map<String, List<String>> lits = valuemap.get(dto.getTitle());
                        if (lits.containsKey(dto.getType())){
                            List<String> list = lits.get(dto.getType());
                            list.add(dto.getCommonWords());
                        }else {
                            List<String> list = new ArrayList<>();
                            list.add(dto.getCommonWords());
                            lits.put(dto.getType(),list);
                        }
                    }else {
                        Map<String, List<String>> lits = new HashMap<>();
                        List<String> list = new ArrayList<>();
                        list.add(dto.getCommonWords());
                        lits.put(dto.getType(),list);

                        valuemap.put(dto.getTitle(),lits);
                        titles.add(dto.getTitle());
                    }
                }
            }
        }
        MLog.i(This_Activity_RUN + "--getInfo--valuemap:"+valuemap.size());
        commonWordsView.setValuemap(titles,valuemap);
        // Any mytype other than 3 or 4 keeps the "--" title.
        String title = "--";
        if (mytype == 3){
            title = "医生常用语";
        }else if (mytype == 4){
            title = "导诊常用语";
        }
        layout = commonWordsView.getView1(title);
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        // Measuring with zero specs (UNSPECIFIED) gives the content its natural size before it is
        // placed in the popup.
        layout.measure(0,0);
        if (isShow){
            openPopupWindow(cl_all, layout);
            isShow = false;
        }
        commonWordsView.setValuemap(titles,valuemap);
    }

    @BindView(R.id.cl_all)
    ConstraintLayout cl_all;

    private PopupWindow popupWindow;

    private void openPopupWindow(View view, View content) {
        try {
            // Full width, height wrapped to the content. Being focusable and outside-touchable
            // lets a touch outside the popup dismiss it.
            popupWindow = new PopupWindow(content, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(null);//无背景色
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setAnimationStyle(R.style.input_down);
            // Showing is delayed 400 ms and skipped if the activity is already finishing, so the
            // popup is not attached to a closing window.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (!isFinishing()) {
                        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                    }
                }
            }, 400);
            popupWindow.setOnDismissListener(this);
            // PopupWindow keeps a single dismiss listener, so this one is the one in effect. Any
            // dismissal, including an outside touch, finishes the activity.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {//消失
                    popupWindow.dismiss();
                    closeActivity();
                }
            });

        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--openPopupWindow--error:" + e.toString());
        }
    }

    /**
     * Returns the chosen phrase under the "values" extra with result code 1001, then closes the
     * screen.
     */
    public void myClick(String str){
        MLog.i(This_Activity_RUN + "--openPopupWindow--values:"+str);
        Intent intent = new Intent();
        intent.putExtra("values", str);
        setResult(1001, intent);
        closeActivity();
    }

    @OnClick({R.id.cl_all})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.cl_all://弹框消失
                    closeActivity();
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Passes the popup to dismissPopup before finishing. The zero transitions make the exit
     * instant.
     */
    public void closeActivity() {
        dismissPopup(popupWindow);
        finish();
        overridePendingTransition(0,0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so that it goes through closeActivity instead of the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            closeActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDismiss() {

    }

    /**
     * On API 21 and above, sets the status bar to the semitransparent2 colour, then calls
     * changeStatusBarTextImgColor(true). Failures are only logged.
     */
    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.semitransparent2));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
}

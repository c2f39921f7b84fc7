/*
 * Lets the user pick a doctor from a full-screen popup built by ChooseDoctorView, then returns the
 * choice to the caller. Extras arrive in the annotated fields, and initHandle fills any that are
 * still empty from the bundle. The popup opens on the first window focus gain. selectActivity
 * builds a JSON string from the chosen doctor and the pending text or voice message, and returns
 * it with result 1102 and isFS "1". The back key, a click on cl_all and any popup dismissal all go
 * through closeActivity, which returns 1101 and isFS "0".
 */
package com.telvolin.doctor.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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
import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.entity.bean.ChooseDoctor;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.view.ChooseDoctorView;

import org.json.JSONObject;

//选择医生
public class ChooseDoctorActivity extends BaseActivity implements PopupWindow.OnDismissListener{

    private static final String This_Activity_RUN = "ChooseDoctorActivity";

    @BindView(R.id.cl_all)
    ConstraintLayout cl_all;

    @Autowired(name = "doctorid")
    String doctorID = "";

    @Autowired(name = "myDoctor")
    String myDoctor = "";

    @Autowired(name = "myMessage")
    String myMessage = "";

    /**
     * selectActivity handles only "1" and "2", and initHandle falls back to "1" when no value
     * arrives.
     */
    @Autowired(name = "usedType") //1只发文本、2只发语音
    String usedType = "";

    @Autowired(name = "VoiceUrl")
    String voiceUrl = "";

    @Autowired(name = "VoiceTime")
    String voiceTime = "";

    private ChooseDoctorView chooseDoctorView;
    private PopupWindow popupWindow;
    private boolean isShow = true;

    @Override
    protected int loadView() {
        return R.layout.activity_choose_doctor;
    }

    @Override
    protected void initHandle() {
        try {
            topStatusBar();

            Bundle bundle = this.getIntent().getExtras();

            // A field is read again from the bundle only while it is still empty, so a non-empty
            // injected value is kept. Every bundle default is "" except usedType's: an intent with
            // no "usedType" extra leaves the field "" after injection and sets it to "1" here.
            if (TextUtils.isEmpty(doctorID)) {
                doctorID = bundle.getString("doctorid", "");
            }

            if (TextUtils.isEmpty(myDoctor)) {
                myDoctor = bundle.getString("myDoctor", "");
            }

            if (TextUtils.isEmpty(myMessage)) {
                myMessage = bundle.getString("myMessage", "");
            }

            if (TextUtils.isEmpty(usedType)) {
                usedType = bundle.getString("usedType", "1");
            }

            if (TextUtils.isEmpty(voiceUrl)) {
                voiceUrl = bundle.getString("VoiceUrl", "");
            }

            if (TextUtils.isEmpty(voiceTime)) {
                voiceTime = bundle.getString("VoiceTime", "");
            }

            // The organization id saved under "yxy_USER_Organization_id" goes to ChooseDoctorView.
            // The view is built once here, and openPopupWindow later asks it for its content.
            String hospitalId = spUtils.getString("yxy_USER_Organization_id", "");
            chooseDoctorView = new ChooseDoctorView(this, siyuanMEDIUM, siyuanREGULAR, hospitalId, this);
        }catch (Exception e){
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    //加载pop
    private void openPopupWindow(View view){
        try {
            View layout = chooseDoctorView.getView(0);
            layout.setFocusable(true);
            layout.setFocusableInTouchMode(true);
            // measure(0, 0) passes UNSPECIFIED specs, so the content works out its natural size
            // before it is attached.
            layout.measure(0, 0);
            // The popup fills the parent in both directions and sits at the bottom. Focus and
            // outside touch are on, and the input_down style gives its show and hide animation.
            popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setContentView(layout);
            popupWindow.setBackgroundDrawable(null);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setAnimationStyle(R.style.input_down);
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            popupWindow.setOnDismissListener(this);

            // Any dismissal of the popup, however it happens, ends the activity through
            // closeActivity with result 1101.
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

    //选中医生，返回结果
    public void selectActivity(ChooseDoctor.DataDTO dataDTO){
        if (dataDTO != null){
            try {
                // The result JSON is built by joining strings, with Type 11, and the doctor's id
                // fills both myDoctor and notifDoctorID. Only the message goes through
                // JSONObject.quote, which adds the quotes and escapes it. The other values are
                // placed between literal quotes.
                String myRegex = "{\"Type\":11,\"myDoctor\":\"" + dataDTO.getId() + "\",";
                myRegex += "\"notifDoctorID\":\"" + dataDTO.getId() + "\",";
                myRegex += "\"notifDoctorIMID\":\"" + dataDTO.getImUserId() + "\",";
                myRegex += "\"notifDoctor\":\"" + dataDTO.getName() + "\",";
                myRegex += "\"notifDoctorPart\":\"" + dataDTO.getDepartmentName() + "\",";

                // Text mode sends empty voice fields, and voice mode sends an empty Message. For
                // usedType "2", voiceUrl "a.mp3" and voiceTime "12", the string ends with
                // "usedType":2,"VoiceUrl":"a.mp3","VoiceTime":"12","Message":""}.
                if ("1".equals(this.usedType)){
                    myRegex += "\"usedType\":1,";
                    myRegex += "\"VoiceUrl\":\"\",";
                    myRegex += "\"VoiceTime\":\"\",";
                    myRegex += "\"Message\":" + JSONObject.quote(this.myMessage);
                }else if ("2".equals(this.usedType)){
                    myRegex += "\"usedType\":2,";
                    myRegex += "\"VoiceUrl\":\"" + this.voiceUrl + "\",";
                    myRegex += "\"VoiceTime\":\"" + this.voiceTime + "\",";
                    myRegex += "\"Message\":\"\"";
                }

                myRegex += "}";
                MLog.i(This_Activity_RUN + "--openPopupWindow------values:" + myRegex);
                Intent intent = new Intent();
                // isFS "1" with result 1102 marks a finished choice, while closeActivity sends
                // isFS "0" with 1101. The popup is dismissed before finish so its window is not
                // left attached.
                intent.putExtra("isFS", "1");
                intent.putExtra("values", myRegex);
                setResult(1102, intent);
                dismissPopup(popupWindow);
                finish();

            }catch (Exception e){
                MLog.i(This_Activity_RUN + "--selectActivity--error:" + e.toString());
            }
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    //点击空白处，页面退出
    @OnClick({R.id.cl_all})
    public void onViewClicked(View view){
        try {
            if (view.getId() == R.id.cl_all){
                closeActivity();
            }
        }catch (Exception e){
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    //页面退出
    public void closeActivity(){
        Intent intent = new Intent();
        intent.putExtra("isFS", "0");
        setResult(1101, intent);
        dismissPopup(popupWindow);
        finish();
        // Passing 0 for both animations turns off the exit transition.
        overridePendingTransition(0, 0);
    }

    //点击手机返回按钮，页面退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed on ACTION_DOWN, so leaving always goes through closeActivity and its
        // 1101 result instead of default back handling.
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
        super.onWindowFocusChanged(hasFocus);
        // Showing a popup needs the anchor attached to a window with a token, so it opens on focus
        // and not in initHandle. isShow ensures later focus changes do not open it again.
        if (hasFocus) {
            if (isShow) {
                openPopupWindow(cl_all);
                isShow = false;
            }
        }
    }

    public void fail(){
        DismissPg();
    }

}

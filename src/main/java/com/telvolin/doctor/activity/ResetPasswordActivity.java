/*
 * Runs a password reset form: phone number, a verification code request, the new password twice,
 * and submit. Sending a code and clearing the phone field both require myCount.getWaitFor() to
 * return 1. A send calls SendMessage.fdx and then starts myCount. Submitting checks only that the
 * two passwords are present and equal, then passes tel, validate_code and pass to
 * PatientPasswordResetrPresenter. getSubmitReturn shows a dialog whose button closes the screen,
 * and onDestroy cancels myCount.
 */
package com.telvolin.doctor.activity;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.dialog.AlertAloneDialog;
import com.telvolin.doctor.entity.bean.TextBean;
import com.telvolin.doctor.entity.model.PatientPasswordResetrModel;
import com.telvolin.doctor.entity.modelview.PatientPasswordResetrView;
import com.telvolin.doctor.entity.presenter.PatientPasswordResetrPresenter;
import com.telvolin.doctor.handle.MyCount;
import com.telvolin.doctor.handle.SendMessage;
import com.telvolin.doctor.handle.UserLoginHandle;
import com.telvolin.doctor.util.ButtonDelayUtil;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.util.RegexUtils;

import java.util.HashMap;
import java.util.Map;

public class ResetPasswordActivity extends BaseActivity {
    private static final String This_Activity_RUN = "ResetPasswordActivity";
    @BindView(R.id.tv_titletext1_value)
    TextView tv_titletext1_value;
    @BindView(R.id.tv_activity_login_phone_yzm)
    TextView tv_activity_login_phone_yzm;
    @BindView(R.id.et_activity_login_phone_number)
    EditText et_activity_login_phone_number;
    @BindView(R.id.et_activity_login_phone_yzm)
    EditText et_activity_login_phone_yzm;
    @BindView(R.id.et_activity_login_phone_pass1)
    EditText et_activity_login_phone_pass1;
    @BindView(R.id.et_activity_login_phone_pass2)
    EditText et_activity_login_phone_pass2;
    @BindView(R.id.rl_activity_login_phone_pass1)
    RelativeLayout rl_activity_login_phone_pass1;
    @BindView(R.id.rl_activity_login_phone_pass2)
    RelativeLayout rl_activity_login_phone_pass2;
    @BindView(R.id.bt_activity_login_to_login)
    Button bt_activity_login_to_login;
    /**
     * Built in initHandle with the code TextView and this activity. It stays null if setup failed
     * before that point, which onDestroy checks.
     */
    private MyCount myCount;
    /**
     * These two values are MyCount's first two arguments, 60000 and 1000, a ratio of 60.
     */
    private Long millisInFuture = 60000L;
    private Long countDownInterval = 1000L;
    private int isYZM = 0;
    private SendMessage sendMessage;
    private UserLoginHandle userLoginHandle;

    @Override
    protected int loadView() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            tv_titletext1_value.setTypeface(siyuanMEDIUM);
            tv_titletext1_value.setText("重置密码");

            // 验证码
            tv_activity_login_phone_yzm.setTypeface(siyuanREGULAR);
            myCount = new MyCount(millisInFuture, countDownInterval, tv_activity_login_phone_yzm, this);

            // Built once and reused for every send. It receives this activity in two places, with
            // null between them.
            sendMessage = new SendMessage(this, null, this);
            userLoginHandle = MyApplication.getInstance().getUserLoginHandle();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }


    @Override
    protected void onDestroy() {
        // Cancelled before super so that myCount, which holds this activity and its TextView, is
        // stopped before teardown. The null check covers a failed initHandle.
        if (myCount != null) {
            myCount.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.ll_title_left, R.id.iv_activity_login_phone_number_delete, R.id.ll_activity_login_phone_yzm, R.id.bt_activity_login_to_login})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_title_left:
                    finish();
                    break;
                case R.id.iv_activity_login_phone_number_delete:
                    // The icon clears the number only while getWaitFor() returns 1, the same test
                    // that allows a send; otherwise it does nothing.
                    if (myCount.getWaitFor() == 1) {
                        et_activity_login_phone_number.setText("");
                    }
                    break;
                case R.id.ll_activity_login_phone_yzm:
                    String tele = et_activity_login_phone_number.getText().toString();
                    MLog.i(This_Activity_RUN + "--onViewClicked--验证码--tele:" + tele);
                    // Four gates, in order: a non-empty number, ButtonDelayUtil.isFastClick()
                    // returning true, checkPhoneNumber passing, and getWaitFor() returning 1. An
                    // empty box stops at the first gate with no message, so checkPhoneNumber's
                    // empty-number toast is never reached from here.
                    if (!TextUtils.isEmpty(tele)) {
                        if (ButtonDelayUtil.isFastClick()) {
                            if (checkPhoneNumber()) {
                                if (myCount.getWaitFor() == 1) {
                                    //倒计时
                                    sendMessage.fdx(tele);
                                    myCount.start();
                                }
                            }
                        }
                    }
                    break;
                case R.id.bt_activity_login_to_login:
                    // 提交修改密码
                    String pass1 = et_activity_login_phone_pass1.getText().toString();
                    String pass2 = et_activity_login_phone_pass2.getText().toString();
                    // Only the password fields are checked here; phone and code go to getSubmit as
                    // typed. For example, "abc1" and "abc2" get the mismatch toast, while an empty
                    // first field gets the empty-password toast whatever the second field holds.
                    if (!TextUtils.isEmpty(pass1)) {
                        if (pass1.equals(pass2)) {
                            getSubmit();
                        } else {
                            getToast("两次密码不一致！");
                        }
                    } else {
                        getToast("请输入密码！");
                    }
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    public void setYzm() {
    }

    /**
     * 判断手机号是否正确
     */
    private boolean checkPhoneNumber() {
        // Starts as false, so an empty number, a failed RegexUtils.isMobilePhone, or an exception
        // all return false. The first two cases show different toasts.
        boolean isRightno = false;
        try {
            String telev = et_activity_login_phone_number.getText().toString();
            if (!TextUtils.isEmpty(telev)) {
                isRightno = RegexUtils.isMobilePhone(telev);
                if (isRightno) {
                } else {
                    getToast("请输入正确的手机号码！");
                }
            } else {
                getToast("请输入手机号码！");
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "----yzsjh--error:" + e.toString());
        }
        return isRightno;
    }

    private void getSubmit() {
        // A new view and presenter are built on each submit. The map carries the number, the code
        // and the first password, which already equals the second.
        Map<String, String> map = new HashMap<String, String>();
        String tele = et_activity_login_phone_number.getText().toString();
        String code = et_activity_login_phone_yzm.getText().toString();
        String pass = et_activity_login_phone_pass1.getText().toString();
        map.put("tel", tele);
        map.put("validate_code", code);
        map.put("pass", pass);
        PatientPasswordResetrView patientPasswordResetrView = new PatientPasswordResetrView(context, this);
        PatientPasswordResetrPresenter patientPasswordResetrPresenter = new PatientPasswordResetrPresenter(
                PatientPasswordResetrModel.getModel(), patientPasswordResetrView);
        patientPasswordResetrPresenter.getHandleData(map);
    }

    /**
     * 密码重置成功
     */
    public void getSubmitReturn(TextBean textBean) {
        final AlertAloneDialog dialog = new AlertAloneDialog(context, siyuanMEDIUM, siyuanREGULAR);
        dialog.setTitle("您好");
        dialog.setText("密码重置成功！请您用新密码登录！");
        dialog.setPositiveButton("确  定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Colors the status bar white from Lollipop on, which needs the system-bar-backgrounds flag.
     * changeStatusBarTextImgColor(true) runs on every level, and its own try keeps a failure here
     * from stopping initHandle.
     */
    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }
}

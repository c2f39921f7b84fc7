/*
 * Requests an SMS verification code and passes the outcome to the screens it was built with:
 * login, password reset or both. fdx builds the request path and hands it to a presenter whose
 * view receives this object.
 */
package com.telvolin.doctor.handle;

import android.content.Context;

import com.telvolin.doctor.activity.Login2Activity;
import com.telvolin.doctor.activity.ResetPasswordActivity;
import com.telvolin.doctor.entity.model.SMSModel;
import com.telvolin.doctor.entity.modelview.SMSView;
import com.telvolin.doctor.entity.presenter.SMSPresenter;
import com.telvolin.doctor.util.MLog;

// 发送短信，检测回复
public class SendMessage {

    private Context context;
    private Login2Activity login2Activity;
    private ResetPasswordActivity resetPasswordActivity;

    public SendMessage(Context context, Login2Activity login2Activity, ResetPasswordActivity resetPasswordActivity) {
        this.context = context;
        this.login2Activity = login2Activity;
        this.resetPasswordActivity = resetPasswordActivity;
    }

    // 请求发送验证码
    public void fdx(String phone) {
        try {
            // The phone number is appended as the last path segment without any check, so an empty
            // number leaves the path ending in a slash.
            String path = "doctor-app-uaa" + "/doctor-app/auth/verificationCode/get/" + phone;
            SMSView mSMSView = new SMSView(context, this);
            SMSPresenter mSMSPresenter = new SMSPresenter(SMSModel.getModel(), mSMSView);
            mSMSPresenter.getHandleData(path);
        } catch (Exception e) {
            MLog.i("SendMessage--fdx--error:" + e.toString());
        }
    }

    // 成功
    public void SMSReturn() {

        MLog.i("SMSPresenter--SMSReturn--验证码发送成功");
        if (login2Activity != null) {
            login2Activity.setYzm();
        }
        // This is not an else: if both activities were supplied, both get setYzm.
        if (resetPasswordActivity != null) {
            resetPasswordActivity.setYzm();
        }
    }

    public void SMSReturn2(String messag) {
        // Only the login screen receives the message text.
        if (login2Activity != null) {
            login2Activity.setYzm2(messag);
        }
    }

    // 发送失败
    public void failInSend() {

    }
}

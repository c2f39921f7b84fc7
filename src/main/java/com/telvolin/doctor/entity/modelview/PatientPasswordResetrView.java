/*
 * Passes password-reset responses to ResetPasswordActivity. Only a non-null bean with code 200
 * reaches getSubmitReturn, and fail shows a fixed toast on the activity.
 */
package com.telvolin.doctor.entity.modelview;

import android.content.Context;

import com.telvolin.doctor.activity.ResetPasswordActivity;
import com.telvolin.doctor.entity.bean.TextBean;
import com.telvolin.doctor.entity.mvp.PatientPasswordResetrMVP;
import com.telvolin.doctor.util.MLog;

public class PatientPasswordResetrView implements PatientPasswordResetrMVP.PatientPasswordResetrView {

    private Context context;
    private ResetPasswordActivity resetPasswordActivity;

    public PatientPasswordResetrView(Context context, ResetPasswordActivity resetPasswordActivity) {
        this.context = context;
        this.resetPasswordActivity = resetPasswordActivity;
    }

    @Override
    public void getDataResult(TextBean textBean) {
        try {
            if (null != textBean) {
                // Any other code, or a null bean, is dropped without any call to the activity.
                if (200 == textBean.getCode()) {
                    if (null != resetPasswordActivity) {
                        resetPasswordActivity.getSubmitReturn(textBean);
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions from the activity callback are logged and swallowed here, so they do not
            // propagate to the caller.
            MLog.i("PatientPasswordResetrView--getDataResult--error:" + e.toString());
        }
    }

    @Override
    public void fail() {
        // Shows a fixed toast message on the activity.
        resetPasswordActivity.getToast("提交失败，请稍后再试！");
    }
}

/*
 * Forwards SMS results to a SendMessage handler. Code 0 calls SMSReturn, any other code passes the
 * server message to SMSReturn2, and fail maps to failInSend.
 */
package com.telvolin.doctor.entity.modelview;

import android.content.Context;

import com.telvolin.doctor.entity.bean.TextBean;
import com.telvolin.doctor.entity.mvp.SMSMVP;
import com.telvolin.doctor.handle.SendMessage;
import com.telvolin.doctor.util.MLog;

public class SMSView implements SMSMVP.SMSView {

    private Context context;
    private SendMessage sendMessage;

    public SMSView(Context context, SendMessage sendMessage) {
        this.context = context;
        this.sendMessage = sendMessage;
    }

    @Override
    public void getDataResult(TextBean textBean) {
        // A null bean is ignored, so neither SMSReturn nor SMSReturn2 is called.
        if (null != textBean) {
            try {
                // Success here is code 0, not the 200 that LoginView and PatientPasswordResetrView
                // check.
                if (0 == textBean.getCode()) {
                    sendMessage.SMSReturn();
                } else {
                    sendMessage.SMSReturn2(textBean.getMsg());
                }
            } catch (Exception e) {
                MLog.i("SMSView--getDataResult--error:" + e.toString());
            }
        }
    }

    @Override
    public void fail() {
        sendMessage.failInSend();
    }
}

/*
 * Takes pass-through data messages from the push SDK's compatible callback service, forwards each
 * one to the superclass and then logs it through MLog.
 */
package com.telvolin.doctor.receive;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService;
import com.telvolin.doctor.util.MLog;

/**
 * OPPO 透传消息处理服务
 */
public class OppoMessageService extends CompatibleDataMessageCallbackService {

    @Override
    public void processMessage(Context context, DataMessage dataMessage) {
        // The superclass is given the application context, not the context passed in. The log line
        // runs only if this call returns normally.
        super.processMessage(context.getApplicationContext(), dataMessage);
        MLog.i("OppoMessageService====processMessage===message:" + dataMessage.toString());
    }

}

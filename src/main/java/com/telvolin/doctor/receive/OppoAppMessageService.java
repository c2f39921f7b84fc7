/*
 * Takes data messages from the push SDK's DataMessageCallbackService hook, lets the superclass
 * process each one first, and then logs the message through MLog.
 */
package com.telvolin.doctor.receive;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.DataMessageCallbackService;
import com.telvolin.doctor.util.MLog;

/**
 * OPPO 数据消息处理服务
 */
public class OppoAppMessageService extends DataMessageCallbackService {

    @Override
    public void processMessage(Context context, DataMessage dataMessage) {
        super.processMessage(context, dataMessage);
        MLog.i("OppoAppMessageService====processMessage===message:" + dataMessage.toString());
    }
}

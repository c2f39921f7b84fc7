/*
 * Handles MiPush callbacks for pass-through messages, notification arrivals and clicks, command
 * results and registration results. Each callback logs the message it receives.
 * onReceiveRegisterResult also copies the registration ID into MyApplication's xiaomi_regid field,
 * but only when registration succeeded and the ID is present. getSimpleDate formats the current
 * time as a short month-day and clock string.
 */
package com.telvolin.doctor.receive;

import android.content.Context;

import com.xiaomi.mipush.sdk.ErrorCode;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.util.MLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class XiaoMiMessageReceiver extends PushMessageReceiver {

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage miPushMessage) {
        MLog.i("XiaoMiMessageReceiver--onReceivePassThroughMessage--String:" + miPushMessage.toString());
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
        MLog.i("XiaoMiMessageReceiver--onNotificationMessageClicked--String:" + miPushMessage.toString());
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {
        MLog.i("XiaoMiMessageReceiver--onNotificationMessageArrived--String:" + miPushMessage.toString());
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        MLog.i("XiaoMiMessageReceiver--onCommandResult--String:" + message.toString());
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        MLog.i("XiaoMiMessageReceiver--onReceiveRegisterResult--String:" + message.toString());
        //只获取注册的regid
        List<String> arguments = message.getCommandArguments();
        // All three conditions must hold: the command is COMMAND_REGISTER, the result code equals
        // ErrorCode.SUCCESS, and at least one argument exists. Any other result leaves
        // xiaomi_regid as it was.
        if (MiPushClient.COMMAND_REGISTER.equals(message.getCommand())
                && message.getResultCode() == ErrorCode.SUCCESS
                && arguments != null && !arguments.isEmpty()) {
            // Only the first argument is kept. A later successful registration overwrites the
            // value on the shared MyApplication instance.
            MyApplication.getInstance().xiaomi_regid = arguments.get(0);
        }
    }

    private static String getSimpleDate() {
        // A new SimpleDateFormat is made on each call, using the default locale and time zone. The
        // pattern uses hh, the 12-hour clock with no AM/PM marker, so 14:05:09 appears as
        // 02:05:09.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd hh:mm:ss");
        return format.format(new Date());
    }

}

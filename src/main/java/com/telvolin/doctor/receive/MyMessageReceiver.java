/*
 * Handles the XG push SDK's result callbacks for registration, unregistration, tags, accounts and
 * attributes, plus text messages and notification shows and clicks. Each callback writes its input
 * to MLog. onTextMessage is the only one that does more: it also loads two font files from the
 * app's assets. Nothing is stored between callbacks, so the order in which the SDK calls them has
 * no effect here.
 */
package com.telvolin.doctor.receive;

import android.content.Context;
import android.graphics.Typeface;

import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;
import com.telvolin.doctor.util.MLog;

/**
 * 腾讯推送接收
 */
public class MyMessageReceiver extends XGPushBaseReceiver {

    /**
     * 注册结果回调
     */
    @Override
    public void onRegisterResult(Context context, int i, XGPushRegisterResult xgPushRegisterResult) {
        // Only the result object's toString is logged here. The int i is not written.
        MLog.i("MyMessageReceiver--onRegisterResult--xgPushRegisterResult:" + xgPushRegisterResult.toString());
    }

    /**
     * 注销结果回调
     */
    @Override
    public void onUnregisterResult(Context context, int i) {
        // The int i is the only value this callback gets, so it alone is logged.
        MLog.i("MyMessageReceiver--onUnregisterResult--i:" + i);
    }

    /**
     * 标签的设置结果回调
     */
    @Override
    public void onSetTagResult(Context context, int i, String s) {
        MLog.i("MyMessageReceiver--onSetTagResult--String:" + s);
    }

    /**
     * 标签的删除结果回调
     */
    @Override
    public void onDeleteTagResult(Context context, int i, String s) {
        MLog.i("MyMessageReceiver--onDeleteTagResult--String:" + s);
    }

    /**
     * 账号的设置结果回调
     */
    @Override
    public void onSetAccountResult(Context context, int i, String s) {
        MLog.i("MyMessageReceiver--onSetAccountResult--String:" + s);
    }

    /**
     * 账号的删除结果回调
     */
    @Override
    public void onDeleteAccountResult(Context context, int i, String s) {
        MLog.i("MyMessageReceiver--onDeleteAccountResult--String:" + s);
    }

    /**
     * 属性的设置结果回调
     */
    @Override
    public void onSetAttributeResult(Context context, int i, String s) {
        MLog.i("MyMessageReceiver--onSetAttributeResult--String:" + s);
    }

    /**
     * 标签的查询结果回调
     */
    @Override
    public void onQueryTagsResult(Context context, int i, String s, String s1) {
        // Only the first string s is written to the log. The second string s1 is left out.
        MLog.i("MyMessageReceiver--onQueryTagsResult--String:" + s);
    }

    /**
     * 属性的删除结果回调
     */
    @Override
    public void onDeleteAttributeResult(Context context, int i, String s) {
        MLog.i("MyMessageReceiver--onDeleteAttributeResult--String:" + s);
    }

    /**
     * 接收到透传消息
     * XGPushTextMessage 消息
     */
    @Override
    public void onTextMessage(Context context, XGPushTextMessage xgPushTextMessage) {
        // The message is not null-checked, so a null message would throw NullPointerException
        // before either font is loaded. No try block here catches it.
        MLog.i("MyMessageReceiver--onTextMessage--StriXGPushTextMessageng:" + xgPushTextMessage.toString());

        // 加载字体
        Typeface.createFromAsset(context.getAssets(), "siyuan_medium.ttf");
        // Typeface.createFromAsset throws if a named file is missing from assets, and nothing here
        // catches that. The returned typefaces are not kept, so every text message loads both
        // files again.
        Typeface.createFromAsset(context.getAssets(), "siyuan_regular.ttf");
    }

    /**
     * 通知被点击回调
     */
    @Override
    public void onNotificationClickedResult(Context context, XGPushClickedResult xgPushClickedResult) {
        // The clicked result is only logged. No activity is opened from this callback.
        MLog.i("MyMessageReceiver--onNotificationClickedResult--xgPushClickedResult:" + xgPushClickedResult.toString());
    }

    /**
     * 通知被展示回调
     */
    @Override
    public void onNotificationShowedResult(Context context, XGPushShowedResult xgPushShowedResult) {
        MLog.i("MyMessageReceiver--onNotificationShowedResult--xgPushShowedResult:" + xgPushShowedResult.toString());
    }
}

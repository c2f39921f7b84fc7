// Stand-in for Tencent push TPNS (com.tencent.android.tpush): only the members this app calls.
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 推送广播接收基类：onReceive 分发 ACTION_PUSH_MESSAGE（透传消息）与 ACTION_FEEDBACK（按 feedback_type：
 * 注册、反注册、通知点击、通知展示）。消息与通知带 extra title、content、custom_content；注册结果带 token。
 */
public abstract class XGPushBaseReceiver extends BroadcastReceiver {

    public static final int SUCCESS = 0;

    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.xg.vip.action.PUSH_MESSAGE";
    public static final String ACTION_FEEDBACK = "com.tencent.android.xg.vip.action.FEEDBACK";
    /** ACTION_FEEDBACK 的种类：register / unregister / clicked / showed */
    public static final String EXTRA_FEEDBACK_TYPE = "feedback_type";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_CUSTOM_CONTENT = "custom_content";
    public static final String EXTRA_TOKEN = "token";

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String feedback = ACTION_FEEDBACK.equals(action) ? intent.getStringExtra(EXTRA_FEEDBACK_TYPE) : null;
        String title = intent.getStringExtra(EXTRA_TITLE);
        String content = intent.getStringExtra(EXTRA_CONTENT);
        String custom = intent.getStringExtra(EXTRA_CUSTOM_CONTENT);
        if (ACTION_PUSH_MESSAGE.equals(action)) {
            onTextMessage(context, new XGPushTextMessage(title, content, custom));
        } else if ("clicked".equals(feedback)) {
            onNotificationClickedResult(context, new XGPushClickedResult(title, content, custom));
        } else if ("showed".equals(feedback)) {
            onNotificationShowedResult(context, new XGPushShowedResult(title, content, custom));
        } else if ("register".equals(feedback)) {
            // Register and unregister results always carry SUCCESS in this stub, unlike TPNS,
            // which passes failure codes to these callbacks.
            onRegisterResult(context, SUCCESS, new XGPushRegisterResult(intent.getStringExtra(EXTRA_TOKEN)));
        } else if ("unregister".equals(feedback)) {
            onUnregisterResult(context, SUCCESS);
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult registerMessage);

    public abstract void onUnregisterResult(Context context, int errorCode);

    /**
     * No code in this stub calls the tag, account and attribute callbacks, which TPNS invokes
     * after the matching operations.
     */
    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onSetAccountResult(Context context, int errorCode, String account);

    public abstract void onDeleteAccountResult(Context context, int errorCode, String account);

    public abstract void onSetAttributeResult(Context context, int errorCode, String attributeName);

    public abstract void onQueryTagsResult(Context context, int errorCode, String data, String operateName);

    public abstract void onDeleteAttributeResult(Context context, int errorCode, String attributeName);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotificationClickedResult(Context context, XGPushClickedResult message);

    public abstract void onNotificationShowedResult(Context context, XGPushShowedResult notifiShowedRlt);
}

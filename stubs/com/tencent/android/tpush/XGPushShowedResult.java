// Stand-in for Tencent push TPNS (com.tencent.android.tpush): only the members this app calls.
package com.tencent.android.tpush;

/** 被展示的通知：标题、内容与自定义内容（JSON） */
public class XGPushShowedResult extends XGPushMessageContent {
    public XGPushShowedResult(String title, String content, String customContent) {
        super(title, content, customContent);
    }
}

// Stand-in for Tencent push TPNS (com.tencent.android.tpush): only the members this app calls.
package com.tencent.android.tpush;

/** 被点击的通知：标题、内容与自定义内容（JSON） */
public class XGPushClickedResult extends XGPushMessageContent {
    public XGPushClickedResult(String title, String content, String customContent) {
        super(title, content, customContent);
    }
}

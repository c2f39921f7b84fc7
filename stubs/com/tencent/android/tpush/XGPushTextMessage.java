// Stand-in for Tencent push TPNS (com.tencent.android.tpush): only the members this app calls.
package com.tencent.android.tpush;

/** 透传消息：标题、内容与自定义内容（JSON） */
public class XGPushTextMessage extends XGPushMessageContent {
    public XGPushTextMessage(String title, String content, String customContent) {
        super(title, content, customContent);
    }
}

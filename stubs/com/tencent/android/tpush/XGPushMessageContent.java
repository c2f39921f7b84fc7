// Stand-in for Tencent push TPNS (com.tencent.android.tpush): the fields its three message results share.
package com.tencent.android.tpush;

/** 推送消息的标题、内容与自定义内容（JSON） */
abstract class XGPushMessageContent {
    private final String title;
    private final String content;
    private final String customContent;

    XGPushMessageContent(String title, String content, String customContent) {
        this.title = title;
        this.content = content;
        this.customContent = customContent;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCustomContent() {
        return customContent;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [title=" + title + ", content=" + content + ", customContent=" + customContent + "]";
    }
}

// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk): only the members this app calls.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** 一条推送消息：标题、内容与自定义键值 */
public class MiPushMessage implements Serializable {
    private final String title;
    private final String content;
    private final Map<String, String> extra;

    public MiPushMessage(String title, String content, Map<String, String> extra) {
        this.title = title;
        this.content = content;
        this.extra = extra != null ? extra : new HashMap<String, String>();
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        return "MiPushMessage{title='" + title + "', content='" + content + "', extra=" + extra + "}";
    }
}

// Stand-in for vivo push (com.vivo.push): only the members this app calls.
package com.vivo.push.model;

import java.util.HashMap;
import java.util.Map;

/** 通知消息：标题、内容与自定义参数 */
public class UPSNotificationMessage {
    private final String title;
    private final String content;
    private final Map<String, String> params;

    public UPSNotificationMessage(String title, String content, Map<String, String> params) {
        this.title = title;
        this.content = content;
        this.params = params != null ? params : new HashMap<String, String>();
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public Map<String, String> getParams() {
        return params;
    }

    @Override
    public String toString() {
        return "UPSNotificationMessage{title='" + title + "', content='" + content + "', params=" + params + "}";
    }
}

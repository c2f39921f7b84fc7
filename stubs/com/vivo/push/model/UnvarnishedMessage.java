// Stand-in for vivo push (com.vivo.push): only the members this app calls.
package com.vivo.push.model;

import java.util.HashMap;
import java.util.Map;

/** 透传消息 */
public class UnvarnishedMessage {
    private final String message;
    private final Map<String, String> params;

    public UnvarnishedMessage(String message, Map<String, String> params) {
        this.message = message;
        this.params = params != null ? params : new HashMap<String, String>();
    }

    public String getMessage() {
        return message;
    }

    public Map<String, String> getParams() {
        return params;
    }

    @Override
    public String toString() {
        return "UnvarnishedMessage{message='" + message + "', params=" + params + "}";
    }
}

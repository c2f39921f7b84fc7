// Stand-in for OkGo (com.lzy.okgo): only the members this app calls.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

/** 公共请求头 */
public class HttpHeaders {
    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();
}

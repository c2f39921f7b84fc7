// Stand-in for OkGo (com.lzy.okgo): only the members this app calls.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

/** 公共请求参数 */
public class HttpParams {
    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();
}

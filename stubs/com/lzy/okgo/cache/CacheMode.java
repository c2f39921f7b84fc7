// Stand-in for OkGo (com.lzy.okgo): only the members this app calls.
package com.lzy.okgo.cache;

/** 请求缓存模式（本应用只用 NO_CACHE） */
public enum CacheMode {
    NO_CACHE
}

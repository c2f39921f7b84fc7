/*
 * A WebViewClient that can also write a cookie into the shared WebView cookie store.
 */
package com.telvolin.doctor.util;

import android.app.Activity;
import android.webkit.CookieManager;
import android.webkit.WebViewClient;

/**
 * 网页页面的 WebViewClient，带 cookie 同步
 */
public class MyWebViewClient extends WebViewClient {
    /**
     * Used only for the class name in the error log.
     */
    private Activity activity;

    public MyWebViewClient(Activity activity) {
        this.activity = activity;
    }

    //把 cookie 写入 url 对应的域
    public void syncCookie(String url, String cookie) {
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setCookie(url, cookie);
            // Writes cookies to storage now, not at some later time.
            cookieManager.flush();
        } catch (Exception e) {
            MLog.i("MyWebViewClient--syncCookie--" + activity.getClass().getSimpleName() + "--error:" + e);
        }
    }
}

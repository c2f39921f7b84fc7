/*
 * Shows a web page, taking its address from the launching Intent's "weburl" extra, in a
 * JavaScript-enabled WebView. initHandle styles the status bar, runs initData, then applies
 * AndroidBug5497Workaround. initData configures settings and syncs cookies through
 * MyWebViewClient. It installs a WebViewClient that sends links with a Constants.TopWebUrl prefix
 * to other apps, a WebChromeClient that turns JS alerts into toasts, and a bridge named
 * "androidsystem", then loads the page. weburl and yuanurl both come from that extra; close and
 * the back key use yuanurl and the WebView history to choose between going back and finishing.
 */
package com.telvolin.doctor.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.base.Constants;
import com.telvolin.doctor.util.AndroidBug5497Workaround;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.util.MyWebViewClient;

import java.util.HashMap;
import java.util.Map;

public class NewWebViewActivity extends BaseActivity {
    private static final String This_Activity_RUN = "NewWebViewActivity";

    private MyCount mMyCount;//倒计时器

    /* 显示网页的控件 */
    @BindView(R.id.wvwv_newwebview_webview)
    WebView wv_newwebview_webview;

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;


    private MyWebViewClient myWebViewClient;
    /**
     * 要打开的网址
     */
    private String weburl = "";
    /**
     * 原始链接,用于回退的时候做判断
     */
    private String yuanurl = "";

    private int miao = 5;

    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            initData();
            AndroidBug5497Workaround.assistActivity(this);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    /**
     * 初始化网页
     */
    @JavascriptInterface
    private void initData() {
        try {
            // With no extras bundle the getString call throws; the exception is logged and nothing
            // is loaded.
            Bundle bundle = getIntent().getExtras();
            String title = bundle.getString("title", "");
            weburl = bundle.getString("weburl", "").trim();
            yuanurl = bundle.getString("weburl", "").trim();
            // An empty or blank weburl skips all setup, leaving the WebView unconfigured and
            // empty.
            if (!TextUtils.isEmpty(weburl)) {
                MLog.i("WebAppInterface----weburl:" + weburl);
                myWebViewClient = new MyWebViewClient(this);
                WebSettings settings = wv_newwebview_webview.getSettings();
                settings.setCacheMode(WebSettings.LOAD_DEFAULT);
                settings.setJavaScriptCanOpenWindowsAutomatically(true);// 允许JS弹出窗口
                settings.setUseWideViewPort(true);//将图片调整到适合webview的大小
                //自适应屏幕
                settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                settings.setDisplayZoomControls(false);

                settings.setJavaScriptEnabled(true);// 启用JS
                settings.setAllowFileAccess(true);// 允许访问文件
                settings.setBuiltInZoomControls(true);// 设置显示缩放按钮
                settings.setSupportZoom(true);// 支持缩放
                settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小

                // Appends ";" to the existing user agent; skipped when the WebView reports none.
                if (settings.getUserAgentString() != null) {
                    settings.setUserAgentString(settings.getUserAgentString() + ";"); //增加UA标识。
                }
                // cookieS calls through myWebViewClient, so it has to run after that field is
                // assigned above.
                cookieS(weburl);

                wv_newwebview_webview.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        try {
                            MLog.i("NewWebViewActivity--WebViewClient--url:" + url);
                            // count is how many TopWebUrl prefixes the URL starts with. Any match,
                            // even count 1, sends the URL out as an ACTION_VIEW intent to whatever
                            // app handles it instead of loading it here.
                            int count = 0;
                            for (int i = 0; i < Constants.TopWebUrl.length; i++) {
                                if (url.startsWith(Constants.TopWebUrl[i])) {
                                    count++;
                                }
                            }
                            if (count > 0) {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                startActivity(intent);
                                return true;
                            } else {
                                // Other URLs load in this same WebView; returning true tells the
                                // WebView the navigation was handled here.
                                view.loadUrl(url);
                                return true;
                            }
                        } catch (Exception e) {

                        }
                        // Reached only after an exception, such as a null url or no app for the
                        // intent; false lets the WebView load the URL itself.
                        return false;
                    }
                });

                wv_newwebview_webview.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int progress) {
                        try {
                            if (view != null && !TextUtils.isEmpty(view.getTitle())) {
                                String smtitle = view.getTitle();
                                if (!TextUtils.isEmpty(smtitle)) {
                                    view.getUrl().contains(smtitle);
                                }
                            }
                        } catch (Exception e) {
                            MLog.i("wv_newwebview_webview--setWebChromeClient--onProgressChanged:" + e.toString());
                        }
                        super.onProgressChanged(view, progress);
                    }

                    @Override
                    public void onReceivedTitle(WebView view, final String smtitle) {
                        // Null titles are dropped, and a title containing "http", such as one that
                        // is itself an address, is not passed to super.
                        if (smtitle != null) {
                            if (baohanTopHTTP(smtitle)) {

                            } else {
                                super.onReceivedTitle(view, smtitle);
                            }
                        }
                    }

                    // 覆写 alert
                    @Override
                    public boolean onJsAlert(WebView view, String url, final String message, JsResult result) {
                        // Confirming at once releases the page's script, which waits on the
                        // JsResult. Returning true stops the WebView showing its own dialog, so
                        // the message appears only as a centered long toast.
                        result.confirm();
                        Toast toast1 = Toast.makeText(NewWebViewActivity.this,
                                message, Toast.LENGTH_LONG);
                        toast1.setGravity(Gravity.CENTER, 0, 0);
                        toast1.show();
                        return true;
                    }
                });

                // Page scripts reach WebAppInterface as window.androidsystem. Only its
                // @JavascriptInterface methods are callable, and they run on a WebView background
                // thread, not the UI thread.
                wv_newwebview_webview.addJavascriptInterface(new WebAppInterface(NewWebViewActivity.this, wv_newwebview_webview),
                        "androidsystem");

                String referer = "";
                Map<String, String> map = new HashMap<>();
                map.put("Referer", referer);

                // The page loads last, after the clients and bridge are installed, so its first
                // navigation and script calls already go through them.
                wv_newwebview_webview.loadUrl(weburl);

            }

        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initData--error:" + e.toString());
        }
    }

    @OnClick({R.id.ll_title_left})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_title_left:
                close();
                break;
        }
    }

    //更新cookie
    private void cookieS(String str) {
        myWebViewClient.syncCookie(weburl, "");
    }

    /**
     * 关闭活动
     */
    private void close() {
        try {
            // Finishes when the page is back at the starting address or there is no history;
            // otherwise steps back one page. Example: started at A, then followed a link to B; the
            // first close returns to A and the second finishes.
            if (yuanurl.equals(wv_newwebview_webview.getUrl()) || !wv_newwebview_webview.canGoBack()) {
                finish();
            } else {
                wv_newwebview_webview.goBack();
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--close--error:" + e.toString());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the WebView has history, back goes through close, which can still finish if the
        // current URL equals yuanurl; without history the default back handling applies.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && wv_newwebview_webview.canGoBack()) {
            close();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Bridge object passed to addJavascriptInterface; it holds references to the activity and
     * WebView it was built with.
     */
    class WebAppInterface {
        private WebView wv_newwebview_webview;
        private NewWebViewActivity newWebViewActivity;


        /**
         * 初始化此对象
         */
        WebAppInterface(NewWebViewActivity newWebViewActivity, WebView wv_newwebview_webview) {
            this.newWebViewActivity = newWebViewActivity;
            this.wv_newwebview_webview = wv_newwebview_webview;
        }

        /**
         * 供网页JS调用
         */
        @JavascriptInterface
        public void SetMealAndroid(String str) {
            try {
                TextUtils.isEmpty(str);
            } catch (Exception e) {
                MLog.i("WebAppInterface----SetMealAndroid--error:" + e.toString());
            }
        }

        /**
         * 点击更多
         */
        @JavascriptInterface
        public void clickMoreOnAndroid() {
        }
    }

    /**
     * 判断字符串是否包含http或https
     */
    private static boolean baohanTopHTTP(String str) {
        if (str != null && (str.indexOf("http") >= 0 || str.indexOf("https") >= 0)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected int loadView() {
        return R.layout.activity_new_web_view;
    }

    private void topStatusBar() {
        try {
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // 设置状态栏颜色
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.main_tone_white));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    private class MyCount extends CountDownTimer {
        /**
         * @param millisInFuture    总时长
         * @param countDownInterval 间隔时间
         */
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {

        }
    }

    /**
     * 加个随机数参数
     */
    private String Jiahuancun(String biaoqian) {
        // Appends a random sjs query parameter, with "&" when the address already has "?" and "?"
        // otherwise. Example: "a.html" becomes "a.html?sjs=4821" and "a.html?x=1" becomes
        // "a.html?x=1&sjs=4821". Null or empty input is returned unchanged.
        String newtuwenurl = "";
        if (!TextUtils.isEmpty(biaoqian)) {
            if (biaoqian.indexOf("?") != -1) {
                newtuwenurl = biaoqian + "&sjs=" + suijishu();
            } else {
                newtuwenurl = biaoqian + "?sjs=" + suijishu();
            }
        } else {
            newtuwenurl = biaoqian;
        }
        return newtuwenurl;
    }

    /**
     * Math.random() lies in [0, 1), so the value is an int from 0 to 99999 with no zero padding;
     * 0.04213 gives "4213", four digits.
     */
    public static String suijishu() {
        //生成一个不超过5位的随机数
        String str = "" + (int) (Math.random() * 100000.0);
        return str;
    }
}

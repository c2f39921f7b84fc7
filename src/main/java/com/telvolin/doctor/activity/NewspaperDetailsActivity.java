/*
 * Shows one newspaper article. The header (title, author, date, organization and avatar) comes
 * straight from the launching intent's extras. The body is requested by id through
 * NewspaperRedDotPresenter, and a progress indicator stays up until viewHtml or fail closes it.
 * viewHtml renders the returned HTML in a freshly built WebView placed inside
 * ll_newspaperdetails_value. A second path, initData, sets up the layout's own WebView to load
 * weburl with its own link routing, title filtering and alert handling. Scrolling the MyScrollView
 * past a fixed offset copies the article title into the top bar.
 */
package com.telvolin.doctor.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.base.Constants;
import com.telvolin.doctor.entity.presenter.NewspaperRedDotPresenter;
import com.telvolin.doctor.interfaces.iScrollViewListener;
import com.telvolin.doctor.util.AndroidBug5497Workaround;
import com.tencent.qcloud.tuikit.tuichat.util.GlideUtil;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.util.MyWebViewClient;
import com.telvolin.doctor.view.MyScrollView;
import com.telvolin.doctor.view.ObservableScrollView;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers itself as the scroll listener of sv_newspaperdetails_list in initHandle, so
 * onScrollChanged runs on every scroll of the article.
 */
public class NewspaperDetailsActivity extends BaseActivity implements iScrollViewListener{

    /**
     * Activity标记
     */
    private static final String This_Activity_RUN = "NewspaperDetailsActivity";

    @BindView(R.id.tv_newspaperdetails_title)
    TextView tv_newspaperdetails_title;
    /**
     * Hidden in initHandle, so this page shows no right-hand title action.
     */
    @BindView(R.id.ll_title_right)
    LinearLayout ll_title_right;
    /**
     * Empty until the page is scrolled past the offset checked in onScrollChanged, after which it
     * shows pname.
     */
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;

    /**
     * 文档id
     */
    private String id = "";
    /**
     * 大标题
     */
    private String pname = "";
    /**
     * 作者头像
     */
    @BindView(R.id.iv_newspaperdetails_tou)
    ImageView iv_newspaperdetails_tou;
    /**
     * 作者姓名
     */
    @BindView(R.id.tv_newspaperdetails_name)
    TextView tv_newspaperdetails_name;
    /**
     * 时间
     */
    @BindView(R.id.tv_newspaperdetails_date)
    TextView tv_newspaperdetails_date;
    /**
     * 作者机构
     */
    @BindView(R.id.tv_newspaperdetails_jg)
    TextView tv_newspaperdetails_jg;
    /**
     * 文档内容
     */
    @BindView(R.id.ll_newspaperdetails_value)
    LinearLayout ll_newspaperdetails_value;
    /**
     * Hidden in initHandle whether or not an organization was passed.
     */
    @BindView(R.id.textView84)
    TextView textView84;
    @BindView(R.id.sv_newspaperdetails_list)
    MyScrollView sv_newspaperdetails_list;
    /**
     * Set up and loaded only by initData; viewHtml never touches it and builds its own WebView
     * instead.
     */
    @BindView(R.id.wv_newwebview_webview)
    WebView wv_newwebview_webview;
    /**
     * Created in initData before cookieS runs, and cookieS relies on it being non-null.
     */
    private MyWebViewClient myWebViewClient;
    /**
     * Built in initHandle with this activity passed in; selectText uses it to request the article
     * body by id.
     */
    public NewspaperRedDotPresenter newspaperRedDotPresenter;

    /**
     * Runs the whole setup inside one try block. If getExtras() returns null or any step throws,
     * the exception is only logged, and every later step is skipped, including the body request.
     */
    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            tv_newspaperdetails_title.setTypeface(siyuanMEDIUM);
            tv_newspaperdetails_name.setTypeface(siyuanMEDIUM);
            tv_newspaperdetails_date.setTypeface(siyuanREGULAR);
            tv_newspaperdetails_jg.setTypeface(siyuanREGULAR);
            ll_title_right.setVisibility(View.GONE);
            sv_newspaperdetails_list.setScrollViewListener(this);
            // Must exist before selectText runs at the end of this method.
            newspaperRedDotPresenter = new NewspaperRedDotPresenter(null,this);

            String author = "";
            String organization = "";
            String head = "";
            String date = "";

            // Every key falls back to an empty string, so a missing extra leaves the matching view
            // blank rather than null.
            Bundle bundle = getIntent().getExtras();
            pname = bundle.getString("text_title","");
            id = bundle.getString("id","");
            author = bundle.getString("text_autor","");
            organization = bundle.getString("text_organization","");
            head = bundle.getString("headimage","");
            date = bundle.getString("text_date","");
            // Kept for initData, which loads this address into the layout WebView.
            weburl = bundle.getString("weburl","");

            tv_newspaperdetails_title.setText(pname);
            tv_newspaperdetails_name.setText(author);
            tv_newspaperdetails_date.setText(date);
            // The organization text is set only when it is present; otherwise the view keeps its
            // layout default.
            if (!TextUtils.isEmpty(organization)){
                tv_newspaperdetails_jg.setText(organization);
                textView84.setVisibility(View.GONE);
            }else {
                textView84.setVisibility(View.GONE);
            }
            // Without an avatar URL the image view is removed rather than left as an empty
            // placeholder.
            if (!TextUtils.isEmpty(head)){
                GlideUtil.circular(this,head,iv_newspaperdetails_tou);
            }else {
                iv_newspaperdetails_tou.setVisibility(View.GONE);
            }

            // Called last so that id has already been read from the extras.
            selectText();

        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    /**
     * Applies the keyboard-resize workaround to this activity, then sets up the weburl WebView
     * through initData.
     */
    private void viewText(){
        AndroidBug5497Workaround.assistActivity(this);
        initData();
    }

    /**
     * When id is empty it does nothing and shows no progress. Otherwise the progress indicator
     * stays up until viewHtml or fail dismisses it.
     */
    private void selectText(){
        if (!TextUtils.isEmpty(id)){
            ShowPg();
            newspaperRedDotPresenter.getNewspaperDetails(id);
        }
    }

    /**
     * Dismisses the progress first, so it closes on both the empty and the non-empty path. Each
     * call builds a new WebView and clears the container, so a repeated call replaces the old body
     * instead of stacking a second one. Empty text goes to fail.
     */
    public void viewHtml(String text){
        DismissPg();
        if (!TextUtils.isEmpty(text)){

            String html= "";
            html = html + text;
            WebView webview = new WebView(context);
            WebSettings settings = webview.getSettings();
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setUseWideViewPort(true);//关键点
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN );
            settings.setDisplayZoomControls( false );
            settings.setJavaScriptEnabled(true); // 设置支持javascript脚本
            settings.setAllowFileAccess(false); // 禁止访问文件
            // Content URIs and access from file URLs are also turned off for this view, unlike the
            // WebView set up in initData, which allows file access.
            settings.setAllowContentAccess(false);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
            settings.setBuiltInZoomControls(true); // 设置显示缩放按钮
            settings.setSupportZoom(true); // 支持缩放
            settings.setLoadWithOverviewMode(true);

            // The HTML string is loaded directly with UTF-8 encoding instead of being fetched from
            // a URL.
            webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            // Clearing first keeps at most one body WebView in the container.
            ll_newspaperdetails_value.removeAllViews();
            ll_newspaperdetails_value.addView(webview);
        }else {
            fail();
        }
    }

    /**
     * Only closes the progress indicator; the header filled from the extras stays visible and no
     * error message is shown.
     */
    public void fail(){
        DismissPg();
    }

    @JavascriptInterface
    private void initData() {
        try {
            if (!TextUtils.isEmpty(weburl)) {

                MLog.i("WebAppInterface----weburl:" + weburl);
                // Must be assigned before cookieS, which calls syncCookie on it.
                myWebViewClient = new MyWebViewClient(this);
                WebSettings settings = wv_newwebview_webview.getSettings();
                settings.setCacheMode(WebSettings.LOAD_DEFAULT);
                settings.setJavaScriptCanOpenWindowsAutomatically(true);
                settings.setUseWideViewPort(true);//关键点
                settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN );
                settings.setDisplayZoomControls( false );
                settings.setJavaScriptEnabled(true); // 设置支持javascript脚本
                settings.setAllowFileAccess(true); // 允许访问文件
                settings.setBuiltInZoomControls(true); // 设置显示缩放按钮
                settings.setSupportZoom(true); // 支持缩放
                settings.setLoadWithOverviewMode(true);

                // Appends ';' to the existing user agent. If the default agent is null, newUA
                // stays empty and the agent is left unchanged.
                String newUA= "";
                if(settings!=null && settings.getUserAgentString()!=null){
                    newUA = settings.getUserAgentString() + ";";
                }
                if (!TextUtils.isEmpty(newUA)){
                    settings.setUserAgentString(newUA);
                }
                cookieS(weburl);
                // A link whose URL starts with any prefix in Constants.TopWebUrl is handed to
                // another app through ACTION_VIEW, and every other link is loaded in this same
                // WebView. Both branches return true, so the WebView never navigates on its own;
                // only an exception returns false and lets the default handling proceed.
                wv_newwebview_webview.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // k counts the matching prefixes, and one match is enough. For example,
                        // two matching entries give k = 2 and take the same external branch.
                        int k = 0;
                        try {
                            MLog.i("NewWebViewActivity--WebViewClient--url:" + url);
                            for (int i =0;i< Constants.TopWebUrl.length ;i++) {
                                if (url.startsWith(Constants.TopWebUrl[i])) {
                                    k = k + 1;
                                }
                            }
                            if (k>0){
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                startActivity(intent);
                                return true;
                            }else {
                                view.loadUrl(url);
                                return true;
                            }
                        } catch (Exception e) {
                            return false;
                        }
                    }
                });

                // This chrome client filters page titles and turns JavaScript alerts into toasts.
                wv_newwebview_webview.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        try {
                            if (view != null && !TextUtils.isEmpty(view.getTitle())) {
                                String title = view.getTitle();
                                if (!TextUtils.isEmpty(title)) {
                                    view.getUrl().contains(title);
                                }
                            }
                        } catch (Exception e) {
                            MLog.i("wv_newwebview_webview--setWebChromeClient--onProgressChanged:" + e.toString());
                        }
                        super.onProgressChanged(view, newProgress);

                    }

                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        if(title !=null && !baohanTopHTTP(title)) {
                            super.onReceivedTitle(view, title);
                        }
                    }

                    // Confirms at once so the page's alert() returns without waiting, then shows
                    // the message as a long centered toast. Returning true stops the WebView from
                    // showing its own dialog.
                    @Override
                    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                        result.confirm();
                        Toast toast = Toast.makeText(NewspaperDetailsActivity.this, message, Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0,  0);
                        toast.show();
                        return true;
                    }
                });

                Map<String, String> extraHeaders = new HashMap<>();
                extraHeaders.put("Referer", "");
                wv_newwebview_webview.loadUrl(weburl);

            }
        } catch (Exception e) {
            MLog.i("NewWebViewActivity" + "--initData--" + "error:" + e.toString());
        }
    }

    private static boolean baohanTopHTTP(String str) {
        if (str != null){
            if (str.indexOf("http")>=0 || str.indexOf("https")>=0){
                return true;
            }else{
                return false;
            }
        }else {
            return false;
        }
    }

    /**
     * Syncs cookies for weburl through myWebViewClient with an empty second value; initData calls
     * it with weburl, so both values match.
     */
    private void cookieS(String url){
        myWebViewClient.syncCookie(weburl, "");
    }

    @Override
    protected int loadView() {
        return R.layout.activity_newspaper_details;
    }

    /**
     * The back area only finishes the activity and sets no result.
     */
    @OnClick({R.id.ll_title_left})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_title_left:
                    finish();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    /**
     * y is the vertical scroll offset. Above 118 the top bar shows pname; at or below 118 it is
     * cleared. For example, y = 119 shows the title and scrolling back to y = 118 empties it. This
     * runs on every scroll event, so the same text is set again while the offset stays on one
     * side.
     */
    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldX, int oldY) {
        if( y > 118) {
            tv_title_name.setText(pname);
        }else{
            tv_title_name.setText("");
        }
    }

    /**
     * Colors the status bar only on API 21 and up, but changeStatusBarTextImgColor(true) is called
     * on every version; failures are only logged.
     */
    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                //允许绘制状态栏背景
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //设置状态栏颜色
                window.setStatusBarColor(ContextCompat.getColor(context,R.color.light_grey_3));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    /**
     * 原h5
     */
    private String weburl = "";

}

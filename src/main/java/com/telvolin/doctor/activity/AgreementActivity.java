/*
 * Shows one of four agreement texts chosen by the page_type extra and lets the user open related
 * web pages. initHandle styles the status bar, reads page_type, and for values 1 to 4 picks the
 * title and text resources and whether the ll_agreement_d row block is visible. Any other value
 * leaves the layout as inflated. Taps on the four tv_agreement_d rows start NewWebViewActivity
 * with an empty title and the matching path field, and the back area closes the page.
 */
package com.telvolin.doctor.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.util.MLog;

/**
 * 协议页面
 */
public class AgreementActivity extends BaseActivity {
    private static final String This_Activity_RUN = "AgreementActivity";
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.tv_agreement_value)
    TextView tv_agreement_value;
    @BindView(R.id.tv_agreement_value2)
    TextView tv_agreement_value2;

    @BindView(R.id.ll_agreement_d)
    LinearLayout ll_agreement_d;
    @BindView(R.id.tv_agreement_d1)
    TextView tv_agreement_d1;
    @BindView(R.id.tv_agreement_d2)
    TextView tv_agreement_d2;
    @BindView(R.id.tv_agreement_d3)
    TextView tv_agreement_d3;
    @BindView(R.id.tv_agreement_d4)
    TextView tv_agreement_d4;
    /**
     * -1 means no type was given; it then matches none of the branches in initHandle.
     */
    private int page_type =-1;

    /**
     * Web addresses passed as weburl; the digit in each name matches the tv_agreement_d row that
     * opens it.
     */
    private String path1 ="https://cloud.tencent.com/document/product/269/58094";
    private String path2 ="https://privacy.qq.com/document/preview/8565a4a2d26e480187ed86b0cc81d727";
    private String path3 ="https://www.huaweicloud.com/declaration/tsa_msgsms.html";
    private String path4 ="https://cache.amap.com/h5/h5/publish/238/index.html";

    @Override
    protected int loadView() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void initHandle() {
        // A failure is logged and the rest of setup is skipped, leaving the status bar already
        // styled but the later fonts and texts unset.
        try {
            topStatusBar();

            // getExtras() returns null when the intent carries no extras, so a launch without any
            // extras throws here and is caught below, skipping every text and font.
            page_type = getIntent().getExtras().getInt("page_type", -1);

            tv_title_name.setTypeface(siyuanMEDIUM);
            tv_agreement_value.setTypeface(siyuanREGULAR);

            // Types 1 and 3 show only the second text and hide the link block; type 2 shows both
            // texts and the block; type 4 shows the second text and the block.
            if (page_type == 1) {
                //《用户协议》
                tv_title_name.setText(R.string.yxy_yhxy);
                tv_agreement_value.setVisibility(View.GONE);
                tv_agreement_value2.setText(R.string.yxy_xy_value1);
                ll_agreement_d.setVisibility(View.GONE);
            } else if (page_type == 2) {
                //《隐私政策》
                tv_title_name.setText(R.string.yxy_ysbhzy);
                tv_agreement_value.setVisibility(View.VISIBLE);
                tv_agreement_value.setText(R.string.yxy_xy_value21);
                tv_agreement_value2.setText(R.string.yxy_xy_value22);
                ll_agreement_d.setVisibility(View.VISIBLE);
            } else if (page_type == 3) {
                tv_title_name.setText(R.string.yxy_ylmzxy);
                tv_agreement_value.setVisibility(View.GONE);
                tv_agreement_value2.setText(R.string.yxy_xy_value3);
                ll_agreement_d.setVisibility(View.GONE);
            } else if (page_type == 4) {
                tv_title_name.setText(R.string.yxy_dsfrw);
                tv_agreement_value.setVisibility(View.GONE);
                tv_agreement_value2.setText(R.string.yxy_xy_value4);
                ll_agreement_d.setVisibility(View.VISIBLE);
            }
        } catch (Exception error) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + error.toString());
        }
    }

    /**
     * Each row starts its own NewWebViewActivity with an empty title and the address from the path
     * field with the same digit. The rows take clicks only while visible, which only types 2 and 4
     * allow.
     */
    @OnClick({R.id.ll_title_left, R.id.tv_agreement_d1, R.id.tv_agreement_d2, R.id.tv_agreement_d3, R.id.tv_agreement_d4})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.tv_agreement_d1:
                    Intent intent = new Intent(context, NewWebViewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "");
                    bundle.putString("weburl", path1);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                case R.id.tv_agreement_d2:
                    Intent intent2 = new Intent(context, NewWebViewActivity.class);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("title", "");
                    bundle2.putString("weburl", path2);
                    intent2.putExtras(bundle2);
                    startActivity(intent2);

                    break;
                case R.id.tv_agreement_d3:
                    Intent intent3 = new Intent(context, NewWebViewActivity.class);
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("title", "");
                    bundle3.putString("weburl", path3);
                    intent3.putExtras(bundle3);
                    startActivity(intent3);

                    break;
                case R.id.tv_agreement_d4:
                    Intent intent4 = new Intent(context, NewWebViewActivity.class);
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("title", "");
                    bundle4.putString("weburl", path4);
                    intent4.putExtras(bundle4);
                    startActivity(intent4);

                    break;
                // Back closes the page with nothing returned.
                case R.id.ll_title_left:
                    finish();
                    break;
            }
        } catch (Exception error) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + error.toString());
        }
    }

    private void webView(String title) {
        Intent intent5 = new Intent(this, NewspaperDetailsActivity.class);
        Bundle bundle5 = new Bundle();
        bundle5.putString("text_title", title);
        bundle5.putString("text_autor", "");
        bundle5.putString("text_organization", "");
        bundle5.putString("headimage", "");
        bundle5.putString("text_date", "");
        bundle5.putString("text", "");
        intent5.putExtras(bundle5);
        startActivity(intent5);
    }


    /**
     * 白色状态栏
     */
    private void topStatusBar() {
        // Same steps as the add-friends page's status bar handling but colored main_tone_white; it
        // is called before page_type is read, so it applies even when reading extras fails.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.main_tone_white));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception error) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + error.toString());
        }
    }
}

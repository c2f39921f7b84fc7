/*
 * Shows a pager of images, using the image list and start index that come from GPreview2Activity
 * (imgUrls, currentIndex). initHandle wraps each image URL in a GAdapterBean. jzDate then gives
 * that list to the BannerView with a dot indicator, and it must run second because it reads
 * gablist and number. Tapping a banner page hides ll_banner_view and shows ll_banner_di, and
 * clicking ll_banner_diclick switches them back. isDiView records which of the two is showing.
 * getPasgeCome and getIndex move the banner pager and the inherited viewPager to a given position.
 */
package com.telvolin.doctor.activity;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.telvolin.doctor.R;
import com.telvolin.doctor.handle.BannerView;
import com.telvolin.doctor.handle.BannerViewHeghtHolder;
import com.telvolin.doctor.handle.CirclePageIndicator;
import com.telvolin.doctor.handle.GAdapterBean;
import com.telvolin.doctor.handle.IngexNumber;
import com.telvolin.doctor.handle.iPageCome;
import com.telvolin.doctor.util.MLog;

import java.util.ArrayList;
import java.util.List;

public class CTImageHandle2Activity extends GPreview2Activity implements iPageCome, IngexNumber {
    private static final String This_Activity_RUN = "CTImageHandle2Activity";
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    private String name;
    private int number;
    private String url;
    @BindView(R.id.ltAddDot)
    TextView tv_number;

    protected Unbinder mUnbinder;
    @BindView(R.id.banner_view)
    BannerView<String> bannerView;
    @BindView(R.id.ll_banner_view)
    LinearLayout ll_banner_view;
    @BindView(R.id.ll_banner_di)
    LinearLayout ll_banner_di;
    @BindView(R.id.ll_banner_diclick)
    LinearLayout ll_banner_diclick;
    /**
     * One bean per image, in the same order as imgUrls, so a pager position is also an index into
     * this list.
     */
    private List<GAdapterBean> gablist = new ArrayList<>();
    private List<IThumbViewInfo> urllist;
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;
    /**
     * 0 means the banner strip is showing and 1 means ll_banner_di is showing. It is set to 1 by a
     * page tap and back to 0 by ll_banner_diclick.
     */
    private int isDiView = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            super.setIpagecome(this);
            topStatusBar();
            siyuanMEDIUM = Typeface.createFromAsset(getAssets(), "siyuan_medium.ttf");
            siyuanREGULAR = Typeface.createFromAsset(getAssets(), "siyuan_regular.ttf");
            // Views are bound before initHandle and jzDate because both touch bound views. Any
            // exception in this block is only logged, which can leave the screen partly built.
            mUnbinder = ButterKnife.bind(this);
            initHandle();
            jzDate();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initPage" + "--error:" + e.toString());
        }

    }


    private void initHandle() {
        // The inherited start index becomes the first page for both the indicator and the banner
        // pager.
        number = currentIndex;
        urllist = imgUrls;
        MLog.i(This_Activity_RUN + "--initHandle" + "--number:" + number + "--urllist:" + (urllist == null ? 0 : urllist.size()));

        // A null or empty image list leaves gablist empty, so the banner gets no pages.
        if (urllist != null && urllist.size() > 0) {

            for (int i = 0; i < urllist.size(); i++) {
                GAdapterBean gab = new GAdapterBean();
                gab.setImageurls(urllist.get(i).getUrl());
                gab.setName("");
                gab.setValue("");
                // setVidiourl receives the image's position i, not a URL.
                gab.setVidiourl(i);
                gablist.add(gab);
            }
        }

        // The strip is hidden only when there is exactly one image. With zero or three images it
        // stays visible.
        if (gablist.size() == 1) {
            ll_banner_view.setVisibility(View.GONE);
        } else {
            ll_banner_view.setVisibility(View.VISIBLE);
        }
    }

    private void jzDate() {
        bannerView.setData(gablist, new BannerViewHeghtHolder(this));
        // The indicator gets one entry per bean and starts at number. For example, 4 images with
        // number 2 give four entries starting at the third.
        CirclePageIndicator indicator = new CirclePageIndicator(gablist.size(), this);
        indicator.setCurrentItem(number);

        bannerView.setIndicator(indicator);
        bannerView.isInfinity = false;
        bannerView.viewPager.setCurrentItem(number);
        bannerView.setOnPageClickListener(new BannerView.OnPageClickListener() {
            @Override
            public void onPageClick(int position) {
                // position indexes gablist directly. Every name was set to an empty string, so the
                // log shows only the fixed prefix.
                String ts = "this is page " + gablist.get(position).getName();
                MLog.i(This_Activity_RUN + "--initHandle" + "--jzDate:" + ts);
                // Only the first tap switches views. Further taps do nothing until
                // ll_banner_diclick resets isDiView to 0.
                if (isDiView == 0) {
                    isDiView = 1;
                    ll_banner_view.setVisibility(View.GONE);
                    ll_banner_di.setVisibility(View.VISIBLE);
                }


            }
        });

    }

    @Override
    public void getPasgeCome(int number) {
        MLog.i(This_Activity_RUN + "--getPasg" + "--滑动图片--number:" + number);
        // Keeps the banner pager in step with the page number reported through iPageCome.
        bannerView.viewPager.setCurrentItem(number);
    }

    @Override
    public void getIndex(int index) {
        // index must lie within gablist, or get throws before the pager is moved.
        GAdapterBean agb = gablist.get(index);
        MLog.i(This_Activity_RUN + "--getIndex" + "--滑到底部位置--position:" + index);

        // This is the viewPager inherited from GPreview2Activity, not bannerView.viewPager.
        viewPager.setCurrentItem(index);
    }


    @OnClick({R.id.ll_title_left, R.id.ll_banner_diclick})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_title_left:
                    finish();
                    break;
                case R.id.ll_banner_diclick:
                    // This undoes the page-tap state and only acts while ll_banner_di is showing.
                    if (isDiView == 1) {
                        isDiView = 0;
                        ll_banner_view.setVisibility(View.VISIBLE);
                        ll_banner_di.setVisibility(View.GONE);
                    }
                    break;


            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar" + "--error:" + e.toString());
        }
    }


    /**
     * 顶部状态栏
     */
    private void topStatusBar() {
        try {
            // On API 21 and above the status bar is painted black. Passing false below clears the
            // light-status-bar flag, so the icons stay light on the black bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0及以上
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.black));
            }
            changeStatusBarTextImgColor(false);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar" + "--error:" + e.toString());
        }
    }

    public void changeStatusBarTextImgColor(boolean isBlack) {
        if (isBlack) {//设置状态栏黑色字体
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {//恢复状态栏白色字体
            // Setting 0 clears every system UI visibility flag on the decor view, not just the
            // light-status-bar one.
            getWindow().getDecorView().setSystemUiVisibility(0);
        }
    }


    @Override
    public int setContentLayout() {
        return R.layout.activity_c_t_image_handle2;
    }
}

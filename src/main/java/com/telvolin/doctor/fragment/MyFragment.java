/*
 * The "my" tab screen. newInstance hands out one cached instance, and onDestroy releases it.
 * initView inflates the layout. initPage applies the base class's typefaces to the bound text
 * views. onViewClicked logs which of four rows was tapped. The TextView fields and the click
 * routing are filled in by MyFragment_ViewBinding, so every id named here must exist in that
 * layout.
 */
package com.telvolin.doctor.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseFragment;
import com.telvolin.doctor.util.MLog;

/**
 * 我的
 */
public class MyFragment extends BaseFragment {

    public static final String This_Fragment_RUN = "MyFragment";
    /**
     * Cached instance returned by newInstance; it is reset to null in onDestroy so the next call
     * builds a fresh fragment.
     */
    public static MyFragment fragment;
    private static final int myfragment_text_mark = 411;

    public static MyFragment newInstance() {
        if (null == fragment) {
            fragment = new MyFragment();
        }
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the cache only when it still points at this object, so destroying an older
        // instance cannot drop a newer one that replaced it.
        if (fragment == this) {
            fragment = null;
        }
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false: the container only supplies layout params, and the returned view
        // is attached by the fragment machinery.
        return inflater.inflate(R.layout.fragment_my, container, false);
    }

    @Override
    protected void initPage() {
        // The first failing call, such as one on an unbound view, skips all later typeface calls;
        // the failure is only logged.
        try {
            MLog.i(This_Fragment_RUN + "--initPage---------------");
            textView8.setTypeface(siyuanMEDIUM);
            textView11.setTypeface(siyuanMEDIUM);
            textView9.setTypeface(siyuanMEDIUM);
            tv_myclick_view_img.setTypeface(siyuanREGULAR);
            tv_myclick_view_img1.setTypeface(siyuanREGULAR);
            tv_myclick_view_img2.setTypeface(siyuanREGULAR);
            tv_myclick_view_img3.setTypeface(siyuanREGULAR);
            textView12.setTypeface(siyuanREGULAR);
        } catch (Exception e) {
            MLog.i(This_Fragment_RUN + "--initHandle--error:" + e.toString());
        }
    }

    public void myClick(int position) {

    }

    @OnClick({R.id.ll_myclick_01, R.id.ll_01, R.id.ll_02, R.id.ll_03})
    public void onViewClicked(View view) {
        try {
            // Each of the four rows only logs a fixed label; no navigation or state change
            // happens, and an id outside these four falls through silently.
            switch (view.getId()) {
                case R.id.ll_myclick_01:
                    MLog.i("MyFragment--onViewClicked--我的资料");
                    break;
                case R.id.ll_01:
                    MLog.i("MyFragment--onViewClicked--工作时间");
                    break;
                case R.id.ll_02:
                    MLog.i("MyFragment--onViewClicked--关于");
                    break;
                case R.id.ll_03:
                    MLog.i("MyFragment--onViewClicked--退出登录");
                    break;
            }
        } catch (Exception e) {
            MLog.i("InfoFragment--onViewClicked--error:" + e.toString());
        }
    }

    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.textView11)
    TextView textView11;
    @BindView(R.id.textView9)
    TextView textView9;
    @BindView(R.id.tv_myclick_view_img)
    TextView tv_myclick_view_img;
    @BindView(R.id.tv_myclick_view_img1)
    TextView tv_myclick_view_img1;
    @BindView(R.id.tv_myclick_view_img2)
    TextView tv_myclick_view_img2;
    @BindView(R.id.tv_myclick_view_img3)
    TextView tv_myclick_view_img3;
    @BindView(R.id.textView12)
    TextView textView12;

}

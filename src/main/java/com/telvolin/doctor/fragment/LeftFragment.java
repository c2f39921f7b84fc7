/*
 * Side panel that shows the current user's name, organisation and avatar, read from the stored
 * user preferences. initPage sets the fonts and loads the header. It then builds a one-entry list
 * with datahandle and renders it into ll_left_list with viewHandle. So datahandle must run before
 * viewHandle whenever the selection changes.
 */
package com.telvolin.doctor.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseFragment;
import com.telvolin.doctor.handle.bean.LeftFragmentBean;
import com.tencent.qcloud.tuikit.tuichat.util.GlideUtil;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.view.LeftFragmentView;

import java.util.ArrayList;
import java.util.List;

public class LeftFragment extends BaseFragment {
    private static final String This_Fragment_RUN = "LeftFragment";
    /**
     * Single shared instance returned by newInstance.
     */
    public static LeftFragment fragment;
    @BindView(R.id.textView90)
    TextView textView90;
    @BindView(R.id.textView91)
    TextView textView91;
    @BindView(R.id.imageView42)
    ImageView imageView42;
    @BindView(R.id.ll_left_list)
    LinearLayout ll_left_list;
    private List<LeftFragmentBean> lflist = new ArrayList<>();

    private LeftFragmentView leftFragmentView;

    public static LeftFragment newInstance() {
        if (fragment == null) {
            fragment = new LeftFragment();
        }
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragment == this) {
            fragment = null;
        }
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_left, container, false);
    }

    @Override
    protected void initPage() {
        // Exceptions anywhere in the setup are only logged, so a failure leaves the later steps
        // undone.
        try {
            textView91.setTypeface(siyuanMEDIUM);
            textView90.setTypeface(siyuanREGULAR);
            leftFragmentView = new LeftFragmentView(getContext(), siyuanMEDIUM, siyuanREGULAR, this);
            // Loads the stored avatar URL into imageView42 as a circle; the last argument 8 is
            // passed to GlideUtil.intoCircle2 as given.
            GlideUtil.intoCircle2(getContext(), spUtils.getString("yxy_USER_IMAGE_URL", ""), imageView42, 8);
            textView91.setText(spUtils.getString("yxy_USER_REALNAME"));
            textView90.setText(spUtils.getString("yxy_USER_Organization_name",""));
            datahandle(0);
            viewHandle();
        } catch (Exception e) {
            MLog.i("LeftFragment--initHandle--error:" + e.toString());
        }
    }

    /**
     * Always rebuilds the list with exactly one entry for the stored user. Only id 0 marks it
     * clicked (isclick 1); any other id gives 0. The organisation falls back to "个人工作室" here,
     * while the header in initPage falls back to an empty string.
     */
    public void datahandle(int id) {
        lflist.clear();
        LeftFragmentBean lfb = new LeftFragmentBean();
        lfb.setName(spUtils.getString("yxy_USER_REALNAME", ""));
        lfb.setTouxiang(spUtils.getString("yxy_USER_IMAGE_URL", ""));
        lfb.setJigou(spUtils.getString("yxy_USER_Organization_name", "个人工作室"));
        if (id == 0) {
            lfb.setIsclick(1);
        } else {
            lfb.setIsclick(0);
        }
        lflist.add(lfb);
    }

    /**
     * Replaces ll_left_list's children with one view per entry and passes the entry's index along.
     * An empty list leaves the current children in place, because the clear only runs when there
     * is something to add.
     */
    public void viewHandle() {
        if (lflist != null && lflist.size() > 0) {
            ll_left_list.removeAllViews();
            for (int i = 0; i < lflist.size(); i++) {
                ll_left_list.addView(leftFragmentView.getViewI(lflist.get(i), i));
            }
        }
    }
}

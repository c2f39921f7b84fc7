/*
 * Builds the work-book screen with two tabs: received orders (pagetype 0) and forwarded orders
 * (pagetype 1). initPage sets up the title bar and highlights the active tab. It then creates the
 * WorkView row builder and the ActivityListView panel builder, fills the active tab's list with
 * fixed ViewWorkBean entries, and inflates one row per entry into ll_work_list. Tab clicks change
 * pagetype and rerun the same style, data and view steps. openType shows an overlay panel placed
 * from a row number and the scroll offset yD kept by onScrollChanged, and tapping the overlay
 * hides it again.
 */
package com.telvolin.doctor.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseFragment;
import com.telvolin.doctor.handle.bean.ViewWorkBean;
import com.telvolin.doctor.interfaces.iScrollViewListener;
import com.telvolin.doctor.util.DisplayUtils;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.view.ActivityListView;
import com.telvolin.doctor.view.ObservableScrollView;
import com.telvolin.doctor.view.WorkView;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作本
 * 1、接收单
 * 2、转发单
 */
public class WorkFragment extends BaseFragment implements iScrollViewListener {

    @BindView(R.id.textView14)
    TextView textView14;
    @BindView(R.id.ll_title_view_right01)
    LinearLayout ll_title_view_right01;
    @BindView(R.id.ll_title_view_touxiang)
    LinearLayout ll_title_view_touxiang;
    @BindView(R.id.iv_title_view_hongdian2)
    ImageView iv_title_view_hongdian2;
    @BindView(R.id.ll_titleclick_left)
    LinearLayout ll_titleclick_left;
    @BindView(R.id.tv_titleclick_left)
    TextView tv_titleclick_left;
    @BindView(R.id.ll_titleclick_right)
    LinearLayout ll_titleclick_right;
    @BindView(R.id.tv_titleclick_right)
    TextView tv_titleclick_right;
    @BindView(R.id.ll_work_list)
    LinearLayout ll_work_list;
    @BindView(R.id.work_fragment_list)
    ScrollView work_fragment_list;
    @BindView(R.id.cl_acyivity_details)
    ConstraintLayout cl_acyivity_details;
    @BindView(R.id.ll_activity_details)
    LinearLayout ll_activity_details;
    @BindView(R.id.ll_activity_type)
    LinearLayout ll_activity_type;

    /**
     * Read by dataHandle, vieHandle and topbarStyle, and changed only by onViewClicked.
     */
    private int pagetype=0; //0、接收单；1、转发单

    /**
     * Holds the rows for each tab; dataHandle clears and refills a list each time its tab is
     * selected, so switching back and forth never duplicates entries.
     */
    private List<ViewWorkBean> jsdlist = new ArrayList<>();
    private List<ViewWorkBean> zfdlist = new ArrayList<>();

    private WorkView workView;

    private ActivityListView activityListView;

    /**
     * Base offset in dp, added first when openType computes the panel position.
     */
    private int xDistance = 0;
    private int xTypeJL = 0;

    /**
     * Vertical scroll of the page in dp, written by onScrollChanged and subtracted in openType so
     * the panel top moves up by the scrolled distance.
     */
    private int yD = 0;

    //2、公共实例化
    private static final String This_Fragment_RUN = "WorkFragment";
    /**
     * Cached instance returned by newInstance; being static, it outlives any view until onDestroy
     * clears it.
     */
    public  static WorkFragment fragment = null;
    /**
     * Returns the cached fragment, creating one only on the first call or after onDestroy has
     * cleared the cache.
     */
    public static WorkFragment newInstance() {
        if (fragment == null) {
            fragment = new WorkFragment();
        }
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the cached instance resets the cache, so destroying some other WorkFragment leaves
        // the shared one in place.
        if (fragment == this) {
            fragment = null;
        }
    }
    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_work, container, false);
    }

    @Override
    protected void initPage() {

        // Any exception from here on is logged and the remaining setup steps are skipped, leaving
        // the page partly built.
        try {

            textView14.setText("工作本");
            textView14.setTypeface(siyuanMEDIUM);
            textView14.setVisibility(View.VISIBLE);
            ll_title_view_right01.setVisibility(View.GONE);
            ll_title_view_touxiang.setVisibility(View.GONE);
            iv_title_view_hongdian2.setVisibility(View.GONE);

            tv_titleclick_left.setText("接收单");
            tv_titleclick_right.setText("转发单");

            // Styles the tabs for the initial pagetype 0 before any rows are drawn.
            topbarStyle();

            // Must exist before vieHandle runs, since vieHandle asks it for every row view.
            workView = new WorkView(getContext(),siyuanMEDIUM,siyuanREGULAR,this);
            activityListView = new ActivityListView(null,this,getContext(),siyuanMEDIUM,siyuanREGULAR);

            // Data comes before views because vieHandle draws from the list that dataHandle has
            // just filled.
            dataHandle();
            vieHandle();

        } catch (Exception e) {
            MLog.i(This_Fragment_RUN + "--initHandle--error:" + e.toString());
        }
    }

    /**
     * 数据
     */
    private void dataHandle()
    {
        // Fills only the list of the active tab, and a pagetype other than 0 or 1 leaves both
        // lists unchanged. The receive tab gets four fixed entries and the forward tab six, each
        // with a url number, an order type and a handling status.
        if(pagetype==0)
        {
            // Clearing first keeps the list at exactly four entries however often the tab is
            // reselected.
            jsdlist.clear();
            ViewWorkBean bean01 = new ViewWorkBean();
            bean01.setUrlnumber(0);
            bean01.setOrsertype(2);
            bean01.setHandlestatus(2);
            jsdlist.add(bean01);

            ViewWorkBean bean02 = new ViewWorkBean();
            bean02.setUrlnumber(2);
            bean02.setOrsertype(0);
            bean02.setHandlestatus(0);
            jsdlist.add(bean02);

            ViewWorkBean bean03 = new ViewWorkBean();
            bean03.setUrlnumber(0);
            bean03.setOrsertype(3);
            bean03.setHandlestatus(0);
            jsdlist.add(bean03);

            ViewWorkBean bean04 = new ViewWorkBean();
            bean04.setUrlnumber(1);
            bean04.setOrsertype(1);
            bean04.setHandlestatus(1);
            jsdlist.add(bean04);
        }
        else if(pagetype==1)
        {
            zfdlist.clear();
            ViewWorkBean bean01 = new ViewWorkBean();
            bean01.setUrlnumber(2);
            bean01.setOrsertype(1);
            bean01.setHandlestatus(1);
            zfdlist.add(bean01);

            ViewWorkBean bean02 = new ViewWorkBean();
            bean02.setUrlnumber(0);
            bean02.setOrsertype(3);
            bean02.setHandlestatus(0);
            zfdlist.add(bean02);

            ViewWorkBean bean03 = new ViewWorkBean();
            bean03.setUrlnumber(1);
            bean03.setOrsertype(3);
            bean03.setHandlestatus(1);
            zfdlist.add(bean03);

            ViewWorkBean bean04 = new ViewWorkBean();
            bean04.setUrlnumber(0);
            bean04.setOrsertype(1);
            bean04.setHandlestatus(2);
            zfdlist.add(bean04);

            ViewWorkBean bean05 = new ViewWorkBean();
            bean05.setUrlnumber(2);
            bean05.setOrsertype(0);
            bean05.setHandlestatus(3);
            zfdlist.add(bean05);

            ViewWorkBean bean06 = new ViewWorkBean();
            bean06.setUrlnumber(2);
            bean06.setOrsertype(2);
            bean06.setHandlestatus(0);
            zfdlist.add(bean06);
        }
    }

    /**
     * 显示处理
     */
    private void vieHandle()
    {
        // Replaces every row in ll_work_list with one view per entry of the active list, passing
        // WorkView the entry, its position and pagetype.
        if(pagetype==0)
        {
            // When the list is empty the old rows are not removed and stay on screen.
            if (jsdlist.size() > 0) {
                ll_work_list.removeAllViews();
                for (int i = 0; i < jsdlist.size(); i++) {
                    View view = workView.getViewWork(jsdlist.get(i), i,pagetype);
                    ll_work_list.addView(view);
                }
            }
        }
        else if(pagetype==1)
        {
            if (zfdlist.size() > 0) {
                ll_work_list.removeAllViews();
                for (int i = 0; i < zfdlist.size(); i++) {
                    View view = workView.getViewWork(zfdlist.get(i), i,pagetype);
                    ll_work_list.addView(view);
                }
            }
        }
    }

    /**
     * 点击效果
     * @param number
     * @param clickType
     */
    public void openType(int number,int clickType)
    {
        // Negative row numbers do nothing. Otherwise the panel top in dp is xDistance + number*74
        // - yD - 6, plus 227 for the upper half of the screen or 148 for the lower half. Example:
        // number 2, xDistance 0 and yD 30 give 112; with a half height of 360 dp that falls in the
        // upper half, so the top margin becomes 339 dp.
        if (number >= 0)
        {
            int xjjj = xDistance + (number * 74) - yD - 6;
            // screenHeight is in pixels, so it is halved and converted to dp before being compared
            // with xjjj.
            if (xjjj <= DisplayUtils.px2dip(getContext(),screenHeight/2))
            {
                xjjj = xjjj + 228 - 1;
            } else {
                xjjj = xjjj + 148;
            }
            MLog.i("InfoFragment--openType--number:" + number + "--xjjj:" + xjjj + "--clicktype:" + clickType);
            // Shows the overlay with only the type panel visible, and rebuilds the panel content
            // for clickType so no earlier panel is left behind.
            cl_acyivity_details.setVisibility(View.VISIBLE);
            ll_activity_details.setVisibility(View.GONE);
            ll_activity_type.setVisibility(View.VISIBLE);
            ll_activity_type.removeAllViews();
            View view = activityListView.getViewElementClick(clickType);
            ll_activity_type.addView(view);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ll_activity_type.getLayoutParams();
            // Converts the dp offset back to pixels for the top margin; the left and bottom
            // margins are kept and the right margin is forced to 0.
            layoutParams.setMargins(layoutParams.leftMargin, DisplayUtils.dip2px(getContext(), xjjj), 0, layoutParams.bottomMargin);
            ll_activity_type.setLayoutParams(layoutParams);
        }
    }

    @OnClick({R.id.ll_titleclick_left, R.id.ll_titleclick_right,R.id.cl_acyivity_details})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {

                // Tapping anywhere on the overlay closes it.
                case R.id.cl_acyivity_details:
                    cl_acyivity_details.setVisibility(View.GONE);
                    break;

                // Reselecting the current tab is ignored; switching restyles the tabs, rebuilds
                // the new tab's data and redraws its rows, in that order.
                case R.id.ll_titleclick_left://接收单
                    if(pagetype!=0)
                    {
                        pagetype = 0;
                        topbarStyle();
                        dataHandle();
                        vieHandle();
                    }
                    break;

                case R.id.ll_titleclick_right://转发单
                    if(pagetype!=1)
                    {
                        pagetype = 1;
                        topbarStyle();
                        dataHandle();
                        vieHandle();
                    }
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Fragment_RUN + "--onViewClicked--error:" + e.toString());
        }
    }

    /**
     * 顶部样式更新
     */
    private void topbarStyle() {

        // The selected tab gets the _lan_lan drawable, a medium font and white text, and the other
        // gets the _bai_hui drawable, a regular font and dark_grey_6. Any pagetype other than 0
        // styles the right tab as selected.
        if(pagetype==0)
        {
            ll_titleclick_left.setBackgroundResource(R.drawable.yuanjiao_left_max_lan_lan);
            ll_titleclick_right.setBackgroundResource(R.drawable.yuanjiao_right_max_bai_hui);

            tv_titleclick_left.setTypeface(siyuanMEDIUM);
            tv_titleclick_left.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            tv_titleclick_right.setTypeface(siyuanREGULAR);
            tv_titleclick_right.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_grey_6));
        }
        else
        {
            ll_titleclick_left.setBackgroundResource(R.drawable.yuanjiao_left_max_bai_hui);
            ll_titleclick_right.setBackgroundResource(R.drawable.yuanjiao_right_max_lan_lan);

            tv_titleclick_left.setTypeface(siyuanREGULAR);
            tv_titleclick_left.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_grey_6));
            tv_titleclick_right.setTypeface(siyuanMEDIUM);
            tv_titleclick_right.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        }
    }

    //用于监测ScrollView滑动的方法
    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Only y is kept, converted from pixels to dp to match the units openType works in.
        this.yD = DisplayUtils.px2dip(getContext(),y);
        MLog.i("InfoFragment--openDetails--yD:" + yD);
    }
}

/*
 * Shows a paged list of the current doctor's orders with pull-down refresh and pull-up load-more.
 * initHandle creates the presenter, sets up the adapter and refresh listener, then asks for page
 * 1; each refresh or load-more adjusts page and calls setbeanList, which packs page, linie and the
 * stored doctor id into a PageSelectBean for the presenter. Responses arrive through getData or
 * fail, which edit molist, the list given to the adapter, then notify it and stop the refresh
 * animations. The presenter must exist before setbeanList and the adapter before getData or fail,
 * or the calls throw and are only logged.
 */
package com.telvolin.doctor.activity;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.telvolin.doctor.R;
import com.telvolin.doctor.adapter.MyOrderListAdapter;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.entity.bean.PageSelectBean;
import com.telvolin.doctor.entity.presenter.MyOrderListPresenter;
import com.telvolin.doctor.handle.XRefreshViewFooterMy;
import com.telvolin.doctor.handle.bean.MyOrderBean;
import com.telvolin.doctor.util.MLog;

import java.util.ArrayList;
import java.util.List;

public class MyOrderListActivity extends BaseActivity {

    private static final String This_Activity_RUN = "MyOrderListActivity";
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    @BindView(R.id.citiesRecycler)
    RecyclerView citiesRecycler;

    private MyOrderListAdapter myOrderListAdapter;
    private MyOrderListPresenter myOrderListPresenter;
    /**
     * 1-based page number sent as the current page; reset to 1 on refresh and increased by one on
     * each load-more.
     */
    private int page = 1;
    /**
     * Page size sent with every request; getData also compares molist.size() against page * linie
     * to decide whether more pages remain.
     */
    private int linie = 10;
    private int isGengduo = 0;
    /**
     * Records from every page loaded so far; cleared when page 1 arrives or on any failure.
     */
    private List<MyOrderBean.DataDTO.RecordsDTO> molist = new ArrayList<>();

    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            tv_title_name.setText("订单");
            tv_title_name.setTypeface(siyuanMEDIUM);
            myOrderListPresenter = new MyOrderListPresenter(this);
            handleView();
            setbeanList();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    /**
     * 适配初始化
     */
    public void handleView() {
        try {
            myOrderListAdapter = new MyOrderListAdapter(this, MyOrderListActivity.this, molist, siyuanMEDIUM, siyuanREGULAR);
            myOrderListAdapter.setCustomLoadMoreView(new XRefreshViewFooterMy(MyOrderListActivity.this));
            citiesRecycler.setHasFixedSize(true);
            citiesRecycler.setItemAnimator(new DefaultItemAnimator());
            citiesRecycler.setAdapter(myOrderListAdapter);
            citiesRecycler.setLayoutManager(new GridLayoutManager(this, 1));
            xrefreshview.setPullLoadEnable(true);
            xrefreshview.setPullRefreshEnable(true);
            xrefreshview.setPinnedTime(1000);
            xrefreshview.setMoveForHorizontal(true);
            xrefreshview.setMoveForHorizontal(true);
            xrefreshview.enableReleaseToLoadMore(true);
            //上拉加载更多数据
            xrefreshview.enableRecyclerViewPullUp(true);
            xrefreshview.enablePullUpWhenLoadCompleted(true);
            // Load-more starts only from a user pull-up, not automatically on reaching the bottom.
            xrefreshview.setAutoLoadMore(false);
            xrefreshview.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
                @Override
                public void onRefresh() {
                }

                @Override
                public void onLoadMore(boolean isSilence) {
                    // The page moves forward before the request, so getData appends instead of
                    // clearing because page is no longer 1.
                    page++;
                    setbeanList();
                }

                @Override
                public void onHeaderMove(double headerMovePercent, int offsetY) {
                }

                @Override
                public void onRelease(float direction) {
                }

                @Override
                public void onRefresh(boolean isPullDown) {
                    // A pull-down restarts from the first page; molist is cleared in getData once
                    // page 1 arrives, so old rows stay visible until then.
                    page = 1;
                    setbeanList();
                }
            });
        } catch (Exception e) {
            MLog.i("SystemMessageActivity--handleView--error:" + e.toString());
        }
    }

    /**
     * Builds the request from page size linie, current page and the doctor id stored under
     * "yxy_USER_ID", which is an empty string when absent. Nothing is returned; the list changes
     * only in getData or fail.
     */
    private void setbeanList() {
        try {
            PageSelectBean bean = new PageSelectBean();
            PageSelectBean.PageDTO pageDTO = new PageSelectBean.PageDTO();
            pageDTO.setSize(linie);
            pageDTO.setCurrent(page);
            PageSelectBean.DataDTO dataDTO = new PageSelectBean.DataDTO();
            dataDTO.setDoctorId(spUtils.getString("yxy_USER_ID", ""));
            bean.setData(dataDTO);
            bean.setPage(pageDTO);
            myOrderListPresenter.getHandleData(bean);
        } catch (Exception e) {
            MLog.i("MailliistFragment--selectHandle--error:" + e.toString());
        }
    }

    /**
     * 失败
     */
    public void fail() {
        // A failure on any page, not just the first, empties the whole list and marks loading
        // complete; page keeps the value the failed request used.
        molist.clear();
        myOrderListAdapter.notifyDataSetChanged();
        xrefreshview.stopRefresh();
        xrefreshview.stopLoadMore();
        xrefreshview.setLoadComplete(true);
    }

    /**
     * 拿到订单列表数据
     */
    public void getData(MyOrderBean bean) {
        try {
            // A first-page response replaces the list; later pages are appended.
            if (page == 1) {
                molist.clear();
            }
            // A null response, data or records list adds nothing but still stops the refresh and
            // load-more animations below.
            if (bean != null && bean.getData() != null && bean.getData().getRecords() != null) {
                molist.addAll(bean.getData().getRecords());
            }
            myOrderListAdapter.notifyDataSetChanged();
            xrefreshview.stopRefresh();
            xrefreshview.stopLoadMore();
            // Marks the end of data when fewer rows are held than full pages would give. With
            // linie 10 on page 2: 17 rows gives 17 < 20, so loading is complete; 20 rows gives
            // false and another pull-up is allowed.
            xrefreshview.setLoadComplete(molist.size() < page * linie);
        } catch (Exception e) {
            MLog.i("MailliistFragment--getData--error:" + e.toString());
        }
    }

    @OnClick({R.id.ll_title_left})
    public void onViewClicked(View v) {
        try {
            switch (v.getId()) {
                case R.id.ll_title_left:
                    finish();
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--onViewClicked--error:" + e.toString());
        }
    }

    @Override
    protected int loadView() {
        return R.layout.activity_my_order_list;
    }

    private void topStatusBar() {
        try {
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // 设置状态栏颜色
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }
}

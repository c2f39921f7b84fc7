/*
 * The news tab: a paged list over three categories chosen by tab. initPage sets the header and tab
 * labels and creates the presenter. It then styles the selected tab, builds the list and
 * pull-to-refresh widget, and sends the first request. Tab taps and pull gestures change the
 * shared state nmPage and page before calling selectHandles. selectHandles turns nmPage (via pTyp)
 * and page into a request for the presenter. Results come back through setBeanList or getFail,
 * which rewrite dbList and stop the refresh widget's spinners.
 */
package com.telvolin.doctor.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.telvolin.doctor.R;
import com.telvolin.doctor.adapter.NewspaperAdapter;
import com.telvolin.doctor.base.BaseFragment;
import com.telvolin.doctor.entity.bean.BaoziSetBean;
import com.telvolin.doctor.entity.bean.Newspaper2Bean;
import com.telvolin.doctor.entity.presenter.NewspaperRedDotPresenter;
import com.telvolin.doctor.util.MLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯
 */
public class NewspaperFragment extends BaseFragment {

    public static final String This_Fragment_RUN = "NewspaperFragment";
    /**
     * Cached instance returned by newInstance and cleared in onDestroy, as in the other tab
     * fragments.
     */
    public static NewspaperFragment fragment;

    public static NewspaperFragment newInstance() {
        if (null == fragment) {
            fragment = new NewspaperFragment();
        }
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the cache only when it still holds this object, so an older instance cannot
        // release a newer one.
        if (fragment == this) {
            fragment = null;
        }
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_newspaper, container, false);
    }

    @Override
    protected void initPage() {
        try {
            MLog.i(This_Fragment_RUN + "--initPage---------------");
            // The shared title bar shows a plain text title here. GONE removes the name and the
            // second text view from layout, while INVISIBLE keeps the avatar and icons' space.
            textView14.setText("资讯");
            textView14.setTypeface(siyuanMEDIUM);
            textView14.setVisibility(View.VISIBLE);
            tv_title_view_name.setVisibility(View.GONE);
            textView13.setVisibility(View.GONE);
            iv_title_view_touxiang.setVisibility(View.INVISIBLE);
            iv_title_view_hongdian2.setVisibility(View.INVISIBLE);
            iv_title_view_right1.setVisibility(View.INVISIBLE);
            // Tab labels in tab order: nmPage 1, 2 and 3 use titles[0], titles[1] and titles[2].
            tv_plece_jh.setText(titles[0]);
            tv_plece_qh.setText(titles[1]);
            tv_plece_zh.setText(titles[2]);
            // These hold color resource ids, which updateTabStyle resolves through ContextCompat
            // on each call.
            zi_lan = R.color.main_tone_grey;
            zi_hui = R.color.dark_grey_2;
            zi_bai = R.color.main_tone_white;
            di_bai = R.color.transparent;
            // The presenter must exist before selectHandles, which calls it. updateTabStyle must
            // run before selectHandles too: pTyp starts at 3, and only updateTabStyle replaces it
            // (with 0 for tab 1).
            newspaperRedDotPresenter = new NewspaperRedDotPresenter(this, null);
            updateTabStyle();
            handleView();
            selectHandles();
        } catch (Exception e) {
            MLog.i(This_Fragment_RUN + "--initHandle--error:" + e.toString());
        }
    }

    public void handleView() {
        try {
            // The adapter is created with dbList, the same list that setBeanList and getFail clear
            // and fill before calling notifyDataSetChanged.
            newspaperAdapter = new NewspaperAdapter(getContext(), siyuanMEDIUM, siyuanREGULAR, screenWidth, dbList, this);
            rv_new_list.setHasFixedSize(true);
            rv_new_list.setItemAnimator(new DefaultItemAnimator());
            rv_new_list.setAdapter(newspaperAdapter);
            // A span count of 1 lays the items out as a single column.
            rv_new_list.setLayoutManager(new GridLayoutManager(getContext(), 1));
            xrefreshview.setPullLoadEnable(true);
            xrefreshview.setPullRefreshEnable(true);
            xrefreshview.setPinnedTime(1000);
            xrefreshview.setMoveForHorizontal(true);
            xrefreshview.setMoveForHorizontal(true);
            xrefreshview.enableReleaseToLoadMore(true);
            xrefreshview.enableRecyclerViewPullUp(true);
            xrefreshview.enablePullUpWhenLoadCompleted(true);
            // Turning off auto-load while enabling release-to-load means the next page is
            // requested only when the user pulls up and lets go.
            xrefreshview.setAutoLoadMore(false);
            XRefreshViewFooter footView = new XRefreshViewFooter(getContext());
            newspaperAdapter.setCustomLoadMoreView(footView);
            xrefreshview.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
                @Override
                public void onRefresh() {

                }

                @Override
                public void onLoadMore(boolean isSilence) {
                    MLog.i(This_Fragment_RUN + "--mXrefreshview--上拉加载更多");
                    // Advances to the next page and requests it; since page is no longer 1,
                    // setBeanList appends the reply instead of replacing the list.
                    page++;
                    selectHandles();
                }

                @Override
                public void onRelease(float direction) {

                }

                @Override
                public void onHeaderMove(double headerMovePercent, int offsetY) {

                }

                @Override
                public void onRefresh(boolean isPullDown) {
                    // Pull-down restarts at page 1, so the request counts as a new first-page
                    // request and its reply replaces the list.
                    page = 1;
                    MLog.i(This_Fragment_RUN + "--mXrefreshview--下拉刷新");
                    selectHandles();
                }
            });
        } catch (Exception e) {
            MLog.i(This_Fragment_RUN + "--handleView--error:" + e.toString());
        }
    }

    /**
     * zi_lan colors the selected tab's text and underline, zi_hui the other tabs' text, and di_bai
     * the other underlines.
     */
    private int zi_lan;
    private int zi_hui;
    private int zi_bai;
    private int di_bai;
    /**
     * Selected tab, 1 to 3; onViewClicked sets it and updateTabStyle maps it to pTyp.
     */
    private int nmPage = 1;

    /**
     * Maps nmPage to the request type (1→0, 2→1, 3→2) and highlights that tab in medium weight.
     * Any other nmPage leaves both pTyp and the styles unchanged.
     */
    private void updateTabStyle() {
        try {
            if (nmPage == 1) {
                pTyp = 0;
                tv_plece_jh.setTextColor(ContextCompat.getColor(getContext(), zi_lan));
                tv_plece_qh.setTextColor(ContextCompat.getColor(getContext(), zi_hui));
                tv_plece_zh.setTextColor(ContextCompat.getColor(getContext(), zi_hui));
                tv_plece_jh.setTypeface(siyuanMEDIUM);
                tv_plece_qh.setTypeface(siyuanREGULAR);
                tv_plece_zh.setTypeface(siyuanREGULAR);
                ll_plece_jh_di.setBackgroundColor(ContextCompat.getColor(getContext(), zi_lan));
                ll_plece_qh_di.setBackgroundColor(ContextCompat.getColor(getContext(), di_bai));
                ll_plece_zh_di.setBackgroundColor(ContextCompat.getColor(getContext(), di_bai));
            } else if (nmPage == 2) {
                pTyp = 1;
                tv_plece_jh.setTextColor(ContextCompat.getColor(getContext(), zi_hui));
                tv_plece_qh.setTextColor(ContextCompat.getColor(getContext(), zi_lan));
                tv_plece_zh.setTextColor(ContextCompat.getColor(getContext(), zi_hui));
                tv_plece_jh.setTypeface(siyuanREGULAR);
                tv_plece_qh.setTypeface(siyuanMEDIUM);
                tv_plece_zh.setTypeface(siyuanREGULAR);
                ll_plece_jh_di.setBackgroundColor(ContextCompat.getColor(getContext(), di_bai));
                ll_plece_qh_di.setBackgroundColor(ContextCompat.getColor(getContext(), zi_lan));
                ll_plece_zh_di.setBackgroundColor(ContextCompat.getColor(getContext(), di_bai));
            } else if (nmPage == 3) {
                pTyp = 2;
                tv_plece_jh.setTextColor(ContextCompat.getColor(getContext(), zi_hui));
                tv_plece_qh.setTextColor(ContextCompat.getColor(getContext(), zi_hui));
                tv_plece_zh.setTextColor(ContextCompat.getColor(getContext(), zi_lan));
                tv_plece_jh.setTypeface(siyuanREGULAR);
                tv_plece_qh.setTypeface(siyuanREGULAR);
                tv_plece_zh.setTypeface(siyuanMEDIUM);
                ll_plece_jh_di.setBackgroundColor(ContextCompat.getColor(getContext(), di_bai));
                ll_plece_qh_di.setBackgroundColor(ContextCompat.getColor(getContext(), di_bai));
                ll_plece_zh_di.setBackgroundColor(ContextCompat.getColor(getContext(), zi_lan));
            }
            // Jumps back to the top so a new category or restart begins at its first item; this
            // runs even when no branch matched.
            rv_new_list.smoothScrollToPosition(0);
        } catch (Exception e) {
            MLog.i(This_Fragment_RUN + "--gbTl--error:" + e.toString());
        }
    }

    private NewspaperAdapter newspaperAdapter;

    @OnClick({R.id.ll_place_jh, R.id.ll_place_qh, R.id.ll_place_zh})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_place_jh:
                    // Tapping the tab that is already selected does nothing, so no duplicate
                    // request is sent. Otherwise page is reset before the request, so the reply
                    // replaces the old category's items.
                    if (nmPage != 1) {
                        nmPage = 1;
                        page = 1;
                        updateTabStyle();
                        selectHandles();
                    }
                    break;
                case R.id.ll_place_qh:
                    if (nmPage != 2) {
                        nmPage = 2;
                        page = 1;
                        updateTabStyle();
                        selectHandles();
                    }
                    break;
                case R.id.ll_place_zh:
                    if (nmPage != 3) {
                        nmPage = 3;
                        page = 1;
                        updateTabStyle();
                        selectHandles();
                    }
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Fragment_RUN + "--onViewClicked--error:" + e.toString());
        }
    }

    /**
     * page is the 1-based page number sent to the server. linie is the reply size below which the
     * list counts as finished. pTyp is the category type sent, set by updateTabStyle.
     */
    private int page = 1;
    private int linie = 7;
    private int pTyp = 3;
    /** Counts first-page requests; the presenter drops a reply to a request sent before the latest one. */
    public int listRequest = 0;
    private List<Newspaper2Bean.DataDTO.RecordsDTO> dbList = new ArrayList<>();

    public void selectHandles() {
        try {
            if (page >= 0) {
                BaoziSetBean param = new BaoziSetBean();
                BaoziSetBean.PageDTO pageDTO = new BaoziSetBean.PageDTO();
                // Asks for 10 records per page, but setBeanList treats only replies under linie
                // (7) as the last page. A reply of 7 to 10 records therefore still allows another
                // pull-up.
                pageDTO.setSize(10);
                pageDTO.setCurrent(page);
                param.setPage(pageDTO);
                BaoziSetBean.DataDTO dataDTO = new BaoziSetBean.DataDTO();
                dataDTO.setType(pTyp);
                param.setData(dataDTO);
                if (page == 1) {
                    listRequest++;
                }
                // Sends the request built from the current page and pTyp; the reply reaches
                // setBeanList or getFail.
                newspaperRedDotPresenter.getNewspaperSelect(param);
            }
        } catch (Exception e) {
            MLog.i(This_Fragment_RUN + "--selectHandle--error:" + e.toString());
        }
    }

    /**
     * Replaces the list for page 1 and appends for later pages, judging by the current page value.
     * If getData() or getRecords() is null, the exception is caught and logged before the spinners
     * are stopped.
     */
    public void setBeanList(Newspaper2Bean bean) {
        try {
            xrefreshview.setVisibility(View.VISIBLE);
            if (page == 1) {
                dbList.clear();
            }
            dbList.addAll(bean.getData().getRecords());
            newspaperAdapter.notifyDataSetChanged();
            // Example: a reply of 5 records is under 7, so the load is marked complete and pull-up
            // stops loading. A reply of 10 clears that flag so the next pull-up fetches another
            // page.
            if (bean.getData().getRecords().size() < linie) {
                xrefreshview.stopRefresh();
                xrefreshview.stopLoadMore();
                xrefreshview.setLoadComplete(true);
            } else {
                xrefreshview.stopRefresh();
                xrefreshview.stopLoadMore();
                xrefreshview.setLoadComplete(false);
            }
        } catch (Exception e) {
            MLog.i(This_Fragment_RUN + "--setbeanList--error:" + e.toString());
        }
    }

    /**
     * On a failed first page the list is emptied; on a failed later page the items already shown
     * stay. Either way the load is marked complete until a later reply of at least 7 records
     * clears it.
     */
    public void getFail() {
        DismissPg();
        if (page == 1) {
            dbList.clear();
        }
        newspaperAdapter.notifyDataSetChanged();
        xrefreshview.stopRefresh();
        xrefreshview.stopLoadMore();
        xrefreshview.setLoadComplete(true);
    }

    /**
     * Indexed 0 to 2, matching nmPage 1 to 3 and pTyp 0 to 2.
     */
    private String[] titles = new String[]{"百科", "公益消息", "新闻"};
    /**
     * Created in initPage with this fragment; selectHandles sends every list request through it.
     */
    public NewspaperRedDotPresenter newspaperRedDotPresenter;

    /**
     * Filled in by the generated view binding before initPage runs; each id must exist in
     * fragment_newspaper.
     */
    @BindView(R.id.rv_new_list)
    RecyclerView rv_new_list;
    @BindView(R.id.iv_title_view_hongdian2)
    ImageView iv_title_view_hongdian2;
    @BindView(R.id.iv_title_view_right1)
    ImageView iv_title_view_right1;
    @BindView(R.id.iv_title_view_touxiang)
    ImageView iv_title_view_touxiang;
    @BindView(R.id.ll_place_jh)
    LinearLayout ll_place_jh;
    @BindView(R.id.ll_plece_jh_di)
    LinearLayout ll_plece_jh_di;
    @BindView(R.id.ll_place_qh)
    LinearLayout ll_place_qh;
    @BindView(R.id.ll_plece_qh_di)
    LinearLayout ll_plece_qh_di;
    @BindView(R.id.ll_place_zh)
    LinearLayout ll_place_zh;
    @BindView(R.id.ll_plece_zh_di)
    LinearLayout ll_plece_zh_di;
    @BindView(R.id.tv_plece_jh)
    TextView tv_plece_jh;
    @BindView(R.id.tv_plece_qh)
    TextView tv_plece_qh;
    @BindView(R.id.tv_plece_zh)
    TextView tv_plece_zh;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    @BindView(R.id.textView13)
    TextView textView13;
    @BindView(R.id.tv_title_view_name)
    TextView tv_title_view_name;
    @BindView(R.id.textView14)
    TextView textView14;
    @BindView(R.id.textView186)
    TextView textView186;
    @BindView(R.id.textView187)
    TextView textView187;
    @BindView(R.id.ll_shu1)
    LinearLayout ll_shu1;
    @BindView(R.id.ll_shu2)
    LinearLayout ll_shu2;
    @BindView(R.id.ll_shu3)
    LinearLayout ll_shu3;
    @BindView(R.id.textView185)
    TextView textView185;

}

/*
 * Shows the signed-in doctor's revenue and expenditure records as a paged list with a status
 * filter, plus one total figure. initHandle asks the presenter for the total and the first page,
 * and the public methods getDateTotal and getDate take the resulting beans and fill textView310
 * and the sData list shown by the adapter. The status and page fields hold the query state: each
 * filter click resets page to 1, recolours the filter buttons and runs selectHandle again.
 * Pull-to-refresh runs the same query with whatever status is current.
 */
package com.telvolin.doctor.activity;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.telvolin.doctor.adapter.RevenueExpenditureAdapter;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.entity.bean.RevenueBean;
import com.telvolin.doctor.entity.bean.RevenueExpenditureParameter;
import com.telvolin.doctor.entity.bean.RevenueTotal;
import com.telvolin.doctor.entity.presenter.RevenueExpenditurePresenter;
import com.telvolin.doctor.util.MLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RevenueExpenditureActivity extends BaseActivity {

    /**
     * 打印TAG
     */
    private static final String This_Activity_RUN = "RevenueExpenditureActivity";


    /**
     * RevenueExpenditureActivity_ViewBinding assigns all of these package-private fields and sets
     * them back to null in its unbind, so they are only usable between binding and unbinding.
     */
    @BindView(R.id.textView310)
    TextView textView310;
    @BindView(R.id.textView311)
    TextView textView311;
    @BindView(R.id.textView312)
    TextView textView312;
    @BindView(R.id.textView313)
    TextView textView313;
    @BindView(R.id.textView314)
    TextView textView314;
    @BindView(R.id.ll_zhichu)
    LinearLayout ll_zhichu;
    @BindView(R.id.ll_shouru)
    LinearLayout ll_shouru;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    @BindView(R.id.citiesRecycler)
    RecyclerView citiesRecycler;


    //适配器
    private RevenueExpenditureAdapter revenueExpenditureAdapter;

    //显示的数据
    private List<RevenueBean.DataDTO.RecordsDTO> sData = new ArrayList<RevenueBean.DataDTO.RecordsDTO>();

    //分页信息
    private int page = 1;
    /**
     * Page size sent as PageDTO size, so each request asks for 10 records.
     */
    private int liner = 10;
    /**
     * getDate overwrites this with getData().getTotal() from each response and compares it with
     * page to decide whether the footer shows load complete. It starts at 1, so before any
     * response page == total holds.
     */
    private int total = 1;

    /**
     * Created in initHandle, and selectHandle calls it. If selectHandle runs before initHandle,
     * the resulting exception is only logged.
     */
    private RevenueExpenditurePresenter revenueExpenditurePresenter;

    //状态 1支出 2收入
    private String status = "";


    @Override
    protected int loadView() {
        return R.layout.activity_revenue_expenditure;
    }

    @Override
    protected void initHandle() {

        // The order matters. handleView configures the adapter and refresh view before
        // selectHandle requests the first page, because getDate notifies that adapter. An
        // exception at any step is logged and skips every later step, so a failure while setting
        // typefaces leaves the presenter uncreated.
        try {
            //top bar 状态栏
            topStatusBar();
            textView311.setTypeface(siyuanREGULAR);
            // textView310 alone gets the medium typeface; it is the view that getDateTotal later
            // fills with the total.
            textView310.setTypeface(siyuanMEDIUM);
            textView312.setTypeface(siyuanREGULAR);
            textView313.setTypeface(siyuanREGULAR);
            textView314.setTypeface(siyuanREGULAR);

            revenueExpenditurePresenter=new RevenueExpenditurePresenter(this);
            Map<String,String> paramInfo=new HashMap<>();
            // status is still "" here, so the total is requested without a filter. getTotalData is
            // called only here, so changing the filter does not refresh the total.
            paramInfo.put("status",status);
            // The doctor id is read from spUtils under key yxy_USER_ID; when the key is absent an
            // empty string is sent.
            paramInfo.put("doctorId",spUtils.getString("yxy_USER_ID", ""));
            revenueExpenditurePresenter.getTotalData(paramInfo);
            handleView();
            selectHandle();

        } catch (Exception e) {
            MLog.i(This_Activity_RUN+"--initHandle--error:"+e.toString());
        }
    }

    //交互动作
    public void handleView(){
        try {

            // sData is handed to the adapter here. Afterwards it is only changed in place through
            // clear and addAll, never reassigned, and each change is followed by
            // notifyDataSetChanged.
            revenueExpenditureAdapter = new RevenueExpenditureAdapter(this, this, sData, siyuanMEDIUM,
                    siyuanREGULAR);
            revenueExpenditureAdapter.setCustomLoadMoreView(new XRefreshViewFooter(this));

            citiesRecycler.setHasFixedSize(true);
            citiesRecycler.setItemAnimator(new DefaultItemAnimator());
            citiesRecycler.setAdapter(revenueExpenditureAdapter);
            // A GridLayoutManager with span count 1 lays the records out as a single column.
            citiesRecycler.setLayoutManager(new GridLayoutManager(this, 1));//表格布局

            // Pull-up loading is disabled and marked complete from the start, so only the
            // pull-down gesture triggers another query.
            xrefreshview.setPullLoadEnable(false);
            xrefreshview.setPullRefreshEnable(true);
            xrefreshview.setPinnedTime(1000);
            xrefreshview.setMoveForHorizontal(true);
            xrefreshview.setAutoLoadMore(false);
            revenueExpenditureAdapter.setCustomLoadMoreView(new XRefreshViewFooter(this));
            xrefreshview.setLoadComplete(true);//已经加载完了数据
            //下拉刷新
            xrefreshview.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
                @Override
                public void onRefresh(boolean isPullDown) {
                    // Reruns the query with the current status and page. page is only ever set to
                    // 1 in this class, so every refresh replaces the list rather than appending to
                    // it.
                    MLog.i(This_Activity_RUN+"--mXrefreshview--下拉刷新");
                    selectHandle();
                }

                @Override
                public void onLoadMore(boolean isSilence) {

                }

                @Override
                public void onHeaderMove(double headerMovePercent, int offsetY) {

                }

                @Override
                public void onRelease(float direction) {

                }

                @Override
                public void onRefresh() {

                }

            });

        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--handleView--error:" + e.toString());
        }
    }

    public void getDateTotal(RevenueTotal revenueTotal){
        // A null response leaves the previous text in place; otherwise textView310 shows the
        // revenueAndExpenditure value as returned.
        if(revenueTotal!=null){
            textView310.setText(revenueTotal.getData().getRevenueAndExpenditure());
        }
    }

    //按钮颜色
    private void anniuYanSe() {
        // The current status decides which filter button gets the yuanjiao_min_lan_lan2 background
        // with white text. For example, status "1" highlights ll_zhichu and textView313 and resets
        // ll_shouru and textView314 to the white-background, grey-text look. Status "" resets
        // both. Any other value changes nothing, and textView312 is never recoloured.
        if (status.equals("")) {
            ll_zhichu.setBackgroundResource(R.drawable.yuanjiao_min_bai_lan2);
            ll_shouru.setBackgroundResource(R.drawable.yuanjiao_min_bai_lan2);
            textView313.setTextColor(ContextCompat.getColor(context, R.color.main_tone_grey));
            textView314.setTextColor(ContextCompat.getColor(context, R.color.main_tone_grey));
        } else if (status.equals("1")) {
            ll_zhichu.setBackgroundResource(R.drawable.yuanjiao_min_lan_lan2);
            ll_shouru.setBackgroundResource(R.drawable.yuanjiao_min_bai_lan2);
            textView313.setTextColor(ContextCompat.getColor(context, R.color.white));
            textView314.setTextColor(ContextCompat.getColor(context, R.color.main_tone_grey));
        } else if (status.equals("2")) {
            ll_zhichu.setBackgroundResource(R.drawable.yuanjiao_min_bai_lan2);
            ll_shouru.setBackgroundResource(R.drawable.yuanjiao_min_lan_lan2);
            textView313.setTextColor(ContextCompat.getColor(context, R.color.main_tone_grey));
            textView314.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
    }

    /**
     * 查询数据
     */
    private void selectHandle() {
        try {
            // Builds the request from the shared state. After a tap on ll_shouru it sends page
            // size 10, current page 1, the stored doctor id and status "2".
            RevenueExpenditureParameter revenueExpenditureParameter = new RevenueExpenditureParameter();
            RevenueExpenditureParameter.PageDTO pageDTO=new RevenueExpenditureParameter.PageDTO();
            pageDTO.setSize(liner);
            pageDTO.setCurrent(page);
            //设置分页信息
            revenueExpenditureParameter.setPage(pageDTO);
            //设置查询条件
            RevenueExpenditureParameter.DataDTO dataDTO=new RevenueExpenditureParameter.DataDTO();
            dataDTO.setDoctorId(spUtils.getString("yxy_USER_ID", ""));//医生id
            dataDTO.setStatus(status);
            revenueExpenditureParameter.setData(dataDTO);
           revenueExpenditurePresenter.getRevenueExpenditureList(revenueExpenditureParameter);

        } catch (Exception e) {
            MLog.i("MailliistFragment--selectHandle--error:" + e.toString());
        }
    }

    //数据显示
    public void getDate(RevenueBean revenueBean) {

        try {

            // On page 1 the list is cleared before adding, so a new query replaces the old rows.
            // If the response is also null, the list ends up empty.
            if (page == 1) {
                sData.clear();//清除刷新
            }
            if(revenueBean!=null){
                total=revenueBean.getData().getTotal();
                sData.addAll(revenueBean.getData().getRecords());
            }
            // The adapter is notified even when revenueBean is null, so a list that was just
            // cleared is redrawn empty.
            revenueExpenditureAdapter.notifyDataSetChanged();

            // Ends the pull-down refresh header whether or not data came back.
            xrefreshview.stopRefresh();

            // Worked example: page 1 with total 1 marks loading complete, while page 1 with total
            // 3 sets it to false.
            if (page == total) {//加完了数据
                xrefreshview.setLoadComplete(true);
            } else {
                xrefreshview.setLoadComplete(false);
            }

        } catch (Exception e) {
            MLog.i("MailliistFragment--selectHandle--error:" + e.toString());
        }
    }

    @OnClick({R.id.ll_title_left, R.id.textView312, R.id.ll_zhichu, R.id.ll_shouru})
    public void onViewClicked(View view) {
        try {

            // Each filter case sets status ("" for textView312, "1" for ll_zhichu, "2" for
            // ll_shouru) and resets page to 1 before recolouring and querying, so getDate clears
            // the previous filter's rows. ll_title_left only finishes the activity.
            switch (view.getId()) {
                case R.id.ll_title_left:
                    guanbi();
                    break;
                case R.id.textView312:
                    status = "";
                    page = 1;
                    anniuYanSe();
                    selectHandle();
                    break;
                case R.id.ll_zhichu:
                    status = "1";
                    page = 1;
                    anniuYanSe();
                    selectHandle();
                    break;
                case R.id.ll_shouru:
                    status = "2";
                    page = 1;
                    anniuYanSe();
                    selectHandle();
                    break;
            }

        } catch (Exception e) {
            MLog.i("RevenueExpenditureActivity--onViewClicked--error:" + e.toString());
        }
    }

    //关闭页面
    private void guanbi() {
        finish();
    }

    /**
     * 设置状态栏
     */
    private void topStatusBar() {
        try {
            // The translucent status bar flag is added only on API 21 and above; the status bar
            // text colour call runs on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//透明状态栏
            }
            //状态栏文字颜色
            changeStatusBarTextImgColor(false);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

}

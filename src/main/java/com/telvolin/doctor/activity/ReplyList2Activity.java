/*
 * Shows one day's chat history between myid and doctorimid. initHandle reads the extras, sets the
 * title and visibility, creates the presenters and the list, then queries. getDate appends each
 * returned message to dbList, which the adapter shares. It also collects voice messages into
 * voiceToTextParameter. After the top-right menu returns, those voice messages are sent for
 * conversion if the shared isSearchDKFY flag is 1.
 */
package com.telvolin.doctor.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.tencent.qcloud.tuikit.tuichat.bean.VoiceToTextParameter;
import com.tencent.qcloud.tuikit.tuichat.bean.histoey.MyMessage;
import com.tencent.qcloud.tuikit.tuichat.config.TuiKitApplication;
import com.telvolin.doctor.R;
import com.telvolin.doctor.adapter.MyMessageAdapter;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.entity.bean.HistoryBean;
import com.telvolin.doctor.entity.presenter.HistoryImPresenter;
import com.telvolin.doctor.entity.presenter.VoiceToTextPresenter;
import com.telvolin.doctor.handle.XRefreshViewFooterMy;
import com.telvolin.doctor.util.GsonUtils;
import com.telvolin.doctor.util.MLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

//查看回复
public class ReplyList2Activity extends BaseActivity {

    private static final String This_Activity_RUN = "ReplyList2Activity";
    /**
     * Request code for EjectActivity, matched in onActivityResult.
     */
    public static final int This_Activity_Eject = 322;
    private HistoryImPresenter historyImPresenter;
    private VoiceToTextPresenter voiceToTextPresenter;
    /**
     * Gathers the id and URL of every voice message across getDate calls, sent later as one batch.
     */
    private VoiceToTextParameter voiceToTextParameter = new VoiceToTextParameter();

    public MyMessageAdapter myMessageAdapter;

    private int page = 1;
    private int linie = 10;

    private String myid, doctorimid;

    @BindView(R.id.iv_title_right)
    ImageView iv_title_right;
    @BindView(R.id.ll_none)
    LinearLayout ll_none;
    @BindView(R.id.ll_title_right)
    LinearLayout ll_title_right;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;

    @BindView(R.id.rv_new_list)
    RecyclerView rv_new_list;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;

    /**
     * Passed to the adapter by reference, so appending and then calling notifyDataSetChanged
     * updates the list.
     */
    private List<MyMessage> dbList = new ArrayList<>();

    /**
     * Stay 0 when search_type is 0, which makes queryData send the date string "00000".
     */
    private int nian = 0, yue = 0, ri = 0;

    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            // Cleared on entry so a value left from an earlier screen cannot trigger conversion on
            // return.
            TuiKitApplication.getInstance().isSearchDKFY = 0;
            // With no extras this is null, so the next line throws. The catch then skips the rest
            // of setup, including the adapter.
            Bundle bd = getIntent().getExtras();
            int search_type = bd.getInt("search_type", 0);
            myid = bd.getString("myid", "");
            doctorimid = bd.getString("doctorimid", "");
            MLog.i(ReplyList2Activity.This_Activity_RUN + "--initHandle--" + "myid:" + myid + "--doctorimid:" + doctorimid);
            tv_title_name.setTypeface(siyuanMEDIUM);
            iv_title_right.setBackgroundResource(R.mipmap.lt_sandian);
            // A non-zero search_type shows the list under the date title. Zero shows the empty
            // view, but queryData still runs.
            if (search_type != 0) {
                String riqi = bd.getString("riqi", "日期");
                nian = bd.getInt("nian", 0);
                yue = bd.getInt("yue", 0);
                ri = bd.getInt("ri", 0);
                tv_title_name.setText(riqi);
                xrefreshview.setVisibility(View.VISIBLE);
                ll_none.setVisibility(View.GONE);
                ll_title_right.setVisibility(View.VISIBLE);
            } else {
                tv_title_name.setText("会话记录");
                xrefreshview.setVisibility(View.GONE);
                ll_none.setVisibility(View.VISIBLE);
                ll_title_right.setVisibility(View.VISIBLE);
            }
            historyImPresenter = new HistoryImPresenter(null, ReplyList2Activity.this);
            voiceToTextPresenter = new VoiceToTextPresenter();
            voiceToTextPresenter.setReplyList2Activity(ReplyList2Activity.this);

            // Must run before queryData so myMessageAdapter exists when getDate notifies it.
            handleView();

            queryData();

        } catch (Exception e) {
            MLog.i(ReplyList2Activity.This_Activity_RUN + "--initHandle--" + "error:" + e.toString());
        }
    }

    /**
     * Wraps dbList in the adapter and uses a one-column grid as a vertical list. Refresh and
     * load-more are enabled, but their listeners only stop the indicators, so no further page is
     * fetched.
     */
    public void handleView() {
        try {
            myMessageAdapter = new MyMessageAdapter(ReplyList2Activity.this, siyuanMEDIUM, siyuanREGULAR, dbList, ReplyList2Activity.this);
            //设置加载更多的底部视图
            myMessageAdapter.setCustomLoadMoreView(new XRefreshViewFooterMy(ReplyList2Activity.this));
            rv_new_list.setHasFixedSize(true);
            rv_new_list.setItemAnimator(new DefaultItemAnimator());
            rv_new_list.setAdapter(myMessageAdapter);
            rv_new_list.setLayoutManager(new GridLayoutManager(ReplyList2Activity.this, 1));
            // xrefreshview
            xrefreshview.setPullLoadEnable(true);
            xrefreshview.setPullRefreshEnable(true);
            xrefreshview.setPinnedTime(1000);
            xrefreshview.setMoveForHorizontal(true);
            xrefreshview.setMoveForHorizontal(true);
            xrefreshview.enableReleaseToLoadMore(true);
            xrefreshview.enableRecyclerViewPullUp(true);
            xrefreshview.enablePullUpWhenLoadCompleted(true);

            // With auto-load off, loading more needs the release gesture enabled above.
            xrefreshview.setAutoLoadMore(false);

            xrefreshview.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
                // Both pull directions just mark loading complete and end the animation; the data
                // is not reloaded.
                @Override
                public void onRefresh(boolean isPullDown) {
//                          下拉刷新
                    xrefreshview.setLoadComplete(true);
                    xrefreshview.stopRefresh();
                    xrefreshview.stopLoadMore();
                }

                @Override
                public void onLoadMore(boolean isSilence) {
//                          上拉加载更多
                    xrefreshview.setLoadComplete(true);
                    xrefreshview.stopRefresh();
                    xrefreshview.stopLoadMore();
                }

                @Override
                public void onRelease(float direction) {
                }

                @Override
                public void onHeaderMove(double headerMovePercent, int offsetY) {

                }

                @Override
                public void onRefresh() {

                }


            });
        } catch (Exception e) {
            MLog.i("OrderFragment" + "--" + "handleView" + "--error:" + e.toString());
        }
    }

    /**
     * The left button closes the screen. The right one opens EjectActivity with type 4 and
     * bottomdata 0 for a result.
     */
    @OnClick({R.id.ll_title_left, R.id.ll_title_right})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_title_left:
                    finish();
                    break;
                case R.id.ll_title_right:
                    Intent eje = new Intent(ReplyList2Activity.this, EjectActivity.class);
                    Bundle bd2 = new Bundle();
                    bd2.putInt("type", 4);
                    bd2.putInt("bottomdata", 0);
                    eje.putExtras(bd2);
                    startActivityForResult(eje, ReplyList2Activity.This_Activity_Eject);
                    // Zero animations make the menu appear without a transition.
                    overridePendingTransition(0, 0);
                    break;
            }
        } catch (Exception e) {
            MLog.i(ReplyList2Activity.This_Activity_RUN + "--initHandle--" + "topStatusBar--error:" + e.toString());
        }
    }

    /**
     * Conversion runs only when three things hold: the request code matches, the flag is 1, and at
     * least one voice message was collected. resultCode is not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == This_Activity_Eject && TuiKitApplication.getInstance().isSearchDKFY == 1 && voiceToTextParameter.getVoiceList().size() > 0) {
            voiceToTextPresenter.getVoiceToText(voiceToTextParameter);
        }
    }

    @Override
    protected int loadView() {
        return R.layout.activity_reply_list2;
    }

    /**
     * Builds saveDate as the year followed by a zero-padded month and day. For example, yue 5 and
     * ri 12 give nian followed by "0512". The label sent with it is nian + ".05.12日".
     */
    public void queryData() {
        String nianstr = "" + yue;
        if (yue < 10)
            nianstr = "0" + yue;
        String ristr = "" + ri;
        if (ri < 10)
            ristr = "0" + ri;
        String shijiancc = nian + nianstr + ristr;
        Map<String, String> mse = new HashMap<>();
        mse.put("myId", myid);
        mse.put("imId", doctorimid);
        mse.put("messageType", "");
        mse.put("saveDate", shijiancc);
        historyImPresenter.getHandleData(mse, nian + "." + nianstr + "." + ristr + "日");
    }

    //把返回的消息数据组装到列表
    public void getDate(HistoryBean historyBean) {
        if (historyBean != null) {
            try {
                for (int i = 0; i < historyBean.getData().size(); i++) {
                    try {
                        String sonValue = historyBean.getData().get(i).getMessageJson();
                        JSONObject jsonObject = new JSONObject(sonValue);
                        MLog.i(ReplyList2Activity.This_Activity_RUN + "--initHandle--" + "getDate--" + "sonValue:" + sonValue);
                        MyMessage msge = GsonUtils.changeGsonToBean(sonValue, MyMessage.class);
                        int MessageMessageType = jsonObject.getInt("elemType");
                        // elemType is taken from the raw JSON and overrides whatever Gson set.
                        msge.setElemType(MessageMessageType);
                        dbList.add(msge);
                        // 语音消息：记下消息 id 和语音地址，供转文字
                        JSONObject data = new JSONObject(jsonObject.isNull("customElem") ? "{}" : jsonObject.getJSONObject("customElem").getString("data"));
                        // Type 2 marks a voice message. A missing msgID or VoiceUrl is stored as
                        // an empty string.
                        if (data.optInt("Type") == 2) {
                            voiceToTextParameter.getVoiceList().add(new VoiceToTextParameter.VoiceListDTO(jsonObject.optString("msgID"), data.optString("VoiceUrl")));
                        }
                    } catch (Exception e) {
                        MLog.i(ReplyList2Activity.This_Activity_RUN + "--getDate" + "--error:" + e.toString());
                    }
                }
                // A single refresh after the whole batch, not one per item.
                myMessageAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                MLog.i(ReplyList2Activity.This_Activity_RUN + "--getDate" + "--error:" + e.toString());
            }
        }
    }

    /**
     * From API 21, makes the status bar white and asks for dark icons on it.
     */
    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(ReplyList2Activity.This_Activity_RUN + "--initHandle--" + "topStatusBar--error:" + e.toString());
        }
    }

    /**
     * Failure callback with an empty body, so a failed query leaves the list unchanged.
     */
    public void fail() {
    }
}

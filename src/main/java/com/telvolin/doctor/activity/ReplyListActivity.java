/*
 * Shows one conversation's history for myid and doctorimid one day at a time, in a mode chosen by
 * search_type: text search (0), a given date (1), images and videos (2), custom-element messages
 * (3) and Type 12 or 13 consultation messages (4). initHandle reads the extras, sets the start
 * date and title, builds the adapter in handleView and sends the first request through queryData.
 * Each pull-up calls shangyitian to move the date back one day and queries again. getDate turns a
 * day's HistoryBean into rows appended to drlist, the list replyAdapter draws. In mode 4, voice
 * items go into voiceToTextParameter and are sent for transcription after the title-bar popup
 * returns with isSearchDKFY set to 1.
 */
package com.telvolin.doctor.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.tencent.qcloud.tuikit.tuichat.bean.histoey.SFYV2TIMCustomElem;
import com.tencent.qcloud.tuikit.tuichat.config.TuiKitApplication;
import com.telvolin.doctor.R;
import com.telvolin.doctor.adapter.ReplyAdapter;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.base.MyMessageHistory;
import com.telvolin.doctor.entity.bean.HistoryBean;
import com.telvolin.doctor.entity.presenter.HistoryImPresenter;
import com.telvolin.doctor.entity.presenter.VoiceToTextPresenter;
import com.telvolin.doctor.handle.XRefreshViewFooterMy;
import com.telvolin.doctor.util.GsonUtils;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.util.TimeStamp;
import com.telvolin.doctor.view.ReplyView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ReplyListActivity extends BaseActivity{

    /**
     * Request code for the popup opened from ll_title_right; onActivityResult acts only on results
     * that carry it.
     */
    public static final int This_Activity_Eject = 322;
    private static final String This_Activity_RUN = "ReplyListActivity";
    /**
     * Modes 0 to 4 as listed above; a value outside them gets the search layout in initHandle, but
     * getDate adds no rows for it.
     */
    private int search_type = 0;
    /**
     * Sent as myId. When the extra is missing or empty, it falls back to the stored yxy_USER_ID
     * value.
     */
    private String myid ;
    private String doctorimid ;
    /**
     * Modes 0 and 1 keep only text messages containing this text; in mode 0 an empty value hides
     * the list and shows ll_none.
     */
    private String search_text ;
    /**
     * page 1 is the first day loaded; each load-more moves one day further back from the last day
     * queried.
     */
    private int page = 1;
    private int linie = 10;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.iv_title_right)
    ImageView iv_title_right;
    @BindView(R.id.ll_title_right)
    LinearLayout ll_title_right;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    @BindView(R.id.rv_new_list)
    RecyclerView rv_new_list;
    @BindView(R.id.ll_none)
    LinearLayout ll_none;
    private ReplyView replyView;
    /**
     * The same list instance is handed to replyAdapter. getDate only appends, so each load-more
     * adds the older day's rows after those already shown.
     */
    public List<MyMessageHistory> drlist = new ArrayList<>();
    private ReplyAdapter replyAdapter;

    /**
     * The day being queried, with yue as a 1-based month and ri as the day of the month; queryData
     * formats these and shangyitian moves them back.
     */
    public int nian = 0;
    public int yue = 0;
    public int ri = 0;

    private VoiceToTextPresenter voiceToTextPresenter;
    /**
     * Collects voice items from mode 4 Type 13 messages across the loaded days, for
     * onActivityResult to send.
     */
    public VoiceToTextParameter voiceToTextParameter = new VoiceToTextParameter();
    private HistoryImPresenter historyImPresenter;

    /**
     * An exception anywhere here is logged and ends setup, so the list is not wired and no query
     * is sent; a missing extras Bundle causes this, because getExtras then returns null.
     */
    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            // Resets the shared flag so that a value left from an earlier screen cannot trigger
            // transcription in onActivityResult.
            TuiKitApplication.getInstance().isSearchDKFY = 0;
            Bundle extras = getIntent().getExtras();
            search_type = extras.getInt("search_type",0);
            myid = extras.getString("myid","");
            if(TextUtils.isEmpty(myid)){
                myid = spUtils.getString("yxy_USER_ID","");
            }
            doctorimid = extras.getString("doctorimid","");
            search_text = extras.getString("search_text","");
            MLog.i(This_Activity_RUN + "--initHandle--myid:"+myid+"--doctorimid:"+doctorimid);
            tv_title_name.setTypeface(siyuanMEDIUM);
            iv_title_right.setBackgroundResource(R.mipmap.lt_sandian);

            voiceToTextPresenter = new VoiceToTextPresenter();
            voiceToTextPresenter.setReplyListActivity(ReplyListActivity.this);
            // Only mode 1 starts from the date and title label passed in the extras, where missing
            // date parts default to 0; every other mode starts from fanDate.
            if(search_type == 1){
                String riqi = extras.getString("riqi","日期");
                nian = extras.getInt("nian",0);
                yue = extras.getInt("yue",0);
                ri = extras.getInt("ri",0);
                tv_title_name.setText(riqi);
                xrefreshview.setVisibility(View.VISIBLE);
                ll_none.setVisibility(View.GONE);
                ll_title_right.setVisibility(View.VISIBLE);
            }else if(search_type == 2){
                fanDate();
                tv_title_name.setText("图片及视频");
                xrefreshview.setVisibility(View.VISIBLE);
                ll_none.setVisibility(View.GONE);
                ll_title_right.setVisibility(View.GONE);
            }else if(search_type == 3){
                fanDate();
                tv_title_name.setText("转咨询通知");
                xrefreshview.setVisibility(View.VISIBLE);
                ll_none.setVisibility(View.GONE);
                iv_title_right.setVisibility(View.VISIBLE);
                ll_title_right.setVisibility(View.GONE);
            }else if(search_type == 4){
                fanDate();
                tv_title_name.setText("转咨询单");
                xrefreshview.setVisibility(View.VISIBLE);
                ll_none.setVisibility(View.GONE);
                ll_title_right.setVisibility(View.VISIBLE);
            }else{
                fanDate();
                tv_title_name.setText("会话记录");
                // Mode 0 with empty search text shows only the ll_none placeholder, although
                // queryData still runs below.
                xrefreshview.setVisibility(TextUtils.isEmpty(search_text) ? View.GONE : View.VISIBLE);
                ll_none.setVisibility(TextUtils.isEmpty(search_text) ? View.VISIBLE : View.GONE);
                ll_title_right.setVisibility(View.VISIBLE);
            }
            // replyView and historyImPresenter must exist before handleView and queryData, which
            // pass the first to the adapter and call the second.
            replyView = new ReplyView(this,this,siyuanMEDIUM,siyuanREGULAR);
            historyImPresenter = new HistoryImPresenter(this,null);

            handleView();
            queryData();
        }catch (Exception e){
            MLog.i(This_Activity_RUN + "--initHandle--error:"+e.toString());
        }
    }

    /**
     * Fills nian, yue and ri from indices 0, 1 and 2 of the array TimeStamp.getDateNYR returns;
     * later code treats yue as a 1-based month.
     */
    private void fanDate() {
        int[] ints = TimeStamp.getDateNYR();
        nian = ints[0];
        yue = ints[1];
        ri = ints[2];
    }

    //获取上一天的日期（当前查询日期往前 1 天）
    private void shangyitian() {
        // Going through Calendar handles month and year rollover: day 1 of month 3 becomes the
        // last day of month 2, and day 1 of month 1 becomes day 31 of month 12 of the previous
        // year.
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            /*得到当前年月日的日历*/
            Calendar calendar = Calendar.getInstance();
            // Calendar months are 0-based, hence yue - 1; only the date part of the result is
            // used.
            calendar.set(nian, yue - 1, ri);
            /*往前推 1 天*/
            calendar.add(calendar.DATE, -1);
            /*通过日历获得日期Date*/
            Date fdate = calendar.getTime();
            /*将得到的日期Date转换为指定格式*/
            String yesterday = simpleDateFormat.format(fdate);
            // Reads the moved date back from the yyyy-MM-dd text, so the month is 1-based again;
            // text ending in -03-07 gives yue 3 and ri 7.
            nian = Integer.parseInt(yesterday.split("-")[0]);
            yue = Integer.parseInt(yesterday.split("-")[1]);
            ri = Integer.parseInt(yesterday.split("-")[2]);
        }catch (Exception e){
            MLog.i(This_Activity_RUN + "--shangyitian--error:"+e.toString());
        }
    }

    public void handleView(){
        try {
            // The adapter must exist before any getDate call, because getDate notifies
            // replyAdapter after appending rows.
            replyAdapter = new ReplyAdapter(this,siyuanMEDIUM,siyuanREGULAR,drlist,this,search_type,replyView);
            replyAdapter.setCustomLoadMoreView(new XRefreshViewFooterMy(this));
            rv_new_list.setHasFixedSize(true);
            rv_new_list.setItemAnimator(new DefaultItemAnimator());
            rv_new_list.setAdapter(replyAdapter);
            // A one-column grid lays the rows out as a single vertical list.
            rv_new_list.setLayoutManager(new GridLayoutManager(this, 1));
            xrefreshview.setPullLoadEnable(true);
            xrefreshview.setPullRefreshEnable(true);
            xrefreshview.setPinnedTime(1000);
            xrefreshview.setMoveForHorizontal(true);
            xrefreshview.setMoveForHorizontal(true);
            // Load-more fires when a pull-up is released rather than automatically at the list
            // end, and pulling up stays possible after a load completes.
            xrefreshview.enableReleaseToLoadMore(true);
            xrefreshview.enableRecyclerViewPullUp(true);
            xrefreshview.enablePullUpWhenLoadCompleted(true);
            xrefreshview.setAutoLoadMore(false);
            xrefreshview.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
                @Override
                public void onRefresh() {
                }

                @Override
                public void onRefresh(boolean isPullDown) {
                    // Pulling down does not reload anything; it only ends both indicators, so the
                    // rows already loaded remain.
                    xrefreshview.stopRefresh();
                    xrefreshview.stopLoadMore();
                }

                @Override
                public void onLoadMore(boolean isPullUp) {
                    // shangyitian must run before queryData so that the request uses the moved
                    // date; that day's rows then arrive through getDate and are appended.
                    page++;
                    shangyitian();
                    queryData();
                    if(search_type == 2){
                        // Every branch passes false, which keeps loading enabled, so the user can
                        // keep paging back one day per pull.
                        xrefreshview.setLoadComplete(false);
                    }else if(search_type == 2){
                        xrefreshview.setLoadComplete(false);
                    }else if(search_type == 3){
                        xrefreshview.setLoadComplete(false);
                    }else if(search_type == 4){
                        xrefreshview.setLoadComplete(false);
                    }else{
                        xrefreshview.setLoadComplete(false);
                    }
                }

                @Override
                public void onRelease(float direction) {
                }

                @Override
                public void onHeaderMove(double headerMovePercent, int offsetY) {
                }
            });
        }catch (Exception e){
            MLog.i("OrderFragment--handleView--error:"+e.toString());
        }
    }


    /**
     * Redraws the list and ends both pull indicators; unlike getDate, it adds no rows.
     */
    public void shaxin(){//刷新状态
        try {
            replyAdapter.notifyDataSetChanged();
            xrefreshview.stopRefresh();
            xrefreshview.stopLoadMore();
        }catch (Exception e){
            MLog.i("OrderFragment--shaxin--error:"+e.toString());
        }
    }


    @OnClick({R.id.ll_title_left, R.id.ll_title_right})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_title_left:
                    finish();
                    break;
                case R.id.ll_title_right:
                    // Opens the popup with type 4 and bottomdata 0. Its outcome is read from the
                    // shared isSearchDKFY flag in onActivityResult, not from the returned Intent.
                    Intent intent = new Intent(ReplyListActivity.this, EjectActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 4);
                    bundle.putInt("bottomdata", 0);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, This_Activity_Eject);
                    // Passing 0 for both animations turns off the transition.
                    overridePendingTransition(0, 0);
                    break;
            }
        }catch(Exception e){
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    /**
     * Builds the request for the day in nian, yue and ri, filtered by mode, and hands it to
     * historyImPresenter.
     */
    public void queryData(){
        String messageType = "";
        // Modes 0 and 1, and any value outside 1 to 4, send an empty messageType, which the mode 1
        // comment marks as all messages.
        if(search_type == 1){
            messageType = "";//所有
        }else if(search_type == 2){
            messageType = "3";//图片和视频
        }else if(search_type == 3){
            messageType = "6";//转咨询通知
        }else if(search_type == 4){
            messageType = "5";//转咨询单
        }
        // Padding to two digits keeps saveDate in year-month-day digit form: yue 3 and ri 7 give
        // "03" and "07", so saveDate ends in "0307".
        String mes_yue = yue+"";
        if(yue < 10){
            mes_yue = "0"+yue;
        }
        String mes_ri = ri+"";
        if(ri < 10){
            mes_ri = "0"+ri;
        }
        String saveDate = nian+mes_yue+mes_ri;
        MLog.i("ReplyListActivity--queryData--saveDate:" + saveDate);

        Map<String,String> viewmap = new HashMap<>();
        viewmap.put("myId", myid);
        viewmap.put("imId", doctorimid);
        viewmap.put("messageType", messageType);
        viewmap.put("saveDate", saveDate);
        // The second argument is a display label built from the same padded parts, with dots
        // between them and 日 at the end.
        historyImPresenter.getHandleData(viewmap,nian+"."+mes_yue+"."+mes_ri+"日");
    }

    /**
     * Appends rows for one day's result according to the mode; a null result adds nothing. Each
     * message is parsed inside its own try, so a bad entry is logged and skipped without losing
     * the rest. type is used only in mode 2, as the row's date.
     */
    public void getDate(HistoryBean viewTime,String type){
        try {
            if(viewTime != null){
                // Voice entries pending transcription are discarded only while no rows are shown.
                if(drlist.isEmpty()){
                    voiceToTextParameter.getVoiceList().clear();
                }
                MyMessageHistory mmh = new MyMessageHistory();
                if(search_type == 0 || search_type == 1){
                    // 搜索：当天含搜索文字的文本消息（日期：search_text 为空，即当天全部文本消息）
                    for(int i =0 ; i< viewTime.getData().size(); i++){
                        try {
                            MyMessage myMessage = GsonUtils.changeGsonToBean(viewTime.getData().get(i).getMessageJson(), MyMessage.class);
                            // The null and empty checks guard the contains call, so a message with
                            // no text element or empty text is never a match, even when
                            // search_text is empty.
                            if(myMessage.getTextElem() != null && !TextUtils.isEmpty(myMessage.getTextElem().getText()) && myMessage.getTextElem().getText().contains(search_text)){
                                MyMessageHistory mapmy = new MyMessageHistory();
                                mapmy.setMyMessage(myMessage);
                                drlist.add(mapmy);
                            }
                        } catch (Exception e) {
                            MLog.i(This_Activity_RUN + "--getDate--error:" + e.toString());
                        }
                    }
                }else if(search_type == 2){
                    // Mode 2 builds a single row for the whole day, holding the image and video
                    // paths in message order; the row is added even when the day has none.
                    MyMessageHistory mapmy = new MyMessageHistory();
                    ArrayList<String> imageurls = new ArrayList<>();
                    for(int i =0 ; i< viewTime.getData().size(); i++){
                        try {
                            String values = viewTime.getData().get(i).getMessageJson();
                            MLog.i("ReplyList2Activity--initHandle--getDate--sonValue:" + values);
                            MyMessage myMessage = GsonUtils.changeGsonToBean(values, MyMessage.class);
                            // An image path takes precedence over a video path in the same
                            // message, so at most one path is taken per message.
                            if(myMessage.getImageElem() != null && !TextUtils.isEmpty(myMessage.getImageElem().getPath())){
                                imageurls.add(myMessage.getImageElem().getPath());

                            }else if(myMessage.getVideoElem() != null && !TextUtils.isEmpty(myMessage.getVideoElem().getVideoPath())){
                                imageurls.add(myMessage.getVideoElem().getVideoPath());

                            }
                        } catch (Exception e) {
                            MLog.i(This_Activity_RUN + "--getDate--error:" + e.toString());
                        }
                    }
                    MLog.i("ReplyListActivity--initHandle--getDate--imageurls:" + imageurls.size());
                    mapmy.setImageurls(imageurls);
                    mapmy.setDates(type);
                    drlist.add(mapmy);

                }else if(search_type == 3){
                    for(int i =0 ; i< viewTime.getData().size(); i++){
                        try {
                            MyMessageHistory mapmy = new MyMessageHistory();
                            String values = viewTime.getData().get(i).getMessageJson();
                            // A message whose JSON fails to parse is skipped; the rest of the page
                            // is still read.
                            JSONObject jsonObject = new JSONObject(values);
                            MyMessage myMessage = new MyMessage();
                            if(!jsonObject.isNull("timestamp")){
                                myMessage.setTimestamp(jsonObject.getString("timestamp"));
                            }
                            if(!jsonObject.isNull("nickName")){
                                myMessage.setNickName(jsonObject.getString("nickName"));
                            }
                            // In mode 3, every message that has a customElem becomes a row
                            // whatever its content; messages without one are dropped.
                            if(!jsonObject.isNull("customElem")){
                                MLog.i("ReplyListActivity--initHandle--getDate--search_type:" + search_type+"--customElem:" +jsonObject.getString("customElem"));
                                myMessage.setCustomElem(GsonUtils.changeGsonToBean(jsonObject.getString("customElem"), SFYV2TIMCustomElem.class));
                                mapmy.setMyMessage(myMessage);
                                drlist.add(mapmy);
                            }
                        } catch (Exception e) {
                            MLog.i(This_Activity_RUN + "--getDate--error:" + e.toString());
                        }
                    }
                }else if(search_type == 4){
                    for(int i =0 ; i< viewTime.getData().size(); i++){
                        try {
                            MyMessageHistory mapmy = new MyMessageHistory();
                            String values = viewTime.getData().get(i).getMessageJson();
                            JSONObject jsonObject = new JSONObject(values);
                            MyMessage myMessage = new MyMessage();
                            if(!jsonObject.isNull("timestamp")){
                                myMessage.setTimestamp(jsonObject.getString("timestamp"));
                            }
                            if(!jsonObject.isNull("nickName")){
                                myMessage.setNickName(jsonObject.getString("nickName"));
                            }
                            // Set to 1 for Type 12, 2 for Type 13 and 0 otherwise; only a nonzero
                            // value produces a row, so other custom messages and those without
                            // Type are left out.
                            int stystem_status_new = 0;
                            if(!jsonObject.isNull("customElem")){
                                JSONObject jsonObject_temp = new JSONObject(jsonObject.getString("customElem"));
                                // customElem carries a data field that is itself JSON text, so it
                                // is parsed a second time; if data is missing, getString throws
                                // and the message is skipped.
                                JSONObject jsonObject_son = new JSONObject(jsonObject_temp.getString("data"));
                                if(!jsonObject_son.isNull("Type")){
                                    if(12 == jsonObject_son.getInt("Type")){
                                        stystem_status_new = 1;
                                    }else if(13 == jsonObject_son.getInt("Type")){
                                        stystem_status_new = 2;
                                        // 语音转咨询单：记下消息 id 和语音地址，供转文字
                                        mapmy.setMsgid(jsonObject.optString("msgID"));
                                        voiceToTextParameter.getVoiceList().add(new VoiceToTextParameter.VoiceListDTO(mapmy.getMsgid(), jsonObject_son.optString("VoiceUrl")));
                                    }else{
                                        stystem_status_new = 0;
                                    }
                                }else{
                                    stystem_status_new = 0;
                                }
                            }
                            if(stystem_status_new > 0){
                                // The org.json pass above only decides whether to keep the
                                // message; the row gets customElem mapped again with Gson.
                                myMessage.setCustomElem(GsonUtils.changeGsonToBean(jsonObject.getString("customElem"), SFYV2TIMCustomElem.class));
                                mapmy.setMyMessage(myMessage);
                                drlist.add(mapmy);
                            }
                        } catch (Exception e) {
                            MLog.i(This_Activity_RUN + "--getDate--error:" + e.toString());
                        }
                    }
                }
                // One notify covers the whole batch, after all of the day's rows are appended.
                replyAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--getDate--error:" + e.toString());
        } finally {
            // Placed in finally so that the indicators also stop on a null result or an exception.
            xrefreshview.stopRefresh();
            xrefreshview.stopLoadMore();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Transcribes voice only if the popup set isSearchDKFY to 1 and voice items are pending.
        if (requestCode == This_Activity_Eject && TuiKitApplication.getInstance().isSearchDKFY == 1){
            // An empty list means no Type 13 message has arrived since the list was last cleared
            // in getDate, so no request is sent.
            if(voiceToTextParameter.getVoiceList().size()>0){
                voiceToTextPresenter.getVoiceToText(voiceToTextParameter);
            }

        }
    }

    private void topStatusBar() {
        try {
            // 21以前不管
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The status bar colour is set only on API 21 and above.
                Window window = getWindow();
                //添加Flag把状态栏设为可绘制模式
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //设置状态栏颜色
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            // This call sits outside the version check and runs on every API level.
            changeStatusBarTextImgColor(true);
        }catch(Exception e){
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    @Override
    protected int loadView() {
        // The layout resource for this screen; ReplyListActivity_ViewBinding looks up the ids it
        // binds inside this layout.
        return R.layout.activity_reply_list;
    }

    /**
     * This method has an empty body, so a call changes nothing on screen.
     */
    public void fail() {
    }
}

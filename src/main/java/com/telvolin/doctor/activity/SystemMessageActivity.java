/*
 * Shows the signed-in user's system messages as a pull-to-refresh list and sends friend-status
 * updates for them. initHandle styles the title, creates the presenter, sets up the list in
 * handleView and then calls selectInfo, which requests mail by the IM id stored in preferences.
 * Results come in through the public callbacks setGreetingsData and lginFailed, which rebuild or
 * clear drlist and stop the refresh indicator. tjhy and jjhy go through dsHandle with status 2 or
 * 3, and updateFriendOk reloads the list. drlist is the one list given to the adapter and is only
 * changed in place.
 */
package com.telvolin.doctor.activity;

import android.os.Build;
import android.text.TextUtils;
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
import com.telvolin.doctor.adapter.SystemMessage2Adapter;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.base.UpdateFBean;
import com.telvolin.doctor.dialog.IsCodeDialog;
import com.telvolin.doctor.entity.bean.SystemMessage2Bean;
import com.telvolin.doctor.entity.bean.SysytemMailBean;
import com.telvolin.doctor.entity.bean.Text3Bean;
import com.telvolin.doctor.entity.presenter.SystemMessagePresenter;
import com.telvolin.doctor.handle.XRefreshViewFooterMy;
import com.tencent.qcloud.tuikit.tuichat.util.DateUtil;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.view.LXTSView;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息
 */
public class SystemMessageActivity extends BaseActivity {

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;//标题名称
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;//刷新
    @BindView(R.id.rv_new_list)
    RecyclerView rv_new_list;//外层列表
    private SystemMessage2Adapter systemMessage2Adapter;
    /**
     * Reset to 1 on pull-down refresh; the request in selectInfo does not send it.
     */
    private int page = 1;
    private int linie = 10;
    private int isPage = 0;
    private SystemMessagePresenter systemMessagePresenter;
    private final static String This_Activity_RUN = "SystemMessageActivity";
    private LXTSView lxtsView;
    /**
     * Handed to the adapter in handleView and never reassigned: it is cleared and refilled in
     * place, and each change is followed by notifyDataSetChanged.
     */
    private List<SystemMessage2Bean> drlist = new ArrayList<>();

    @Override
    protected int loadView() {
        return R.layout.activity_system_message;
    }

    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            tv_title_name.setTypeface(siyuanMEDIUM);
            tv_title_name.setText("系统消息");
            lxtsView = new LXTSView(this, siyuanREGULAR, siyuanMEDIUM);

            // The presenter gets this activity and must exist before selectInfo runs below.
            systemMessagePresenter = new SystemMessagePresenter(SystemMessageActivity.this);

            // handleView must run before selectInfo so the adapter exists when setGreetingsData
            // calls notifyDataSetChanged on it.
            handleView();
            selectInfo();

        } catch (Exception e) {
            MLog.i(This_Activity_RUN+"--initHandle--error:" + e.toString());
        }
    }


    /**
     * 适配器
     */
    public void handleView() {
        try {
            // Takes the list, both typefaces, the avatar URL from preferences (empty string if
            // none) and the LXTSView built in initHandle, so lxtsView must be created before this
            // call.
            systemMessage2Adapter = new SystemMessage2Adapter(this, siyuanMEDIUM,siyuanREGULAR,drlist, this, 1, spUtils.getString("yxy_USER_IMAGE_URL", ""),lxtsView);
            systemMessage2Adapter.setCustomLoadMoreView(new XRefreshViewFooterMy(this));
            rv_new_list.setHasFixedSize(true);
            rv_new_list.setItemAnimator(new DefaultItemAnimator());
            rv_new_list.setAdapter(systemMessage2Adapter);
            // A one-span GridLayoutManager lays the rows out as a single column.
            rv_new_list.setLayoutManager(new GridLayoutManager(this, 1));

            // Both pull directions are enabled, but only the pull-down refresh callback below does
            // any work; onLoadMore is empty and automatic load-more is off.
            xrefreshview.setPullLoadEnable(true);

            xrefreshview.setPullRefreshEnable(true);
            //刷新完成后停留时间（ms）
            xrefreshview.setPinnedTime(1000);
            xrefreshview.setMoveForHorizontal(true);
            //是否处理横向移动事件
            xrefreshview.setMoveForHorizontal(true);
            xrefreshview.enableReleaseToLoadMore(true);
            //RecyclerView. 的上滑
            xrefreshview.enableRecyclerViewPullUp(true);
            xrefreshview.enablePullUpWhenLoadCompleted(true);
            xrefreshview.setAutoLoadMore(false);
            xrefreshview.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
                @Override
                public void onRefresh() {

                }

                @Override
                public void onLoadMore(boolean isSlience) {

                }

                // Pull-down refresh starts again from page 1 and repeats the same request; the
                // indicator is stopped later in setGreetingsData or lginFailed.
                @Override
                public void onRefresh(boolean isSlience) {
                    page = 1;
                    selectInfo();
                }

                @Override
                public void onRelease(float direction) {
                }

                @Override
                public void onHeaderMove(double headerMovePercent, int offsetY) {

                }
            });
        } catch (Exception e) {
            MLog.i(This_Activity_RUN+"--handleView--error:" + e.toString());
        }
    }

    public void selectInfo() {
        try {
            // Empty string when no id is stored, and then no request is sent.
            String imid = spUtils.getString("yxy_USER_IMID", "");
            MLog.i(This_Activity_RUN+"--selectInfo--imid:"+imid);
            if (!TextUtils.isEmpty(imid)) {
                //查询新消息列表
                systemMessagePresenter.getSysytemMailData(imid);
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN+"--selectInfo--error:" + e.toString());
        }
    }

    /**
     * 列表数据
     */
    public void setGreetingsData(SysytemMailBean sysytemMailBean) {
        try {
            // The list is rebuilt from scratch: after clearing, a row with teletype 1 and no
            // message data goes first, so even a null response leaves one row.
            drlist.clear();
            SystemMessage2Bean systemMessage2Bean01=new SystemMessage2Bean();
            systemMessage2Bean01.setTeletype(1);
            drlist.add(systemMessage2Bean01);

            // Only messageType "2" and "1" produce rows; null entries and other types are skipped.
            // For data typed "2", "5", "1" the list ends with three rows: the teletype-1 row, a
            // friend request row and a split notice row, in response order.
            if (sysytemMailBean!=null && sysytemMailBean.getData()!=null) {
                MLog.i(This_Activity_RUN+"--setGreetingsData--sysytemMailBean.getData():" + sysytemMailBean.getData().size());
                for (int i = 0; i < sysytemMailBean.getData().size(); i++) {
                    SysytemMailBean.DataDTO dataDTO=sysytemMailBean.getData().get(i);
                    if(dataDTO!=null){
                        if("2".equals(dataDTO.getMessageType())){//好友申请
                            SystemMessage2Bean systemMessage2Bean=new SystemMessage2Bean();
                            systemMessage2Bean.setId(dataDTO.getToImId());
                            systemMessage2Bean.setTitle("好友申请");
                            // The sender's display name is wrapped in angle brackets; string
                            // concatenation turns a null name into the text "null".
                            systemMessage2Bean.setValue("<"+dataDTO.getFromDisPlayName()+">申请添加你为好友");
                            systemMessage2Bean.setLogourl("");
                            // The row time comes from DateUtil.getDateFormat4() when the list is
                            // built, not from any field of the message.
                            systemMessage2Bean.setFodate(DateUtil.getDateFormat4());
                            systemMessage2Bean.setMessageType(dataDTO.getMessageType());
                            // The original DTO is kept on the row so later actions can read its
                            // ids and names.
                            systemMessage2Bean.setDataDTO(dataDTO);
                            drlist.add(systemMessage2Bean);
                        }else if("1".equals(dataDTO.getMessageType())){//分账信息
                            SystemMessage2Bean systemMessage2Bean=new SystemMessage2Bean();
                            systemMessage2Bean.setId(dataDTO.getToImId());
                            systemMessage2Bean.setTitle("消息提醒");
                            systemMessage2Bean.setValue("你有分账信息");
                            systemMessage2Bean.setLogourl("");
                            systemMessage2Bean.setFodate(DateUtil.getDateFormat4());
                            systemMessage2Bean.setMessageType(dataDTO.getMessageType());
                            systemMessage2Bean.setDataDTO(dataDTO);
                            drlist.add(systemMessage2Bean);
                        }
                    }
                }
            }
            //刷新
            xrefreshview.stopRefresh();
            xrefreshview.stopLoadMore();
            xrefreshview.setLoadComplete(true);
            systemMessage2Adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN+"--setGreetingsData--error:" + e.toString());
        }
    }

    public void fail() {

    }

    /**
     * Clears the backing list and notifies the adapter, so rows already on screen are removed.
     */
    public void lginFailed() {
        drlist.clear();
        systemMessage2Adapter.notifyDataSetChanged();
        //刷新
        xrefreshview.stopRefresh();
        xrefreshview.stopLoadMore();
        xrefreshview.setLoadComplete(true);
    }

    /**
     * Dismisses the dialog, then sends the message back with status 2; jjhy below does the same
     * with status 3. No dialog is passed on to the presenter.
     */
    public void tjhy(SysytemMailBean.DataDTO bean,IsCodeDialog isCodeDialog) {
        MLog.i(This_Activity_RUN+"--setbeanList--添加好友");
        isCodeDialog.dismiss();
        dsHandle(bean,2,systemMessagePresenter,null);
    }

    public void jjhy(SysytemMailBean.DataDTO bean,IsCodeDialog isCodeDialog) {
        MLog.i(This_Activity_RUN+"--setbeanList--拒绝好友");
        isCodeDialog.dismiss();
        dsHandle(bean,3,systemMessagePresenter,null);
    }

    /**
     * A non-null response triggers selectInfo, so the list is fetched again and shows the new
     * status.
     */
    public void updateFriendOk(Text3Bean text3Bean, int i) {
        if(text3Bean!=null){
            selectInfo();
        }
    }

    /**
     * 修改数据（聊天里好友申请卡片的同意/拒绝也经这里，见 FriendsPresenter）
     */
    public static void dsHandle(com.tencent.qcloud.tuikit.tuichat.bean.SysytemMailBean.DataDTO bean,int isST,SystemMessagePresenter systemMessagePresenter,com.tencent.qcloud.tuikit.tuichat.dialog.IsCodeDialog isCodeDialog){
        UpdateFBean updateFBean=new UpdateFBean();
        updateFBean.setStatus(isST);
        updateFBean.setFromDisPlayName(bean.getFromDisPlayName());
        updateFBean.setFromheaderUrl(bean.getFromheaderUrl());
        updateFBean.setFromImId(bean.getFromImId());
        updateFBean.setSendMessage(bean.getSendMessage());
        updateFBean.setToDisPlayName(bean.getToDisPlayName());
        updateFBean.setToHeaderUrl(bean.getToHeaderUrl());
        updateFBean.setToImId(bean.getToImId());
        updateFBean.setSendTime(bean.getSendTime());
        systemMessagePresenter.getUpdateFriend(updateFBean,isCodeDialog);
    }


    @OnClick({R.id.ll_title_left})
    public void onViewClicked(View view) {
        try {
            // Only the title's back area is handled; any other id does nothing.
            switch (view.getId()) {
                case R.id.ll_title_left://返回
                    finish();
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN+"--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    /**
     * 设置导航栏
     */
    private void topStatusBar() {
        try {
            // setStatusBarColor exists from API 21, hence the check; the flag lets the window draw
            // the bar background so the white color shows.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            // Called on every API level, outside the version check.
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN+"--initHandle--topStatusBar--error:" + e.toString());
        }
    }
}

/*
 * Drives a doctor-side home page that combines a title bar with a red-dot indicator, a rotating
 * notice banner, an embedded conversation list and a toggleable activity list panel with floating
 * detail and type popups. initPage must run first, because it creates the ActivityListView,
 * attaches the embedded conversation fragment and registers this class as the scroll listener.
 * Scrolling keeps yD, the current vertical offset in dp, and openDetails and openType read it to
 * place their popups next to the tapped row. The flags isActivityList and isXuanshi record whether
 * the list panel and the date picker are currently shown, and click handlers flip them.
 */
package com.telvolin.doctor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.qcloud.tuikit.tuichat.config.TuiKitApplication;
import com.tencent.qcloud.tuikit.tuichat.presenter.Constants;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment;
import com.tencent.qcloud.tuikit.tuiconversation.util.JudgmentPermissions;
import com.telvolin.doctor.R;
import com.telvolin.doctor.activity.CheckInListActivity;
import com.telvolin.doctor.activity.CheckReservationUpdateDateActivity;
import com.telvolin.doctor.activity.Slogan3Activity;
import com.telvolin.doctor.activity.SystemMessageActivity;
import com.telvolin.doctor.base.BaseFragment;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.handle.bean.ActivityElementBean;
import com.telvolin.doctor.interfaces.iScrollViewListener;
import com.telvolin.doctor.util.DisplayUtils;
import com.telvolin.doctor.util.ITextBannerItemClickListener;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.util.TextBannerView;
import com.telvolin.doctor.view.ActivityListView;
import com.telvolin.doctor.view.ObservableScrollView;

import java.util.ArrayList;
import java.util.List;

public class InfoFragment extends BaseFragment implements iScrollViewListener {
    /**
     * Tag prefixed to every log line written from this class.
     */
    private static final String This_Fragment_RUN = "InfoFragment";
    /**
     * Single shared instance handed out by newInstance and cleared again in onDestroy.
     */
    public static InfoFragment fragment = null;
    /**
     * Request code for the custom-date screen; onActivityResult matches on it to refresh the date.
     */
    public static final int page_text_date = 5110;

    //声明页面控件
    @BindView(R.id.iv_title_view_touxiang) ImageView iv_title_view_touxiang;
    @BindView(R.id.iv_title_view_right1) ImageView iv_title_view_right1;
    @BindView(R.id.iv_title_view_hongdian2) ImageView iv_title_view_hongdian2;
    @BindView(R.id.tv_title_view_name) TextView tv_title_view_name;
    @BindView(R.id.tv_banner2) TextBannerView tv_banner2;
    @BindView(R.id.ll_xuanshi) LinearLayout ll_xuanshi;
    @BindView(R.id.ll_activity_list) LinearLayout ll_activity_list;
    @BindView(R.id.ll_main_dibar_init) LinearLayout ll_main_dibar_init;
    @BindView(R.id.osv_activity_list) ObservableScrollView osv_activity_list;
    @BindView(R.id.textView13) TextView textView13;
    @BindView(R.id.textView34) TextView textView34;
    @BindView(R.id.textView35) TextView textView35;
    @BindView(R.id.textView36) TextView textView36;
    @BindView(R.id.textView14) TextView textView14;
    @BindView(R.id.ll_activity_list_top) LinearLayout ll_activity_list_top;
    @BindView(R.id.ll_activity_list_list) LinearLayout ll_activity_list_list;
    @BindView(R.id.ll_init_list) LinearLayout ll_init_list;
    @BindView(R.id.ll_activity_type) LinearLayout ll_activity_type;
    @BindView(R.id.ll_activity_details) LinearLayout ll_activity_details;
    @BindView(R.id.cl_acyivity_details) ConstraintLayout cl_acyivity_details;

    /**
     * Toggle flag for the activity list panel: 0 means hidden and 1 means shown; only activityList
     * changes it.
     */
    public int isActivityList = 0;
    /**
     * Toggle flag for the date-picker row ll_xuanshi: 0 means hidden and 1 means shown; only
     * viewDateType changes it.
     */
    public int isXuanshi = 0;
    /**
     * Base offset in dp added to every popup position; initPage sets it to 53.
     */
    private int xDistance = 0;
    private int xTypeJL = 0;
    private int yD = 0;//滚动距离
    /**
     * Passed to ActivityListView for each row; when it is 1, getDateActivity draws only the first
     * three elements.
     */
    public int texttype = 0;//类型
    /**
     * Notice strings for the text banner, newest first, because setDatasList inserts at index 0.
     */
    private List<String> liststrName = new ArrayList<>();//公告名称
    public List<ConversationInfo> loadedConversationInfoList = new ArrayList<ConversationInfo>();
    /**
     * Elements behind the rows in ll_activity_list_list; rebuilt on each load and emptied when the
     * panel closes.
     */
    private List<ActivityElementBean> aeblist = new ArrayList<>();
    private ActivityListView activityListView;//活动列表
    private TUIConversationFragment tuIConversationFragment;//消息页面
    private JudgmentPermissions jpss;

    /**
     * Assigns the same list reference to this field and to the conversation kit's application
     * singleton, so both keep sharing one list; later changes made through either reference are
     * seen by the other.
     */
    public void setLoadedConversationInfoList(List<ConversationInfo> loci) {
        loadedConversationInfoList = loci;
        com.tencent.qcloud.tuikit.tuiconversation.setting.TuiKitApplication.getInstance().loadedConversationInfoList = loci;
    }

    /**
     * Returns the cached static instance when one exists, so repeated calls give the same fragment
     * until onDestroy clears it.
     */
    public static InfoFragment newInstance() {
        if (fragment == null) {
            fragment = new InfoFragment();
        }
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static only when it still points to this instance, so a newer instance
        // created in the meantime stays cached.
        if (fragment == this) {
            fragment = null;
        }
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_info, container, false);
    }

    @Override
    protected void initPage() {
        // Every step runs inside one try block: an exception at any point skips all remaining
        // setup and is only logged.
        try {
            tv_title_view_name.setTypeface(siyuanMEDIUM);
            textView13.setTypeface(siyuanREGULAR);
            textView34.setTypeface(siyuanREGULAR);
            textView35.setTypeface(siyuanREGULAR);
            textView36.setTypeface(siyuanREGULAR);
            textView14.setTypeface(siyuanMEDIUM);
            textView14.setText("消息");
            // The same permission helper is handed to the conversation fragment below, so both use
            // one object.
            jpss = new JudgmentPermissions(this);
//            监听ScrollView的滚动事件
            osv_activity_list.setScrollViewListener(this);
            List<TUIConversationFragment> fragmentList = new ArrayList<>();
            // Resets the shared static Constants.kflist to a single fixed user id before the
            // conversation fragment is created.
            getHMDR();
//        消息内容
            tuIConversationFragment = new TUIConversationFragment();
            tuIConversationFragment.setJpss(jpss);
            fragmentList.add(tuIConversationFragment);
            // The conversation fragment has to be created and configured above before this call,
            // because setTUFragment adds only a non-null instance.
            setTUFragment();
            faxiaoxi();
            //公告
            liststrName.add("白珊云0 已到达妇女保健部");
            // A tap on any banner item opens the check-in list, whatever its data or position.
            tv_banner2.setItemOnClickListener(new ITextBannerItemClickListener() {
                @Override
                public void onItemClick(String data, int position) {
                    tianzhuan();
                }
            });

//            调整详情的位置
            xDistance = 53;
//        活动页面初始化
            activityListView = new ActivityListView(this, null, getContext(), siyuanMEDIUM, siyuanREGULAR);
//            加载今日按钮
            View todayView = activityListView.getViewSearch();
            // Adds the view returned by getViewSearch to the fixed header above the scrolling
            // list.
            ll_activity_list_top.addView(todayView);
            // The red dot starts visible when the preference has never been written, because the
            // default is true; opening the system messages writes false.
            getgetExsitsNewReturn(spUtils.getBoolean("yxy_top_hongdian", true));
        } catch (Exception e) {
            MLog.i(This_Fragment_RUN + "--initHandle--error:" + e.toString());
        }
    }

    //公告设置
    public void setDatasList(String noTihuo) {
        // Null or empty input is ignored. Otherwise the fixed suffix of 9 characters (a space plus
        // 8 characters) is appended and the result is cut to 13 characters plus "...". A
        // 4-character name gives exactly 13 characters and is kept whole, while a 5-character name
        // gives 14 and is shortened.
        if (!TextUtils.isEmpty(noTihuo)) {
            String a2 = noTihuo + " 已到达妇女保健部";
            String a3 = "";
            if (a2.length() > 13) {
                a3 = a2.substring(0, 13) + "...";
            } else {
                a3 = a2;
            }
            MLog.i(This_Fragment_RUN + "--setDatasList--setDatasList:" + noTihuo);
            // The shortened notice goes to the front of the list and the whole list is handed to
            // the banner again; nothing here ever removes entries.
            liststrName.add(0, a3);
            tv_banner2.setDatas(liststrName);
        }
    }

    //消息数据
    private void setTUFragment() {
        try {
            // Uses the host activity's fragment manager rather than a child manager. If the
            // fragment is detached, getActivity returns null and the failure is only logged.
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            if (tuIConversationFragment != null) {
                fragmentTransaction.setCustomAnimations(R.anim.in_from_left, R.anim.out_to_left);
                // commit is asynchronous, so the conversation fragment is attached into
                // ll_init_list after this method returns.
                fragmentTransaction.add(R.id.ll_init_list, tuIConversationFragment).commit();
            }
        } catch (Exception e) {
            MLog.i(This_Fragment_RUN + "--setTUFragment--error:" + e.toString());
        }
    }

    //自定义时间
    public void xzDateView(){
        Intent intent = new Intent(getContext(), CheckReservationUpdateDateActivity.class);
        // Started from the fragment with a request code so the result comes back to this
        // fragment's onActivityResult.
        startActivityForResult(intent, page_text_date);
        getActivity().overridePendingTransition(0, 0);
    }

    private void faxiaoxi() {
    }

    //获取黑名单返回
    private void getHMDR() {
        // Clearing first keeps repeated calls from adding the same id twice to the shared static
        // list.
        Constants.kflist.clear();
        Constants.kflist.add("doctor_im_user_id_administrator");
    }

    //获取工单和消息红点显示
    public void getgetExsitsNewReturn(Boolean getExists) {
        try{
            // A null argument fails while unboxing, and the catch below only logs it, leaving the
            // dot's visibility unchanged.
            if (getExists) {
                iv_title_view_hongdian2.setVisibility(View.VISIBLE);
            } else {
                iv_title_view_hongdian2.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MLog.i(This_Fragment_RUN + "--getHD--error:" + e.toString());
        }
    }

    @OnClick({
            R.id.ll_title_view_right01,
            R.id.ll_title_view_touxiang,
            2131363180,
            R.id.imageView41,
            R.id.ll_right_banner,
            R.id.ll_activity1,
            R.id.ll_activity2,
            R.id.ll_xuanshi,
            R.id.ll_xz_1,
            R.id.ll_xz_2,
            R.id.ll_xz_3,
            R.id.cl_acyivity_details,
    })
    public void onViewClicked(View view) {
        try{
            // Each case does its own null checks where needed, and any exception is caught and
            // logged so that a failed click never leaves this method.
            switch (view.getId()) {
                case R.id.imageView41://左滑
                    if (MyApplication.getInstance().mainIIActivity != null){
                        MyApplication.getInstance().mainIIActivity.openLeftView();
                    }
                    break;
                case R.id.ll_title_view_right01://跳转详情
                    // Saves false before hiding the dot, so the next initPage also starts with the
                    // dot hidden.
                    spUtils.putBoolean("yxy_top_hongdian", false);
                    getgetExsitsNewReturn(false);
                    Intent intentxq2 = new Intent(getContext(), SystemMessageActivity.class);
                    getContext().startActivity(intentxq2);
                    break;
                case R.id.ll_title_view_touxiang://头像
                    Intent intent3 = new Intent(getContext(), Slogan3Activity.class);
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("code", "");
                    intent3.putExtras(bundle3);
                    getContext().startActivity(intent3);
                    getActivity().overridePendingTransition(0, 0);
                    break;
                // Tapping the popup overlay hides it, the same as gbDetails.
                case R.id.cl_acyivity_details:
                    cl_acyivity_details.setVisibility(View.GONE);
                    break;
                case R.id.ll_activity1://关闭
                    activityList();
                    break;
                case R.id.ll_activity2://关闭
                    activityList();
                    break;
                case R.id.ll_right_banner://公告跳转
                    tianzhuan();
                    break;
                // Sets the label, toggles the picker row and then reloads the list. The data built
                // by getDateActivity is the same for every label.
                case R.id.ll_xz_1://前三天
                    if (activityListView != null) {
                        if (activityListView.textView28 != null) {
                            activityListView.textView28.setText("前三日");
                        }
                    }
                    viewDateType();
                    getDateActivity();
                    break;
                case R.id.ll_xz_2://后三天
                    if (activityListView != null) {
                        if (activityListView.textView28 != null) {
                            activityListView.textView28.setText("后三日");
                        }
                    }
                    viewDateType();
                    getDateActivity();
                    break;
                // Toggles the picker and opens the custom-date screen; the label is refreshed
                // later in onActivityResult.
                case R.id.ll_xz_3://自定义
                    viewDateType();
                    xzDateView();
                    break;
                case R.id.ll_xuanshi://选时间
                    viewDateType();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Fragment_RUN + "--onViewClicked--error:" + e.toString());
        }
    }

    //选时间
    public void viewDateType() {
        // Any value other than 0 or 1 matches neither branch, and the row stays as it is.
        if (isXuanshi == 0) {
            isXuanshi = 1;
            ll_xuanshi.setVisibility(View.VISIBLE);
        } else if (isXuanshi == 1) {
            isXuanshi = 0;
            ll_xuanshi.setVisibility(View.GONE);
        }
    }

    //打开详情页面
    public void openDetails(int number) {
        try{
            // Converts half the screen height to dp so it can be compared with the row position.
            // The row sits at number * 74 + xDistance - yD dp. With number 2, no scroll and half a
            // screen of 320 dp, that gives 148 + 53 = 201, which is at most 320, so the popup is
            // pushed 227 dp lower to 428 and yinying is 0. Rows below the middle keep their
            // position and yinying becomes 1.
            int banping = screenHeight / 2;
            int ban = DisplayUtils.px2dip(getContext(), banping);
            int yinying = 0;
            int xjjj = number * 74 + xDistance - yD;
            if (xjjj <= ban) {
                yinying = 0;
                xjjj = xjjj + 228 - 1;
            } else {
                yinying = 1;
            }

            MLog.i(This_Fragment_RUN + "--openDetails--number:" + number + "--xjjj:" + xjjj + "--banping:" + ban + "--yinying:" + yinying);
            cl_acyivity_details.setVisibility(View.VISIBLE);
            ll_activity_details.setVisibility(View.VISIBLE);
            ll_activity_type.setVisibility(View.GONE);
            // Old content is removed first so only one details view is ever inside the container.
            ll_activity_details.removeAllViews();
            View detailsView = activityListView.getViewElementDetails(null, 1, yinying);
            ll_activity_details.addView(detailsView);
            //修改位置
            ViewGroup.MarginLayoutParams linearParams = (ViewGroup.MarginLayoutParams) ll_activity_details.getLayoutParams();
            // The computed dp offset becomes the top margin in pixels, while the other margins are
            // kept as they are.
            linearParams.setMargins(linearParams.leftMargin, DisplayUtils.dip2px(getContext(), xjjj), linearParams.rightMargin, linearParams.bottomMargin);
            ll_activity_details.setLayoutParams(linearParams);
        } catch (Exception e) {
            MLog.i(This_Fragment_RUN + "--openDetails--error:" + e.toString());
        }
    }

    //打开类型选择
    public void openType(int number, int d) {
        // A negative row index returns without opening anything.
        if(number < 0){
            return;
        }
        int banping = screenHeight / 2;
        int ban = DisplayUtils.px2dip(getContext(), banping);
        // Same calculation as openDetails, shifted up 8 dp. For row 2 with no scroll, 148 + 53 - 8
        // = 193; in the upper half this becomes 193 + 227 = 420. A row in the lower half gets 148
        // dp added instead of 227.
        int xjjj = number * 74 + xDistance - yD - 8;
        if (xjjj <= ban) {
            xjjj = xjjj + 228 - 1;
        } else {
            xjjj += 148;
        }

        MLog.i(This_Fragment_RUN + "--openType--number:" + number + "--xjjj:" + xjjj + "--clicktype:" + d);
        cl_acyivity_details.setVisibility(View.VISIBLE);
        ll_activity_details.setVisibility(View.GONE);
        ll_activity_type.setVisibility(View.VISIBLE);
        ll_activity_type.removeAllViews();
        View detailsView = activityListView.getViewElementClick(d);
        ll_activity_type.addView(detailsView);
        //修改位置
        ViewGroup.MarginLayoutParams linearParams = (ViewGroup.MarginLayoutParams) ll_activity_type.getLayoutParams();
        // Unlike openDetails, the right margin is forced to 0.
        linearParams.setMargins(linearParams.leftMargin, DisplayUtils.dip2px(getContext(), xjjj), 0, linearParams.bottomMargin);
        ll_activity_type.setLayoutParams(linearParams);
    }

    //关闭详情和类型选择的布局
    public void gbDetails(){
        // Hiding the outer overlay also hides both popups it contains.
        cl_acyivity_details.setVisibility(View.GONE);
    }

    //公告跳转工作页面
    private void tianzhuan() {
        Intent intent3 = new Intent(getContext(), CheckInListActivity.class);
        getContext().startActivity(intent3);
        getActivity().overridePendingTransition(0, 0);
    }

    //打开活动界面
    public void activityList() {
        // Opening shows the list and the bottom bar, passes false to the main activity's isDZARA
        // and then loads the rows. Closing reverses those steps and empties aeblist; the row views
        // themselves remain in the layout until the next load.
        if (isActivityList == 0) {
            isActivityList = 1;
            ll_activity_list.setVisibility(View.VISIBLE);
            ll_main_dibar_init.setVisibility(View.VISIBLE);
            if (MyApplication.getInstance().mainIIActivity != null){
                MyApplication.getInstance().mainIIActivity.isDZARA(false);
            }
            getDateActivity();
        } else if (isActivityList == 1) {
            isActivityList = 0;
            ll_activity_list.setVisibility(View.GONE);
            ll_main_dibar_init.setVisibility(View.GONE);
            if (MyApplication.getInstance().mainIIActivity != null){
                MyApplication.getInstance().mainIIActivity.isDZARA(true);
            }
            aeblist.clear();
        }
    }

    //获取当前数据
    public void getDateActivity() {
        // Clearing both the data list and the row views first keeps repeated calls from adding
        // rows twice.
        aeblist.clear();
        ll_activity_list_list.removeAllViews();
        ActivityElementBean a1 = new ActivityElementBean();
        a1.setName("杨幂1");
        a1.setUrl("https://img2.baidu.com/it/u=3737545624,3421527696&fm=253&fmt=auto&app=138&f=JPEG?w=400&h=400");
        a1.setReportType(1);
        a1.setSignInType(1);
        // Each element takes the current doctortype from the chat kit's TuiKitApplication
        // singleton when the list is built.
        a1.setDoctortype(TuiKitApplication.getInstance().doctortype);
        aeblist.add(a1);
        ActivityElementBean a2 = new ActivityElementBean();
        a2.setName("赵丽颖1");
        a2.setUrl("https://img2.baidu.com/it/u=772899504,567829965&fm=253&fmt=auto&app=138&f=JPEG?w=540&h=5000");
        a2.setReportType(2);
        a2.setSignInType(2);
        a2.setDoctortype(TuiKitApplication.getInstance().doctortype);
        aeblist.add(a2);
        ActivityElementBean a3 = new ActivityElementBean();
        a3.setName("迪丽热巴1");
        a3.setUrl("https://img0.baidu.com/it/u=1384554261,3156695315&fm=253&fmt=auto&app=138&f=JPEG?w=400&h=400");
        a3.setReportType(3);
        a3.setSignInType(3);
        a3.setDoctortype(TuiKitApplication.getInstance().doctortype);
        aeblist.add(a3);
        ActivityElementBean a4 = new ActivityElementBean();
        a4.setName("杨幂2");
        a4.setUrl("https://img2.baidu.com/it/u=3737545624,3421527696&fm=253&fmt=auto&app=138&f=JPEG?w=400&h=40");
        a4.setReportType(4);
        a4.setSignInType(1);
        a4.setDoctortype(TuiKitApplication.getInstance().doctortype);
        aeblist.add(a4);
        ActivityElementBean a5 = new ActivityElementBean();
        a5.setName("赵丽颖2");
        a5.setUrl("https://img2.baidu.com/it/u=772899504,567829965&fm=253&fmt=auto&app=138&f=JPEG?w=540&h=5000");
        a5.setReportType(1);
        a5.setSignInType(2);
        a5.setDoctortype(TuiKitApplication.getInstance().doctortype);
        aeblist.add(a5);
        ActivityElementBean a6 = new ActivityElementBean();
        a6.setName("迪丽热巴2");
        a6.setUrl("https://img0.baidu.com/it/u=1384554261,3156695315&fm=253&fmt=auto&app=138&f=JPEG?w=400&h=400");
        a6.setReportType(2);
        a6.setSignInType(3);
        a6.setDoctortype(TuiKitApplication.getInstance().doctortype);
        aeblist.add(a6);
        ActivityElementBean a7 = new ActivityElementBean();
        a7.setName("迪丽热巴3");
        a7.setUrl("https://img1.baidu.com/it/u=674884486,245921550&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500");
        a7.setReportType(3);
        a7.setSignInType(1);
        a7.setDoctortype(TuiKitApplication.getInstance().doctortype);
        aeblist.add(a7);
        ActivityElementBean a8 = new ActivityElementBean();
        a8.setName("杨幂3");
        a8.setUrl("https://img2.baidu.com/it/u=3737545624,3421527696&fm=253&fmt=auto&app=138&f=JPEG?w=400&h=40");
        a8.setReportType(4);
        a8.setSignInType(2);
        a8.setDoctortype(TuiKitApplication.getInstance().doctortype);
        aeblist.add(a8);
        ActivityElementBean a9 = new ActivityElementBean();
        a9.setName("赵丽颖3");
        a9.setUrl("https://img2.baidu.com/it/u=772899504,567829965&fm=253&fmt=auto&app=138&f=JPEG?w=540&h=5000");
        a9.setReportType(1);
        a9.setSignInType(3);
        a9.setDoctortype(TuiKitApplication.getInstance().doctortype);
        aeblist.add(a9);
        // Nine elements are built above, so all nine are drawn unless texttype is 1, which limits
        // the rows to indexes 0 to 2.
        int numA = aeblist.size();
        if (texttype == 1) {
            numA = 3;
        }

        for (int i = 0; i < numA; i++) {
            ActivityElementBean element = aeblist.get(i);
            // The user type is read from preferences for each row, with 4 used when it was never
            // saved.
            int isHomepage = spUtils.getInt("yxy_USER_TYPE", 4);
            // The row index i is passed along, which is the number that openDetails and openType
            // later use to place their popups.
            View luXianElement = activityListView.getViewElement(element, texttype, i, isHomepage);
            ll_activity_list_list.addView(luXianElement);
        }
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Only the vertical offset is kept, converted to dp so it can be subtracted from the dp
        // row positions in the popup calculations.
        yD = DisplayUtils.px2dip(getContext(), y);
        MLog.i(This_Fragment_RUN + "--openDetails--yD:" + yD);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked. A cancelled result also calls setDate, and the
        // returned Intent is not read.
        if (requestCode == page_text_date) {
            //自定义时间返回
            if(activityListView != null){
                activityListView.setDate();
            }
        }
    }

}

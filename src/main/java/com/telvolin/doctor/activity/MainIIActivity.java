/*
 * Hosts the main screen: a five-tab bottom bar whose selection decides which of five content
 * fragments is visible, plus a left drawer holding LeftFragment. initHandle initialises the IM
 * login layer, styles the status bar and stores this activity and a TokenPresenter on the
 * MyApplication singleton. It then starts push registration, and initpage1 builds the fragments,
 * logs in to the IM service, sets up vendor push and the login-expiry dialog, and attaches the
 * fragments. clickNumber is the shared tab state: onViewClicked sets it, then viewYS restyles the
 * bar and loadFragment swaps fragments, both by reading it. Location fixes requested by handleMap
 * arrive in onLocationChanged, which copies them into MyApplication and then into TUIConfig.
 */
package com.telvolin.doctor.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.nineoldandroids.view.ViewHelper;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.liteav.trtccalling.config.TuicallingApplication;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.config.TuiKitApplication;
import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.base.JiaoBiao;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.dialog.AlertAloneDialog;
import com.telvolin.doctor.fragment.InfoFragment;
import com.telvolin.doctor.fragment.LeftFragment;
import com.telvolin.doctor.fragment.MailliistFragment;
import com.telvolin.doctor.fragment.My2Fragment;
import com.telvolin.doctor.fragment.NewspaperFragment;
import com.telvolin.doctor.fragment.WorkFragment;
import com.telvolin.doctor.handle.GenerateTestUserSig;
import com.telvolin.doctor.handle.NameHandle;
import com.telvolin.doctor.handle.TULogInUser;
import com.telvolin.doctor.handle.TokenPresenter;
import com.telvolin.doctor.handle.ZZtsZH;
import com.telvolin.doctor.util.ActivityUtil;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.util.RomUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Also serves as the AMap location listener: handleMap registers this instance on the shared
 * client, and onDestroy stops that client and unregisters this instance.
 */
public class MainIIActivity extends BaseActivity implements AMapLocationListener{
    private static final String This_Activity_RUN="MainIIActivity";
    /**腾讯云 IM 的 SDKAppID**/
    private static final int IM_SDK_APP_ID=0;

    /**
     * Selected tab, 1 to 5, matching ll_main_1 to ll_main_5. It starts at 1 so that the first
     * viewYS call and setDefaultFragment agree on the first tab. Any other value matches no branch
     * in viewYS or loadFragment, so loadFragment would leave all five fragments hidden.
     */
    private int clickNumber=1;
    /**
     * Read from the launch extras in initpage1 and 0 when the key is absent; only the value 2
     * triggers the extra permission call and the reading of the caller fields.
     */
    private int page_type=0;
    /**
     * In the slide listener, child 0 of this drawer is treated as the main content that moves
     * alongside the drawer.
     */
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.menu_frame)
    LinearLayout menu_frame;

    /**底部5个tab**/
    @BindView(R.id.content_frame)
    ConstraintLayout content_frame;
    /**
     * Tab labels; tv_main_n pairs with iv_main_n and with index n-1 of blueImage and huiImage.
     */
    @BindView(R.id.tv_main_1)
    TextView tv_main_1;
    @BindView(R.id.tv_main_2)
    TextView tv_main_2;
    @BindView(R.id.tv_main_3)
    TextView tv_main_3;
    @BindView(R.id.tv_main_4)
    TextView tv_main_4;
    @BindView(R.id.tv_main_5)
    TextView tv_main_5;
    @BindView(R.id.iv_main_1)
    ImageView iv_main_1;
    @BindView(R.id.iv_main_2)
    ImageView iv_main_2;
    @BindView(R.id.iv_main_3)
    ImageView iv_main_3;
    @BindView(R.id.iv_main_4)
    ImageView iv_main_4;
    @BindView(R.id.iv_main_5)
    ImageView iv_main_5;
    /**消息角标**/
    @BindView(R.id.ll_main_h1)
    LinearLayout ll_main_h1;
    /**
     * Shows the unread count written by xiaoxiHD; its parent ll_main_h1 is hidden when the count
     * is not positive.
     */
    @BindView(R.id.tv_main_h1)
    TextView tv_main_h1;
    /**选中/未选中的文字颜色**/
    private int blue_zi;
    /**
     * Both hold color resource ids, not resolved colors. Each use goes through
     * ContextCompat.getColor, and initpage1 assigns them before its first viewYS call. blue_zi is
     * applied to the selected tab and hui_zi to the others.
     */
    private int hui_zi;
    /**各个tab的背景**/
    private int[] blueImage={R.mipmap.image1_blue, R.mipmap.image2_blue, R.mipmap.image3_blue
            , R.mipmap.image4_blue, R.mipmap.image5_blue};
    /**
     * Parallel to blueImage: index i is tab i+1. Both arrays must keep five entries in tab order,
     * because viewYS indexes 0 to 4 directly.
     */
    private int[] huiImage={R.mipmap.image1_hui, R.mipmap.image2_hui, R.mipmap.image3_hui
            , R.mipmap.image4_hui, R.mipmap.image5_hui};

    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;


    /**
     * Added once to the drawer container by leftHandleFragment and never hidden by the tab logic.
     */
    public LeftFragment leftFragment;
    /**
     * The five tab fragments are created in initpage1 and added to ll_main_fragment by
     * setDefaultFragment. loadFragment only toggles their visibility and never removes them, so
     * each one keeps its state across tab switches.
     */
    public InfoFragment infoFragment;
    public MailliistFragment mailliistFragment;
    public NewspaperFragment newspaperFragment;
    public My2Fragment my2Fragment;
    public WorkFragment workFragment;
    /**灰色的阴影背景**/
    @BindView(R.id.ll_hui_zhezhao)
    LinearLayout ll_hui_zhezhao;
    /**左边菜单view**/
    @BindView(R.id.ll_menu_frame_left)
    LinearLayout ll_menu_frame_left;
    /**
     * Replaced with a new instance on every xiaoxiHD call.
     */
    private JiaoBiao jiaoBiao;

    /**
     * Must exist before qidongTX runs; initpage1 creates it first and calls qidongTX afterwards.
     */
    private TULogInUser tuLogInUser;
    /**
     * Used by tuisongCSH for the ROM-specific registration and by bdtszh, which checks it for null
     * first.
     */
    public ZZtsZH zztsZH;
    /**
     * Read in initpage1 from the yxy_USER_ID preference; it is an empty string when nothing is
     * stored.
     */
    private String userid;//登录的user_id

    @Override
    protected int loadView() {
        return R.layout.activity_main_i_i;
    }

    /**
     * The whole setup runs inside one try block, so an exception at any step is logged and every
     * later step is skipped, including the drawer listener. TUILogin.init comes before initpage1
     * because initpage1 logs the user in through qidongTX.
     */
    @Override
    protected void initHandle() {
        try{
            MLog.i("MainIIActivity--initHandle--======");
            TUILogin.init(this.getApplicationContext(), IM_SDK_APP_ID, null, null);
            topStatusBar();
            // Stores this activity on the application singleton so it can be reached from there.
            MyApplication.getInstance().mainIIActivity=this;
            // The presenter receives the two typefaces inherited from BaseActivity, the same ones
            // viewYS applies to the tab labels.
            MyApplication.getInstance().tokenPresenter=new TokenPresenter(this,siyuanMEDIUM,siyuanREGULAR);
            // Registration is asynchronous; the device token only becomes available later, in the
            // success callback.
            zhuceguangbo();
            //推送
            XGPushConfig.enableDebug(this,true);//测试时设置为true

            initpage1();

            ll_hui_zhezhao.setVisibility(View.GONE);
            // With a transparent scrim the drawer does not dim the content; ll_hui_zhezhao acts as
            // the overlay instead, once the drawer is fully open.
            drawerLayout.setScrimColor(ContextCompat.getColor(context,R.color.transparent));
            drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
                @Override
                public void onDrawerSlide(View drawerView, float slideOffset) {
                    View mContent = drawerLayout.getChildAt(0);
                    // Shifts the content by drawer width times slide fraction. For example, a 300
                    // px drawer at offset 0.5 moves the content 150 px, and offset 0 returns it to
                    // 0.
                    ViewHelper.setTranslationX(mContent, drawerView.getMeasuredWidth() * slideOffset);
                }
                @Override
                public void onDrawerOpened(@NonNull View drawerView) {
                    // The overlay appears only once the drawer is fully open; it is not shown
                    // while the drawer is still sliding in.
                    ll_hui_zhezhao.setVisibility(View.VISIBLE);
                }

                @Override
                public void onDrawerClosed(@NonNull View drawerView) {
                    // The overlay stays visible while the drawer slides shut and is hidden only
                    // when it is fully closed.
                    ll_hui_zhezhao.setVisibility(View.GONE);
                }

                @Override
                public void onDrawerStateChanged(int newState) {

                }
            });
        }catch (Exception e){
            MLog.i("MainIIActivity--initHandle--error:"+e.toString());
        }
    }

    /**注册推送**/
    private void zhuceguangbo() {
        try{
            // Uses the application context for the callback registration rather than the activity.
            XGPushManager.registerPush(getApplicationContext(),
                    new XGIOperateCallback() {
                        @Override
                        public void onSuccess(Object data, int flag) {
                            MLog.i("XGPush--注册成功，设备token为："+data);
                            // Stores the token as a string on MyApplication; a failed registration
                            // leaves the previous value in place.
                            MyApplication.getInstance().XGPushToken=data.toString();
                        }
                        @Override
                        public void onFail(Object data, int errCode, String msg) {
                            MLog.i("XGPush--注册失败，错误码："+errCode+",错误信息："+msg);
                        }
                    });
        }catch (Exception e){
            MLog.i("XGPush--注册异常："+e.toString());
        }
    }


    /**
     * Order matters here. The colors are assigned before viewYS resolves them, the fragments are
     * created before setDefaultFragment attaches them, and tuLogInUser exists before qidongTX uses
     * it.
     */
    private void initpage1() {
        // Assigned here rather than at declaration; viewYS passes them to ContextCompat.getColor
        // on its very next call.
        blue_zi=R.color.main_tone_grey;
        hui_zi=R.color.main_black;
        viewYS();
        /**创建所有的fragment**/
        infoFragment=InfoFragment.newInstance();
        mailliistFragment=MailliistFragment.newInstance();
        newspaperFragment=NewspaperFragment.newInstance();
        my2Fragment=My2Fragment.newInstance();
        workFragment=WorkFragment.newInstance();
        leftFragment=LeftFragment.newInstance();

        /**权限**/
        permissionUtil.a1(null,this);

        // Both helpers receive this activity; tuisongCSH and qidongTX, both called below, depend
        // on them.
        tuLogInUser=new TULogInUser(this);
        zztsZH=new ZZtsZH(this);

        Bundle bundle = getIntent().getExtras();
        // Expects the launching intent to carry extras; page_type falls back to 0 when the key is
        // missing.
        page_type=bundle.getInt("page_type",0);

        userid= spUtils.getString("yxy_USER_ID","");
        //推送初始化
        tuisongCSH();

        // Logs in to the IM service with the identifiers stored in preferences, as prepared by
        // qidongTX.
        qidongTX();
        String token= XGPushConfig.getToken(this.getApplicationContext());
        MLog.i("MainIIActivity--yxydoctor--id:"+spUtils.getString("yxy_USER_ID")
                +"--inumberd:"+spUtils.getString("yxy_USER_ID_Number"));
        MLog.i("MainIIActivity--yxydoctor--imid:"+spUtils.getString("yxy_USER_IMID")
                +"--imgurl:"+spUtils.getString("yxy_USER_IMAGE_URL",""));

        String login_users= spUtils.getString("yxy_USER_IMID","");
        // Hands the stored IM id to the chat kit; it is an empty string when no id is stored.
        TuiKitApplication.getInstance().myinid=login_users;

        // Only builds the dialog and stores it; nothing shows it from here.
        chuluDIalog();

        // The drawer fragment is attached before the tab fragments; each method commits its own
        // transaction.
        leftHandleFragment();
        setDefaultFragment();
        // Launch type 2 requests permissions through permissionUtil.all(0) and reads the three
        // caller fields with defaults. Only the id and the nickname are logged.
        if(page_type==2){
            permissionUtil.all(0);
            String douctorid = bundle.getString("douctorID","");
            String nickname=bundle.getString("nickName","请接听");
            String huchuurl = bundle.getString("faceUrl","");
            MLog.i("MainIIActicvity--initHandle--==--douctorID:"+douctorid+"--nickName:"+nickname);
        }
    }

    /**
     * Each case acts only when the tapped tab differs from clickNumber, so tapping the current tab
     * does nothing. Example: on tab 1, tapping ll_main_3 sets clickNumber to 3, viewYS turns the
     * third icon blue, and loadFragment shows newspaperFragment.
     */
    @OnClick({R.id.ll_main_1, R.id.ll_main_2,R.id.ll_main_3,R.id.ll_main_4,R.id.ll_main_5})
    public void onViewClicked(View view) {
      try{
          switch (view.getId()) {
              case R.id.ll_main_1://医圈
                  if(clickNumber!=1){
                      clickNumber=1;
                      viewYS();
                      loadFragment();
                  }
                  break;
              case R.id.ll_main_2://通讯录
                  if(clickNumber!=2){
                      clickNumber=2;
                      viewYS();
                      loadFragment();
                  }
                  break;
              case R.id.ll_main_3://账单
                  if(clickNumber!=3){
                      clickNumber=3;
                      viewYS();
                      loadFragment();
                  }
                  break;
              case R.id.ll_main_4: //我的
                  if(clickNumber!=4){
                      clickNumber=4;
                      viewYS();
                      loadFragment();
                  }
                  break;
              case R.id.ll_main_5: //工作台
                  if(clickNumber!=5){
                      clickNumber=5;
                      viewYS();
                      loadFragment();
                  }
                  break;
          }
      }catch (Exception e){
          MLog.i("MainActivity--onViewClicked--error:"+e.toString());
      }
    }

    /**
     * Adding the same fragment instance twice is rejected by the fragment manager, so this is
     * meant to run once per activity instance.
     */
    private void leftHandleFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.ll_menu_frame_left, leftFragment);
        transaction.show(leftFragment).commit();
    }

    /**
     * Each non-null tab fragment is added and hidden, then infoFragment is shown in the same
     * transaction. After the commit only the first tab is visible, matching clickNumber 1.
     */
    private void setDefaultFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if(infoFragment!=null) {
            transaction.add(R.id.ll_main_fragment, infoFragment);
            transaction.hide(infoFragment);
        }
        if(mailliistFragment!=null) {
            transaction.add(R.id.ll_main_fragment, mailliistFragment);
            transaction.hide(mailliistFragment);
        }
        if(newspaperFragment!=null) {
            transaction.add(R.id.ll_main_fragment, newspaperFragment);
            transaction.hide(newspaperFragment);
        }
        if(my2Fragment!=null) {
            transaction.add(R.id.ll_main_fragment, my2Fragment);
            transaction.hide(my2Fragment);
        }
        if(workFragment!=null) {
            transaction.add(R.id.ll_main_fragment, workFragment);
            transaction.hide(workFragment);
        }
        // Not null-guarded, unlike the adds above, so infoFragment must already exist when this
        // runs.
        transaction.show(infoFragment).commit();
    }

    /**
     * 跳转Fragment页面
     */
    private void loadFragment() {
        // Hides all five fragments and then shows the one for clickNumber in a single transaction,
        // so no partial state is committed. It requires setDefaultFragment to have added all five.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.hide(infoFragment);
        transaction.hide(mailliistFragment);
        transaction.hide(newspaperFragment);
        transaction.hide(my2Fragment);
        transaction.hide(workFragment);
        if(clickNumber==1) {//医圈
            transaction.show(infoFragment);
        }else if(clickNumber==2){//通讯录
            transaction.show(mailliistFragment);
        }else if(clickNumber==3){//账单
            transaction.show(newspaperFragment);
        }else if(clickNumber==4){ //我的
            transaction.show(my2Fragment);
        }else if(clickNumber==5){ //工作台
            transaction.show(workFragment);
        }
        if(transaction!=null) {
            transaction.commit();
        }
    }

    /**点击底部的背景变化**/
    private void viewYS() {
        // Each branch gives exactly one tab the blue icon, blue_zi and the medium typeface, and
        // gives the other four the gray icon, hui_zi and the regular typeface. Every branch passes
        // false to changeStatusBarTextImgColor.
        if(clickNumber==1){//医圈
            iv_main_1.setBackgroundResource(blueImage[0]);
            iv_main_2.setBackgroundResource(huiImage[1]);
            iv_main_3.setBackgroundResource(huiImage[2]);
            iv_main_4.setBackgroundResource(huiImage[3]);
            iv_main_5.setBackgroundResource(huiImage[4]);

            tv_main_1.setTextColor(ContextCompat.getColor(context,blue_zi));
            tv_main_2.setTextColor(ContextCompat.getColor(context,hui_zi));
            tv_main_3.setTextColor(ContextCompat.getColor(context,hui_zi));
            tv_main_4.setTextColor(ContextCompat.getColor(context,hui_zi));
            tv_main_5.setTextColor(ContextCompat.getColor(context,hui_zi));

            tv_main_1.setTypeface(siyuanMEDIUM);
            tv_main_2.setTypeface(siyuanREGULAR);
            tv_main_3.setTypeface(siyuanREGULAR);
            tv_main_4.setTypeface(siyuanREGULAR);
            tv_main_5.setTypeface(siyuanREGULAR);
            changeStatusBarTextImgColor(false);
        }else if(clickNumber==2){//通讯录
            iv_main_1.setBackgroundResource(huiImage[0]);
            iv_main_2.setBackgroundResource(blueImage[1]);
            iv_main_3.setBackgroundResource(huiImage[2]);
            iv_main_4.setBackgroundResource(huiImage[3]);
            iv_main_5.setBackgroundResource(huiImage[4]);

            tv_main_1.setTextColor(ContextCompat.getColor(context,hui_zi));
            tv_main_2.setTextColor(ContextCompat.getColor(context,blue_zi));
            tv_main_3.setTextColor(ContextCompat.getColor(context,hui_zi));
            tv_main_4.setTextColor(ContextCompat.getColor(context,hui_zi));
            tv_main_5.setTextColor(ContextCompat.getColor(context,hui_zi));

            tv_main_1.setTypeface(siyuanREGULAR);
            tv_main_2.setTypeface(siyuanMEDIUM);
            tv_main_3.setTypeface(siyuanREGULAR);
            tv_main_4.setTypeface(siyuanREGULAR);
            tv_main_5.setTypeface(siyuanREGULAR);
            changeStatusBarTextImgColor(false);
        }else if(clickNumber==3){//账单
            iv_main_1.setBackgroundResource(huiImage[0]);
            iv_main_2.setBackgroundResource(huiImage[1]);
            iv_main_3.setBackgroundResource(blueImage[2]);
            iv_main_4.setBackgroundResource(huiImage[3]);
            iv_main_5.setBackgroundResource(huiImage[4]);

            tv_main_1.setTextColor(ContextCompat.getColor(context,hui_zi));
            tv_main_2.setTextColor(ContextCompat.getColor(context,hui_zi));
            tv_main_3.setTextColor(ContextCompat.getColor(context,blue_zi));
            tv_main_4.setTextColor(ContextCompat.getColor(context,hui_zi));
            tv_main_5.setTextColor(ContextCompat.getColor(context,hui_zi));

            tv_main_1.setTypeface(siyuanREGULAR);
            tv_main_2.setTypeface(siyuanREGULAR);
            tv_main_3.setTypeface(siyuanMEDIUM);
            tv_main_4.setTypeface(siyuanREGULAR);
            tv_main_5.setTypeface(siyuanREGULAR);
            changeStatusBarTextImgColor(false);
        }else if(clickNumber==4){//我的
            iv_main_1.setBackgroundResource(huiImage[0]);
            iv_main_2.setBackgroundResource(huiImage[1]);
            iv_main_3.setBackgroundResource(huiImage[2]);
            iv_main_4.setBackgroundResource(blueImage[3]);
            iv_main_5.setBackgroundResource(huiImage[4]);

            tv_main_1.setTextColor(ContextCompat.getColor(context,hui_zi));
            tv_main_2.setTextColor(ContextCompat.getColor(context,hui_zi));
            tv_main_3.setTextColor(ContextCompat.getColor(context,hui_zi));
            tv_main_4.setTextColor(ContextCompat.getColor(context,blue_zi));
            tv_main_5.setTextColor(ContextCompat.getColor(context,hui_zi));

            tv_main_1.setTypeface(siyuanREGULAR);
            tv_main_2.setTypeface(siyuanREGULAR);
            tv_main_3.setTypeface(siyuanREGULAR);
            tv_main_4.setTypeface(siyuanMEDIUM);
            tv_main_5.setTypeface(siyuanREGULAR);
            changeStatusBarTextImgColor(false);
        }else if(clickNumber==5){//工作台
            iv_main_1.setBackgroundResource(huiImage[0]);
            iv_main_2.setBackgroundResource(huiImage[1]);
            iv_main_3.setBackgroundResource(huiImage[2]);
            iv_main_4.setBackgroundResource(huiImage[3]);
            iv_main_5.setBackgroundResource(blueImage[4]);

            tv_main_1.setTextColor(ContextCompat.getColor(context,hui_zi));
            tv_main_2.setTextColor(ContextCompat.getColor(context,hui_zi));
            tv_main_3.setTextColor(ContextCompat.getColor(context,hui_zi));
            tv_main_4.setTextColor(ContextCompat.getColor(context,hui_zi));
            tv_main_5.setTextColor(ContextCompat.getColor(context,blue_zi));

            tv_main_1.setTypeface(siyuanREGULAR);
            tv_main_2.setTypeface(siyuanREGULAR);
            tv_main_3.setTypeface(siyuanREGULAR);
            tv_main_4.setTypeface(siyuanREGULAR);
            tv_main_5.setTypeface(siyuanMEDIUM);
            changeStatusBarTextImgColor(false);
        }
    }

    /**开启左边view**/
    public void openLeftView(){
        // Opening the drawer fires the listener from initHandle, which slides the content and,
        // once the drawer is fully open, shows the overlay.
        drawerLayout.openDrawer(Gravity.START);
    }

    /**
     * 根据手机提供商 启动不同的推送服务
     */
    private void tuisongCSH() {
        // Only the first matching check runs its registration; a ROM that matches none of the four
        // gets no vendor registration here.
        if (RomUtil.isMiui()) {//小米
            MLog.i("==========小米推送==========");
            zztsZH.zcXiaomi();
        } else if (RomUtil.isEmui()) {//华为
            MLog.i("==========华为推送==========");
            zztsZH.zcHuaWei();
        } else if (RomUtil.isVivo()) {//vivo
            MLog.i("==========vivo推送==========");
            zztsZH.zcVivo();
        } else if (RomUtil.isOppo()) {//oppo
            MLog.i("==========oppo推送==========");
            zztsZH.zcOppo();
        }
    }

    /**
     * Building the dialog needs this activity and the inherited typefaces, so it is done here.
     */
    private void chuluDIalog() {
        /**登录过期**/
        AlertAloneDialog aadialog=new AlertAloneDialog(this,siyuanMEDIUM,siyuanREGULAR);
        aadialog.setTitle("登录过期");
        aadialog.setText("请重新登陆！");
        aadialog.setPositiveButton("去登录", new View.OnClickListener() {
            @Override
            public void onClick(final View v) {//登录过期，重新登录
                // Starts the login screen and dismisses the dialog; this activity itself is not
                // finished.
                Intent intent=new Intent(MainIIActivity.this,Login2Activity.class);
                startActivity(intent);
                aadialog.dismiss();
            }
        });
        // Kept on the application singleton rather than shown, so it can be displayed from there
        // later.
        MyApplication.getInstance().aadialog=aadialog;
    }

    private void topStatusBar() {
        try{
            // Below API 21 nothing is changed; on newer versions the status bar is made
            // translucent and then given a white color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(ContextCompat.getColor(context,R.color.white));
            }
        }catch (Exception e){
            MLog.i("MainIIActivity--initHandle--topStatusBar--error:"+e.toString());
        }
    }

    /**地图处理**/
    public void handleMap(){
        // The option object is created once per activity, and the client once while the singleton
        // field is null. Every call re-registers this listener, reapplies high-accuracy mode with
        // address lookup and a 2000 ms interval, and restarts location.
        try{
            if(mLocationOption==null) {
                mLocationOption = new AMapLocationClientOption();
            }
            //初始化定位
            if(MyApplication.getInstance().mLocationClient==null) {
                // The two privacy calls run only on the path that constructs the client, before
                // the constructor.
                AMapLocationClient.updatePrivacyShow(MainIIActivity.this, true, true);
                AMapLocationClient.updatePrivacyAgree(MainIIActivity.this, true);
                MyApplication.getInstance().mLocationClient=new AMapLocationClient(this);
            }
            // Reads the client back from the singleton, so a client created by an earlier activity
            // instance is reused.
            AMapLocationClient mLocationClient = MyApplication.getInstance().mLocationClient;
            //设置定位回调监听
            mLocationClient.setLocationListener(this);
            //设置定位参数
            mLocationOption.setNeedAddress(true);
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(2000);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        }catch (Exception e){
            MLog.i("MainActivity--handleMap--error:"+e.toString());
        }
    }
    @Override
    protected void onDestroy() {
        // Stops and unregisters, but leaves the client on MyApplication, so a later handleMap call
        // reuses it instead of creating a new one.
        AMapLocationClient mLocationClient = MyApplication.getInstance().mLocationClient;
        if(mLocationClient!=null){
            mLocationClient.stopLocation();
            mLocationClient.unRegisterLocationListener(this);
        }
        super.onDestroy();
    }
    @Override
    public void onLocationChanged(AMapLocation loc) {
        // Null results are ignored, and only error code 0 is treated as a fix; any other code is
        // logged with its message.
        if (null != loc) {
            try{
                //解析定位结果
                if(loc.getErrorCode() == 0){
                    //定位结果来源，如网络定位结果，详见定位类型表
                    int locationType=loc.getLocationType();
                    //获取纬度
                    double latitude=loc.getLatitude();
                    // The coordinates are stored on MyApplication, and getJWD copies them to
                    // TUIConfig afterwards.
                    MyApplication.getInstance().latitude=latitude;
                    //获取经度
                    double longitude=loc.getLongitude();
                    MyApplication.getInstance().longitude=longitude;
                    //获取精度信息
                    float accuracy=loc.getAccuracy();
                    //每次定位的时间，格式：yyyy-MM-dd HH:mm:ss
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = new Date(loc.getTime());
                    String time=df.format(date);
                    //地址，如果option中设置isNeedAddress为false，则没有此结果
                    String address=loc.getAddress();
                    //国家信息
                    String country=loc.getCountry();
                    //省信息
                    String province=loc.getProvince();
                    // Province, city and district are kept on MyApplication as the sheng, shi and
                    // qu fields.
                    MyApplication.getInstance().sheng=province;
                    //城市信息
                    String city=loc.getCity();
                    MyApplication.getInstance().shi=city;
                    //城区信息
                    String district=loc.getDistrict();
                    MyApplication.getInstance().qu=district;
                    //街道及门牌号
                    MyApplication.getInstance().address=loc.getStreet()+loc.getStreetNum();
                    //城市编码
                    String cityCode=loc.getCityCode();
                    //地区编码
                    String adCode=loc.getAdCode();
                    //获取当前定位点的AOI信息
                    MyApplication.getInstance().aoi=loc.getAoiName();
                    // Runs after every MyApplication field is updated. By this point address is
                    // the street joined directly to the street number, for example "Main Rd" and
                    // "12" give "Main Rd12", and a null part turns into the text "null".
                    getJWD();
                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                    MLog.e("AmapError--location Error, ErrCode:"
                            + loc.getErrorCode() + ", errInfo:"
                            + loc.getErrorInfo());
                }
            }catch (Exception e){
                MLog.i("MainActivity--handleMap--error:"+e.toString());
            }

        }
    }


    /**启动腾讯云服务**/
    public void qidongTX() {
        String von_userid=spUtils.getString("yxy_USER_IMID","");
        String huanid=NameHandle.getName(spUtils);
        String urlimgs=spUtils.getString("yxy_USER_IMAGE_URL","");
        if(TextUtils.isEmpty(urlimgs)){
            urlimgs="mipmap://"+"system_info.png";
        }
        MLog.i("MainActivity--page_type:"+page_type+"--user_name:"+huanid);
        tuLogInUser.logInUser(von_userid, GenerateTestUserSig.genTestUserSig(von_userid),huanid,urlimgs);
    }



    private void getJWD() {
        // Copies the last values onLocationChanged stored into the static TUIConfig fields; before
        // any fix they keep whatever MyApplication held.
        TUIConfig.address=MyApplication.getInstance().address;
        TUIConfig.aoi=MyApplication.getInstance().aoi;
        TUIConfig.longitude=MyApplication.getInstance().longitude;
        TUIConfig.latitude=MyApplication.getInstance().latitude;
    }


    /**
     * Ends any audio call and then any video call. For each, it calls guanbiTH on the call view
     * when one exists and finishes the call activity when one exists; each step is checked for
     * null on its own.
     */
    private void thPD() {
        // 关闭语音
        if(TuicallingApplication.getInstance().mCallViewAudio !=null){
            TuicallingApplication.getInstance().mCallViewAudio.guanbiTH();
        }
        if(TuicallingApplication.getInstance().getTrtcAudioCallActivity()!=null){
            TuicallingApplication.getInstance().getTrtcAudioCallActivity().finish();
        }
        // 关闭视频
        if(TuicallingApplication.getInstance().mCallViewVideo !=null){
            TuicallingApplication.getInstance().mCallViewVideo.guanbiTH();
        }
        if(TuicallingApplication.getInstance().getTrtcVideoCallActivity()!=null){
            TuicallingApplication.getInstance().getTrtcVideoCallActivity().finish();
        }
    }

    /**
     * 账号在登陆时返回，通知腾讯会话也去bind账号绑定接口
     */
    public void bdtszh() {
        // Binds only when a non-empty yxy_USER_ID is stored and the push helper has been created.
        if(!TextUtils.isEmpty(spUtils.getString("yxy_USER_ID",""))){
            if(zztsZH!=null){
                zztsZH.zczh(spUtils.getString("yxy_USER_ID",""));
            }
        }
    }

    /**是否需要弹出pc端在线**/
    public void isDZARA(Boolean isonLinePC){

    }

    //点击两次，退出应用

    private long exitTime = 0;
    /**
     * A back press first lets infoFragment close its activity list when isActivityList is 1, and
     * consumes the event. Otherwise it uses a double-press rule. Example: with exitTime 0, a press
     * at 10000 ms shows the prompt and sets exitTime to 10000; a second press at 12500 ms is
     * within 4000 ms, so calls end and the app exits.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 重写点击事件，用户两次点击返回按钮，退出应用
        if(keyCode==KeyEvent.KEYCODE_BACK && event.getAction()==KeyEvent.ACTION_DOWN){
            if(infoFragment!=null){
                if(infoFragment.isActivityList==1){
                    infoFragment.activityList();
                    return  true;
                }
            }
            // A gap of exactly 4000 ms is not greater than 4000, so it counts as the second press.
            if((System.currentTimeMillis()-exitTime) > 4000){
                String prompt=getResources().getString(R.string.exit_prompt);
                getToast(prompt);
                exitTime = System.currentTimeMillis();
            }else{
                //关闭音频视频
                thPD();
                //关闭活跃界面
                ActivityUtil.getInstance().exitSystem(this);
            }
            return true;
        }
        // Keys other than back, and key-up events, keep the default handling.
        return super.onKeyDown(keyCode, event);
    }

    public void xiaoxiHD(int size) {
        // A positive count shows the badge with the number. Zero or a negative count hides it and
        // resets the text to "0".
        if(size>0){
            ll_main_h1.setVisibility(View.VISIBLE);
            tv_main_h1.setText(""+size);
        }else{
            ll_main_h1.setVisibility(View.GONE);
            tv_main_h1.setText("0");
        }
        // The raw size is passed on unchanged, zero or negative included, to a fresh JiaoBiao on
        // each call.
        jiaoBiao=new JiaoBiao(this);
        jiaoBiao.setBadgeNum(size);
    }
}

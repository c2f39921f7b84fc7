/*
 * MainActivity is the main screen: it hosts four fragments behind a bottom tab bar, and at startup
 * it sets up push registration, chat and call login, and a repeating timer. initHandle runs the
 * setup steps in a fixed order inside one try block. The selected tab lives in clickNumber (1 to
 * 4), which viewYS reads to restyle the tab icons and labels and loadFragment reads to pick the
 * visible fragment. Location updates, started by handleMap, are copied into MyApplication fields
 * and then into TUIConfig. onDestroy cancels the timer and detaches this activity from the shared
 * location client.
 */
package com.telvolin.doctor.activity;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.liteav.trtccalling.config.TuicallingApplication;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.tuichat.config.TuiKitApplication;
import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.dialog.AlertAloneDialog;
import com.telvolin.doctor.fragment.InfoFragment;
import com.telvolin.doctor.fragment.MailliistFragment;
import com.telvolin.doctor.fragment.My2Fragment;
import com.telvolin.doctor.fragment.NewspaperFragment;
import com.telvolin.doctor.handle.GenerateTestUserSig;
import com.telvolin.doctor.handle.NameHandle;
import com.telvolin.doctor.handle.SignInCount;
import com.telvolin.doctor.handle.TULogInUser;
import com.telvolin.doctor.handle.TokenPresenter;
import com.telvolin.doctor.handle.ZZtsZH;
import com.telvolin.doctor.util.ActivityUtil;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.util.RomUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MainActivity extends BaseActivity implements AMapLocationListener {
    private static final String This_Activity_RUN = "MainActivity";
    //页面参数
    private int page_type = 0;
    private String userid;
    /**
     * One-based index of the selected tab, valid from 1 to 4. It starts at 1 so the first tab's
     * styling matches the fragment that setDefaultFragment shows. Any other value makes viewYS
     * change nothing and loadFragment hide every fragment.
     */
    private int clickNumber = 1;
    /**
     * Colour resource ID for the selected tab label. It stays 0 until initHandle assigns it, so
     * viewYS must not run before that assignment.
     */
    private int blue_zi;
    /**
     * Colour resource ID for unselected tab labels, assigned in initHandle together with blue_zi.
     */
    private int hui_zi;
    /**
     * Selected-state icons. Index i belongs to tab i+1, so clickNumber 3 uses blueImage[2].
     */
    private int[] blueImage = {R.mipmap.image1_blue, R.mipmap.image2_blue, R.mipmap.image3_blue, R.mipmap.image4_blue};
    /**
     * Unselected-state icons, indexed the same way as blueImage.
     */
    private int[] huiImage = {R.mipmap.image1_hui, R.mipmap.image2_hui, R.mipmap.image3_hui, R.mipmap.image4_hui};
    /**
     * The four tab fragments are created once in initHandle and then only shown or hidden.
     * infoFragment is also passed to SignInCount and consulted by the back-key handler.
     */
    public InfoFragment infoFragment;
    public MailliistFragment mailliistFragment;
    public NewspaperFragment newspaperFragment;
    public My2Fragment my2Fragment;
    public TokenPresenter tokenPresenter;
    public ZZtsZH zztsZH;
    public static final int Return_Level_handle = 1205;// 返回级别处理
    /**
     * Ten minutes in milliseconds, passed as the first SignInCount constructor argument.
     */
    private Long millisInFuture = 600000L;// 设定一个定时时长：十分钟
    /**
     * Five seconds in milliseconds, passed as the second SignInCount constructor argument.
     */
    private Long countDownInterval = 5000L;// 倒计时间隔：五秒
    /**
     * Started at the end of initHandle and cancelled in onDestroy.
     */
    private SignInCount signInCount; // 定时器
    //TUICallingService
    private TULogInUser tuLogInUser;
    /**
     * 高德定位参数
     */
    public AMapLocationClientOption mLocationOption = null;
    //控件参数
    @BindView(R.id.iv_main_1)
    ImageView iv_main_1;
    @BindView(R.id.iv_main_2)
    ImageView iv_main_2;
    @BindView(R.id.iv_main_3)
    ImageView iv_main_3;
    @BindView(R.id.iv_main_4)
    ImageView iv_main_4;
    @BindView(R.id.tv_main_1)
    TextView tv_main_1;
    @BindView(R.id.tv_main_2)
    TextView tv_main_2;
    @BindView(R.id.tv_main_3)
    TextView tv_main_3;
    @BindView(R.id.tv_main_4)
    TextView tv_main_4;
    @BindView(R.id.tv_main_h1)
    TextView tv_main_h1;
    @BindView(R.id.ll_main_h1)
    LinearLayout ll_main_h1;
    @BindView(R.id.ll_main_h3)
    LinearLayout ll_main_h3;
    @BindView(R.id.ll_main_dibar)
    LinearLayout ll_main_dibar;
    @BindView(R.id.ll_main_dibar_hou)
    LinearLayout ll_main_dibar_hou;
    /**
     * Time of the last back press that showed the exit prompt. Because it starts at 0, the first
     * press always falls outside the 4000 ms window.
     */
    private long exitTime = 0;
    /**
     * 初始化操作
     */
    @Override
    protected void initHandle() {
        // All setup shares one try block, so an exception in any step logs and skips every later
        // step. For that reason later steps depend on earlier ones: tuisongCSH needs zztsZH,
        // qidongTX needs tuLogInUser, and viewYS needs the colour IDs.
        try {
            topStatusBar();
            //实例一个token
            tokenPresenter = new TokenPresenter(this, siyuanMEDIUM, siyuanREGULAR);
            // The presenter is stored on the application singleton so other components can use
            // this same instance.
            MyApplication.getInstance().tokenPresenter = tokenPresenter;
            //公共参数
            blue_zi = R.color.main_tone_grey;
            hui_zi = R.color.main_black;
            //信鸽启动
            zhuceguangbo();
            //日志调试
            XGPushConfig.enableDebug(this, true);
            permissionUtil.requestPermissions(this, null);
            //TUICallingService
            tuLogInUser = new TULogInUser(this);
            //推送账号
            zztsZH = new ZZtsZH(this);
            //获取数据
            page_type = getIntent().getExtras().getInt("page_type", 0);
            userid = spUtils.getString("yxy_USER_ID", "");
            //推送初始化
            tuisongCSH();
            //启动腾讯
            qidongTX();
            //手动获取token
            XGPushConfig.getToken(getApplicationContext());
            MLog.i(This_Activity_RUN+"--yxydoctor--id:"+spUtils.getString("yxy_USER_ID")+"--inumberd:"+spUtils.getString("yxy_USER_ID_Number"));
            MLog.i(This_Activity_RUN+"--yxydoctor--imid:"+spUtils.getString("yxy_USER_IMID")+"--imgurl:"+spUtils.getString("yxy_USER_IMAGE_URL",""));
            String userid2=spUtils.getString("yxy_USER_IMID","");
            // The stored IM id is handed to the chat kit's application object. An empty string is
            // used when nothing has been saved yet.
            TuiKitApplication.getInstance().myinid=userid2;
            //初始化dialog
            chuluDIalog();
            //初始化数据
            infoFragment = InfoFragment.newInstance();
            mailliistFragment = MailliistFragment.newInstance();
            newspaperFragment = NewspaperFragment.newInstance();
            my2Fragment = My2Fragment.newInstance();
            //加载首页
            setDefaultFragment();
            //刷新试图
            viewYS();
            //底部布局
            isDZARA(true);
            //定时获取信息
            signInCount = new SignInCount(millisInFuture, countDownInterval, infoFragment, null);
            // The timer runs until onDestroy cancels it.
            signInCount.start();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN+"--initHandle--error:" + e.toString());
        }
    }

    /**
     * 信鸽注册广播msg
     */
    private void zhuceguangbo() {
        try {
            // Registration completes asynchronously. Only onSuccess stores a token, as the string
            // form of data, in MyApplication.XGPushToken. A failure is only logged.
            XGPushManager.registerPush(getApplicationContext(), new XGIOperateCallback() {
                @Override
                public void onSuccess(Object data, int flag) {
                    MLog.i("XGPush--注册成功，设备token为：" + data);
                    MyApplication.getInstance().XGPushToken = data.toString();
                }

                @Override
                public void onFail(Object data, int errCode, String msg) {
                    MLog.i("XGPush--注册失败，错误码：" + errCode + ",错误信息：" + msg);
                }
            });
        } catch (Exception e) {
            MLog.i("XGPush--注册异常：" + e.toString());
        }
    }

    /**
     * 初始化dialog
     */
    private void chuluDIalog() {
        // The dialog is built once and parked in MyApplication, where other code can show it. Its
        // only button opens Login2Activity and then dismisses the dialog.
        AlertAloneDialog aadialog = new AlertAloneDialog(this, siyuanMEDIUM, siyuanREGULAR);
        aadialog.setTitle("登录过期");
        aadialog.setText("请重新登陆！");
        aadialog.setPositiveButton("去登录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, Login2Activity.class);
                startActivity(intent);
                aadialog.dismiss();
            }
        });
        MyApplication.getInstance().aadialog = aadialog;
    }

    /**
     * Shows or hides both bottom-bar layouts together. The boxed Boolean is unboxed, so passing
     * null throws.
     */
    public void isDZARA(Boolean flag) {
        if (flag) {
            ll_main_dibar.setVisibility(View.VISIBLE);
            ll_main_dibar_hou.setVisibility(View.VISIBLE);
        } else {
            ll_main_dibar.setVisibility(View.GONE);
            ll_main_dibar_hou.setVisibility(View.GONE);
        }

    }

    /**
     * Calls zczh with the stored user ID, but only when that ID is non-empty and zztsZH has been
     * created. Otherwise it does nothing.
     */
    public void bdtszh() {
        if (!TextUtils.isEmpty(spUtils.getString("yxy_USER_ID", ""))) {
            if (zztsZH != null) {
                zztsZH.zczh(spUtils.getString("yxy_USER_ID", ""));
            }
        }
    }

    /**
     * 启动腾讯
     */
    public void qidongTX() {
        // Reads the IM id, display name and avatar URL from stored preferences. An empty avatar is
        // replaced by a mipmap placeholder URI. The signature passed to logInUser is generated
        // from the same IM id. tuLogInUser must already exist, which initHandle ensures by
        // creating it first.
        String infaid = spUtils.getString("yxy_USER_IMID", "");
        String infansername = NameHandle.getName(spUtils);
        String infanserimg = spUtils.getString("yxy_USER_IMAGE_URL", "");
        if (TextUtils.isEmpty(infanserimg)) {
            infanserimg = "mipmap://system_info.png";
        }
        MLog.i(This_Activity_RUN+"--page_type:" + page_type + "--user_name:" + infansername);
        tuLogInUser.logInUser(infaid, GenerateTestUserSig.genTestUserSig(infaid), infansername, infanserimg);
    }

    /**
     * 设置默认的Fragment
     */
    private void setDefaultFragment() {
        // Adds all four fragments to the same container and hides them, then shows only
        // infoFragment in the same transaction. Later tab switches can then use hide and show
        // without adding fragments again.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (infoFragment != null) {
            transaction.add(R.id.ll_main_fragment, infoFragment);
            transaction.hide(infoFragment);
        }
        if (mailliistFragment != null) {
            transaction.add(R.id.ll_main_fragment, mailliistFragment);
            transaction.hide(mailliistFragment);
        }
        if (newspaperFragment != null) {
            transaction.add(R.id.ll_main_fragment, newspaperFragment);
            transaction.hide(newspaperFragment);
        }
        if (my2Fragment != null) {
            transaction.add(R.id.ll_main_fragment, my2Fragment);
            transaction.hide(my2Fragment);
        }
        transaction.show(infoFragment).commit();
    }

    /**
     * fragment 加载工具
     */
    private void loadFragment() {
        // Hides all four fragments, then shows the one chosen by clickNumber. It relies on
        // setDefaultFragment having already added them to the container.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transation = fm.beginTransaction();
        transation.hide(infoFragment);
        transation.hide(mailliistFragment);
        transation.hide(newspaperFragment);
        transation.hide(my2Fragment);
        if (clickNumber == 1) {
            transation.show(infoFragment);
        } else if (clickNumber == 2) {
            transation.show(mailliistFragment);
        } else if (clickNumber == 3) {
            transation.show(newspaperFragment);
        } else if (clickNumber == 4) {
            transation.show(my2Fragment);
        }
        if (transation != null) {
            transation.commit();
        }
    }

    /**
     * 控件刷新
     */
    private void viewYS() {
        // The selected tab gets its blue icon, the blue_zi colour and the MEDIUM typeface, and the
        // other three get grey icons, hui_zi and REGULAR. For example, clickNumber 2 sets
        // iv_main_2 to blueImage[1] and tv_main_2 to MEDIUM.
        if (clickNumber == 1) {
            iv_main_1.setBackgroundResource(blueImage[0]);
            iv_main_2.setBackgroundResource(huiImage[1]);
            iv_main_3.setBackgroundResource(huiImage[2]);
            iv_main_4.setBackgroundResource(huiImage[3]);
            tv_main_1.setTextColor(ContextCompat.getColor(context, blue_zi));
            tv_main_2.setTextColor(ContextCompat.getColor(context, hui_zi));
            tv_main_3.setTextColor(ContextCompat.getColor(context, hui_zi));
            tv_main_4.setTextColor(ContextCompat.getColor(context, hui_zi));
            tv_main_1.setTypeface(siyuanMEDIUM);
            tv_main_2.setTypeface(siyuanREGULAR);
            tv_main_3.setTypeface(siyuanREGULAR);
            tv_main_4.setTypeface(siyuanREGULAR);
            changeStatusBarTextImgColor(false);
        } else if (clickNumber == 2) {
            iv_main_1.setBackgroundResource(huiImage[0]);
            iv_main_2.setBackgroundResource(blueImage[1]);
            iv_main_3.setBackgroundResource(huiImage[2]);
            iv_main_4.setBackgroundResource(huiImage[3]);
            tv_main_1.setTextColor(ContextCompat.getColor(context, hui_zi));
            tv_main_2.setTextColor(ContextCompat.getColor(context, blue_zi));
            tv_main_3.setTextColor(ContextCompat.getColor(context, hui_zi));
            tv_main_4.setTextColor(ContextCompat.getColor(context, hui_zi));
            tv_main_1.setTypeface(siyuanREGULAR);
            tv_main_2.setTypeface(siyuanMEDIUM);
            tv_main_3.setTypeface(siyuanREGULAR);
            tv_main_4.setTypeface(siyuanREGULAR);
            changeStatusBarTextImgColor(false);
        } else if (clickNumber == 3) {
            iv_main_1.setBackgroundResource(huiImage[0]);
            iv_main_2.setBackgroundResource(huiImage[1]);
            iv_main_3.setBackgroundResource(blueImage[2]);
            iv_main_4.setBackgroundResource(huiImage[3]);
            tv_main_1.setTextColor(ContextCompat.getColor(context, hui_zi));
            tv_main_2.setTextColor(ContextCompat.getColor(context, hui_zi));
            tv_main_3.setTextColor(ContextCompat.getColor(context, blue_zi));
            tv_main_4.setTextColor(ContextCompat.getColor(context, hui_zi));
            tv_main_1.setTypeface(siyuanREGULAR);
            tv_main_2.setTypeface(siyuanREGULAR);
            tv_main_3.setTypeface(siyuanMEDIUM);
            tv_main_4.setTypeface(siyuanREGULAR);
            changeStatusBarTextImgColor(false);
        } else if (clickNumber == 4) {
            iv_main_1.setBackgroundResource(huiImage[0]);
            iv_main_2.setBackgroundResource(huiImage[1]);
            iv_main_3.setBackgroundResource(huiImage[2]);
            iv_main_4.setBackgroundResource(blueImage[3]);
            tv_main_1.setTextColor(ContextCompat.getColor(context, hui_zi));
            tv_main_2.setTextColor(ContextCompat.getColor(context, hui_zi));
            tv_main_3.setTextColor(ContextCompat.getColor(context, hui_zi));
            tv_main_4.setTextColor(ContextCompat.getColor(context, blue_zi));
            tv_main_1.setTypeface(siyuanREGULAR);
            tv_main_2.setTypeface(siyuanREGULAR);
            tv_main_3.setTypeface(siyuanREGULAR);
            tv_main_4.setTypeface(siyuanMEDIUM);
            changeStatusBarTextImgColor(false);
        }
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.ll_main_1, R.id.ll_main_2, R.id.ll_main_3, R.id.ll_main_4})
    public void onViewClicked(View view) {
        try {
            // Tapping the tab that is already selected does nothing. Otherwise clickNumber is
            // updated first, because both viewYS and loadFragment read it.
            switch (view.getId()) {
                case R.id.ll_main_1:
                    if (clickNumber != 1) {
                        clickNumber = 1;
                        viewYS();
                        loadFragment();
                    }
                    break;
                case R.id.ll_main_2:
                    if (clickNumber != 2) {
                        clickNumber = 2;
                        viewYS();
                        loadFragment();
                    }
                    break;
                case R.id.ll_main_3:
                    if (clickNumber != 3) {
                        clickNumber = 3;
                        viewYS();
                        loadFragment();
                    }
                    break;
                case R.id.ll_main_4:
                    if (clickNumber != 4) {
                        clickNumber = 4;
                        viewYS();
                        loadFragment();
                    }
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN+"--onViewClicked--error:" + e.toString());
        }
    }

    @Override
    protected int loadView() {
        return R.layout.activity_main;
    }

    //设置顶部布局
    private void topStatusBar() {
        try {
            // Window.setStatusBarColor exists only from API 21 onward, so older devices keep their
            // default status bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //5.0以上修改状态栏 增加了 flag
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN+"--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    /**
     * 页面activity 处理 返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If infoFragment reports isActivityList as 1, the back press goes to its activityList.
        // Otherwise exiting takes two presses within 4000 ms. For example, with exitTime 0, a
        // press at 10000 shows the prompt and sets exitTime to 10000. A second press at 12500 is
        // only 2500 ms later, so it closes any call screens and exits. Both paths return true, so
        // the key is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {// 如果是返回键谈下去
            if (infoFragment != null && infoFragment.isActivityList == 1) {
                infoFragment.activityList();
            } else {
                if (System.currentTimeMillis() - exitTime > 4000) {
                    getToast(getResources().getString(R.string.exit_prompt));
                    exitTime = System.currentTimeMillis();
                } else {
                    // Call screens are closed before exitSystem so that none is left running after
                    // the exit.
                    thPD();
                    ActivityUtil.getInstance().exitSystem(this);
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 初始化推送
     */
    private void tuisongCSH() {
        // ROM checks run in this order and the first match wins, so at most one vendor
        // registration runs. On any other ROM nothing is registered here. zztsZH must already be
        // created.
        if (RomUtil.isMiui()) {
            MLog.i("==========小米推送==========");
            zztsZH.zcXiaomi();
        } else if (RomUtil.isEmui()) {
            MLog.i("==========华为推送==========");
            zztsZH.zcHuaWei();
        } else if (RomUtil.isVivo()) {
            MLog.i("==========vivo推送==========");
            zztsZH.zcVivo();
        } else if (RomUtil.isOppo()) {
            MLog.i("==========oppo推送==========");
            zztsZH.zcOppo();
        }
    }

    /**
     * 通话界面关闭
     */
    private void thPD() {
        // Each call view and call activity held by TuicallingApplication is closed only if it is
        // non-null, so any subset may be open.
        if (TuicallingApplication.getInstance().mCallViewAudio != null) {
            TuicallingApplication.getInstance().mCallViewAudio.guanbiTH();
        }
        if (TuicallingApplication.getInstance().getTrtcAudioCallActivity() != null) {
            TuicallingApplication.getInstance().getTrtcAudioCallActivity().finish();
        }
        if (TuicallingApplication.getInstance().mCallViewVideo != null) {
            TuicallingApplication.getInstance().mCallViewVideo.guanbiTH();
        }
        if (TuicallingApplication.getInstance().getTrtcVideoCallActivity() != null) {
            TuicallingApplication.getInstance().getTrtcVideoCallActivity().finish();
        }
    }

    /**
     * 初始化高德定位
     */
    public void handleMap() {
        // One AMapLocationClient is shared through MyApplication and created only when absent,
        // with the privacy calls made just before construction. Repeated calls reuse that client,
        // set this activity as its listener again and restart location with the same options.
        try {
            //初始化参数
            if (mLocationOption == null) {
                mLocationOption = new AMapLocationClientOption();
            }
            if (MyApplication.getInstance().mLocationClient == null) {
                AMapLocationClient.updatePrivacyShow(this, true, true);
                AMapLocationClient.updatePrivacyAgree(this, true);
                MyApplication.getInstance().mLocationClient = new AMapLocationClient(this);
            }
            AMapLocationClient mLocationClient = MyApplication.getInstance().mLocationClient;
            mLocationClient.setLocationListener(this);//定位监听
            mLocationOption.setNeedAddress(true);//设置需要返回地址信息
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);// 高精度定位模式
            // With a 2000 ms interval, location is requested continuously every two seconds rather
            // than once.
            mLocationOption.setInterval(2000);//设置定位间隔,单位毫秒
            mLocationClient.setLocationOption(mLocationOption);// 给定位客户端对象设置定位参数
            mLocationClient.startLocation();//启动定位
        } catch (Exception e) {
            MLog.i(This_Activity_RUN+"--handleMap--error:" + e.toString());
        }
    }

    //定位监听处理
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // An error code of 0 means the fix succeeded. Only latitude, longitude, province, city,
        // district, street plus number, and AOI name are kept on MyApplication. Failures are only
        // logged, and earlier values stay in place.
        if (amapLocation != null) {
            try {
                if (amapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    //定位类型
                    amapLocation.getLocationType();
                    //获取纬度
                    MyApplication.getInstance().latitude = amapLocation.getLatitude();
                    //获取经度
                    MyApplication.getInstance().longitude = amapLocation.getLongitude();
                    //获取精度信息
                    amapLocation.getAccuracy();
                    //定位时间
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//定位时间
                    df.format(new Date(amapLocation.getTime()));

                    amapLocation.getAddress(); //地址
                    amapLocation.getCountry(); //国家信息
                    MyApplication.getInstance().sheng=amapLocation.getProvince(); //省信息
                    MyApplication.getInstance().shi=amapLocation.getCity(); //城市信息
                    MyApplication.getInstance().qu=amapLocation.getDistrict(); //城区信息
                    // Street and street number are joined with no separator. For example, a street
                    // "Main Rd" with number "12" is stored as "Main Rd12".
                    MyApplication.getInstance().address=amapLocation.getStreet() + amapLocation.getStreetNum(); //街道信息
                    amapLocation.getCityCode(); //城市编码
                    amapLocation.getAdCode(); //地区编码
                    MyApplication.getInstance().aoi=amapLocation.getAoiName(); //获取当前定位点的AOI信息
                    // getJWD runs only after the MyApplication fields have been updated, so
                    // TUIConfig receives the new fix.
                    getJWD();
                } else {
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                    MLog.e("AmapError--location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            } catch (Exception e) {
                MLog.i(This_Activity_RUN+"--handleMap--error:" + e.toString());
            }
        }
    }

    private void getJWD() {
        // Copies the latest address, AOI and coordinates from MyApplication into TUIConfig's
        // static fields.
        TUIConfig.address = MyApplication.getInstance().address;
        TUIConfig.aoi = MyApplication.getInstance().aoi;
        TUIConfig.longitude=MyApplication.getInstance().longitude;
        TUIConfig.latitude=MyApplication.getInstance().latitude;
    }

    // 消息的处理
    public void xiaoxiHD(int number) {
        // A positive count shows the badge with that number. Zero or a negative count hides the
        // badge and resets its text to "0".
        if (number > 0) {
            ll_main_h1.setVisibility(View.VISIBLE);
            tv_main_h1.setText(number + "");
        } else {
            ll_main_h1.setVisibility(View.GONE);
            tv_main_h1.setText(0 + "");
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the timer and detaches from the shared location client before the superclass
        // teardown. The client object itself stays in MyApplication, so a later handleMap call can
        // reuse it.
        if (signInCount != null) {
            signInCount.cancel();
        }
        AMapLocationClient mLocationClient = MyApplication.getInstance().mLocationClient;
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(this);
            mLocationClient.stopLocation();
        }
        super.onDestroy();
    }

}

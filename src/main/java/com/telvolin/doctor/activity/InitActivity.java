/*
 * Runs the launch screen. It sets up the shared preferences store and the login helper on the
 * application object, then asks for privacy consent once, tracked by a stored flag. After consent
 * it turns on the map location client and starts services and a one-second tick thread. A
 * main-thread Handler turns those ticks into a countdown and then opens either the home screen or
 * the login screen. The three jxTZ flags gate the countdown, isXHM keeps the tick loop running,
 * and enterHomeViewS clears isXHM and finishes the activity.
 */
package com.telvolin.doctor.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocationClient;
import com.telvolin.doctor.R;
import com.telvolin.doctor.base.JiaoBiao;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.dialog.PrivacyAgreementDialog;
import com.telvolin.doctor.handle.SJHandle;
import com.telvolin.doctor.handle.UserLoginHandle;
import com.telvolin.doctor.util.ActivityUtil;
import com.tencent.qcloud.tuikit.tuichat.util.DateUtil;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.util.SpUtils;
import com.telvolin.doctor.view.ToastView;

public class InitActivity extends AppCompatActivity{
    public static final int ActivityForResultUpdateInfo = 1357;
    /**
     * Delay in milliseconds between ticks posted by the background thread.
     */
    private Long FrameTime = 1000L;
    /**
     * Number of ticks the thread has sent; ticks handled while it is still 0 are ignored by the
     * Handler.
     */
    public int runCount = 0;
    /**
     * Ticks counted once every gate is open; it drives the countdown text and the image index.
     */
    public int viewCount = 0;
    /**
     * Counted ticks needed before leaving; with 1, the first counted tick navigates away and the
     * label shows 1-1+1 = 1.
     */
    private int DeadTime = 1;
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;
    public ToastView toastView;
    private SpUtils spUtils;
    /**
     * Loop condition of the tick thread; enterHomeViewS sets it to false so the loop exits after
     * its current sleep.
     */
    public Boolean isXHM = true;
    /**
     * All three jxTZ flags must be true before the Handler counts a tick; jxTZ1 only becomes true
     * after consent was given now or earlier.
     */
    public Boolean jxTZ1 = false;//是否同意协议
    public Boolean jxTZ2 = true;
    public Boolean jxTZ3 = true;
    protected Unbinder mUnbinder;
    /**
     * Countdown image resource ids indexed by viewCount; filled in initHandle, with slot 0 as the
     * start image.
     */
    public int [] shuList = {0,0};

    @BindView(R.id.tv_main_text)
    TextView tv_main_text;
    @BindView(R.id.iv_main_jishu)
    ImageView iv_main_jishu;
    @BindView(R.id.tv_main_jishu)
    TextView tv_main_jishu;
    @BindView(R.id.tv_main_miao)
    TextView tv_main_miao;
    private static final String FIRST_RUN_SIGN = "isNotFirstRun";
    private PrivacyAgreementDialog privacyAgreementDialog;
    /**
     * Mirrors the stored first-login flag: 0 means the privacy dialog must still be accepted, 1
     * means it was accepted.
     */
    private int firstLoginDone;

    private SJHandle sjHandle;
    private JiaoBiao jiaoBiao;
    private UserLoginHandle userLoginHandle;

    private Typeface typeface;

    private int jiaobiaonum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Everything in setup is wrapped so a failure is logged instead of crashing the launch
        // screen; later steps then find null fields.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_init);
            if (getSupportActionBar() != null){
                getSupportActionBar().hide();
            }
            siyuanMEDIUM = Typeface.createFromAsset(getAssets(), "siyuan_medium.ttf");
            siyuanREGULAR = Typeface.createFromAsset(getAssets(), "siyuan_regular.ttf");
            // Binding must come before initHandle, which writes to the bound views.
            mUnbinder = ButterKnife.bind(this);
            // Toasts depend on this; while it is null, both getToast overloads show nothing.
            toastView = new ToastView(this,this.siyuanMEDIUM);

            initHandle();
        }catch (Exception e){
            MLog.i("InitActivity--initPage--error:"+e.toString());
        }
    }

    /**
     * Order matters: the preferences store must exist before firstRun reads the consent flag, and
     * the bound views need their fonts before the countdown updates them.
     */
    private void initHandle() {
        try {
            topStatusBar();
            spUtils = new SpUtils("yxydoctor_system",this);
            // Publishes this activity and its helpers on the application object so other code can
            // reach them.
            MyApplication.getInstance().setSpUtils(spUtils);
            MyApplication.getInstance().initActivity = this;
            String dateTime = DateUtil.getDateFormat3();
            // Records the time of each launch under LoginDateTime, replacing the previous value.
            spUtils.putString("LoginDateTime",dateTime);
            userLoginHandle = new UserLoginHandle(this,spUtils);
            MyApplication.getInstance().setUserLoginHandle(userLoginHandle);
            typeface = Typeface.createFromAsset(getAssets(),"fonnts/Hy_by.ttf");
            tv_main_text.setTypeface(typeface);
            tv_main_text.setText(getString(R.string.splash_text));
            // Only two frames exist, so viewCount 1 shows the second image and higher counts leave
            // the image unchanged.
            shuList[0] = R.mipmap.jishi_0;
            shuList[1] = R.mipmap.jishi_4;
            tv_main_jishu.setTypeface(siyuanMEDIUM);
            tv_main_miao.setTypeface(siyuanMEDIUM);

            firstRun();
        }catch (Exception e){
            MLog.i("InitActivity-initHandle-error:"+e.toString());
        }
    }

    private Thread thread_service;
    /**
     * Starts a plain thread that sends an empty message with the current runCount, sleeps
     * FrameTime, then increments, until isXHM is false; all UI work happens in mHandler.
     */
    public void timeConduct() {
        try {

            thread_service = new Thread() {
                @Override
                public void run() {
                    while (isXHM) {
                        mHandler.sendEmptyMessage(runCount);
                        try {
                            Thread.sleep(FrameTime);
                        } catch (InterruptedException e) {
                            // An interrupt only cuts the current sleep short; the loop keeps
                            // running while isXHM stays true.
                            e.printStackTrace();
                        }
                        runCount++;
                    }
                }
            };
            thread_service.start();
        }catch (Exception e){
            MLog.i("InitActivity-timeConduct:"+e.toString());
        }
    }

    /**
     * Reached only after consent, so jxTZ1 is already true; with jxTZ2 and jxTZ3 also true, the
     * countdown starts with the first tick.
     */
    private void startServices() {
        try {
            jxTZ2 = true;
            sjHandle = new SJHandle(this, this, siyuanMEDIUM, siyuanREGULAR);
            sjHandle.sj();
            timeConduct();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the next screen by login state: logged-in users go to MainIIActivity with page_type
     * 0, others go to Login2Activity. It then stops the tick loop and closes this screen, so the
     * back button does not return here.
     */
    public void enterHomeViewS(){
        if (userLoginHandle.isLogin()){
            Intent intent = new Intent(InitActivity.this, MainIIActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("page_type", 0);
            intent.putExtras(bundle);
            startActivity(intent);

        }else {
            Intent intent = new Intent(InitActivity.this, Login2Activity.class);
            Bundle bundle = new Bundle();
            intent.putExtras(bundle);
            startActivity(intent);
        }
        isXHM = false;
        finish();
    }

    /**
     * Created during construction on the main thread, so ticks from the worker thread are handled
     * on the UI thread where views may be changed. Each tick reads the runCount field, not
     * msg.what.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            MLog.i("InitActivity:----Handler--runCount:" + runCount + "--DeadTime："+DeadTime+"---jxTZ1:"+jxTZ1+"--jxTZ2:"+jxTZ2+"--jxTZ3:"+jxTZ3);
            if (jxTZ1 && jxTZ2 && jxTZ3){
                MLog.i("InitActivity:----Handler--runCount:" + runCount + "--DeadTime："+DeadTime+"---jxTZ1:"+jxTZ1+"--jxTZ2:"+jxTZ2);
                if (runCount > 0) {
                    viewCount++;
                    tv_main_jishu.setText(""+(DeadTime-viewCount+1));
                    tv_main_miao.setText("s");
                    if (viewCount < shuList.length) {
                        iv_main_jishu.setBackgroundResource(shuList[viewCount]);
                    }
                    // viewCount % DeadTime is 0 on every DeadTime-th counted tick, and that tick
                    // leaves the screen.
                    if (viewCount % DeadTime == 0){
                        try {
                            enterHomeViewS();
                        }catch (Exception e){
                            MLog.i("InitActivity:------Handler--error:"+e.toString());
                        }
                    }
                }
            }
        }
    };

    /**
     * The stored flag decides the path: 0 shows the privacy dialog and waits for the user, and any
     * other value applies the map privacy settings at once and starts services.
     */
    private void firstRun(){
        try{
            privacyAgreementDialog = new PrivacyAgreementDialog(this,siyuanMEDIUM,siyuanREGULAR);
            firstLoginDone = spUtils.getInt("yxydoctor_user_diyichidenglu",0);
            if (firstLoginDone == 0){
                privacyAgreementDialog.setPositiveButton(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        // Accepting is allowed only when all three agreement marks in the dialog
                        // equal 1; otherwise a toast asks the user to tick them and the dialog
                        // stays open.
                        if (privacyAgreementDialog.x1 == 1 && privacyAgreementDialog.x2 == 1 && privacyAgreementDialog.x3 == 1){
                            try {
                                // The map SDK has to be told that privacy terms were shown and
                                // agreed before the location client is built; a failure here is
                                // logged and consent is still saved.
                                AMapLocationClient.updatePrivacyShow(getApplicationContext(), true, true);
                                AMapLocationClient.updatePrivacyAgree(getApplicationContext(), true);
                                MyApplication.getInstance().mLocationClient = new AMapLocationClient(InitActivity.this);
                            } catch (Exception ex) {
                                MLog.i("InitActivity--TUILogin.init--error:"+ex.toString());
                            }

                            // Persisting 1 means later launches skip the dialog and take the else
                            // branch.
                            spUtils.putInt("yxydoctor_user_diyichidenglu",1);
                            firstLoginDone = 1;
                            jxTZ1 = true;
                            startServices();
                            privacyAgreementDialog.dismiss();
                        }else {
                            getToast("请点击 ○ 同意相关协议!",0);
                        }

                    }
                });
                privacyAgreementDialog.setNegativeButton(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        // Declining leaves the app entirely rather than continuing without
                        // consent.
                        ActivityUtil.getInstance().exitSystem(InitActivity.this);
                        privacyAgreementDialog.dismiss();
                    }
                });
                privacyAgreementDialog.show();
            }else{
                jxTZ1 = true ;
                AMapLocationClient.updatePrivacyShow(getApplicationContext(), true, true);
                AMapLocationClient.updatePrivacyAgree(getApplicationContext(), true);
                MyApplication.getInstance().mLocationClient = new AMapLocationClient(this);
                startServices();
            }

        } catch(Exception e){
            MLog.i("InitActivity--initHandle--firstRun--error:"+e.toString());
        }
    }

    /**
     * Colors the status bar on API 21 and above, then always requests dark status-bar content.
     */
    private void topStatusBar(){
        try {
            if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP){//5.0及以上
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(this,R.color.main_tone_white));
            }
            changeStatusBarTextImgColor(true);
        }catch(Exception e){
            MLog.i("InitActivity--initHandle--topStatusBar--error:"+e.toString());
        }
    }

    /**
     * Tapping the countdown area skips the wait and navigates at once.
     */
    @OnClick({R.id.cl_main_jishu})
    public void onViewClicked(View view) {
        try{
            switch (view.getId()){
                case R.id.cl_main_jishu:
                    enterHomeViewS();
                    break;
            }
        }catch (Exception e){
            MLog.i("LoginActivity--onViewClicked--error:"+e.toString());
        }
    }

    //gravity:1中间，2上方偏下360，3上方偏下720，其他为默认位置
    public void getToast(String msg,int gravity){
        if(toastView != null) {
            Toast toast = new Toast(this);
            if (toastView != null) {
                toast.setView(toastView.getView(msg));
                toast.setDuration(Toast.LENGTH_SHORT);
                if (gravity == 1) {
                    toast.setGravity(Gravity.CENTER, 0, 0);
                } else if (gravity == 2) {
                    toast.setGravity(Gravity.TOP, 0, 360);
                } else if (gravity == 3) {
                    toast.setGravity(Gravity.TOP, 0, 720);
                }
                toast.show();
            }
        }
    }

    /**
     * The false branch passes 0, which clears every system UI visibility flag the true branch set.
     */
    public void changeStatusBarTextImgColor(boolean isBlack) {
        if (isBlack){
            getWindow().getDecorView().setSystemUiVisibility(8192);
        }else {
            getWindow().getDecorView().setSystemUiVisibility(0);
        }
    }

    private long exitTime = 0L;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back needs two presses within 4000 ms to exit. The first press shows the prompt and
        // stores the time, and a second press within 4 s exits. A later press starts the cycle
        // again, for example presses at 0 ms and 5000 ms both only show the prompt. Returning true
        // consumes the key, so back never simply closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 4000) {
                if(toastView != null) {
                    getToast(getResources().getString(R.string.exit_prompt));
                }
                exitTime = System.currentTimeMillis();
            } else {
                ActivityUtil.getInstance().exitSystem(InitActivity.this);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //默认位置的自定义吐司
    public void getToast(String msg){
        if(toastView != null) {
            Toast toast = new Toast(this);
            if (toastView != null) {
                toast.setView(toastView.getView(msg));
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
            }
        }
    }
}

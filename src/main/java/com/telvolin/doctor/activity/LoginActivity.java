/*
 * Drives a phone-and-password login screen: initHandle prepares the status bar, helper objects and
 * fonts, and onViewClicked routes each tap by view id. Logging in validates the entered phone
 * number and password, writes an identity (miid and doctorname) into both MyApplication and
 * TuiKitApplication based on the number, then opens MainActivity. Four agreement checkboxes are
 * tracked as 0/1 flags in x1 to x4, and the password visibility toggle in isGB. onKeyDown exits
 * only on a second Back press within 4000 ms. Exceptions in setup and click handling are caught
 * and logged rather than rethrown.
 */
package com.telvolin.doctor.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.qcloud.tuikit.tuichat.config.TuiKitApplication;
import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.entity.bean.LoginNewBean;
import com.telvolin.doctor.handle.ObtainCasesHandle;
import com.telvolin.doctor.handle.TULogInUser;
import com.telvolin.doctor.handle.ZZtsZH;
import com.telvolin.doctor.util.ActivityUtil;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.util.RegexUtils;

public class LoginActivity extends BaseActivity {
    /**
     * Checkbox flags, 1 meaning checked and 0 unchecked; x1, x3 and x4 start checked while x2
     * starts unchecked, so getClick fails until the second box is tapped.
     */
    public int x1 = 1;
    public int x2 = 0;

    public int x3 = 1;

    public int x4 = 1;

    @BindView(R.id.et_activity_login_phone_number)
    EditText et_activity_login_phone_number;
    @BindView(R.id.et_activity_login_password)
    EditText et_activity_login_password;
    @BindView(R.id.iv_activity_login_phone_number_delete)
    ImageView iv_activity_login_phone_number_delete;
    @BindView(R.id.iv_activity_login_password_visible)
    ImageView iv_activity_login_password_visible;
    @BindView(R.id.textView44)
    TextView textView44;
    @BindView(R.id.textView45)
    TextView textView45;
    @BindView(R.id.textView47)
    TextView textView47;
    @BindView(R.id.textView48)
    TextView textView48;

    @BindView(R.id.textView49)
    TextView textView49;
    @BindView(R.id.textView50)
    TextView textView50;
    @BindView(R.id.textView51)
    TextView textView51;

    @BindView(R.id.iv_r1)
    ImageView iv_r1;
    @BindView(R.id.iv_r2)
    ImageView iv_r2;
    @BindView(R.id.iv_r3)
    ImageView iv_r3;
    @BindView(R.id.iv_r4)
    ImageView iv_r4;

    /**
     * Created in initHandle; obtainCasesHandle and zztsZH are used together in loginSuccessful.
     */
    private TULogInUser tuLogInUser;
    private ObtainCasesHandle obtainCasesHandle;
    private ZZtsZH zztsZH;
    private int isGB=0; //默认关闭
    /**
     * Drawable ids for the visibility icon, set in initHandle: by_image while the password is
     * hidden, zy_image while it is shown.
     */
    private int by_image;
    private int zy_image;

    private static final String Login_Activity_RUN = "LoginActivity";

    @Override
    protected void initHandle() {
        // Any failure stops setup at that step and is only logged, so later lines such as creating
        // zztsZH may be skipped, which loginSuccessful depends on.
        try {
            topStatusBar();
            ActivityUtil.getInstance().removeActivitysKeepA(this);

            by_image = R.mipmap.visible_pwd_pic;
            zy_image = R.mipmap.open_pwd_pic;
            tuLogInUser = new TULogInUser(this);
            obtainCasesHandle = new ObtainCasesHandle(this);
            // siyuanMEDIUM is inherited from BaseActivity and applied to each of the seven static
            // text views.
            textView44.setTypeface(siyuanMEDIUM);
            textView45.setTypeface(siyuanMEDIUM);
            textView47.setTypeface(siyuanMEDIUM);
            textView48.setTypeface(siyuanMEDIUM);
            textView49.setTypeface(siyuanMEDIUM);
            textView50.setTypeface(siyuanMEDIUM);
            textView51.setTypeface(siyuanMEDIUM);
            zztsZH = new ZZtsZH(this);
        } catch (Exception e) {
            MLog.i(Login_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }
    /**
     * Time in ms of the last Back press that showed the exit toast; starting at 0 makes the first
     * press always show it.
     */
    private long exitTime = 0;
    private Boolean handleClick(String phoneNumber, String password) {

        boolean isOk = false;
        // Checks run in order, empty phone, phone rejected by RegexUtils.isMobilePhone, then empty
        // password; the first failure shows its toast and returns false, so only one message
        // appears. Example: empty phone and empty password show only the phone prompt.
        if (TextUtils.isEmpty(phoneNumber)) {
            getToast(R.string.login_telenum);
        } else if (!RegexUtils.isMobilePhone(phoneNumber)) {
            getToast(R.string.login_telenum_confirmation);
        } else if (TextUtils.isEmpty(password)) {
            getToast("请输入密码！");
        } else {
            isOk = true;
        }
        return isOk;
    }

    @Override
    protected int loadView() {
        return R.layout.activity_login;
    }

    @OnClick({R.id.ll_activity_login_zc, R.id.ll_activity_login_wjma, R.id.bt_activity_login_to_login, R.id.iv_activity_login_phone_number_delete,
            R.id.iv_activity_login_password_visible, R.id.linearlayout11, R.id.linearlayout22, R.id.linearlayout33, R.id.linearlayout44,
            R.id.ll_activity_login_cl1, R.id.ll_activity_login_cl2, R.id.ll_activity_login_cl3, R.id.ll_activity_login_cl4
    })
    public void onViewClicked(View view) {
        try {
            // Each case id must also be listed in the @OnClick annotation above, or taps on that
            // view never reach this switch.
            switch (view.getId()) {
                case R.id.ll_activity_login_zc:
                    // The boolean from getClick is not used; the tap only shows a toast when some
                    // checkbox is off.
                    getClick();
                    break;
                case R.id.ll_activity_login_wjma:
                    Intent intent = new Intent(context, ResetPasswordActivity.class);
                    Bundle bundle = new Bundle();
                    // ResetPasswordActivity gets page_type 0, while the agreement pages use 1 to 4
                    // under the same key.
                    bundle.putInt("page_type",0);
                    intent.putExtras(bundle);
                    context.startActivity(intent);

                    break;
                case R.id.bt_activity_login_to_login:
                    String phoneNumber = et_activity_login_phone_number.getText().toString();
                    String password = et_activity_login_password.getText().toString();
                    // On validation failure the screen stays as it is; handleClick has already
                    // shown the toast.
                    if (!handleClick(phoneNumber, password)) {
                        break;
                    }
                    // The entered number selects the miid and doctorname pair; three fixed numbers
                    // each map to their own pair, and any other valid number gets the same pair as
                    // the first. Both MyApplication and TuiKitApplication receive the same values
                    // so they stay in step.
                    if("13811111111".equals(phoneNumber)){
                        MyApplication.getInstance().miid = "daozhen1";
                        MyApplication.getInstance().doctorname = "导诊A1";

                                                TuiKitApplication.getInstance().miid="daozhen1";
                                                        TuiKitApplication.getInstance().doctorname = "导诊A1";
                    }else if("13822222222".equals(phoneNumber)){
                        MyApplication.getInstance().miid = "yishengA1";
                        MyApplication.getInstance().doctorname="医生A1";

                        TuiKitApplication.getInstance().miid="yishengA1";
                                                        TuiKitApplication.getInstance().doctorname = "医生A1";
                    }else if("13833333333".equals(phoneNumber)){
                        MyApplication.getInstance().miid = "yishengB1";
                        MyApplication.getInstance().doctorname="医生B1";

                         TuiKitApplication.getInstance().miid="yishengB1";
                                TuiKitApplication.getInstance().doctorname = "医生B1";
                    }else{
                        MyApplication.getInstance().miid = "daozhen1";
                        MyApplication.getInstance().doctorname = "导诊A1";

                        TuiKitApplication.getInstance().miid="daozhen1";
                        TuiKitApplication.getInstance().doctorname = "导诊A1";
                    }

                    // The key here is pagetype, without the underscore used for the other screens;
                    // this activity is not finished before MainActivity starts.
                    Intent intent2 = new Intent(context, MainActivity.class); //跳转至主页面
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("pagetype",0);
                    intent2.putExtras(bundle2);
                    context.startActivity(intent2);
                    break;
                case R.id.iv_activity_login_phone_number_delete:
                    et_activity_login_phone_number.setText("");
                    break;
                case R.id.iv_activity_login_password_visible:
                    //切换是否显示密码
                    if(isGB==0){ //关
                        isGB=1; //开
                        iv_activity_login_password_visible.setImageResource(zy_image);
                        et_activity_login_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }else{
                        isGB=0; //关
                        iv_activity_login_password_visible.setImageResource(by_image);
                        et_activity_login_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }
                    break;
                case R.id.linearlayout11:
                    // Each row flips one flag between 0 and 1 and sets the matching background; a
                    // flag holding any other value would match neither branch and stay unchanged.
                    if(x1==0){ //打勾
                        x1=1;
                        iv_r1.setBackgroundResource(R.mipmap.checkbox_pressed);
                    }else if(x1==1){//关闭
                        x1=0;
                        iv_r1.setBackgroundResource(R.drawable.yuanjiao_max_bai_hui);
                    }

                    break;
                case R.id.linearlayout22:
                    if(x2==0){ //打勾
                        x2=1;
                        iv_r2.setBackgroundResource(R.mipmap.checkbox_pressed);
                    }else if(x2==1){//关闭
                        x2=0;
                        iv_r2.setBackgroundResource(R.drawable.yuanjiao_max_bai_hui);
                    }
                    break;

                case R.id.linearlayout33:
                    if(x3==0){ //打勾
                        x3=1;
                        iv_r3.setBackgroundResource(R.mipmap.checkbox_pressed);
                    }else if(x3==1){//关闭
                        x3=0;
                        iv_r3.setBackgroundResource(R.drawable.yuanjiao_max_bai_hui);
                    }
                    break;
                case R.id.linearlayout44:
                    if(x4==0){ //打勾
                        x4=1;
                        iv_r4.setBackgroundResource(R.mipmap.checkbox_pressed);
                    }else if(x4==1){//关闭
                        x4=0;
                        iv_r4.setBackgroundResource(R.drawable.yuanjiao_max_bai_hui);
                    }

                    break;
                // Rows cl1 to cl4 open AgreementActivity with page_type 1 to 4 in that order.
                case R.id.ll_activity_login_cl1:
                    getAPage(1);
                    break;
                case R.id.ll_activity_login_cl2:
                    getAPage(2);
                    break;
                case R.id.ll_activity_login_cl3:
                    getAPage(3);
                    break;
                case R.id.ll_activity_login_cl4:
                    getAPage(4);
                    break;
            }
        } catch (Exception e) {
            MLog.i(Login_Activity_RUN + "--onViewClicked--error:" + e.toString());
        }
    }

    /**
     * 用户登录成功
     */
    public void loginSuccessful(LoginNewBean loginNewBean) {
        // Passes the result on with zztsZH and a null third argument; both helpers must have been
        // created in initHandle first.
        obtainCasesHandle.loginSuccessful(zztsZH, loginNewBean, null);
    }

    /**
     * @Description: 检测同意复选框
     */
    private boolean getClick() {
        // True only when all four flags are 1; with x2 still at its default of 0, the toast shows
        // and false is returned.
        boolean isgo=false;
        if(x1==1&&x2==1&&x3==1&&x4==1){
            isgo=true;
        }else{
            getToast("请点击 ○ 同意相关协议!",Toast.LENGTH_SHORT);
        }
        return isgo;
    }

    /**
     * @Description: 调整到用户协议页面
     */
    private void getAPage(int cs) {
        // cs becomes page_type, so AgreementActivity receives which of the pages 1 to 4 was
        // tapped.
        Intent intent = new Intent(context, AgreementActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("page_type",cs);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * @Destription 登录失败
     */
    public void lginFailed() {
        // Only calls the inherited DismissPg; no message is shown here.
        DismissPg();
    }

    /**
     * @Note 顶层状态栏文字颜色处理
     */
    private void topStatusBar() {
        try {
            // setStatusBarColor exists from Lollipop on and needs
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS to take effect; older versions skip the color but
            // still run changeStatusBarTextImgColor(true).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }

            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(Login_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    /**
     * 返回键监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of Back is consumed here; every other key event goes to the
        // superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {//监听返回键
            // Example: presses at 10000 and 13000 ms; the first finds more than 4000 ms since 0,
            // shows the toast and stores 10000, and the second finds 3000 and calls exitSystem.
            if ((System.currentTimeMillis() - exitTime) > 4000) { // 如果两次按键时间间隔大于4000毫秒，则不退出
                getToast(getResources().getString(R.string.exit_prompt));  // 显示退出提示
                exitTime = System.currentTimeMillis();// 更新计时（本次退出键的时间）

            } else {
                ActivityUtil.getInstance().exitSystem(this);
            }
            // Returning true also blocks the default Back handling, so this screen is never simply
            // finished by Back.
            return true; // 拦截处理完成
        }
        return super.onKeyDown(keyCode, event);
    }
}

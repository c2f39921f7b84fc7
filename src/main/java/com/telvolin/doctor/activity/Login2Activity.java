/*
 * Login screen using a phone number and an SMS code. Two text watchers call bhyz after every edit.
 * bhyz sets isClickWeb and the button's alpha from the lengths of both inputs. Tapping the code
 * row checks the number with yzsjh and, when myCount's waiting state is 1, sends a code through
 * SendMessage; setYzm then starts the 60-second countdown and setYzm2 shows a failure text.
 * Tapping login needs isClickWeb, a valid number and all four agreement boxes; it shows progress
 * and passes a form map to a new LoginNewPresenter, while loginSuccess, fail and lginFailed are
 * the public result handlers. Pressing back twice within 4 seconds exits the app.
 */
package com.telvolin.doctor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.entity.bean.LoginNewBean;
import com.telvolin.doctor.entity.presenter.LoginNewPresenter;
import com.telvolin.doctor.handle.MyCount;
import com.telvolin.doctor.handle.ObtainCasesHandle;
import com.telvolin.doctor.handle.SendMessage;
import com.telvolin.doctor.handle.TULogInUser;
import com.telvolin.doctor.handle.ZZtsZH;
import com.telvolin.doctor.util.ActivityUtil;
import com.telvolin.doctor.util.GsonUtils;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.util.RegexUtils;
import com.telvolin.doctor.view.Toast4View;
import com.telvolin.doctor.view.Toast5View;

import java.util.HashMap;
import java.util.Map;

public class Login2Activity extends BaseActivity {
    @BindView(R.id.bt_activity_login_to_login)
    Button bt_activity_login_to_login;
    @BindView(R.id.et_activity_login_phone_number)
    EditText et_activity_login_phone_number;
    @BindView(R.id.et_activity_login_phone_yzm)
    EditText et_activity_login_phone_yzm;
    @BindView(R.id.tv_activity_login_phone_yzm)
    TextView tv_activity_login_phone_yzm;
    @BindView(R.id.iv_activity_login_phone_number_delete)
    ImageView iv_activity_login_phone_number_delete;
    @BindView(R.id.iv_r1)
    ImageView iv_r1;
    @BindView(R.id.iv_r2)
    ImageView iv_r2;
    @BindView(R.id.iv_r3)
    ImageView iv_r3;
    @BindView(R.id.iv_r4)
    ImageView iv_r4;
    @BindView(R.id.textView44)
    TextView textView44;
    @BindView(R.id.textView48)
    TextView textView48;
    @BindView(R.id.textView49)
    TextView textView49;
    @BindView(R.id.textView50)
    TextView textView50;
    @BindView(R.id.textView88)
    TextView textView88;
    private TULogInUser tuLogInUser;
    private int by_image;
    private int zy_image;
    private MyCount myCount;
    private SendMessage sendMessage;
    public Toast5View toast5View;
    private ObtainCasesHandle obtainCasesHandle;
    private LoginNewPresenter loginNewPresenter;
    private ZZtsZH zztsZH;
    private int isGB = 0;
    public Toast4View toast4View;
    /**
     * Set to 1 only when bhyz last saw an 11-character number and a 6-character code; the login
     * click checks it first.
     */
    private int isClickWeb = 0;
    /**
     * Agreement box states x1 to x4: 1 means checked and shows checkbox_pressed, 0 means
     * unchecked. x2 starts at 0, so the second box must be tapped before getClick lets login
     * through.
     */
    public int x1 = 1;
    public int x2 = 0;
    public int x3 = 1;
    public int x4 = 1;
    /**
     * A 60000 ms countdown ticking every 1000 ms, handed to MyCount in initHandle.
     */
    private Long millisInFuture = 60000L;       //总倒计时时间
    private Long countDownInterval = 1000L;    //间隔时间
    /**
     * Toast offsets in pixels from the top, set in initHandle from screenHeight; for example, a
     * height of 2000 gives top_jl 560 and center_jl 640.
     */
    private int top_jl = 0;
    private int center_jl = 0;

    /**
     * Time of the last back press that showed the exit prompt; starting at 0 makes the first press
     * always show the prompt.
     */
    private long exitTime = 0;

    @Override
    protected int loadView() {
        return R.layout.activity_login2;
    }

    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            // Ends every other activity tracked by ActivityUtil, so no earlier screen stays below
            // the login page.
            ActivityUtil.getInstance().removeActivitysKeepA(this);     //结束除本界面外的所有界面

            by_image = R.mipmap.visible_pwd_pic;
            zy_image = R.mipmap.open_pwd_pic;

            toast4View = new Toast4View(this, siyuanMEDIUM);
            toast5View = new Toast5View(this, siyuanMEDIUM);

            tuLogInUser = new TULogInUser(this);
            obtainCasesHandle = new ObtainCasesHandle(this);

            textView44.setTypeface(siyuanMEDIUM);    //字体样式
            textView48.setTypeface(siyuanMEDIUM);    //字体样式
            textView49.setTypeface(siyuanMEDIUM);    //字体样式
            textView50.setTypeface(siyuanMEDIUM);    //字体样式
            textView88.setTypeface(siyuanMEDIUM);    //字体样式

            // center_jl places the toast that shows a server error message returned by the login
            // request.
            top_jl = (int) (screenHeight * 0.28);
            center_jl = (int) (screenHeight * 0.32);

            zztsZH = new ZZtsZH(this);

            sendMessage = new SendMessage(this, this, null);

            // myCount is given the code button text and two colours; setYzm starts it, its
            // getWaitFor gates sending, and onDestroy cancels it.
            myCount = new MyCount(millisInFuture, countDownInterval, tv_activity_login_phone_yzm, this);
            myCount.setColor(R.color.main_tone_grey, R.color.dark_grey_6);

            // Both watchers re-run bhyz, so the button state always matches the current pair of
            // inputs.
            et_activity_login_phone_number.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    bhyz();
                }
            });

            et_activity_login_phone_yzm.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    bhyz();
                }
            });

        } catch (Exception e) {
            MLog.i("LoginActivity--initHandle--error:" + e.toString());
        }
    }

    //判断按钮点击条件
    private void bhyz() {
        // Only lengths are checked here, not the format; a 10-character number gives isClickWeb 0
        // and alpha 0.5. The format is checked by yzsjh when the user taps.
        String phoneNumber = et_activity_login_phone_number.getText().toString();
        String code = et_activity_login_phone_yzm.getText().toString();

        if (phoneNumber.length() == 11 && code.length() == 6) {
            isClickWeb = 1;
            bt_activity_login_to_login.setAlpha(1.0f);
        } else {
            isClickWeb = 0;
            bt_activity_login_to_login.setAlpha(0.5f);
        }
    }

    private void tcsrf() {
        try {
            // The keyboard is hidden only when the input method reports itself active; any
            // exception is logged and ignored.
            boolean isOpen = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).isActive();//isOpen若返回true，则表示输入法打开
            MLog.i("Login2Activity----handleClick--isOpen:" + isOpen);
            if (isOpen) {
                //隐藏软键盘
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            MLog.i("LoginActivity--linearlayout44--error:" + e.toString());
        }
    }


    /**
     * 判断点击时候的输入是否正确
     */
    private Boolean handleClick(String yzm1) {
        //判断验证码
        int click_top_jl2;
        // Toasts from this check sit at 0.34 of the screen height, for example 680 px on a 2000 px
        // screen.
        click_top_jl2 = (int) (screenHeight * 0.34);
        MLog.i("Login2Activity----handleClick--top_jl:" + click_top_jl2);

        boolean isOK = false;
        // An empty code prompts for input, exactly 6 characters passes, and any other length shows
        // a wrong-code toast.
        if (TextUtils.isEmpty(yzm1)) {
            tanchu("请输入验证码", click_top_jl2);
        } else if (yzm1.length() == 6) {
            isOK = true;
        } else {
            tanchu("验证码不正确", click_top_jl2);
        }
        return isOK;
    }

    //手机号验证
    private boolean yzsjh() {
        // Stays false unless a non-empty number passes RegexUtils.isMobilePhone; an empty or a bad
        // number each shows its own toast at 0.28 of the height, and an exception also leaves it
        // false.
        boolean isOK = false;
        try {
            String phoneNumber = et_activity_login_phone_number.getText().toString();

            int click_top_jl;
            click_top_jl = (int) (screenHeight * 0.28);
            MLog.i("Login2Activity----yzsjh--top_jl:" + click_top_jl);

            if (!TextUtils.isEmpty(phoneNumber)) {
                isOK = RegexUtils.isMobilePhone(phoneNumber);

                if (!isOK) {
                    tanchu("手机号码格式不正确", click_top_jl);
                }
            } else {
                tanchu("请输入手机号码", click_top_jl);
            }
        } catch (Exception e) {
            MLog.i("Login2Activity----yzsjh--error:" + e.toString());
        }
        return isOK;
    }

    /**
     * Starts the countdown once a code has been sent.
     */
    public void setYzm() {
        MLog.i("SendMessage--fdx--发出验证码成功");
        myCount.start();//调用这个方法时再倒计时
    }

    /**
     * Shows the failure text as a toast; the countdown is not started.
     */
    public void setYzm2(String data) {
        MLog.i("SendMessage--fdx--发出验证码失败：" + data);
        getToast(data, 1);
    }

    /**
     * Shows a Toast4View message as a short toast anchored to the top, offset down by top_jl
     * pixels.
     */
    private void tanchu(String biaoti, int top_jl) {
        int sttop_jl = top_jl;
        Toast toast = new Toast(this);
        toast.setView(toast4View.getView(biaoti));
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP, 0, sttop_jl);
        toast.show();
    }

    /**
     * Same as tanchu, but the view comes from Toast5View; it is used for the agreement reminder.
     */
    private void tanchu2(String biaoti, int top_jl) {
        int sttop_jl = top_jl;
        Toast toast = new Toast(this);
        toast.setView(toast5View.getView(biaoti));
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP, 0, sttop_jl);
        toast.show();
    }

    /**
     * One handler serves every listed id; any exception inside it is only logged.
     */
    @OnClick({R.id.linearlayout11, R.id.linearlayout22, R.id.linearlayout33, R.id.linearlayout44, R.id.linearLayout45, R.id.linearLayout46, R.id.iv_activity_login_phone_number_delete, R.id.bt_activity_login_to_login, R.id.ll_activity_login_phone_yzm,
            R.id.ll_activity_login_cl1, R.id.ll_activity_login_cl2, R.id.ll_activity_login_cl3, R.id.ll_activity_login_cl4})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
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
                case R.id.linearlayout11:
                    // Each agreement row toggles its flag between 1 and 0 and swaps the box image
                    // to match.
                    if (x1 == 0) {
                        x1 = 1;
                        iv_r1.setBackgroundResource(R.mipmap.checkbox_pressed);
                    } else if (x1 == 1) {
                        x1 = 0;
                        iv_r1.setBackgroundResource(R.drawable.yuanjiao_max_bai_hui);
                    }
                    break;
                case R.id.linearlayout22:
                    if (x2 == 0) {
                        x2 = 1;
                        iv_r2.setBackgroundResource(R.mipmap.checkbox_pressed);
                    } else if (x2 == 1) {
                        x2 = 0;
                        iv_r2.setBackgroundResource(R.drawable.yuanjiao_max_bai_hui);
                    }
                    break;
                case R.id.linearlayout33:
                    if (x3 == 0) {
                        x3 = 1;
                        iv_r3.setBackgroundResource(R.mipmap.checkbox_pressed);
                    } else if (x3 == 1) {
                        x3 = 0;
                        iv_r3.setBackgroundResource(R.drawable.yuanjiao_max_bai_hui);
                    }
                    break;
                case R.id.linearlayout44:
                    if (x4 == 0) {
                        x4 = 1;
                        iv_r4.setBackgroundResource(R.mipmap.checkbox_pressed);
                    } else if (x4 == 1) {
                        x4 = 0;
                        iv_r4.setBackgroundResource(R.drawable.yuanjiao_max_bai_hui);
                    }
                    break;
                // Taps on these two areas only hide the keyboard.
                case R.id.linearLayout45:

                    tcsrf();

                    break;
                case R.id.linearLayout46:

                    tcsrf();

                    break;
                case R.id.bt_activity_login_to_login:   //点击登陆

                    String phenClick = et_activity_login_phone_number.getText().toString();
                    String yzmClick = et_activity_login_phone_yzm.getText().toString();

                    // The conditions short-circuit in order: yzsjh shows its toast only when the
                    // lengths already pass, and getClick shows its toast and hides the keyboard
                    // only when the number is valid.
                    if (isClickWeb == 1 && yzsjh() && getClick()) {
                        // The progress shown here is dismissed by fail or lginFailed.
                        ShowPg();

                        Map<String, String> data = new HashMap<>();
                        data.put("loginMobilePhone", phenClick);
                        data.put("verificationCode", yzmClick);
                        // A code login always sends this fixed loginType with an empty password
                        // and username.
                        data.put("loginType", "PLATFORM_YXY");
                        data.put("password", "");
                        data.put("username", "");

                        loginHandle(data);
                    }

                    break;
                case R.id.ll_activity_login_phone_yzm:  //点击验证码

                    String phenYZMClick = et_activity_login_phone_number.getText().toString();

                    // A code is requested only for a valid number while myCount reports 1; any
                    // other state ignores the tap.
                    if (yzsjh() && myCount.getWaitFor() == 1) {
                        sendMessage.fdx(phenYZMClick);
                    }

                    break;
                case R.id.iv_activity_login_phone_number_delete: // 清空手机号
                    // Clearing the text also fires the watcher's bhyz, which gives the same state
                    // that the next two lines set directly.
                    et_activity_login_phone_number.setText("");
                    isClickWeb = 0;
                    bt_activity_login_to_login.setAlpha(0.5f);
                    break;
            }
        } catch (Exception e) {
            MLog.i("LoginActivity--onViewClicked--error:" + e.toString());
        }
    }


    private void loginHandle(Map<String, String> data) {
        // 日志中不输出验证码
        Map<String, String> logData = new HashMap<>(data);
        logData.remove("verificationCode");
        MLog.i("Login2Activity--------------提交登陆--loginHandle:" + GsonUtils.createGsonString(logData));

        // Each login attempt builds a new presenter with its own form data.
        loginNewPresenter = new LoginNewPresenter(this, data);

        loginNewPresenter.getHandleData();
    }

    /**
     * 登录结果处理
     */
    public void loginSuccess(LoginNewBean data) {
        MLog.i("LoginActivity--loginSuccess--json:" + GsonUtils.createGsonString(data));
        // With null data neither branch runs, so the progress from the login click is not
        // dismissed here.
        if (data != null) {
            // Code 0 passes the response and zztsZH to obtainCasesHandle; any other code shows the
            // server's msg at center_jl and dismisses progress through fail.
            if (data.getCode() == 0) {    //登录成功

                obtainCasesHandle.loginSuccessful(zztsZH, data, this);

            } else {
                tanchu(data.getMsg(), center_jl);       //toast提示

                fail();
            }
        }
    }


    public void fail() {
        DismissPg();
    }


    private boolean getClick() {
        //条款点击验证
        boolean isChick = true;

        // Any unchecked box shows a reminder at 0.32 of the height, hides the keyboard and blocks
        // the login.
        if (x1 != 1 || x2 != 1 || x3 != 1 || x4 != 1) {
            int click_top_jl2 = (int) (screenHeight * 0.32);
            tanchu2("请点击 ○ 同意相关协议!", click_top_jl2);

            tcsrf();

            isChick = false;
        }
        return isChick;
    }


    /**
     * 跳转指定页面，以看协议
     */
    private void getAPage(int page_type) {
        // Opens AgreementActivity with page_type 1 to 4, matching rows ll_activity_login_cl1 to
        // cl4.
        Intent intent = new Intent(context, AgreementActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("page_type", page_type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public void lginFailed() {
        DismissPg();
    }

    //setStatusBar
    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //5.0以上修改状态栏
                Window w = getWindow();
                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //改变原生状态栏颜色
                w.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i("LoginActivity--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //这里重写了返回键
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            // A first press, or one more than 4000 ms after the last prompt, shows the prompt and
            // records the time; a press within 4000 ms exits. Presses at 10000 and 12500 exit,
            // while presses at 10000 and 15000 prompt again.
            if (System.currentTimeMillis() - exitTime > 4000) {
                getToast(getResources().getString(R.string.exit_prompt));
                exitTime = System.currentTimeMillis();
            } else {
                ActivityUtil.getInstance().exitSystem(this);
            }
            // Consuming the back press means this activity is never finished by the default back
            // handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so it stops ticking after the screen is gone; the null check
        // covers an initHandle that failed before myCount was built.
        if (myCount != null) {
            myCount.cancel();
        }
        super.onDestroy();
    }
}

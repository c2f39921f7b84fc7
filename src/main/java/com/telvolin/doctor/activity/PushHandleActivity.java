/*
 * Opens from an offline push notification, finishes itself and forwards the user to the main
 * screen or a chat. onCreate sets the layout, fonts and view bindings, then initHandle puts the
 * preferences helper and login handler on the MyApplication singleton. It then registers for
 * XGPush, sets up the AMap location client and reads the push payload from the launching intent,
 * using a different path for each device brand. dkMai parses that payload and always closes this
 * screen in its finally block. initHandle2 is a second setup path that also starts TUILogin and
 * ARouter and logs into IM.
 */
package com.telvolin.doctor.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocationClient;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.util.GsonUtils;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.telvolin.doctor.R;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.handle.GenerateTestUserSig;
import com.telvolin.doctor.handle.NameHandle;
import com.telvolin.doctor.handle.SJHandle;
import com.telvolin.doctor.handle.TULogInUser;
import com.telvolin.doctor.handle.UserLoginHandle;
import com.telvolin.doctor.util.BrandUtil;
import com.tencent.qcloud.tuikit.tuichat.util.DateUtil;
import com.telvolin.doctor.util.JudgmentOperationUtil;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.util.SpUtils;
import com.telvolin.doctor.view.ToastView;

import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class PushHandleActivity extends AppCompatActivity {

    /**
     * Prefix used in this class's MLog lines.
     */
    private static final String This_Activity_RUN = "PushHandleActivity";

    protected Unbinder mUnbinder;

    /**
     * Loaded from assets in onCreate; siyuanMEDIUM is also passed to the ToastView.
     */
    public Typeface siyuanREGULAR, siyuanMEDIUM;

    public ToastView toastView;

    /**
     * Tapping this layout closes the screen through onViewClicked, the way out when no payload was
     * forwarded.
     */
    @BindView(R.id.cl_187)
    ConstraintLayout cl_187;

    /**
     * Preferences wrapper on the file "yxydoctor_system"; each init path creates a new one and
     * publishes it to MyApplication.
     */
    private SpUtils spUtils;

    private UserLoginHandle userLoginHandle;

    /**
     * Only initHandle2 assigns this, so qidongTX must run after that assignment or it dereferences
     * null.
     */
    private TULogInUser tuLogInUser;

    private SJHandle sjHandle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind on the lines below, because the binding
        // looks up cl_187 and throws if the view is absent.
        setContentView(R.layout.activity_push_handle);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        siyuanMEDIUM = Typeface.createFromAsset(getAssets(), "siyuan_medium.ttf");
        siyuanREGULAR = Typeface.createFromAsset(getAssets(), "siyuan_regular.ttf");

        mUnbinder = ButterKnife.bind(this);

        // The fonts are created first because ToastView takes siyuanMEDIUM.
        toastView = new ToastView(PushHandleActivity.this, siyuanMEDIUM);

        initHandle();


    }

    /**
     * Sets up the status bar, the preferences and the login handler, records the login time, then
     * runs push and location setup and finally handles the payload. Any exception is logged and
     * swallowed. If the exception comes before prepareThirdPushToken, the payload is never handled
     * and the screen stays open until cl_187 is tapped.
     */
    private void initHandle() {
        try {
            topStatusBar();
            //存取系统基础数据
            spUtils = new SpUtils("yxydoctor_system", PushHandleActivity.this);

            MyApplication.getInstance().setSpUtils(spUtils);

            //存储登录时间
            String LoginDateTime = DateUtil.getDateFormat3();
            // Overwrites LoginDateTime every time this screen is created.
            spUtils.putString("LoginDateTime", LoginDateTime);

            userLoginHandle = new UserLoginHandle(PushHandleActivity.this, spUtils);

            // Stored on the application singleton so other screens can use the same instance.
            MyApplication.getInstance().setUserLoginHandle(userLoginHandle);

            jixu();

            prepareThirdPushToken();

        } catch (Exception e) {
            MLog.i("InitActivity-initHandle-error:" + e.toString());
        }
    }

    /**
     * Registers push, then records the privacy consent the location library expects, and only then
     * creates the client. The client is kept on MyApplication, so it outlives this short-lived
     * screen. Failures are printed, not rethrown.
     */
    private void jixu() {
        try {
            //注册信鸽推送
            zhuceguangbo();
            // 启动前，传入true、true参数，即表示用户已阅读并同意SDK隐私合规政策。
            AMapLocationClient.updatePrivacyShow(getApplicationContext(), true, true);
            AMapLocationClient.updatePrivacyAgree(getApplicationContext(), true);
            //创建定位客户端
            MyApplication.getInstance().mLocationClient = new AMapLocationClient(PushHandleActivity.this);
            XGPushConfig.enableDebug(this, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Alternative setup that skips the login-time record but adds IM. initPZ must run before
     * qidongTX so TUILogin is initialised before the login call. tuLogInUser must be assigned
     * before qidongTX reads it.
     */
    public void initHandle2() {
        try {
            topStatusBar();

            spUtils = new SpUtils("yxydoctor_system", PushHandleActivity.this);

            MyApplication.getInstance().setSpUtils(spUtils);

            userLoginHandle = new UserLoginHandle(PushHandleActivity.this, spUtils);

            MyApplication.getInstance().setUserLoginHandle(userLoginHandle);

            tuLogInUser = new TULogInUser(PushHandleActivity.this);

            initPZ();

            qidongTX();
            zhuceguangbo();
            prepareThirdPushToken();
        } catch (Exception e) {
            MLog.i(PushHandleActivity.This_Activity_RUN + "--initHandle--" + "error:" + e.toString());
        }
    }

    /**
     * Chooses how to read the payload by device brand. The first three branches read the String
     * extra "ext". The MiPushMessage branch reads the serialized message under "key_message" and
     * takes "ext" from its extra map. If the intent has no extras, getExtras returns null. The
     * resulting exception is caught here, so dkMai is not called and nothing is forwarded.
     */
    private void prepareThirdPushToken() {
        try {
            if (BrandUtil.isBrandHuawei()) {
                Bundle extras = getIntent().getExtras();
                // With no default, this may return null; dkMai treats null like an empty string.
                String value = extras.getString("ext");
                MLog.i(PushHandleActivity.This_Activity_RUN + "--initHandle--" + "华为离线推送----------value:" + value);
                dkMai(value);
            } else if (BrandUtil.isBrandVivo()) {
                Bundle extras = getIntent().getExtras();
                String value = extras.getString("ext", "");
                MLog.i(PushHandleActivity.This_Activity_RUN + "--initHandle--" + "vivo离线推送----------value:" + value);
                dkMai(value);
            } else if (BrandUtil.isBrandOppo()) {
                Bundle extras = getIntent().getExtras();
                // The loop body ignores the key and breaks after one pass. The effect is a single
                // dkMai call when the bundle has at least one key, and no call when it is empty.
                Set<String> keys = extras.keySet();
                if (keys != null) {
                    for (String key : keys) {
                        String value = extras.getString("ext", "");
                        MLog.i(PushHandleActivity.This_Activity_RUN + "--initHandle--" + "oppo离线推送----------value:" + value);
                        dkMai(value);
                        break;
                    }
                }
            } else if (BrandUtil.isBrandXiaoMi()) {
                Bundle extras = getIntent().getExtras();
                MiPushMessage miPushMessage = (MiPushMessage) extras.getSerializable("key_message");
                Map<String, String> extra = miPushMessage.getExtra();
                // If "ext" is missing, toString throws, the catch below logs it, and no forwarding
                // happens.
                String value = extra.get("ext").toString();
                MLog.i(PushHandleActivity.This_Activity_RUN + "--initHandle--" + "小米离线推送----------value:" + value);
                dkMai(value);
            } else {
                // The result is not used, and this branch does not call dkMai, so the screen stays
                // open.
                BrandUtil.isGoogleServiceSupport();
            }
        } catch (Exception e) {
            MLog.i(PushHandleActivity.This_Activity_RUN + "--prepareThirdPushToken--" + "error:" + e.toString());
        }
    }

    /**
     * Accepts two payload shapes. With an "entity" object, the sender becomes doctorID and
     * nickName stays empty. Otherwise userID and nickName are read from the top level; for example
     * {"userID":"u1","nickName":"Li"} gives u1 and Li. In that case the faceUrl lookup then
     * throws, but it is caught after both values are set, so forwarding still uses them.
     */
    private void dkMai(String value) {
        String doctorID = "";
        String nickName = "";
        try {
            if (!TextUtils.isEmpty(value)) {
                JSONObject jsonObj = new JSONObject(value);
                if (!jsonObj.isNull("entity")) {
                    JSONObject entity = jsonObj.getJSONObject("entity");
                    String sender = entity.getString("sender");
                    doctorID = sender;
                    Object extra = entity.get("content");
                    // content can be any JSON value, so it is turned into a string before the text
                    // search.
                    String jko = GsonUtils.createGsonString(extra);
                    MLog.i(PushHandleActivity.This_Activity_RUN + "--dkMai--" + "1--jko:" + jko);
                    if (jko.indexOf("call_type") >= 0) {
                        //去掉外层包裹后取出 call_type
                        jko = jko.replace("[", "").replace("]", "");
                        jko = jko.substring(1, jko.length() - 1);
                        MLog.i(PushHandleActivity.This_Activity_RUN + "--dkMai--" + "2--jko:" + jko);
                        jko = jko.replace("\\", "");
                        JSONObject jc = new JSONObject(jko);
                        jko = jc.getString("call_type");
                    }
                    MLog.i(PushHandleActivity.This_Activity_RUN + "--dkMai--" + "userID:" + doctorID + "--nickName:" + nickName);
                } else {
                    doctorID = jsonObj.getString("userID");
                    nickName = jsonObj.getString("nickName");
                    String faceUrl = jsonObj.getString("faceUrl");
                }
            }
        } catch (Exception e) {
            MLog.i(PushHandleActivity.This_Activity_RUN + "--prepareThirdPushToken--" + "error:" + e.toString());
        } finally {
            finish();
            if (!JudgmentOperationUtil.isExsitMianActivity(PushHandleActivity.this, MainIIActivity.class)) {
                Intent it = new Intent(PushHandleActivity.this, MainIIActivity.class);
                Bundle bd = new Bundle();
                // MainIIActivity has to read these exact keys, including the spelling "douctorID".
                bd.putInt("page_type", 2);
                bd.putString("douctorID", doctorID);
                bd.putString("nickName", nickName);
                it.putExtras(bd);
                startActivity(it);
            } else {
                // If the main screen already exists, a one-to-one chat opens directly. An empty
                // doctorID makes startChatActivity return without opening anything.
                startChatActivity(doctorID, 1, nickName, "");
            }
        }
    }

    /**
     * Builds the chat bundle and starts the TUICore screen by name. It returns silently on an
     * empty id. chatType 1 opens a one-to-one chat; 2 opens a group chat and adds groupType. Any
     * other value opens nothing.
     */
    public void startChatActivity(String id, int chatType, String nickName, String groupType) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        final Bundle bundle = new Bundle();
        bundle.putString("chatId", id);
        bundle.putString("chatName", nickName);
        bundle.putInt("chatType", chatType);
        bundle.putBoolean("isTopChat", true);
        if (isC2CChat(chatType)) {
            TUICore.startActivity("TUIC2CChatActivity", bundle);
        } else if (isGroupChat(chatType)) {
            bundle.putString("groupType", groupType);
            TUICore.startActivity("TUIGroupChatActivity", bundle);
        }
    }


    //启动 腾讯通信
    public void qidongTX() {
        String yxy_USER_IMID = spUtils.getString("yxy_USER_IMID", "");
        String yxy_USER_NICKNAME = NameHandle.getName(spUtils);
        String yxy_USER_IMAGE_URL = spUtils.getString("yxy_USER_IMAGE_URL", "");
        String userImg = "";
        // Falls back to a bundled mipmap avatar when no image URL is stored.
        if (TextUtils.isEmpty(yxy_USER_IMAGE_URL)) {
            userImg = "mipmap://system_info.png";
        } else {
            userImg = yxy_USER_IMAGE_URL;
        }

        // The login ID is the literal "huanzhe1", and its signature is generated on the device for
        // that same ID.
        String userIdd = "huanzhe1";
        final String userId = userIdd;
        String userSig = GenerateTestUserSig.genTestUserSig(userId);

        tuLogInUser.logInUser(userId, userSig, yxy_USER_NICKNAME, userImg);
    }


    /**
     * Registration is asynchronous. On success the token is stored on MyApplication, so it
     * survives this screen finishing first. A failure is only logged.
     */
    private void zhuceguangbo() {
        try {
            XGPushManager.registerPush(getApplicationContext(),
                    new XGIOperateCallback() {
                        @Override
                        public void onSuccess(Object data, int flag) {
                            MLog.i("XGPush--" + "注册成功，设备token为：" + data);
                            MyApplication.getInstance().XGPushToken = data.toString();
                        }

                        @Override
                        public void onFail(Object data, int errCode, String msg) {
                            MLog.i("XGPush--" + "注册失败，错误码：" + errCode + ",错误信息：" + msg);
                        }
                    });
        } catch (Exception e) {
            MLog.i("XGPush--" + "注册异常：" + e.toString());
        }

    }

    /**
     * The only click handled is cl_187, which closes the screen.
     */
    @OnClick({R.id.cl_187})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.cl_187:
                    finish();
                    break;
            }

        } catch (Exception e) {
            MLog.i(PushHandleActivity.This_Activity_RUN + "--initHandle--" + "topStatusBar--error:" + e.toString());
        }
    }

    //初始化 IM 与路由
    private void initPZ() {
        TUILogin.init(PushHandleActivity.this, 1400749713, null, null);
        if (MyApplication.getInstance().isDebug(PushHandleActivity.this)) {
            ARouter.openLog();
            ARouter.openDebug();
        }

        ARouter.init(MyApplication.getInstance());
    }

    /**
     * From API 21, the window draws the status bar background in the kong color, then asks for
     * dark status-bar icons.
     */
    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.kong));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(PushHandleActivity.This_Activity_RUN + "--initHandle--" + "topStatusBar--error:" + e.toString());
        }
    }

    /**
     * setSystemUiVisibility replaces the whole flag set. Passing true sets only the
     * light-status-bar flag, and passing false clears every flag.
     */
    public void changeStatusBarTextImgColor(boolean isBlack) {
        if (isBlack) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    /**
     * Matches the routing in startChatActivity: 1 is one-to-one, 2 is group.
     */
    public static boolean isC2CChat(int chatType) {
        return chatType == 1;
    }

    public static boolean isGroupChat(int chatType) {
        return chatType == 2;
    }


}

/*
 * Base screen that the app's activities extend. onCreate inflates the subclass layout, injects
 * routing arguments and binds views, then builds the shared helpers: typefaces, toast view, return
 * handler, preferences, permission wrapper, loading dialog and screen size. Only after that does
 * it hand control to the subclass's initHandle. A network-change receiver is registered in
 * onCreate and unregistered in onDestroy, and the activity is passed to ActivityUtil's addActivity
 * on create and removeActivity on destroy. The toast, status-bar, loading-dialog and
 * friend-request helpers read fields set in onCreate, so they need onCreate to have run.
 */
package com.telvolin.doctor.base;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.previewlibrary.ZoomMediaLoader;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.telvolin.doctor.R;
import com.telvolin.doctor.dialog.BufferDialog;
import com.telvolin.doctor.handle.ReturnHandle;
import com.telvolin.doctor.handle.TestImageLoader;
import com.telvolin.doctor.receive.NetBroadcastReceiver;
import com.telvolin.doctor.util.ActivityUtil;
import com.telvolin.doctor.util.MLog;
import com.tencent.qcloud.tuikit.tuichat.util.PermissionUtil;
import com.telvolin.doctor.util.SpUtils;
import com.telvolin.doctor.view.ToastView;

public abstract class BaseActivity extends AppCompatActivity implements NetBroadcastReceiver.NetChangeListener {

    //一些公共的属性
    protected Context context;
    public NetBroadcastReceiver netBroadcastReceiver;
    public ToastView toastView;
    public Typeface siyuanMEDIUM; //思源字体 medium
    public Typeface siyuanREGULAR; //思源字体 regular
    /**
     * Screen size in pixels, read from the default display in onCreate and not refreshed
     * afterwards.
     */
    public int screenWidth;
    public int screenHeight;
    public BufferDialog myBufferDialog;
    public ReturnHandle returnHandle;
    public SpUtils spUtils;
    public RxPermissions rxPermission;
    public PermissionUtil permissionUtil;

    protected Unbinder mUnbinder;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // All setup runs inside one try. If a step throws, the error is only logged and every
        // field assigned after that step stays null, which is why the helpers below null-check
        // before use.
        try {
            super.onCreate(savedInstanceState);
            // The layout must be set before ButterKnife.bind below, because binding looks views up
            // in the content view.
            setContentView(loadView());
            ARouter.getInstance().inject(this);
            //隐藏标题栏
            if (getSupportActionBar() != null) {
                getSupportActionBar().hide();
            }

            // Typefaces are loaded before the ToastView is built because the medium one is passed
            // to it.
            siyuanMEDIUM = Typeface.createFromAsset(getAssets(), "siyuan_medium.ttf");
            siyuanREGULAR = Typeface.createFromAsset(getAssets(), "siyuan_regular.ttf");

            ActivityUtil.getInstance().addActivity(this);

            context = this;
            mUnbinder = ButterKnife.bind(this);

            toastView = new ToastView(this, siyuanMEDIUM);

            returnHandle = new ReturnHandle(this);

            spUtils = MyApplication.getInstance().getSpUtils();

            //注册网络变化监听广播
            netBroadcastReceiver = new NetBroadcastReceiver();//实例化网络广播接收者
            // 实例化过滤器并设置要过滤的广播
            IntentFilter intentFilter = new IntentFilter();
            // A receiver registered on a context keeps getting these broadcasts while the screen
            // is in the background, until onDestroy unregisters it.
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            //注册
            registerReceiver(netBroadcastReceiver, intentFilter);


            rxPermission = new RxPermissions(this);
            permissionUtil = new PermissionUtil(rxPermission);




            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;

            myBufferDialog = new BufferDialog(this);

            ZoomMediaLoader.getInstance().init(new TestImageLoader());

            // Runs last so the subclass's setup sees every shared field already assigned.
            initHandle();

        } catch (Exception e) {
            MLog.i("BaseActivity--onCreate--error:" + e.toString());
        }

    }


    /**
     * 初始化方法
     */
    protected abstract void initHandle();


    /**
     * 加载页面
     *
     * @return 布局资源id
     */
    protected abstract int loadView();

    /**
     * Shows a short toast with the custom ToastView layout; nothing is shown if onCreate failed
     * before the ToastView was created.
     */
    public void getToast(String show) {
        if (toastView != null) {
            Toast toast = new Toast(this);
            if (toastView != null) {
                toast.setView(toastView.getView(show));
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
            }
        }
    }

    /**
     * Resolves the string resource id through the context field set in onCreate, then shows it
     * like the string version.
     */
    public void getToast(int id) {
        if (toastView != null) {
            Toast toast = new Toast(this);
            if (toastView != null) {
                toast.setView(toastView.getView(context.getString(id)));
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
            }
        }
    }

    /**
     * i picks the position: 1 centers the toast, 2 pins it to the top with a 360-pixel downward
     * offset, 3 pins it to the top with 720 pixels, and any other value keeps the default
     * position. For example, getToast(msg, 2) shows it at the top, 360 px down.
     */
    public void getToast(String show, int i) {
        if (toastView != null) {
            Toast toast = new Toast(this);
            if (toastView != null) {
                toast.setView(toastView.getView(show));
                toast.setDuration(Toast.LENGTH_SHORT);
                if (i == 1) {
                    toast.setGravity(Gravity.CENTER, 0, 0);
                } else if (i == 2) {
                    toast.setGravity(Gravity.TOP, 0, 360);
                } else if (i == 3) {
                    toast.setGravity(Gravity.TOP, 0, 720);
                }
                toast.show();
            }
        }
    }

    /**
     * Same positions as getToast(String, int) but with the long duration; the extra int only
     * selects this overload.
     */
    public void getToast(String show, int i, int j) {
        if (toastView != null) {
            Toast toast = new Toast(this);
            if (toastView != null) {
                toast.setView(toastView.getView(show));
                toast.setDuration(Toast.LENGTH_LONG);
                if (i == 1) {
                    toast.setGravity(Gravity.CENTER, 0, 0);
                } else if (i == 2) {
                    toast.setGravity(Gravity.TOP, 0, 360);
                } else if (i == 3) {
                    toast.setGravity(Gravity.TOP, 0, 720);
                }
                toast.show();
            }
        }
    }

    /**
     * Calls the handler's two steps in a fixed order, returnAPPSystem then tianzhuanLogin; nothing
     * happens if the handler was never created.
     */
    public void returnLogin() {
        if (returnHandle != null) {
            returnHandle.returnAPPSystem();
            returnHandle.tianzhuanLogin();

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Does nothing by default; subclasses override it to react to connectivity changes.
     */
    @Override
    public void onNetChange(boolean netState) {

    }

    @Override
    protected void onDestroy() {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, for example when onCreate failed before registering. The catch logs it
            // so that super.onDestroy below still runs.
            unregisterReceiver(netBroadcastReceiver);
            ActivityUtil.getInstance().removeActivity(this);
        } catch (Exception e) {
            MLog.i("BaseActivity--onDestroy--error:" + e.toString());
        }
        super.onDestroy();
    }

    /**
     * setSystemUiVisibility replaces all flags: true sets only the light-status-bar flag (dark
     * icons, API 23 and above), while false clears every flag. On API 21 and above the navigation
     * bar is then tinted with page_background.
     */
    public void changeStatusBarTextImgColor(boolean isBlack) {
        if (isBlack) {
            //白色的状态栏
            //  黑色字体
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            // 默认 白色字体
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(context, R.color.page_background));
        }
    }

    /**
     * color must be a color resource id, not a packed color value, because it is resolved through
     * ContextCompat.getColor.
     */
    public void changeStatusBarTextImgColor(boolean isBlack, int color) {
        if (isBlack) {
            //白色的状态栏
            //  黑色字体
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            // 默认 白色字体
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(context, color));
        }
    }

    /**
     * Skipped while the activity is finishing, because showing a dialog on a window that is going
     * away can throw; the catch covers any remaining failure.
     */
    protected void ShowPg() {
        try {
            if (!isFinishing()) {
                if (myBufferDialog != null) {
                    myBufferDialog.show();
                }
            }
        } catch (Exception e) {
            MLog.i("BaseActivity--ShowPg--error:" + e.toString());
        }
    }

    /**
     * Dismisses a screen's popup before the screen finishes, without running its dismiss listener,
     * so the popup's window does not outlive the screen.
     */
    protected void dismissPopup(PopupWindow popupWindow) {
        if (popupWindow != null) {
            popupWindow.setOnDismissListener(null);
            popupWindow.dismiss();
        }
    }

    /**
     * Unlike ShowPg there is no isFinishing check; errors are only logged.
     */
    protected void DismissPg() {
        try {
            if (myBufferDialog != null) {
                myBufferDialog.dismiss();
            }
        } catch (Exception e) {
            MLog.i("BaseActivity--DismissPg--error:" + e.toString());
        }
    }

    //发起加好友申请
    public void jiahaoyou(String doctorID) {
        // Sends a friend request for the given IM user id through the IM SDK's friendship manager.
        // The call returns at once and the result arrives later on the callback, which only logs
        // the id on success or failure, so the caller gets no outcome.
        try {
            String userID = doctorID; // 添加好友账号
            V2TIMFriendAddApplication application = new V2TIMFriendAddApplication(userID);
            application.setAddType(2); // 双向好友
            // Copy captured by the anonymous callback for its log lines.
            String finalDoctorID = doctorID;
            V2TIMManager.getFriendshipManager().addFriend(application, new V2TIMValueCallback<V2TIMFriendOperationResult >() {
                @Override
                public void onSuccess(V2TIMFriendOperationResult result) {
                    MLog.i("BaseActivity--DismissPg--添加好友请求成功:"+finalDoctorID);
                }
                @Override
                public void onError(int code, String desc) {
                    MLog.i("BaseActivity--DismissPg--添加好友失败:"+finalDoctorID);
                }
            });
        } catch (Exception e) {
            MLog.i("BaseActivity--jiahaoyou--error:" + e.toString());
        }
    }


}

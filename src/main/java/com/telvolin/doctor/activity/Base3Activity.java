/*
 * Abstract base screen that prepares shared tools before handing control to its subclass. onCreate
 * calls initView, sets the layout from loadView, injects ARouter fields, loads two fonts, reads
 * screen density and size, and binds views with ButterKnife. It then creates the toast, dialog,
 * permission and preference helpers, registers a network receiver, and calls initHandle last.
 * onDestroy undoes the receiver and the ActivityUtil registration.
 */
package com.telvolin.doctor.activity;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.previewlibrary.ZoomMediaLoader;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.telvolin.doctor.R;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.dialog.BufferDialog;
import com.telvolin.doctor.handle.ReturnHandle;
import com.telvolin.doctor.handle.TestImageLoader;
import com.telvolin.doctor.receive.NetBroadcastReceiver;
import com.telvolin.doctor.util.ActivityUtil;
import com.telvolin.doctor.util.MLog;
import com.tencent.qcloud.tuikit.tuichat.util.PermissionUtil;
import com.telvolin.doctor.util.SpUtils;
import com.telvolin.doctor.view.ToastView;

/**
 * Activity基类
 */
public abstract class Base3Activity extends AppCompatActivity implements NetBroadcastReceiver.NetChangeListener {
  protected Unbinder mUnbinder;

  public NetBroadcastReceiver netBroadcastReceiver;
  public Typeface siyuanMEDIUM;
  public Typeface siyuanREGULAR;

  /**
   * Pixels per dp from the display metrics; for example, 3.0 makes a 10dp size 30 pixels. It stays
   * 0 if onCreate fails before it is read.
   */
  public float scale = 0;

  public ToastView toastView;

  // 上下文
  protected Context context;

  public ReturnHandle returnHandle;

  public SpUtils spUtils;

  /**
   * 动态获取权限，Android 6.0 新特性，一些保护权限，除了要在AndroidManifest中声明权限，还要使用如下代码动态获取
   */
  public RxPermissions rxPermission;
  public PermissionUtil permissionUtil;
  public int screenWidth, screenHeight;

  public BufferDialog myBufferDialog;//加载圈


  /**
   * Everything runs inside one try, so an exception at any step skips all later steps, including
   * initHandle, and is only logged; fields set after that point stay null.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    try {

      // initView runs before super.onCreate and before any layout is set, so subclass code there
      // has no content view to work with.
      initView();

      super.onCreate(savedInstanceState);

      // The layout must be set before ButterKnife.bind below, which looks up the bound views in
      // it.
      setContentView(loadView());

      ARouter.getInstance().inject(this);

      // 隐藏标题栏
      if (getSupportActionBar() != null) getSupportActionBar().hide();

      //初始化字库
      siyuanMEDIUM = Typeface.createFromAsset(getAssets(), "siyuan_medium.ttf");
      siyuanREGULAR = Typeface.createFromAsset(getAssets(), "siyuan_regular.ttf");

      //获取当前手机的屏幕密度
      DisplayMetrics dm = new DisplayMetrics();
      getWindowManager().getDefaultDisplay().getMetrics(dm);
      scale = dm.density;

      //把所有的Activity存入编辑集合中
      ActivityUtil.getInstance().addActivity(this);

      // context is assigned only here, so the status bar helpers that use it must be called after
      // this point, as initHandle is.
      context = this;

      //ButterKnife 用于代替findViewById的Library
      mUnbinder = ButterKnife.bind(this);

      //自定义Toast
      toastView = new ToastView(this,siyuanMEDIUM);

      returnHandle = new ReturnHandle(Base3Activity.this);

      spUtils=MyApplication.getInstance().getSpUtils();

      // 注册网络变化广播
      netBroadcastReceiver = new NetBroadcastReceiver();

      IntentFilter filter = new IntentFilter();
      filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
      filter.addAction("android.net.wifi.STATE_CHANGE");
      filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");

      registerReceiver(netBroadcastReceiver, filter);

      rxPermission = new RxPermissions(this);
      permissionUtil = new PermissionUtil(rxPermission);


      DisplayMetrics displayMetrics = new DisplayMetrics();
      getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
      screenWidth = displayMetrics.widthPixels;
      screenHeight = displayMetrics.heightPixels;

      myBufferDialog = new BufferDialog(this);//加载圈

      ZoomMediaLoader.getInstance().init(new TestImageLoader());


      // Called last so subclass setup finds the fonts, toast, preferences and dialog already
      // created.
      initHandle();

    } catch (Exception e) {
      MLog.i(This_Activity_RUN + "--onCreate--error:" + e.toString());
    }
  }

  @Override public void onNetChange(boolean networkState) {
  }

  /**
   * Shows content in the custom toast layout for the short duration, and does nothing if toastView
   * was not created.
   */
  public void getToast(String content) {
    if (toastView != null) {
      Toast toast = new Toast(this);
      toast.setView(toastView.getView(content));
      toast.setDuration(Toast.LENGTH_SHORT);
      toast.show();
    }
  }

  /**
   * position picks the placement: 1 centres the toast, 2 and 3 anchor it to the top at a y offset
   * of 360 or 720 pixels, and any other value keeps the system default.
   */
  public void getToast(String content, int position) {
    if (toastView != null) {
      Toast toast = new Toast(this);
      toast.setView(toastView.getView(content));
      toast.setDuration(Toast.LENGTH_SHORT);

      if (position == 1) {
        toast.setGravity(Gravity.CENTER, 0, 0); //居中显示
      } else if (position == 2) {
        toast.setGravity(Gravity.TOP, 0, 360);
      }else if (position == 3) {
        toast.setGravity(Gravity.TOP, 0, 720);
      }

      toast.show();
    }
  }

  /**
   * Same placement rules as the overload above, but the toast stays up for the long duration.
   */
  public void getToast(String content, int position, int siwht) {
    if (toastView != null) {
      Toast toast = new Toast(this);
      toast.setView(toastView.getView(content));
      toast.setDuration(Toast.LENGTH_LONG);

      if (position == 1) {
        toast.setGravity(Gravity.CENTER, 0, 0); //居中显示
      } else if (position == 2) {
        toast.setGravity(Gravity.TOP, 0, 360);
      }else if (position == 3) {
        toast.setGravity(Gravity.TOP, 0, 720);
      }

      toast.show();
    }
  }

  /**
   * Calls returnAPPSystem and then tianzhuanLogin on returnHandle, in that order; skipped if
   * returnHandle was never created.
   */
  public void returnLogin() {
    if (returnHandle!=null){
      returnHandle.returnAPPSystem();
      returnHandle.tianzhuanLogin();
    }
  }

  @Override protected void onResume() {
    super.onResume();
  }

  protected abstract int loadView();

  protected abstract void initView();

  protected abstract void initHandle();

  private static final String This_Activity_RUN = "BaseActivity";

  /**
   * The unregister step has its own try, so if onCreate failed before registering the receiver,
   * the error is logged and super.onDestroy still runs.
   */
  @Override protected void onDestroy() {
    try {

      //解除广播接收器
      unregisterReceiver(netBroadcastReceiver);
      //把所有的Activity从活动集合中删除，只是保证了编辑集合的内存不会溢出，至于Activity 退栈，系统都已经完成，所以这里不用给Activity添加finish方法。
      ActivityUtil.getInstance().removeActivity(this);

    } catch (Exception e) {
      MLog.i(This_Activity_RUN + "--onDestroy--error:" + e.toString());
    }

    super.onDestroy();
  }

  //android6.0以后可以对状态栏文字颜色和图标进行修改
  public void changeStatusBarTextImgColor(boolean isBlack) {
    if (isBlack) {
      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    } else {
      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    if (Build.VERSION.SDK_INT >= 21) {//修改底部栏颜色
      getWindow().setNavigationBarColor(ContextCompat.getColor(context, R.color.page_background));
    }
  }

  /**
   * Same as the one-argument version, but color is a colour resource id for the navigation bar,
   * resolved through context.
   */
  public void changeStatusBarTextImgColor(boolean isBlack,int color) {
    if (isBlack) {
      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    } else {
      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    if (Build.VERSION.SDK_INT >= 21) {//修改底部栏颜色
      getWindow().setNavigationBarColor(ContextCompat.getColor(context, color));
    }
  }

  /**
   * Shows the loading dialog only while the activity is not finishing, so no dialog is attached to
   * a closing window; errors are logged.
   */
  protected void ShowPg() {

    try {
      if (!isFinishing() && myBufferDialog!=null) {
        myBufferDialog.show();
      }
    } catch (Exception e) {
      MLog.i(This_Activity_RUN + "--ShowPg--error:" + e.toString());
    }
  }

  protected void DismissPg() {

    try {
      if (myBufferDialog!=null) {
        myBufferDialog.dismiss();
      }
    } catch (Exception e) {
      MLog.i(This_Activity_RUN + "--DismissPg--error:" + e.toString());
    }
  }
}

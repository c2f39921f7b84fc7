/*
 * Starts an app update from an APK URL passed in the launch intent and installs the downloaded
 * file. initHandle reads the isQZ and apkurl extras, then initPage hands them to an UpdateManager
 * and calls checkUpdate. If the URL is empty, a toast is shown and the activity finishes instead.
 * The activity itself is the UpdateView, so onDownloadSucceed receives the file and hands it to
 * the installer. registerReceiver builds a receiver that turns download-progress broadcasts into a
 * progress notification, and onDestroy unregisters it if it exists.
 */
package com.telvolin.doctor.activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.tencent.qcloud.tuikit.tuiconversation.util.AppUtils;
import com.telvolin.doctor.R;
import com.telvolin.doctor.base.BaseActivity;
import com.telvolin.doctor.handle.UpdateManager;
import com.telvolin.doctor.handle.UpdatePresenter;
import com.telvolin.doctor.interfaces.UpdateView;
import com.telvolin.doctor.util.CommonUtil;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.util.UIUtils;

import java.io.File;

public class UpdateActivity extends BaseActivity implements UpdateView {
    private static final String This_Activity_RUN = "UpdateActivity";
    private NotificationManager notificationManager;
    private BroadcastReceiver mReceiver;
    private UpdatePresenter mPresenter;
    private Notification.Builder builder;
    /**
     * True while a progress notification exists for the current download; reset when progress
     * reaches 100 so the next download builds a fresh one.
     */
    private boolean isCreat;
    /**
     * Last computed download percentage, 0 to 100 in normal progress.
     */
    private int pro;
    /**
     * Default 2 applies when the intent carries no isQZ; the value is passed unchanged both to the
     * UpdateManager constructor and to setForce.
     */
    private int isQZ = 2;
    /**
     * Empty means no download target, which initPage treats as an error.
     */
    private String apkurl = "";
    @BindView(R.id.exit_cl)
    ConstraintLayout exit_cl;

    @Override
    protected void initHandle() {
        try {
            topStatusBar();

            Bundle bundle = getIntent().getExtras();
            // If the intent has no extras, bundle is null and this line throws; the catch only
            // logs, so neither the presenter nor initPage runs.
            isQZ = bundle.getInt("isQZ", 2);
            apkurl = bundle.getString("apkurl", "");

            mPresenter = new UpdatePresenter(this);
            initPage();
        } catch (Exception ex) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + ex.toString());
        }
    }

    private void initPage() {
        try {
            if (!TextUtils.isEmpty(apkurl)) {
                // Passing this gives the manager the UpdateView whose onDownloadSucceed installs
                // the file.
                UpdateManager updateManager = new UpdateManager(context, "", apkurl, isQZ, this);
                updateManager.setForce(isQZ);
                updateManager.checkUpdate();
            } else {
                // An empty URL ends the activity right after a short toast, with no download
                // attempted.
                Toast.makeText(UpdateActivity.this, "升级下载连接错误！", Toast.LENGTH_SHORT).show();
                finish();
            }
        } catch (Exception ex) {
            MLog.i(This_Activity_RUN + "--initPage--error:" + ex.toString());
        }
    }

    /**
     * Swaps the root layout's background; the null check covers calls made before binding or after
     * unbind.
     */
    public void bs() {
        if (exit_cl != null) {
            exit_cl.setBackgroundResource(R.mipmap.init_image);
        }
    }


    private void registerReceiver() {
        // The guard keeps a single receiver, so repeated calls never register twice.
        if (mReceiver == null) {
            mReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();
                    if ("com.credithc.hengyiying.app.upgrade.downloadprogress".equals(action)) {
                        // Missing extras default to 0, and the values are read as doubles so the
                        // division is floating-point: 512 of 2048 bytes gives 0.25 * 100 = 25.
                        // With total 0 the result is Infinity or NaN, which the int cast turns
                        // into Integer.MAX_VALUE or 0.
                        double total = intent.getLongExtra("total", 0);
                        double totalBytesRead = intent.getLongExtra("totalBytesRead", 0);
                        // The first broadcast of a download builds the notification and restarts
                        // the percentage from zero.
                        if (!isCreat) {
                            builder = UIUtils.creatNotification(notificationManager);
                            isCreat = true;
                            pro = 0;
                        }
                        pro = (int) (totalBytesRead / total * 100);
                        // Below 100 the notification with id 99 is updated as determinate
                        // progress; at 100 or more it is cancelled and isCreat is cleared.
                        if (pro < 100) {
                            builder.setContentText(pro + "%");
                            builder.setProgress(100, pro, false);
                            notificationManager.notify(99, builder.build());
                        } else {
                            UIUtils.cancleNotification(notificationManager);
                            isCreat = false;
                        }

                    }
                }
            };
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.credithc.hengyiying.app.upgrade.downloadprogress");
            // Registered on the application object from AppUtils.getApp(), so onDestroy must
            // unregister on that same object rather than on this activity.
            AppUtils.getApp().registerReceiver(mReceiver, filter);
        }
    }

    @Override
    public void onDownloadSucceed(File file) {
        // Installation is attempted only when the file exists; otherwise the callback does
        // nothing.
        if (file.exists()) {
            CommonUtil.installApk(getApplicationContext(), file);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregisters only a receiver that was created; mReceiver is not reset afterwards.
        if (mReceiver != null) {
            AppUtils.getApp().unregisterReceiver(mReceiver);
        }
    }

    private void topStatusBar() {
        try {
            // The status bar colour is set only on API 21 and above, while the text and icon
            // colour call below runs on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.main_tone_white));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception ex) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + ex.toString());
        }
    }

    @Override
    protected int loadView() {
        return R.layout.activity_update;
    }
}

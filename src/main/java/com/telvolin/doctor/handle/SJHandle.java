/*
 * Runs the upgrade check for the start-up activity: sj sends the platform and app name to the
 * upgrade presenter, which is created with this handle; sjTS asks for storage permissions; jixu
 * compares the installed version with the server's and either opens the upgrade screen or offers a
 * dialog. Every path that does not open the upgrade screen ends in kkcd, which sets the activity's
 * jxTZ3 flag to true. jixu clears the flag on entry, so it stays false while the upgrade screen
 * opens or the dialog waits. Errors are logged and also end in kkcd.
 */
package com.telvolin.doctor.handle;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Toast;

import com.telvolin.doctor.R;
import com.telvolin.doctor.activity.InitActivity;
import com.telvolin.doctor.activity.UpdateActivity;
import com.telvolin.doctor.dialog.AlertDialog;
import com.telvolin.doctor.entity.bean.UpdateInfo;
import com.telvolin.doctor.entity.presenter.UpgradePresenter;
import com.telvolin.doctor.interfaces.IRequestResult;
import com.telvolin.doctor.base.AppInfo;
import com.telvolin.doctor.util.MLog;

import java.util.Map;

// 升级，版本检查
public class SJHandle {

    private InitActivity activity;
    private Context context;
    private Typeface siyuanMEDIUM, siyuanREGULAR;
    private AlertDialog dialog;
    private UpgradePresenter upgradePresenter;
    /**
     * Holds the server's force-update flag, where 1 means forced; jixu sets it and apkurl before
     * startUpgradeActivity can run, and that method forwards both.
     */
    private int forceUpdate = 2;
    private AppInfo appInfo;
    private String apkurl = "";

    public SJHandle(Context context, InitActivity activity, Typeface siyuanMEDIUM, Typeface siyuanREGULAR) {
        this.context = context;
        this.activity = activity;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
        appInfo = new AppInfo(context);
        upgradePresenter = new UpgradePresenter(this);
    }

    // 检查更新
    public void sj() {

        try {

            // Index 1 of getAppInfo is the value logged as the version and compared in jixu.
            MLog.i("SJHandle--sj--------------------------------------------------------version:" + appInfo.getAppInfo()[1]);
            Map<String, String> mapPerInfo = new ArrayMap<String, String>();
            mapPerInfo.put("type", "Android");
            mapPerInfo.put("appname", "yxy_doctor");
            // sj returns as soon as the request is handed to the presenter; it never calls sjTS or
            // getFail itself, so the outcome has to come back through those public methods.
            upgradePresenter.getHandleData(mapPerInfo);
        } catch (Exception e) {

            MLog.i("SJHandle--sj--error:" + e.toString());
            kkcd();
        }
    }

    // 获取失败下一步
    public void getFail() {
        kkcd();
    }

    // 获取权限
    public void sjTS(final UpdateInfo responseBody) {

        try {
            if (responseBody != null) {

                // 权限
                PermissionWrapper mPermissionWrapper = new PermissionWrapper.Builder()
                        .with(activity)
                        .requePermissionString(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .requestCode(PermissionRequestCode.WRITE_EXTERNAL_STORAGE)
                        .setErrorMsg(R.string.permission_save_sd_tip)
                        .onResultListener(new IRequestResult() {

                            @Override
                            public void onRequestResultSuccess() {
                                jixu(responseBody);
                            }

                            @Override
                            public void onRequestResultFailed() {
                                Toast.makeText(context, "权限请求失败", Toast.LENGTH_SHORT).show();
                                kkcd();
                            }
                        })
                        .create();
                mPermissionWrapper.requestPermission();
            } else {

                MLog.i("SJHandle--jixu----------------------------------不升级");
                kkcd();
            }
        } catch (Exception e) {
            MLog.i("MyApplication-sjTS--error:" + e.toString());
            kkcd();
        }
    }

    // 比较版本，需要时显示升级对话框
    public void jixu(UpdateInfo responseBody) {

        try {
            if (activity != null) {
                activity.jxTZ3 = false;
            }

            // 返回版本与当前版本不一致则提示升级，否则下一步
            String appVersion = appInfo.getAppInfo()[1];
            // This is a plain string inequality, so any difference counts: installed 2.1.0 against
            // server 2.0.9 also offers an upgrade. A null version counts as different, while null
            // data throws and the catch ends the check.
            if (!appVersion.equals(responseBody.getData().getVersion())) {
                // 需要升级，1为强制升级
                forceUpdate = responseBody.getData().getForceUpdate();
                apkurl = responseBody.getData().getUrl();
                MLog.i("SJHandle--jixu-------isQZ:" + forceUpdate + "-----------apkurl:" + apkurl);
                if (1 == forceUpdate) {
                    startUpgradeActivity();
                } else {
                    // For an optional upgrade, declining ends the check through kkcd and accepting
                    // opens the upgrade screen; both listeners dismiss through the dialog field,
                    // which is assigned before show.
                    dialog = new AlertDialog(context, siyuanMEDIUM, siyuanREGULAR, R.mipmap.got1, false)
                            .setNegativeButton("不升级", new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    kkcd();
                                    dialog.dismiss();
                                }
                            })
                            .setPositiveButton("升级", new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    // 启动升级界面
                                    startUpgradeActivity();
                                    dialog.dismiss();
                                }
                            });
                    dialog.setTitle("有新版本，是否升级？");
                    dialog.setText("当前APP版本" + appVersion + "," + "新版本" + responseBody.getData().getVersion());
                    dialog.show();
                }
            } else {
                kkcd();
            }
        } catch (Exception e) {
            MLog.i("MyApplication--jixu--error:" + e.toString());
            kkcd();
        }

    }

    // 完成升级检查
    public void kkcd() {
        if (activity != null) {
            activity.jxTZ3 = true;
        }
    }

    // 启动升级界面
    private void startUpgradeActivity() {

        Intent intent = new Intent(context, UpdateActivity.class);
        Bundle mIntent = new Bundle();
        mIntent.putInt("isQZ", forceUpdate);
        mIntent.putString("apkurl", apkurl);
        intent.putExtras(mIntent);
        // The screen is started for a result with the init activity's request code, so its outcome
        // returns to that activity and not to this handle.
        activity.startActivityForResult(intent, InitActivity.ActivityForResultUpdateInfo);
    }
}

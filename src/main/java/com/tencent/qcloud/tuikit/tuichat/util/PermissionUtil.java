/*
 * Requests Android runtime permissions in fixed groups through a supplied RxPermissions instance
 * and logs each result. Two methods also report a boolean through the shared hasPermission field:
 * they reset it, their subscribers write it, and they return whatever it holds at return time. A
 * result delivered after such a call has returned is therefore not in its return value. The other
 * request methods only log results or discard them.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.Manifest;
import android.app.Activity;
import android.util.Log;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class PermissionUtil {
    /**
     * Supplied by the constructor and used for every request; being public, callers can also reach
     * it directly.
     */
    public RxPermissions rxPermission;
    /**
     * Written by the subscribers in all and requestPhoneAudioPermissions and read as their return
     * value. Because it is shared, overlapping calls overwrite each other's result.
     */
    private boolean hasPermission = false;
    public PermissionUtil(RxPermissions permissions) {
        rxPermission = permissions;
    }

    /*获取全部权限*/
    public boolean all(int type) {
        // Cleared first so that a true left over from an earlier call is not returned.
        hasPermission = false;
        // Only type 0 requests anything; any other value returns false at once.
        if (type == 0) {
            rxPermission
                    .requestEach(Manifest.permission.ACCESS_FINE_LOCATION // 地理位置
                            , Manifest.permission.WRITE_EXTERNAL_STORAGE // 写入内存
                            , Manifest.permission.READ_PHONE_STATE // 获取手机号和DUID
                            , Manifest.permission.READ_SMS // 读取短信
                            , Manifest.permission.SEND_SMS // 发送短信
                            , Manifest.permission.RECORD_AUDIO //获取录音权限
                            , Manifest.permission.CAMERA //获取摄像头权限
                            , Manifest.permission.CALL_PHONE // 打电话
                    )
                    .subscribe(new Consumer<Permission>() {
                        // One flag per subscription. For results granted, denied, granted,
                        // hasPermission goes true, false, false and stays false.
                        private boolean denied = false;

                        @Override
                        public void accept(Permission permission) throws Exception {
                            // A result counts as permitted only while no permission has been denied.
                            if (permission.granted == true) {
                                hasPermission = !denied;
                                Log.i("PermissionUtil", "MainActivity-judgmentPermissions-用户已经同意该权限");
                            } else if (permission.shouldShowRequestPermissionRationale == true) {
                                denied = true;
                                hasPermission = false;
                                Log.i("PermissionUtil", "MainActivity-judgmentPermissions-用户拒绝了该权限，没有选中『不再询问』");
                            } else {
                                denied = true;
                                hasPermission = false;
                                Log.i("PermissionUtil", "MainActivity-judgmentPermissions-用户拒绝了该权限，而且选中『不再询问』");
                            }
                        }
                    });
        } else {
            hasPermission = false;
        }
        return hasPermission;
    }

    public void noop() {
    }

    /**
     * 首页启动时申请权限，permissions 为空时申请 all(0) 的那一组
     */
    public void requestPermissions(Activity activity, String[] permissions) {
        // A null array falls back to the eight-permission group of all(0), and its boolean is
        // dropped. Otherwise the given permissions are requested and their results ignored.
        if (permissions == null) {
            all(0);
        } else {
            rxPermission.requestEach(permissions).subscribe();
        }
    }

    /**
     * 同 requestPermissions，参数顺序相反
     */
    public void a1(String[] permissions, Activity activity) {
        requestPermissions(activity, permissions);
    }

    /**
     * 换头像前申请相机与存储权限
     */
    public void a2() {
        // Logs only whether camera, write and read storage were each granted; nothing is stored or
        // returned.
        rxPermission
                .requestEach(Manifest.permission.CAMERA
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        Log.i("PermissionUtil", "a2-granted:" + permission.granted);
                    }
                });
    }

    /**
     * 获取定位与存储权限
     */
    public void requestStoragePermissions() {
        // Logs one of three outcomes per permission and records nothing, so this method gives the
        // caller no result.
        rxPermission
                .requestEach(Manifest.permission.ACCESS_FINE_LOCATION // 地理位置
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE // 写入内存
                        , Manifest.permission.READ_EXTERNAL_STORAGE // 读取内存
                )
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted == true) {
                            Log.i("PermissionUtil", "MainActivity-judgmentPermissions-用户已经同意该权限");
                        } else if (permission.shouldShowRequestPermissionRationale == true) {
                            Log.i("PermissionUtil", "MainActivity-judgmentPermissions-用户拒绝了该权限，没有选中『不再询问』");
                        } else {
                            Log.i("PermissionUtil", "MainActivity-judgmentPermissions-用户拒绝了该权限，而且选中『不再询问』");
                        }
                    }
                });
    }

    /**
     * 描述：获取电话,写入内存,音频权限.
     * 请求权限通过返回true/false
     */
    public boolean requestPhoneAudioPermissions() {
        // Reset before subscribing, as in all; the subscriber below sets it with the same deny
        // rule.
        hasPermission = false;
        rxPermission
                .requestEach(Manifest.permission.READ_PHONE_STATE // 获取手机号和DUID
                        , Manifest.permission.RECORD_AUDIO //获取录音权限
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .subscribe(new Consumer<Permission>() {
                    // Per-request flag: after any denial, later grants leave hasPermission false.
                    private boolean denied = false;

                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted == true) {
                            hasPermission = !denied;
                            Log.i("PermissionUtil", "MainActivity-judgmentPermissions-用户已经同意该权限");
                        } else if (permission.shouldShowRequestPermissionRationale == true) {
                            denied = true;
                            hasPermission = false;
                            Log.i("PermissionUtil", "MainActivity-judgmentPermissions-用户拒绝了该权限，没有选中『不再询问』");
                        } else {
                            denied = true;
                            hasPermission = false;
                            Log.i("PermissionUtil", "MainActivity-judgmentPermissions-用户拒绝了该权限，而且选中『不再询问』");
                        }
                    }
                });
        // Returns false when no result has arrived yet; otherwise true only if every permission
        // was granted.
        return hasPermission;
    }
}

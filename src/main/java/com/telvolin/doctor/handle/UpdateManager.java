/*
 * Downloads an update APK and hands it to the system installer. checkUpdate opens a modal progress
 * dialog and starts a background thread that streams urlStr into external storage. The thread
 * posts progress and finish messages to mHandler, so view updates and installApk run on the
 * handler's thread. installApk first checks that the APK has this app's package name and the same
 * signatures, then starts the installer and ends the process. The thread and the UI share
 * progress, mSavePath and cancelUpdate, and a cancel touch sets cancelUpdate so the loop stops.
 */
package com.telvolin.doctor.handle;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.CloseUtils;
import com.telvolin.doctor.R;
import com.telvolin.doctor.activity.UpdateActivity;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.util.MLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

public class UpdateManager {

    //需要notify修改  用于更新进度条
    private int progress;

    private ProgressBar mProgressBar;

    private Dialog mDownloadDialog;

    private String mSavePath;
    private TextView tv_cancel_jd;

    /**
     * This name is set once, when the class is first loaded, so every instance in the same process
     * writes to and installs the same file.
     */
    private static final String apkName = "yxy_doctor_"+System.currentTimeMillis()+".apk";

    private static final int DOWNLOAD = 1;

    private static final int DOWNLOAD_FINISH = 2;

    String urlStr = null;

    String softtext = "";
    private AlertDialog updateYesOrNo;

    int serviceVersionCode = 0;
    public String getUrlStr() {
        return urlStr;
    }
    private Context mContext;

    public int getServiceVersionCode() {
        return serviceVersionCode;
    }

    public UpdateManager(Context context, String s, String urlss, int yesno, UpdateActivity updateActivity) {
        mContext = context;
        softtext = s;
        urlStr = urlss;
        // force set to 1 makes the cancel button exit the app; any other value, including the
        // default 2, returns to the home flow.
        force = yesno;
        this.updateActivity = updateActivity;
    }

    public UpdateManager(Context context, String s, String url, UpdateActivity updateActivity) {
        mContext = context;
        softtext = s;
        urlStr = url;
        this.updateActivity = updateActivity;
    }

    private int force = 2;

    public void setForce(int force) {
        this.force = force;
    }

    private boolean cancelUpdate = false;

    private TextView tv_updateview_softtext;

    /**
     * The no-argument Handler is bound to the Looper of the thread that builds this object, so
     * UpdateManager must be created on a thread with a Looper, such as the main thread, for the
     * dialog updates to work.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD:

                    System.out.println(progress);

                     //设置进度条
                    if (tv_cancel_jd != null) {
                        tv_cancel_jd.setText("下载 " + progress + "%");
                    }

                    // mProgressBar is set in showDownloadDialog before the thread starts, so it is
                    // not null when the first DOWNLOAD message arrives.
                    mProgressBar.setProgress(progress);
                    break;
                case DOWNLOAD_FINISH:
                    //安装文件
                    installApk();
                    break;
                default:
                    break;
            }
        }
    };

    private void closeActicity(){
        if (updateActivity!=null){
            updateActivity.finish();
        }
    }

    private UpdateActivity updateActivity;

    /***
     * 检测软件更新
     */
    public void checkUpdate() {
        showDownloadDialog();
    }

    private void showDownloadDialog() {
      try {
          // The dialog is shown before its window gets the layout, because findViewById on the
          // dialog needs that content to be in place.
          AlertDialog dialog = new AlertDialog.Builder(mContext).create();
          dialog.setCanceledOnTouchOutside(false);
          dialog.setCancelable(false);
          mDownloadDialog = dialog;
          dialog.show();
          Window window1 = dialog.getWindow();
          window1.setContentView(R.layout.update_dialog_bovi);
          mProgressBar = (ProgressBar) dialog.findViewById(R.id.update_progress);
          tv_cancel_jd = (TextView) dialog.findViewById(R.id.tv_cancel_jd);
          View cancel = dialog.findViewById(R.id.cancel);
          cancel.setOnTouchListener(new View.OnTouchListener() {
              @Override
              public boolean onTouch(View v, MotionEvent event) {
                  MLog.i("UpdateManager--showDownloadDialog--force:"+force);
                  if (force !=1){
                      if (updateActivity!=null){
                          updateActivity.bs();
                      }
                      MyApplication.getInstance().initActivity.enterHomeViewS();
                      closeActicity();
                      dialog.dismiss();
                      cancelUpdate = true;
                  }else {
                      //由于是强制更新，取消后，就直接退出程序
                      System.exit(0);
                  }
                  // Returning false does not consume the touch, so the view's normal touch
                  // handling still runs.
                  return false;
              }
          });
          // The download starts at once; the dialog shows its progress and offers only a cancel
          // button.
          downloadApk();
      }catch (Exception e){
          MLog.i("UpdateManager--showDownloadDialog--error:"+e.toString());
          closeActicity();
      }
    }

    /***
     * 下载apk
     */
    private void downloadApk() {
        new DownloadApkThread().start();
    }

    /***
     * 安装apk
     */
    private void installApk() {
        try {
            File apkFile = new File(mSavePath, apkName);
            // If the file was never written, for example because storage was not mounted, install
            // stops without any message.
            if (!apkFile.exists()) {
                return;
            }
            // If the APK cannot be parsed, belongs to another package, or is signed differently,
            // it is deleted instead of installed.
            if (!hasSameSignature(apkFile)) {
                MLog.i("UpdateManager--installApk--error:signature mismatch");
                apkFile.delete();
                closeActicity();
                return;
            }
            Intent i = new Intent(Intent.ACTION_VIEW);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N){
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri apkUri = FileProvider.getUriForFile(mContext, "com.telvolin.doctor.fileprovider", apkFile);
                //添加这一句表示对目标应用临时授权该Uri所代表的文件
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                i.setDataAndType(apkUri, "application/vnd.android.package-archive");
            }//SDK版本在7.0及以上
            else {
                i.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            }
            mContext.startActivity(i);
            // The process ends right after the installer is started.
            System.exit(0);
        }catch (Exception e){
             MLog.i("UpdateManager--installApk--error:"+e.toString());
            closeActicity();
        }
    }

    private boolean hasSameSignature(File apkFile) throws Exception {
        PackageManager pm = mContext.getPackageManager();
        // getPackageArchiveInfo returns null when the file cannot be parsed as a package, and that
        // case gives false.
        PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || !mContext.getPackageName().equals(archive.packageName)) {
            return false;
        }
        PackageInfo installed = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
        // Both Signature arrays are compared element by element and in order, and an archive with
        // no signatures gives false.
        return archive.signatures != null && archive.signatures.length > 0
                && Arrays.equals(archive.signatures, installed.signatures);
    }

    /***
     * 下载文件线程
     */
    private class DownloadApkThread extends Thread {
        @Override
        public void run() {
            HttpURLConnection conn = null;
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                //判断SD卡是否存在，并且是否具有读写权限
                if (Environment.getExternalStorageState()
                        .equals(Environment.MEDIA_MOUNTED)) {
                    // 获得存储卡的路径
                    String sdpath = Environment.getExternalStorageDirectory() + "/";
                    // installApk reads this path later; it is set before DOWNLOAD_FINISH can be
                    // posted.
                    mSavePath = sdpath + "download";
                    URL url = new URL(urlStr);
                    // 创建连接
                    conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    // 获取文件大小
                    int length = conn.getContentLength();
                    // 创建输入流
                    is = conn.getInputStream();
                    File file = new File(mSavePath);
                    // 判断文件目录是否存在
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    File apkFile = new File(mSavePath, apkName);
                    fos = new FileOutputStream(apkFile);
                    int count = 0;
                    // 缓存
                    byte buf[] = new byte[1024];
                    // 写入到文件中
                    do {
                        // read returns -1 at end of stream. For a 2048-byte body read in two full
                        // chunks, progress goes 50 then 100, and the final -1 is added to count
                        // before the last progress message is sent.
                        int numread = is.read(buf);

                        count += numread;
                        // 计算进度条位置
                        progress = (int) (((float) count / length) * 100);
                        // 更新进度
                        mHandler.sendEmptyMessage(DOWNLOAD);
                        // DOWNLOAD_FINISH, and so the install, happens only when the stream ends.
                        // If cancelUpdate ends the loop, no install is triggered.
                        if (numread <= 0) {
                            // 下载完成
                            mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
                            break;
                        }
                        // 写入文件
                        fos.write(buf, 0, numread);
                    } while (!cancelUpdate);// 点击取消停止下载
                    fos.close();
                    is.close();
                }
            } catch (Exception e) {
                 MLog.i("UpdateManager--DownloadApkThread--error:"+e.toString());
                // Any network or file error ends the hosting activity, and the dialog is still
                // dismissed after the finally block.
                closeActicity();
            } finally {
                // The finally block closes the streams and the connection whether the download
                // finished, was cancelled or failed.
                CloseUtils.closeIOQuietly(fos, is);
                if (conn != null) {
                    conn.disconnect();
                }
            }
            // 取消下载对话框显示
            mDownloadDialog.dismiss();
        }
    }
}

/*
 * Downloads an APK through RetrofitApiService and gives the saved file to UpdateActivity. The
 * shared flag AppConfig.isDownLoad blocks a second download while one is running, and is cleared
 * on success, completion or error. The response body is written to the app's external downloads
 * directory under one fixed file name.
 */
package com.telvolin.doctor.handle;

import android.os.Environment;
import android.text.TextUtils;

import com.telvolin.doctor.activity.UpdateActivity;
import com.telvolin.doctor.server.RetrofitApiService;
import com.telvolin.doctor.util.FileUtils;
import com.telvolin.doctor.util.MLog;

import java.io.File;

import okhttp3.ResponseBody;

import rx.Observer;
import rx.schedulers.Schedulers;

public class UpdatePresenter {
    private UpdateActivity mView;

    /**
     * Computed once, when the class is initialised, so AppUtils.getApp() must already be usable at
     * that point.
     */
    private static final String DOWNLOAD_DIR = AppUtils.getApp().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator;
    private static String APP_FILE = "yxy_application.apk";

    public UpdatePresenter(UpdateActivity mView) {
        this.mView = mView;
    }
    /***
     * 下载更新的App文件
     */
    public void downLoadApk(String url) {
       try {
           // A second call made while the flag is set only shows a toast and starts nothing.
           if (AppConfig.isDownLoad) {
               mView.getToast("已有相同任务");
               return;
           }
           AppConfig.isDownLoad = true;
           // No observeOn is applied, so onNext, onCompleted and onError run on an io scheduler
           // thread, and the view methods are called from that thread.
           RetrofitApiService.getInstance().downloadApk(url)
                   .subscribeOn(Schedulers.io())
                   .unsubscribeOn(Schedulers.io())
                   .subscribe(new Observer<ResponseBody>() {


                       @Override
                       public void onNext(ResponseBody responseBody) {
                           mView.getToast("已添加到下载任务");
                           AppConfig.isDownLoad = true;
                           // The whole body is written before the view is told. A fixed name means
                           // each download replaces the one before.
                           File file = FileUtils.get().writeFile(responseBody.byteStream(), DOWNLOAD_DIR, APP_FILE);
                           mView.onDownloadSucceed(file);
                           AppConfig.isDownLoad = false;
                       }

                       @Override
                       public void onCompleted() {
                           AppConfig.isDownLoad = false;
                       }

                       @Override
                       public void onError(Throwable e) {
                           // The error toast is shown only when the exception has a message, but
                           // the flag is cleared either way so that a retry is possible.
                           if (!TextUtils.isEmpty(e.getMessage())) {
                               mView.getToast(e.getMessage());
                           }
                           AppConfig.isDownLoad = false;
                       }
                   });
       }catch (Exception e){
             MLog.i("UpdatePresenter--downLoadApk--error:"+e.toString());
             // A failure while setting up the request clears the flag and closes the view.
             AppConfig.isDownLoad = false;
          if (mView!=null){
              mView.finish();
          }
        }
    }

}

/*
 * Uploads a local file as a multipart request and emits the parsed recognition result, through a
 * lazily created service interface shared by all callers.
 */
package com.tencent.qcloud.tuikit.tuichat.presenter;

import android.util.Log;

import com.tencent.qcloud.tuikit.tuichat.bean.VidioTextBean;
import com.tencent.qcloud.tuikit.tuichat.interfaces.iPostHandle;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class RequestManagerPost {
    private static final String TAG = "RequestManagerPost";
    public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");

    public static iPostHandle requestProvidersFile;

    /**
     * Creates the service from the RetrofitHelperFile singleton on the first call; the class lock
     * keeps concurrent first calls from building it twice.
     */
    public static iPostHandle getRequestProvidersFile() {
        synchronized (RequestManagerPost.class) {
            if (requestProvidersFile == null) {
                requestProvidersFile = RetrofitHelperFile.getInstance().getTestService();
            }
            return requestProvidersFile;
        }
    }

    //上传文件并获取识别结果
    public static Observable<VidioTextBean> getVidioLogin(File file) {
        // The part is always labeled image/jpg whatever the file actually contains, and it is sent
        // under the form field name "files".
        RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), body);
        Log.i("yxy","RequestManager--getUploadPicture--body:"+part.toString());
        return getRequestProvidersFile().getVidioLogin(part).map(new Func1<Response<VidioTextBean>, VidioTextBean>() {
            @Override
            public VidioTextBean call(Response<VidioTextBean> tResponse) {
                // Unwrapping of the Retrofit Response is delegated to the body helper of the other
                // RequestManagerPost class.
                return com.telvolin.doctor.entity.manager.RequestManagerPost.body(tResponse);
            }
        });
    }

}

/*
 * Fetches ImidBean data as an RxJava 1 Observable. It serializes a string map to JSON, posts it
 * and unwraps the reply with RequestManagerPost.body(), so non-2xx replies become errors there as
 * well. The class caches its own provider from RetrofitHelperUser, but getimidDate sends through
 * RequestManagerPost's general provider instead.
 */
package com.telvolin.doctor.entity.manager;

import com.tencent.qcloud.tuikit.tuichat.bean.ImidBean;
import com.telvolin.doctor.entity.RetrofitHelperUser;
import com.telvolin.doctor.entity.api.IPostRequestProviders;
import com.telvolin.doctor.handle.JsonUtilsHandle;
import com.telvolin.doctor.util.MLog;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class RequestManagerUserPost {
    private static final String TAG = "RequestManagerPost";
    public final static MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");

    public static IPostRequestProviders requestProviders;
    public static IPostRequestProviders requestProvidersFile;
    public static IPostRequestProviders getRequestProviders() {
        synchronized (RequestManagerUserPost.class) {
            if (requestProviders == null) {
                requestProviders = RetrofitHelperUser.getInstance().getTestService();
            }
            return requestProviders;
        }
    }


    public static Observable<ImidBean> getimidDate(Map<String,String> requestBean) {
        String json = JsonUtilsHandle.toJson(requestBean);
        MLog.i(TAG + "--"+"getimidDate"+"--"+"json:"+json);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, json);
        // Obtains the provider from RequestManagerPost.getRequestProviders(), so the call uses
        // that class's cached provider and lock, not the field cached in this class.
        return RequestManagerPost.getRequestProviders().getimidDate(body).map(new Func1<Response<ImidBean>, ImidBean>() {
            @Override
            public ImidBean call(Response<ImidBean> result) {
                return RequestManagerPost.body(result);
            }
        });
    }
}

/*
 * Builds one Retrofit client with RxJava call adapters and a plain OkHttp client, then exposes
 * only the file-download call. The instance is created lazily on the first getInstance call and
 * reused afterwards.
 */
package com.telvolin.doctor.server;

import com.telvolin.doctor.base.Constants;
import com.telvolin.doctor.entity.api.IApiService;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;

/**
 * 下载用的 Retrofit 单例（IApiService），按完整地址下载安装包
 */
public class RetrofitApiService {

    /**
     * volatile, so a thread reading it sees a fully built object.
     */
    private static volatile RetrofitApiService sInstance;
    private IApiService apiService;

    private RetrofitApiService() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.base_url)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(new OkHttpClient())
                .build();
        apiService = retrofit.create(IApiService.class);
    }

    public static RetrofitApiService getInstance() {
        // The lock is taken on every call, and only the first call pays for building the client.
        synchronized (RetrofitApiService.class) {
            if (sInstance == null) {
                sInstance = new RetrofitApiService();
            }
        }
        return sInstance;
    }

    /**
     * Returns an Observable that does nothing until it is subscribed to, which is when the request
     * is made.
     */
    public Observable<ResponseBody> downloadApk(String url) {
        return apiService.downloadFile(url);
    }
}

/*
 * Builds the single Retrofit service used for file requests, with an OkHttp interceptor that
 * stamps each call with the stored login token, user type and phone number. Values come from the
 * application's SpUtils preferences. getInstance creates the helper once, and getTestService hands
 * out the interface that RequestManagerPost calls.
 */
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.qcloud.tuikit.tuichat.config.TuiKitApplication;
import com.tencent.qcloud.tuikit.tuichat.interfaces.iPostHandle;
import com.tencent.qcloud.tuikit.tuichat.util.SpUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelperFile {
    public iPostHandle getRequestProviders;
    private Retrofit mRetrofit;
    private static OkHttpClient okHttpClient;
    public static volatile RetrofitHelperFile sInstance;
    private String token_value = "";
    private int myType = 3;
    private String user_telenumber = ""; //电话号码

    /**
     * Captured once when the helper is built; if the application had no SpUtils yet, it stays null
     * and every request carries the defaults: empty token, type 3, empty phone.
     */
    private SpUtils spUtils = TuiKitApplication.getInstance().spUtils;

    public RetrofitHelperFile() {
        if (spUtils != null) {
            token_value = spUtils.getString("yxy_USER_TOKEN", "");
            myType = spUtils.getInt("yxy_USER_TYPE", 3);
            user_telenumber = spUtils.getString("yxy_USER_Tele", "");
        }

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Preferences are read again on each request, so a token saved after login
                        // is sent without rebuilding the singleton; for example, a stored token
                        // abc yields the header Authorization: Bearer abc.
                        if (spUtils != null) {
                            token_value = spUtils.getString("yxy_USER_TOKEN", "");
                            myType = spUtils.getInt("yxy_USER_TYPE", 3);
                            user_telenumber = spUtils.getString("yxy_USER_Tele", "");
                        }
                        Request request = chain.request()
                                .newBuilder()
                                .addHeader("Authorization", "Bearer " + token_value)
                                .addHeader("Type", "" + myType)
                                .addHeader("MobliePhoneNum", user_telenumber)
                                .addHeader("Content-Type", "application/json").build();
                        return chain.proceed(request);
                    }
                }).build();
        // 构建Retrofit
        mRetrofit = new Retrofit.Builder()
                //配置baseUrl
                .baseUrl(Constants.base_url)
                //配置转换工厂
                .addConverterFactory(GsonConverterFactory.create())
                //配置回调库，采用RxJava
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .build();
        // 构造具体的接口
        getRequestProviders = mRetrofit.create(iPostHandle.class);
    }

    public static RetrofitHelperFile getInstance() {
        // The whole check runs under the class lock on every call, so the constructor runs at most
        // once.
        synchronized (RetrofitHelperFile.class) {
            if (sInstance == null) {
                sInstance = new RetrofitHelperFile();
            }
            return sInstance;
        }
    }

    public iPostHandle getTestService() {
        return getRequestProviders;
    }
}

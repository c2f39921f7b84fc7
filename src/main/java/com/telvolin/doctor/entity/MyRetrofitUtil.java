/*
 * Lazily builds one shared Retrofit service for the app's API. On the first getInstance call, the
 * constructor reads the stored token, user type and phone number, and an OkHttp interceptor adds
 * them as headers to every request. It then creates the IGETRequestProviders proxy against
 * Constants.base_url, with Gson conversion and RxJava call adapting, and getTestService hands that
 * proxy out.
 */
package com.telvolin.doctor.entity;

import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.entity.api.IGETRequestProviders;
import com.telvolin.doctor.util.SpUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyRetrofitUtil {

    private IGETRequestProviders getRequestProviders;
    private static OkHttpClient okHttpClient;
    /**
     * volatile ensures that a thread passing the unsynchronised null check in getInstance sees a
     * fully constructed instance.
     */
    public static volatile MyRetrofitUtil sInstance;
    private Retrofit mRetrofit;

    private String token_value = "";
    private String user_telenumber = "";
    private int myType = 3;
    private SpUtils spUtils;

    /**
     * 单例模式获取 MyRetrofitUtil
     */
    public static MyRetrofitUtil getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from each creating an instance.
        if (sInstance == null) {
            synchronized (MyRetrofitUtil.class) {
                if (sInstance == null) {
                    sInstance = new MyRetrofitUtil();
                }
            }
        }
        return sInstance;
    }

    private MyRetrofitUtil() {
        //通过OkGoBuilderGet创建一个OkHttpClient
        if (okHttpClient == null) {
            okHttpClient = new OkGoBuilderGet(MyApplication.getInstance())
                            .build();
        }
        spUtils = MyApplication.getInstance().getSpUtils();

        if (spUtils != null) {
            // These values are read only here, once per singleton. The interceptor reads the
            // fields on each request, so a value saved later is sent only if these fields are
            // reassigned.
            token_value = spUtils.getString("yxy_USER_TOKEN","");
            myType = spUtils.getInt("yxy_USER_TYPE",3);
            user_telenumber = spUtils.getString("yxy_USER_Tele","");
        }
        //get请求
        OkHttpClient httpClient2 = new OkHttpClient.Builder()
                //添加用户认证信息拦截器
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request originalRequest = chain.request();
                        // Concatenating with an empty string turns the int into header text, e.g.
                        // myType 3 gives the header Type: 3.
                        Request request = originalRequest.newBuilder()
                                .addHeader("Authorization", "" + token_value)
                                .addHeader("Type", "" + myType)
                                .addHeader("MobliePhoneNum", user_telenumber)
                                .build();
                        return chain.proceed(request);
                    }
                })
                .build();

        mRetrofit = new Retrofit.Builder()
                .baseUrl(com.telvolin.doctor.base.Constants.base_url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(httpClient2)
                .build();
        getRequestProviders = mRetrofit.create(IGETRequestProviders.class);
    }

    public IGETRequestProviders getTestService() {
        return getRequestProviders;
    }
}

package com.telvolin.doctor.entity;

import com.telvolin.doctor.base.Constants;
import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.entity.api.IPostRequestProviders;
import com.telvolin.doctor.util.SpUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * IM 相关请求（聊天存档、会话记录、常用语、语音转文字、上传文件）用的 Retrofit 单例，
 * 请求头与 RetrofitHelper 相同；登录成功后置空 sInstance，下次按新 token 重建。
 */
public class RetrofitFunctionIMPost {

    public IPostRequestProviders getRequestProviders;

    public Retrofit mRetrofit;
    private String token_value = "";
    private String user_telenumber = "";
    private SpUtils spUtils;
    private int myType = 3;
    //获取单例
    public static volatile RetrofitFunctionIMPost sInstance;

    public RetrofitFunctionIMPost() {
        spUtils = MyApplication.getInstance().getSpUtils();
        if (spUtils != null) {
            //读取已保存的登录信息
            token_value = spUtils.getString("yxy_USER_TOKEN", "");
            myType = spUtils.getInt("yxy_USER_TYPE", 3);
            user_telenumber = spUtils.getString("yxy_USER_Tele", "");
        }
        //统一添加请求头
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request().newBuilder()
                                .addHeader("Authorization", "" + token_value)
                                .addHeader("Type", "" + myType)
                                .addHeader("MobliePhoneNum", user_telenumber)
                                .build();
                        return chain.proceed(request);
                    }
                })
                .build();

        mRetrofit = new Retrofit.Builder()
                .baseUrl(Constants.base_url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(httpClient)
                .build();
        getRequestProviders = mRetrofit.create(IPostRequestProviders.class);
    }

    public static RetrofitFunctionIMPost getInstance() {
        synchronized (RetrofitFunctionIMPost.class) {
            if (sInstance == null) {
                sInstance = new RetrofitFunctionIMPost();
            }
        }
        return sInstance;
    }

    public IPostRequestProviders getService() {
        return getRequestProviders;
    }
}

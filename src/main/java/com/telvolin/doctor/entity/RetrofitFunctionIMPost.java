/*
 * Lazily created singleton holding the request interface that RetrofitHelper's test service
 * returns when the singleton is built.
 */
package com.telvolin.doctor.entity;

import com.telvolin.doctor.entity.api.IPostRequestProviders;

/**
 * IM 相关请求（聊天存档、会话记录、常用语、语音转文字、上传文件）用的单例，
 * 与 RetrofitHelper 同一服务、同样的请求头；登录成功后置空 sInstance，下次按新 token 重建。
 */
public class RetrofitFunctionIMPost {

    /**
     * Read only once, when the instance is constructed. Setting sInstance to null makes the next
     * getInstance build a new object that reads RetrofitHelper's service again.
     */
    public IPostRequestProviders getRequestProviders = RetrofitHelper.getInstance().getTestService();
    //获取单例
    public static volatile RetrofitFunctionIMPost sInstance;

    public static RetrofitFunctionIMPost getInstance() {
        // Every call takes the lock, so concurrent first calls still create only one instance.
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

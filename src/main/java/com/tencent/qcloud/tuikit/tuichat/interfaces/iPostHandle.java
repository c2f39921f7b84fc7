package com.tencent.qcloud.tuikit.tuichat.interfaces;

import com.tencent.qcloud.tuikit.tuichat.bean.VidioTextBean;
import com.tencent.qcloud.tuikit.tuichat.config.NetworkLink;

import okhttp3.MultipartBody;

import retrofit2.Response;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

/**
 * 聊天模块自己的 POST 接口（路径相对于 presenter.Constants.base_url）
 */
public interface iPostHandle {

    //上传语音文件并获取识别文字
    @Multipart
    @POST(NetworkLink.url_vidio_login)
    Observable<Response<VidioTextBean>> getVidioLogin(@Part MultipartBody.Part file);
}

/*
 * Retrofit GET endpoints for the doctor app, each emitting an RxJava Observable of
 * retrofit2.Response so callers can read the status and headers as well as the converted body. All
 * but getWelcome take their target through @Url, so the caller builds the whole path and query
 * string, and an absolute URL passed there bypasses the base URL. getWelcome instead has a fixed
 * relative path resolved against the base URL and takes no arguments. getMailDoctor and
 * getMailPatient share MailBean and differ only in the URL passed in.
 */
package com.telvolin.doctor.entity.api;

import com.tencent.qcloud.tuikit.tuichat.bean.ImidPatients;
import com.telvolin.doctor.entity.bean.ActivityListBean;
import com.telvolin.doctor.entity.bean.ChooseDoctor;
import com.telvolin.doctor.entity.bean.GreetingsBean;
import com.telvolin.doctor.entity.bean.LoginNewBean;
import com.telvolin.doctor.entity.bean.MailBean;
import com.telvolin.doctor.entity.bean.MedicalCodeBean;
import com.telvolin.doctor.entity.bean.NewspaperDetails;
import com.telvolin.doctor.entity.bean.OrderDataBean;
import com.telvolin.doctor.entity.bean.TextBean;
import com.telvolin.doctor.entity.bean.YaoQingMaBean;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Wrapping in Response means an HTTP error status is emitted through onNext, not onError; only
 * network or conversion failures reach onError, so callers must check isSuccessful() before using
 * body(), which is null on failure.
 */
public interface IGETRequestProviders {

    //获取医生已有聊天对象信息
    @GET
    Observable<Response<ImidPatients>> getImidPatients(@Url String url);

    //获取医生等级
    @GET
    Observable<Response<ChooseDoctor>> getZDoctor(@Url String url);

    //新  通知列表
    @GET
    Observable<Response<MailBean>> getMailDoctor(@Url String url);

    //新 通知列表
    @GET
    Observable<Response<MailBean>> getMailPatient(@Url String url);

    //获取我的信息
    @GET
    Observable<Response<LoginNewBean>> getMyInfo(@Url String url);

    //联播服务的参数
    @GET
    Observable<Response<MedicalCodeBean>> getMedicalCode(@Url String url);

    //科普文章详情
    @GET
    Observable<Response<NewspaperDetails>> getNewspaperDetails(@Url String url);

    //活动或者公告
    @GET
    Observable<Response<ActivityListBean>> getActivityList(@Url String url);

    //获取邀请二维码
    @GET
    Observable<Response<YaoQingMaBean>> getYaoQingMa(@Url String url);

    //获取短信内容
    @GET
    Observable<Response<TextBean>> getSMS(@Url String url);

    //获取欢迎语
    @GET("index/inmail/welcome")
    Observable<Response<GreetingsBean>> getWelcome();

    //获取预约订单详情
    @GET
    Observable<Response<OrderDataBean>> getAppointmentDetailed(@Url String url);




}

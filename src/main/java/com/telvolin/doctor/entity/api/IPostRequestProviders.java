/*
 * Retrofit POST endpoints for the doctor app covering the address book and friend records, profile
 * edits, IM history, appointment handling, articles, login and revenue. Most take a prebuilt
 * RequestBody that is sent as given, so the caller chooses the content type and serializes the
 * payload itself. getSysytemMail differs, taking a caller-built @Url and no body. The two
 * @Multipart uploads pair a file part with a text part holding a phone number; the server sees the
 * @Part names, loginMobilePhone for getImageAvatar and mobilePhoneNum for getUploadfile, not the
 * Java parameter name, which is loginMobilePhone in both. Every call emits
 * Observable<Response<T>>, so HTTP errors arrive as responses to check rather than through
 * onError.
 */
package com.telvolin.doctor.entity.api;

import com.tencent.qcloud.tuikit.tuichat.bean.CommonWordsBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ImidBean;
import com.telvolin.doctor.entity.bean.DoctorInfoBean;
import com.telvolin.doctor.entity.bean.FriendSearchBean;
import com.telvolin.doctor.entity.bean.HistoryBean;
import com.telvolin.doctor.entity.bean.InspectionReportBean;
import com.telvolin.doctor.entity.bean.LoginNewBean;
import com.telvolin.doctor.entity.bean.Mail2Bean;
import com.telvolin.doctor.entity.bean.MailBean;
import com.telvolin.doctor.entity.bean.Newspaper2Bean;
import com.telvolin.doctor.entity.bean.RequestBean;
import com.telvolin.doctor.entity.bean.RevenueBean;
import com.telvolin.doctor.entity.bean.RevenueTotal;
import com.telvolin.doctor.entity.bean.SysytemMailBean;
import com.telvolin.doctor.entity.bean.Text2Bean;
import com.telvolin.doctor.entity.bean.Text3Bean;
import com.telvolin.doctor.entity.bean.TextBean;
import com.telvolin.doctor.entity.bean.UpdateInfo;
import com.telvolin.doctor.entity.bean.VoiceToTextValueBean;
import com.telvolin.doctor.handle.bean.MyOrderBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Fixed paths have no leading slash, so Retrofit appends them to the base URL's path, which must
 * end in a slash; adding a leading slash would resolve from the host root and drop any path
 * segment of the base URL.
 */
public interface IPostRequestProviders {

    //获取通讯录
    @POST("doctor-app-address-book/doctor-app/mail/pullAddressBook")
    Observable<Response<MailBean>> getMailInfo(@Body RequestBody requestBody);

    //获取通讯录子列表
    @POST("doctor-app-address-book/doctor-app/mail/pullAddressBookByQuery")
    Observable<Response<Mail2Bean>> getMailQuery(@Body RequestBody requestBody);

    //获取关注信息
    @POST("doctor-app-address-book/doctor-app/mail/getAddressBookById")
    Observable<Response<ImidBean>> getimidDate(@Body RequestBody requestBody);

    //获取系统信息
    @POST
    Observable<Response<SysytemMailBean>> getSysytemMail(@Url String url);

    //推荐好友
    @POST("doctor-app-address-book/doctor-app/mail/getAddressBookByPersonalHomepage")
    Observable<Response<DoctorInfoBean>> getdocotorhomeDate(@Body RequestBody requestBody);


    //搜索好友
    @POST("doctor-app-address-book/doctor-app/mail/pullAddressBookByQueryByAll")
    Observable<Response<FriendSearchBean>> getFriendSearch(@Body RequestBody requestBody);

    //添加或删除对象
    @POST("doctor-app-address-book/doctor-app/mail/addFriendRecordBean")
    Observable<Response<Text3Bean>> getFriendsAdd(@Body RequestBody requestBody);

    //更新好友对象状态
    @POST("doctor-app-address-book/doctor-app/mail/updateFriendRecordBean")
    Observable<Response<Text3Bean>> getUpdateFriend(@Body RequestBody requestBody);

    //取消帐号
    @POST("uaa/cancel")
    Observable<Response<TextBean>> getCancellation(@Body RequestBody requestBody);

    //修改医生称谓
    @POST("my/updateDisplayName")
    Observable<Response<TextBean>> getUpdateNickName(@Body RequestBody requestBody);

    //医生修改个性签名
    @POST("my/updateSignature")
    Observable<Response<TextBean>> getUpdateSignatur(@Body RequestBody requestBody);


    //更新头像
    @Multipart
    @POST("doctor-app-my/myDoctorCustom/uploadFile")
    Observable<Response<Object>> getImageAvatar(@Part MultipartBody.Part file, @Part(value = "loginMobilePhone")RequestBody loginMobilePhone);

    //版本更新
    @POST("appUpdateVersion/getUpdateInfo")
    Observable<Response<UpdateInfo>> getUpdateInfo(@Body RequestBody requestBody);

    //获取历史聊天记录
    @POST("im/history/search")
    Observable<Response<HistoryBean>> getHistoryWords(@Body RequestBody requestBody);

    //语音转文字
    @POST("im/doctor/asr/recognitionUrl")
    Observable<Response<VoiceToTextValueBean>> getVoiceToText(@Body RequestBody requestBody);

    //根据用户id获取消息
    @POST("im/history/text/record")
    Observable<Response<Text2Bean>> getImText(@Body RequestBody requestBody);

    /**
     * This call and the six record calls after it share the body type and Text2Bean result of
     * getImText; only the history category path segment changes, so the caller picks the message
     * kind by choosing the method.
     */
    @POST("im/history/audio/record")
    Observable<Response<Text2Bean>> getImVoiceMessage(@Body RequestBody requestBody);

    /**
     * Pictures and videos share this one endpoint, so both kinds come back in the same Text2Bean
     * result.
     */
    @POST("im/history/pictureOrVideo/record")
    Observable<Response<Text2Bean>> getImImageOrVideo(@Body RequestBody requestBody);

    /**
     * Uses the conversation segment even though the method is named for call status; match server
     * logs by path, not by method name.
     */
    @POST("im/history/conversation/record")
    Observable<Response<Text2Bean>> getImCallStatus(@Body RequestBody requestBody);

    /**
     * RequestBody is untyped, so nothing here checks that the body fields suit the ctcn category;
     * a wrong body fails only on the server.
     */
    @POST("im/history/ctcn/record")
    Observable<Response<Text2Bean>> getImAdvisoryNotice(@Body RequestBody requestBody);

    /**
     * ctcb differs from the ctcn path above by one letter; swapping the two still parses as
     * Text2Bean but returns the other category.
     */
    @POST("im/history/ctcb/record")
    Observable<Response<Text2Bean>> getImConsultationSheet(@Body RequestBody requestBody);

    /**
     * The caseFile segment is camel case, and Retrofit sends the path with exactly that casing.
     */
    @POST("im/history/caseFile/record")
    Observable<Response<Text2Bean>> getImFile(@Body RequestBody requestBody);

    /**
     * Adding another record category means a new method here with its own path, because an
     * annotation value must be a compile-time constant.
     */
    @POST("im/history/location/record")
    Observable<Response<Text2Bean>> getImPosition(@Body RequestBody requestBody);

    //获取指定ID的常用术语列表
    @POST("im/getDoctor/common-words")
    Observable<Response<CommonWordsBean>> getCommonWordsDoctor(@Body RequestBody requestBody);

    /**
     * Same body and CommonWordsBean result as getCommonWordsDoctor but a getGudDoctor path; the
     * two differ only in path, so calling the wrong one still parses and returns the other set of
     * words.
     */
    @POST("im/getGudDoctor/common-words")
    Observable<Response<CommonWordsBean>> getCommonWordsGuidance(@Body RequestBody requestBody);

    //查询个人所有查看日程和预约单预约信息的权限列表
    @POST("healthEvent/getReservation")
    Observable<Response<RequestBean>> getRequest(@Body RequestBody requestBody);

    //接单
    @POST("doctor-app-im/doctor-app/order/receiving-order")
    Observable<Response<Text3Bean>> appointmentJD(@Body RequestBody requestBody);

    //转发
    @POST("doctor-app-im/doctor-app/transfer/create-order")
    Observable<Response<Text3Bean>> appointmentZF(@Body RequestBody requestBody);


    //获取患者检查报告
    @POST("healthEvent/getPatientsReport")
    Observable<Response<InspectionReportBean>> getInspectionReport(@Body RequestBody requestBody);

    //用户订单分页列表
    @POST("doctor-app-my/myDoctorCustom/getMyDoctorOrderPageList")
    Observable<Response<MyOrderBean>> getMyDoctorOrderPageList(@Body RequestBody requestBody);

    //修改医生头像 个性签名 称谓
    @POST("doctor-app-my/myDoctorCustom/updateDoctorAvatarOrNickNameOrSignatureById")
    Observable<Response<Text3Bean>> getChangeInformation(@Body RequestBody requestBody);

    //获取科普文章
    @POST("doctor-app-my/article/page")
    Observable<Response<Newspaper2Bean>> getNewspaperSelect(@Body RequestBody requestBody);

    //验证码登陆
    @POST("doctor-app-uaa/doctor-app/auth/loginByVerificationCode")
    Observable<Response<LoginNewBean>> getNewLogin(@Body RequestBody requestBody);

    //获取Im文件并上传到服务器
    @Multipart
    @POST("doctor-app-im/doctorApp/im/uploadfile")
    Observable<Response<Text2Bean>> getUploadfile(@Part MultipartBody.Part file, @Part(value = "mobilePhoneNum")RequestBody loginMobilePhone);

    //收支分页列表
    @POST("doctor-app-my/myDoctorCustom/getMyDoctorRevenueAndExpenditurePageList")
    Observable<Response<RevenueBean>> getRevenueExpenditureList(@Body RequestBody requestBody);

    //收益
    @POST("doctor-app-my/myDoctorCustom/getMyDoctorRevenueAndExpenditureById")
    Observable<Response<RevenueTotal>> getRevenueExpenditure(@Body RequestBody requestBody);


}

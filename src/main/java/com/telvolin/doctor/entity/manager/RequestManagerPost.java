/*
 * Wraps backend POST endpoints of the doctor app as RxJava 1 Observables that emit the parsed
 * reply body. Each method turns its input, either a string map or a request bean, into a JSON
 * RequestBody and logs it under TAG. It then passes the body to an IPostRequestProviders instance
 * and maps the Retrofit Response through body(). The providers are built lazily and cached in
 * static fields. Chat-related calls use the provider from RetrofitFunctionIMPost: message sending,
 * common phrases, history, file upload and speech-to-text. The other calls use the provider from
 * RetrofitHelper. getIm can return null instead of an Observable, and the two upload methods build
 * multipart bodies rather than a single JSON body.
 */
package com.telvolin.doctor.entity.manager;

import com.tencent.qcloud.tuikit.tuichat.bean.CommonWordsBean;
import com.tencent.qcloud.tuikit.tuichat.bean.VoiceToTextParameter;
import com.telvolin.doctor.base.UpdateFBean;
import com.telvolin.doctor.entity.RetrofitFunctionIMPost;
import com.telvolin.doctor.entity.RetrofitHelper;
import com.telvolin.doctor.entity.RetrofitHelperFile;
import com.telvolin.doctor.entity.api.IPostRequestProviders;
import com.telvolin.doctor.entity.bean.BaoziSetBean;
import com.telvolin.doctor.entity.bean.DoctorInfoBean;
import com.telvolin.doctor.entity.bean.FriendSearchBean;
import com.telvolin.doctor.entity.bean.FriendsAddBean;
import com.telvolin.doctor.entity.bean.HistoryBean;
import com.telvolin.doctor.entity.bean.IMBean;
import com.telvolin.doctor.entity.bean.InspectionReportBean;
import com.telvolin.doctor.entity.bean.JDpresenterBean;
import com.telvolin.doctor.entity.bean.LoginNewBean;
import com.telvolin.doctor.entity.bean.Mail2Bean;
import com.telvolin.doctor.entity.bean.MailBean;
import com.telvolin.doctor.entity.bean.Newspaper2Bean;
import com.telvolin.doctor.entity.bean.PageSelectBean;
import com.telvolin.doctor.entity.bean.RequestBean;
import com.telvolin.doctor.entity.bean.RevenueBean;
import com.telvolin.doctor.entity.bean.RevenueExpenditureParameter;
import com.telvolin.doctor.entity.bean.RevenueTotal;
import com.telvolin.doctor.entity.bean.SysytemMailBean;
import com.telvolin.doctor.entity.bean.Text2Bean;
import com.telvolin.doctor.entity.bean.Text3Bean;
import com.telvolin.doctor.entity.bean.TextBean;
import com.telvolin.doctor.entity.bean.UpdateInfo;
import com.telvolin.doctor.entity.bean.VoiceToTextValueBean;
import com.telvolin.doctor.entity.bean.ZDpresenterBean;
import com.telvolin.doctor.handle.JsonUtilsHandle;
import com.telvolin.doctor.handle.bean.MyOrderBean;
import com.telvolin.doctor.util.GsonUtils;
import com.telvolin.doctor.util.MLog;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

/**
 * Has only static members, so the cached providers below are shared by every caller in the
 * process.
 */
public class RequestManagerPost {

    /**
     * Keeps the parsed body of a reply. Non-2xx replies are raised as an error, which RxJava 1
     * routes to onError. A 2xx reply whose converter yields no body still gives null, so callers
     * must null-check the emitted value.
     */
    public static <T> T body(Response<T> result) {
        // For example, a reply with code 500 makes this throw an exception whose message starts
        // with "HTTP 500", followed by the reply's status message. Thrown inside a map step, it
        // ends the stream through onError instead of emitting a value.
        if (!result.isSuccessful()) {
            throw new IllegalStateException("HTTP " + result.code() + " " + result.message());
        }
        return result.body();
    }
    private static final String TAG = "RequestManagerPost";
    /**
     * Media type for every JSON body built in this class. The file parts in the upload methods use
     * "multipart/form-data" instead.
     */
    public final static MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * These fields are public and static, so any code can read or replace them directly. The
     * getters below build a provider only while its field is still null; otherwise they return
     * whatever is stored.
     */
    public static IPostRequestProviders requestProviders;
    public static IPostRequestProviders requestProvidersFile;
    public static IPostRequestProviders requestProvidersIM;

    /**
     * Checks and fills the field while holding the class lock, and all three getters share that
     * lock. Concurrent first calls therefore build the general provider at most once. Reads of the
     * public field made outside this getter do not take the lock.
     */
    public static IPostRequestProviders getRequestProviders() {
        synchronized (RequestManagerPost.class) {
            if (requestProviders == null) {
                requestProviders = RetrofitHelper.getInstance().getTestService();
            }
            return requestProviders;
        }
    }
    /**
     * Uses the same lazy pattern under the same class lock, building the provider from
     * RetrofitHelperFile.
     */
    public static IPostRequestProviders getRequestProvidersFile() {
        synchronized (RequestManagerPost.class) {
            if (requestProvidersFile == null) {
                requestProvidersFile = RetrofitHelperFile.getInstance().getTestService();
            }
            return requestProvidersFile;
        }
    }
    /**
     * Builds the provider for chat endpoints from RetrofitFunctionIMPost rather than
     * RetrofitHelper. The two getCommonWords methods use it, as do getIm, getUploadfile,
     * getHistoryWords and getVoiceToText.
     */
    public static IPostRequestProviders getRequestProvidersIM () {
        synchronized (RequestManagerPost.class) {
            if (requestProvidersIM == null) {
                requestProvidersIM = RetrofitFunctionIMPost.getInstance().getService();
            }
            return requestProvidersIM;
        }
    }
    /*
    * 新接口：登陆
    * */
    public static Observable<LoginNewBean> getNewLogin(Map<String, String> parama) {
        // Most map-taking methods serialize with JsonUtilsHandle. Bean-taking methods, and the
        // map-taking getFriendSearch and getChangeInformation, use GsonUtils. Each request
        // therefore follows the settings of whichever serializer it calls.
        String  paramsJson = JsonUtilsHandle.toJson(parama);
        // login parameters carry credentials, so they are not logged
        MLog.i(TAG + "--"+"getLoginOrRegister");
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, paramsJson);
        // The map step runs body() on each Response, so a subscriber receives the LoginNewBean
        // itself rather than the Retrofit wrapper, and gets onError for a non-2xx status.
        return getRequestProviders().getNewLogin(body).map(new Func1<Response<LoginNewBean>, LoginNewBean>() {
            @Override
            public LoginNewBean call(Response<LoginNewBean> result) {
                return body(result);
            }
        });
    }
    /*
    * 获取我的消息
    * */
    public static Observable<MailBean> getMailInfo(Map<String, String> parama) {
        String  paramsJson = JsonUtilsHandle.toJson(parama);
        MLog.i(TAG + "--"+"getMailInfo"+ "--"+"paramsJson:"+paramsJson);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, paramsJson);
        // Posts the map to the general provider's getMailInfo endpoint and emits the MailBean
        // reply.
        return getRequestProviders().getMailInfo(body).map(new Func1<Response<MailBean>, MailBean>() {
            @Override
            public MailBean call(Response<MailBean> result) {
                return body(result);
            }
        });
    }
    /*
     * 获取明细记录查询
     * */
    public static Observable<Mail2Bean> getSearch(Map<String, String> parama) {
        String  paramsJson = JsonUtilsHandle.toJson(parama);
        MLog.i(TAG + "--"+"getMailInfo"+ "--"+"paramsJson:"+paramsJson);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, paramsJson);
        // Posts to the getMailQuery endpoint, not getMailInfo, and emits a Mail2Bean.
        return getRequestProviders().getMailQuery(body).map(new Func1<Response<Mail2Bean>, Mail2Bean>() {
            @Override
            public Mail2Bean call(Response<Mail2Bean> result) {
                return body(result);
            }
        });
    }
    /*
    * 获取收益收支列表总余额
    * */
    public static Observable<RevenueTotal> getRevenueExpenditure(Map<String, String> parama) {
        String  paramsJson = JsonUtilsHandle.toJson(parama);
        MLog.i(TAG + "--"+"getRevenueExpenditure"+ "--"+"paramsJson:"+paramsJson);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, paramsJson);
        // Emits the RevenueTotal reply. The list variant below takes a typed parameter bean
        // instead of a map.
        return getRequestProviders().getRevenueExpenditure(body).map(new Func1<Response<RevenueTotal>, RevenueTotal>() {
            @Override
            public RevenueTotal call(Response<RevenueTotal> result) {
                return body(result);
            }
        });
    }
    /*
    * 获取收益支出明细
    * */
    public static Observable<RevenueBean> getRevenueExpenditureList(RevenueExpenditureParameter requestBean) {
        // Serializes the RevenueExpenditureParameter bean with GsonUtils rather than
        // JsonUtilsHandle.
        String paramsJson = GsonUtils.createGsonString(requestBean);
        MLog.i(TAG + "--"+"getRevenueExpenditureList"+ "--"+"paramsJson:"+paramsJson);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, paramsJson);
        return getRequestProviders().getRevenueExpenditureList(body).map(new Func1<Response<RevenueBean>, RevenueBean>() {
            @Override
            public RevenueBean call(Response<RevenueBean> result) {
                return body(result);
            }
        });
    }
    /*
    * 添加好友
    * */
    public static Observable<Text3Bean> getFriendsAdd(FriendsAddBean requestBean) {
        String paramsJson = GsonUtils.createGsonString(requestBean);
        MLog.i(TAG + "--"+"getFriendsAdd"+ "--"+"paramsJson:"+paramsJson);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, paramsJson);
        // Reply arrives as a Text3Bean, the same type returned by the remark update, both
        // appointment calls and getChangeInformation.
        return getRequestProviders().getFriendsAdd(body).map(new Func1<Response<Text3Bean>, Text3Bean>() {
            @Override
            public Text3Bean call(Response<Text3Bean> result) {
                return body(result);
            }
        });
    }
    /*
    * 添加/修改好友备注
    * */
    public static Observable<Text3Bean> getUpdateFriend(UpdateFBean requestBean) {
        String paramsJson = GsonUtils.createGsonString(requestBean);
        MLog.i(TAG + "--"+"getUpdateFriend"+ "--"+"paramsJson:"+paramsJson);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, paramsJson);
        // Sends the UpdateFBean to getUpdateFriend on the general provider.
        return getRequestProviders().getUpdateFriend(body).map(new Func1<Response<Text3Bean>, Text3Bean>() {
            @Override
            public Text3Bean call(Response<Text3Bean> result) {
                return body(result);
            }
        });
    }
    public static Observable<MyOrderBean> getMyDoctorOrderPageList(PageSelectBean requestBean) {
        // Serializes a PageSelectBean with JsonUtilsHandle, unlike the other bean-taking methods,
        // which use GsonUtils.
        String paramsJson = JsonUtilsHandle.toJson(requestBean);
        MLog.i(TAG + "--"+"getMyDoctorOrderPageList"+ "--"+"paramsJson:"+paramsJson);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, paramsJson);
        return getRequestProviders().getMyDoctorOrderPageList(body).map(new Func1<Response<MyOrderBean>, MyOrderBean>() {
            @Override
            public MyOrderBean call(Response<MyOrderBean> result) {
                return body(result);
            }
        });
    }
    /*
    * 修改昵称
    * */
    public static Observable<TextBean> getUpdateNickName(Map<String, String> requestBean) {
        String paramsJson = JsonUtilsHandle.toJson(requestBean);
        MLog.i(TAG + "--"+"getUpdateNickName"+ "--"+"paramsJson:"+paramsJson);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, paramsJson);
        // Emits a TextBean, the same type the signature update and getCancellation return.
        return getRequestProviders().getUpdateNickName(body).map(new Func1<Response<TextBean>, TextBean>() {
            @Override
            public TextBean call(Response<TextBean> result) {
                return body(result);
            }
        });
    }
    /*
     * 修改签名
     * */
    public static Observable<TextBean> getUpdateSignatur(Map<String, String> requestBean) {
        String paramsJson = JsonUtilsHandle.toJson(requestBean);
        MLog.i(TAG + "--"+"getUpdateSignatur"+ "--"+"paramsJson:"+paramsJson);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, paramsJson);
        // Same map-to-JSON path as the nickname update, but sent to getUpdateSignatur.
        return getRequestProviders().getUpdateSignatur(body).map(new Func1<Response<TextBean>, TextBean>() {
            @Override
            public TextBean call(Response<TextBean> result) {
                return body(result);
            }
        });
    }
    public static Observable<TextBean> getCancellation(Map<String, String> requestBean) {
        String paramsJson = JsonUtilsHandle.toJson(requestBean);
        MLog.i(TAG + "--"+"getUpdateSignatur"+ "--"+"paramsJson:"+paramsJson);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, paramsJson);
        // Posts the map to the getCancellation endpoint and emits its TextBean reply.
        return getRequestProviders().getCancellation(body).map(new Func1<Response<TextBean>, TextBean>() {
            @Override
            public TextBean call(Response<TextBean> result) {
                return body(result);
            }
        });
    }
    /*
    * 获取资料
    * */
    public static Observable<RequestBean> getRequest(Map<String,String> requestBean) {
        String json = JsonUtilsHandle.toJson(requestBean);
        MLog.i(TAG + "--"+"getDate"+"--"+"json:"+json);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, json);
        // Posts the map to getRequest and emits the RequestBean reply.
        return getRequestProviders().getRequest(body).map(new Func1<Response<RequestBean>, RequestBean>() {
            @Override
            public RequestBean call(Response<RequestBean> result) {
                return body(result);
            }
        });
    }
    /*
     * 获取医生信息
     * */
    public static Observable<DoctorInfoBean> getdocotorhomeDate(Map<String,String> requestBean) {
        String json = JsonUtilsHandle.toJson(requestBean);
        MLog.i(TAG + "--"+"getdocotorhomeDate"+"--"+"json:"+json);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, json);
        // Posts the map to getdocotorhomeDate and emits a DoctorInfoBean.
        return getRequestProviders().getdocotorhomeDate(body).map(new Func1<Response<DoctorInfoBean>, DoctorInfoBean>() {
            @Override
            public DoctorInfoBean call(Response<DoctorInfoBean> result) {
                return body(result);
            }
        });
    }
    public static Observable<Text3Bean> appointmentZF(ZDpresenterBean requestBean) {
        // Serializes the ZDpresenterBean with GsonUtils and sends it to appointmentZF.
        String paramsJson = GsonUtils.createGsonString(requestBean);
        MLog.i(TAG + "--"+"appointmentZF"+ "--"+"json:"+paramsJson);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, paramsJson);
        return getRequestProviders().appointmentZF(body).map(new Func1<Response<Text3Bean>, Text3Bean>() {
            @Override
            public Text3Bean call(Response<Text3Bean> result) {
                return body(result);
            }
        });
    }
    public static Observable<Text3Bean> appointmentJD(JDpresenterBean requestBean) {
        // Takes a JDpresenterBean and sends it to a separate endpoint, appointmentJD, with the
        // same Text3Bean reply type as appointmentZF.
        String paramsJson = GsonUtils.createGsonString(requestBean);
        MLog.i(TAG + "--"+"appointmentJD"+ "--"+"json:"+paramsJson);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, paramsJson);
        return getRequestProviders().appointmentJD(body).map(new Func1<Response<Text3Bean>, Text3Bean>() {
            @Override
            public Text3Bean call(Response<Text3Bean> result) {
                return body(result);
            }
        });
    }
    /*
     * 按条件查询好友列表
     * */
    public static Observable<FriendSearchBean> getFriendSearch(Map<String,String> requestBean) {
        // Serializes this map with GsonUtils rather than JsonUtilsHandle.
        String paramsJson = GsonUtils.createGsonString(requestBean);
        MLog.i(TAG + "--"+"getFriendSearch"+ "--"+"json:"+paramsJson);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, paramsJson);
        return getRequestProviders().getFriendSearch(body).map(new Func1<Response<FriendSearchBean>, FriendSearchBean>() {
            @Override
            public FriendSearchBean call(Response<FriendSearchBean> result) {
                return body(result);
            }
        });
    }
    /*
     * 查询检查报告
     * */
    public static Observable<InspectionReportBean> getInspectionReport(Map<String,String> requestBean) {
        String paramsJson = JsonUtilsHandle.toJson(requestBean);
        MLog.i(TAG + "--"+"getInspectionReport"+ "--"+"json:"+paramsJson);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, paramsJson);
        // Posts the map to getInspectionReport on the general provider and emits an
        // InspectionReportBean.
        return getRequestProviders().getInspectionReport(body).map(new Func1<Response<InspectionReportBean>, InspectionReportBean>() {
            @Override
            public InspectionReportBean call(Response<InspectionReportBean> result) {
                return body(result);
            }
        });
    }
    /*
     * IM--常用语列表--医生使用
     * */
    public static Observable<CommonWordsBean> getCommonWordsDoctor(Map<String, String> parama) {
        String  paramsJson = JsonUtilsHandle.toJson(parama);
        MLog.i(TAG + "--"+"getCommonWordsDoctor"+ "--"+"json:"+paramsJson);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, paramsJson);
        // Goes through the chat provider rather than the general one.
        return getRequestProvidersIM().getCommonWordsDoctor(body).map(new Func1<Response<CommonWordsBean>, CommonWordsBean>() {
            @Override
            public CommonWordsBean call(Response<CommonWordsBean> result) {
                return body(result);
            }
        });
    }
    /*
     * IM--常用语列表--导诊使用
     * */
    public static Observable<CommonWordsBean> getCommonWordsGuidance(Map<String, String> parama) {
        String  paramsJson = JsonUtilsHandle.toJson(parama);
        MLog.i(TAG + "--"+"getCommonWordsGuidance"+ "--"+"json:"+paramsJson);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, paramsJson);
        // Sends the same kind of map to a different chat endpoint. Both common-phrase methods emit
        // a CommonWordsBean.
        return getRequestProvidersIM().getCommonWordsGuidance(body).map(new Func1<Response<CommonWordsBean>, CommonWordsBean>() {
            @Override
            public CommonWordsBean call(Response<CommonWordsBean> result) {
                return body(result);
            }
        });
    }
    /*
    * IM聊天
    * type == 1 发送文字
    * type == 2 发送语音
    * type == 3, 4 发送图片/视频
    * type == 6  发送位置
    * type == 9, 10 发通话状态
    * type == 11 下发咨询通知
    * type == 12, 13 下发咨询单消息
    * 其他类型返回 null
    * */
    public static Observable<Text2Bean> getIm(IMBean requestBean, int type) {
        // The bean is serialized and logged before type is checked, so even a type with no
        // matching branch still produces a log line.
        String paramsJson = GsonUtils.createGsonString(requestBean);
        MLog.i(TAG + "--"+"getIm"+ "--"+"type:"+type+"--"+"json:"+paramsJson);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, paramsJson);
        // Stays null unless type matches one of the listed branches. For example, type 5 or 8
        // falls through every check.
        Observable<Response<Text2Bean>> result = null;
        // The type picks the endpoint, and several types share one. For example, type 4 goes to
        // getImImageOrVideo like type 3, and types 9 and 10 both go to getImCallStatus. Type 7,
        // checked last, goes to getImFile.
        if (type == 1) {
            result = getRequestProvidersIM().getImText(body);
        } else if (type == 2) {
            result = getRequestProvidersIM().getImVoiceMessage(body);
        } else if (type == 3 || type == 4) {
            result = getRequestProvidersIM().getImImageOrVideo(body);
        } else if (type == 6) {
            result = getRequestProvidersIM().getImPosition(body);
        } else if (type == 9) {
            result = getRequestProvidersIM().getImCallStatus(body);
        } else if (type == 10) {
            result = getRequestProvidersIM().getImCallStatus(body);
        } else if (type == 11) {
            result = getRequestProvidersIM().getImAdvisoryNotice(body);
        } else if (type == 12 || type == 13) {
            result = getRequestProvidersIM().getImConsultationSheet(body);
        } else if (type == 7) {
            result = getRequestProvidersIM().getImFile(body);
        }
        // For an unmatched type this returns null rather than an empty or failing Observable. A
        // caller must check before subscribing, or the subscribe call throws NullPointerException.
        return result != null ? result.map(new Func1<Response<Text2Bean>, Text2Bean>() {
            @Override
            public Text2Bean call(Response<Text2Bean> result) {
                return body(result);
            }
        }) : null;
    }
    /*
    * 上传文件
    * */
    public static Observable<Text2Bean> getUploadfile(File file, String json) {
        // OkHttp reads the file when the request body is written, not at this line, so the file
        // must still exist when the call runs.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Names the form part "uploadfile" and uses the file's own name as its filename. For
        // example, a file named a.jpg is sent with filename "a.jpg". getImageAvatar names its part
        // "uploadFile", and each method sends its name exactly as written.
        MultipartBody.Part body = MultipartBody.Part.createFormData("uploadfile", file.getName(), requestFile);
        // The json string is sent as it is, with no serialization and no logging, as the second
        // part of the request.
        RequestBody body1 = RequestBody.create(MEDIA_TYPE_JSON, json);
        return getRequestProvidersIM().getUploadfile(body,body1).map(new Func1<Response<Text2Bean>, Text2Bean>() {
            @Override
            public Text2Bean call(Response<Text2Bean> result) {
                return body(result);
            }
        });
    }
    /*
    * IM历史消息查询
    * */
    public static Observable<HistoryBean> getHistoryWords(Map<String, String> parama) {
        String  paramsJson = JsonUtilsHandle.toJson(parama);
        MLog.i(TAG + "--"+"getHistoryWords"+ "--"+"paramsJson:"+paramsJson);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, paramsJson);
        // Posts the map to getHistoryWords on the chat provider and emits a HistoryBean.
        return getRequestProvidersIM().getHistoryWords(body).map(new Func1<Response<HistoryBean>, HistoryBean>() {
            @Override
            public HistoryBean call(Response<HistoryBean> result) {
                return body(result);
            }
        });
    }
    /*
     * 获取语音转文字
     * */
    public static Observable<VoiceToTextValueBean> getVoiceToText(VoiceToTextParameter requestBean) {
        // Serializes the VoiceToTextParameter bean with GsonUtils before posting it to the chat
        // provider.
        String paramsJson = GsonUtils.createGsonString(requestBean);
        MLog.i(TAG + "--"+"getVoiceToText"+ "--"+"--"+"json:"+paramsJson);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, paramsJson);
        return getRequestProvidersIM().getVoiceToText(body).map(new Func1<Response<VoiceToTextValueBean>, VoiceToTextValueBean>() {
            @Override
            public VoiceToTextValueBean call(Response<VoiceToTextValueBean> result) {
                return body(result);
            }
        });
    }
    /*
    * 获取系统消息
    * */
    public static Observable<SysytemMailBean> getSysytemMail(String lastHelpMessageId) {
        // Appends the id as the last path segment by plain string concatenation. For example,
        // "123" gives a path ending in "/searchFriendsMessagesList/123". The id is not
        // URL-encoded, and a null id puts the text "null" into the path.
        String url ="doctor-app-address-book/doctor/systemMessages/searchFriendsMessagesList/"+lastHelpMessageId;
        MLog.i(TAG + "--"+"getSysytemMail"+ "--"+"url:"+url);
        // This request sends no body; the built path is its only input.
        return getRequestProviders().getSysytemMail(url).map(new Func1<Response<SysytemMailBean>, SysytemMailBean>() {
            @Override
            public SysytemMailBean call(Response<SysytemMailBean> result) {
                return body(result);
            }
        });
    }
    /*
     * 上传图片
     * */
    public static Observable<Object> getImageAvatar(File file, String json) {
        // Uses the same multipart build as getUploadfile, but with part name "uploadFile" and the
        // general provider.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("uploadFile", file.getName(), requestFile);
        RequestBody body1 = RequestBody.create(MEDIA_TYPE_JSON, json);
        // Typed as Object, so subscribers receive whatever the converter produced and must cast it
        // themselves.
        return getRequestProviders().getImageAvatar(body,body1).map(new Func1<Response<Object>, Object>() {
            @Override
            public Object call(Response<Object> result) {
                return body(result);
            }
        });
    }
    /*
     * 更改信息
     * */
    public static Observable<Text3Bean> getChangeInformation(Map<String,String> requestBean) {
        // Serializes the map with GsonUtils and posts it to getChangeInformation.
        String paramsJson = GsonUtils.createGsonString(requestBean);
        MLog.i(TAG + "--"+"getChangeInformation"+ "--"+"--"+"json:"+paramsJson);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, paramsJson);
        return getRequestProviders().getChangeInformation(body).map(new Func1<Response<Text3Bean>, Text3Bean>() {
            @Override
            public Text3Bean call(Response<Text3Bean> result) {
                return body(result);
            }
        });
    }
    /*
     * 版本更新
     * */
    public static Observable<UpdateInfo> getUpdateInfo(Map<String, String> parama) {
        String  paramsJson = JsonUtilsHandle.toJson(parama);
        MLog.i(TAG + "--"+"getUpdateInfo"+ "--"+"paramsJson:"+paramsJson);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, paramsJson);
        // Posts the map to getUpdateInfo and emits an UpdateInfo reply.
        return getRequestProviders().getUpdateInfo(body).map(new Func1<Response<UpdateInfo>, UpdateInfo>() {
            @Override
            public UpdateInfo call(Response<UpdateInfo> result) {
                return body(result);
            }
        });
    }
    public static Observable<Newspaper2Bean> getNewspaperSelect(BaoziSetBean requestBean) {
        // Serializes a BaoziSetBean with GsonUtils and emits the Newspaper2Bean reply.
        String paramsJson = GsonUtils.createGsonString(requestBean);
        MLog.i(TAG + "--"+"getNewspaperSelect"+ "--"+"--"+"json:"+paramsJson);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, paramsJson);
        return getRequestProviders().getNewspaperSelect(body).map(new Func1<Response<Newspaper2Bean>, Newspaper2Bean>() {
            @Override
            public Newspaper2Bean call(Response<Newspaper2Bean> result) {
                return body(result);
            }
        });
    }
}

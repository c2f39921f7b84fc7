/*
 * Wraps GET requests as RxJava 1 Observables that each emit one parsed bean. Each static method
 * either takes a relative URL built by the caller or appends one id to a fixed path prefix. It
 * then asks the shared MyRetrofitUtil instance for its test service, calls the matching service
 * method and maps the Retrofit Response to a bean through RequestManagerPost.body. The class holds
 * no mutable state of its own. The MyRetrofitUtil singleton and that body helper are shared by
 * every method here, so a change to either reaches all of them.
 */
package com.telvolin.doctor.entity.manager;

import com.tencent.qcloud.tuikit.tuichat.bean.ImidPatients;
import com.telvolin.doctor.entity.MyRetrofitUtil;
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
import com.telvolin.doctor.util.MLog;

import okhttp3.MediaType;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

/**
 * @Description: get请求拼url
 */
public class RequestManagerGet {
/**
 * Prefix for every MLog line written here; the method name follows it, so a log entry shows which
 * request was built.
 */
private final static String TAG = "RequestManagerGet";
/**
 * JSON content type with a UTF-8 charset, parsed once when the class loads and kept as a shared
 * constant.
 */
public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * 获取短信验证码
     * @param url
     * @return
     */
    public static Observable<TextBean> getSMS(String url) {
        // The caller passes the whole relative path, and nothing is prepended or encoded here
        // before it is logged and sent.
        MLog.i(TAG+"--------------getSMS--url:"+url);
        // Every method follows one pattern: a Retrofit call on the shared test service returning
        // Observable<Response<T>>, then a map that keeps only the parsed body of a 2xx reply and
        // drops the headers.
        return MyRetrofitUtil
                .getInstance()
                .getTestService()
                .getSMS(url)
                .map(new Func1<Response<TextBean>, TextBean>() {
                    @Override
                    public TextBean call(Response<TextBean> loginResponse) {
                        // A non-2xx reply reaches subscribers as an error (RequestManagerPost.body);
                        // a 2xx reply without a body still gives null, so callers null-check.
                        return RequestManagerPost.body(loginResponse);
                    }
                });
    }
    /**
     * 获取信息列表接口--接收到的信息（个人）
     * @param url
     * @return
     */
    public static Observable<MailBean> getMailPatient(String url) {
        MLog.i(TAG+"---------getMailPatient--url:"+url);
        // Same chain as getSMS; only the service method and bean type differ, so the map stage is
        // identical across these methods.
        return MyRetrofitUtil
                .getInstance()
                .getTestService()
                .getMailPatient(url)
                .map(new Func1<Response<MailBean>, MailBean>() {
                    @Override
                    public MailBean call(Response<MailBean> mailBeanResponse) {
                        return RequestManagerPost.body(mailBeanResponse);
                    }
                });
    }
/**
 * 获取信息列表接口--接收到的信息（其他）
 * @param url
 * @return
 */
public static Observable<MailBean> getMailDoctor(String url) {
    // Mirrors getMailPatient with the same MailBean result and differs only in which service
    // method it calls.
    MLog.i(TAG+"---------getMailDoctor--url:"+url);
    return MyRetrofitUtil
            .getInstance()
            .getTestService()
            .getMailDoctor(url)
            .map(new Func1<Response<MailBean>, MailBean>() {
                @Override
                public MailBean call(Response<MailBean> response) {
                    return RequestManagerPost.body(response);
                }
            });
}
    /**
     * 查询已授权的健康数据
     * @param widAll
     * @return
     */
public static Observable<MedicalCodeBean> getMedicalCode(String widAll) {
    // The id is appended as is, with no encoding or separator check: widAll "12" gives
    // "addressBook/getHealthData/12", and a null widAll gives "addressBook/getHealthData/null"
    // through Java string concatenation.
    String url = "addressBook/getHealthData/"+widAll;
    MLog.i(TAG+"--------------getMedicalCode--url:"+url);
    return MyRetrofitUtil
            .getInstance()
            .getTestService()
            .getMedicalCode(url)
            .map(new Func1<Response<MedicalCodeBean>, MedicalCodeBean>() {
                @Override
                public MedicalCodeBean call(Response<MedicalCodeBean> responseMedicalCodeBean) {
                    return RequestManagerPost.body(responseMedicalCodeBean);
                }
            });
}

    /**
     * Builds the path from info and sends it without writing a log line first.
     */
    public static Observable<NewspaperDetails> getNewspaperDetails(String info) {
        // info becomes the last path segment, so "7" gives "doctor-app-my/article/get-one/7".
        String url = "doctor-app-my/article/get-one/"+info;
        return MyRetrofitUtil
                .getInstance()
                .getTestService()
                .getNewspaperDetails(url)
                .map(new Func1<Response<NewspaperDetails>, NewspaperDetails>() {
                    @Override
                    public NewspaperDetails call(Response<NewspaperDetails> response) {
                        return RequestManagerPost.body(response);
                    }
                });
    }

    /**
     * The URL comes whole from the caller, as in getSMS, and each emission carries a single
     * OrderDataBean.
     */
    public static Observable<OrderDataBean> getAppointmentDetailed(String url) {
        MLog.i(TAG+"--------------getAppointmentList--url:"+url);
        return MyRetrofitUtil
                .getInstance()
                .getTestService()
                .getAppointmentDetailed(url)
                .map(new Func1<Response<OrderDataBean>, OrderDataBean>() {
                    @Override
                    public OrderDataBean call(Response<OrderDataBean> orderDataBeanResponse) {
                        return RequestManagerPost.body(orderDataBeanResponse);
                    }
                });
    }

    /***
     * 邀请好友接口
     * @param url
     * @return
     */
    public static Observable<YaoQingMaBean> getYaoQingMa(String url) {
        MLog.i(TAG+"--------------getYaoQingMa--url:"+url);
        return MyRetrofitUtil
                .getInstance()
                .getTestService()
                .getYaoQingMa(url)
                .map(new Func1<Response<YaoQingMaBean>, YaoQingMaBean>() {
                    @Override
                    public YaoQingMaBean call(Response<YaoQingMaBean> responseYaoQingMaBean) {
                        return RequestManagerPost.body(responseYaoQingMaBean);
                    }
                });
    }
    /**
     * addressId is appended to the reservation-list prefix; an empty string leaves the path ending
     * in a slash, "healthEvent/getReservationList/".
     */
    public static Observable<ActivityListBean> getActivityList(String addressId) {
        String url = "healthEvent/getReservationList/"+addressId;
        MLog.i(TAG+"-----getActivityList----url:"+url);
        return MyRetrofitUtil
                .getInstance()
                .getTestService()
                .getActivityList(url)
                .map(new Func1<Response<ActivityListBean>, ActivityListBean>() {
                    @Override
                    public ActivityListBean call(Response<ActivityListBean> responseActivityListBean) {
                        return RequestManagerPost.body(responseActivityListBean);
                    }
                });
    }
    /**
     * 我的页面获取用户信息
     * @param jsonObject
     * @return
     */
    public static Observable<LoginNewBean> getMyInfo(String jsonObject) {
        // The String parameter is used only as a path segment, not sent as a request body: "5"
        // gives "doctor-app-my/myDoctorCustom/getMyDoctorById/5".
        String url = "doctor-app-my/myDoctorCustom/getMyDoctorById/"+jsonObject;
        MLog.i(TAG+"-----getMyInfo----url:"+url);
        return MyRetrofitUtil
                .getInstance()
                .getTestService()
                .getMyInfo(url)
                .map(new Func1<Response<LoginNewBean>, LoginNewBean>() {
                    @Override
                    public LoginNewBean call(Response<LoginNewBean> loginResponse) {
                        return RequestManagerPost.body(loginResponse);
                    }
                });
    }
    /**
     * The result type comes from the imported tuichat bean package rather than this app's own bean
     * package.
     */
    public static Observable<ImidPatients> getimidDate(String body) {
        String url = "addressBook/getPatientsInfo/"+body;
        // Logs the raw value of body rather than the assembled url; the path above is still built
        // from it.
        MLog.i(TAG+"--getimidDate--json:"+body);
        return MyRetrofitUtil
                .getInstance()
                .getTestService()
                .getImidPatients(url)
                .map(new Func1<Response<ImidPatients>, ImidPatients>() {
                    @Override
                    public ImidPatients call(Response<ImidPatients> imidPatientsResponse) {
                        return RequestManagerPost.body(imidPatientsResponse);
                    }
                });
    }

    /**
     * The caller supplies the full relative URL, and the result is one ChooseDoctor.
     */
    public static Observable<ChooseDoctor> getZDoctor(String url) {
        MLog.i(TAG+"---------getZDoctor--url:"+url);
        return MyRetrofitUtil
                .getInstance()
                .getTestService()
                .getZDoctor(url)
                .map(new Func1<Response<ChooseDoctor>, ChooseDoctor>() {
                    @Override
                    public ChooseDoctor call(Response<ChooseDoctor> responseChooseDoctor) {
                        return RequestManagerPost.body(responseChooseDoctor);
                    }
                });
    }

    /**
     * 获取开屏动画内容
     * @return
     */
    public static Observable<GreetingsBean> getWelcome() {
        // Takes no argument, so no path is built or logged here and the request is decided by the
        // service's getWelcome declaration.
        return MyRetrofitUtil
                .getInstance()
                .getTestService()
                .getWelcome()
                .map(new Func1<Response<GreetingsBean>, GreetingsBean>() {
                    @Override
                    public GreetingsBean call(Response<GreetingsBean> loginResponse) {
                        // Unwrapped by the same helper as every other method, so a failed fetch
                        // here surfaces to subscribers in the same way as the rest.
                        return RequestManagerPost.body(loginResponse);
                    }
                });
    }
}

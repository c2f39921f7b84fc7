/*
 * Builds the OkHttpClient that the OkGo library uses. build sets OkGo's global cache mode, cache
 * time, retry count, common headers and common params. It then installs a client made by
 * initOkHttp with 60-second timeouts, OkGo's body-level logger, a hostname verifier that defers to
 * the platform default, and a custom log interceptor. That interceptor assembles a description of
 * each request (the URL with an MSESSIONID parameter, two fixed headers and the body lines), logs
 * it through MLog, forwards the request, and logs the response code and body after putting a fresh
 * copy of the body back into the response.
 */
package com.telvolin.doctor.entity;

import android.app.Application;

import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.utils.IOUtils;
import com.telvolin.doctor.entity.manager.RequestManagerGet;
import com.telvolin.doctor.util.MLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class OkGoBuilderGet {
    private static final String TAG = "OkGoBuilderGet";
    public static final String COOKIE_STORE_MEMORY = "memory";
    public static final String COOKIE_STORE_PERSISTENT = "Persistent";

    /**
     * Each of these three timeouts is 10 * 1000 = 10,000 ms, or 10 seconds.
     */
    private long connectTimeout = 10 * 1000;
    private long readTimeOut = 10 * 1000;
    private long writeTimeOut = 10 * 1000;
    private CacheMode cacheMode = CacheMode.NO_CACHE;//定义请求缓存模式
    private long cacheTime = -1;//定义请求缓存时间
    private int retryCount = 3;//定义请求重试次数
    private String cookieStoreType = COOKIE_STORE_MEMORY;
    private HttpHeaders httpHeaders = new HttpHeaders();//公共请求头
    private HttpParams httpParams = new HttpParams();//公共请求参数
    private List<Interceptor> interceptorList = new ArrayList<>();//拦截器

    public OkGoBuilderGet(Application application) {
        interceptorList.add(getLogInterceptor());
    }

    /***
     * 日志拦截器
     */
    private Interceptor getLogInterceptor() {
        //添加日志拦截器
        Interceptor logInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request oldRequest = chain.request();
                HttpUrl httpUrl = oldRequest.url();
                // sessionId is a non-empty constant, so the isEmpty test always passes and
                // MSESSIONID is always appended to httpUrl.
                String sessionId = "网络框架";
                if (!StringUtils.isEmpty(sessionId)) {
                    httpUrl = httpUrl.newBuilder()
                            .addQueryParameter("MSESSIONID", sessionId)
                            .build();
                }

                Headers authorisedHeaders = new Headers.Builder()
                        .add("Version-Code", "")
                        .add("Terminal-Agent", "Android")
                        .build();
                StringBuilder headerBuilder = new StringBuilder();
                // Joins the headers as name: value pairs separated by " | ", e.g. headers A=1 and
                // B=2 give "A: 1 | B: 2".
                for (int index = 0; index < authorisedHeaders.size(); index++) {
                    if (index == 0) {
                        headerBuilder.append(authorisedHeaders.name(index) + ": " + authorisedHeaders.value(index));
                    } else {
                        headerBuilder.append(" | " + authorisedHeaders.name(index) + ": " + authorisedHeaders.value(index));
                    }
                }

                Buffer requestBuffer = new Buffer();
                // A request with no body leaves the buffer empty, so readLines returns an empty
                // list and the empty-string branch below is taken.
                if (oldRequest.body() != null) {
                    oldRequest.body().writeTo(requestBuffer);
                }
                List<String> body = IOUtils.readLines(requestBuffer.inputStream());
                // Only the first body line is kept here, e.g. a body of "a\nb" reads as [a, b] and
                // this uses "a".
                RequestBody requestBody = RequestBody.create(RequestManagerGet.MEDIA_TYPE_JSON, body.isEmpty() ? "" : body.get(0));
                Request.Builder builder = oldRequest.newBuilder();
                // Request.Builder.get sets the method to GET and drops any body, so the logged
                // method is always GET.
                Request newRequest = builder.url(httpUrl)
                        .headers(authorisedHeaders)
                        .get()
                        .build();
                StringBuilder method = new StringBuilder("请求地址：" + newRequest.url().toString() + "\r\n");
                method.append("请求方式：" + newRequest.method() + "\r\n");
                method.append("请求头：" + headerBuilder.toString() + "\r\n");
                // body is the whole list of lines, so it prints in List form, such as [a, b] or
                // [].
                method.append("请求体：" + body + "\r\n");
                MLog.i(TAG + ":" + method.toString());

                Response response = chain.proceed(chain.request());
                // string() reads and consumes the response body, which can be read only once. The
                // copy built from the saved string lets the caller read the body again.
                String responseBodyString = response.body().string();
                ResponseBody responseBody = ResponseBody.create(RequestManagerGet.MEDIA_TYPE_JSON, responseBodyString);

                response = response.newBuilder().body(responseBody).build();
                StringBuilder responseLog = new StringBuilder("http:" + "响应码：" + response.code() + "\r\n");
                responseLog.append("响应体：" + responseBodyString + "\r\n");
                MLog.i(TAG + ":" + responseLog.toString());
                return response;
            }
        };
        return logInterceptor;
    }

    /**
     * 创建OkHttpClient
     */
    private OkHttpClient initOkHttp() {
        // If any configuration step throws, the error is logged and the builder is built as far as
        // it got, so later settings and interceptors may be missing.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        try {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
            loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
            loggingInterceptor.setColorLevel(Level.INFO);
            // OkHttp runs application interceptors in the order they are added, so OkGo's logger
            // sees each request before the custom log interceptor does.
            builder.addInterceptor(loggingInterceptor);
            //全局的读取超时时间
            builder.readTimeout(60 * 1000, TimeUnit.MILLISECONDS);
            //全局的写入超时时间
            builder.writeTimeout(60 * 1000, TimeUnit.MILLISECONDS);
            //全局的连接超时时间
            builder.connectTimeout(60 * 1000, TimeUnit.MILLISECONDS);
            builder.hostnameVerifier(new SafeHostnameVerifier());
            builder.addInterceptor(getLogInterceptor());
        } catch (Exception e) {
            MLog.i("OkGoBuilder-initOkHttp-error:" + e.toString());
        }
        return builder.build();
    }

    /**
     * 主机名校验
     */
    private class SafeHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // A hostname is accepted exactly when the default HttpsURLConnection verifier accepts
            // it.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }

    public OkHttpClient build() {
        OkGo okGo = OkGo.getInstance().init(null);        //必须调用初始化
        okGo.setCacheMode(cacheMode);                                       //全局统一缓存模式，默认不使用缓存，可以不传
        okGo.setCacheTime(cacheTime);                                       //全局统一缓存时间，默认永不过期，可以不传
        okGo.setRetryCount(retryCount);                                     //全局统一超时重连次数，默认为三次，那么最差的情况会请求4次(一次原始请求，三次重连请求)，不需要可以设置为0
        okGo.addCommonHeaders(httpHeaders);                                 //全局公共头
        okGo.addCommonParams(httpParams);                                   //全局公共参数
        okGo.setOkHttpClient(initOkHttp());     //务必放在最后创建和设置OkhttpClient
        // Returns the client OkGo now holds, which is the one initOkHttp created.
        return okGo.getOkHttpClient();
    }

}

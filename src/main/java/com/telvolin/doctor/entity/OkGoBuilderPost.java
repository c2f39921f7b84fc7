/*
 * Sets up the OkGo HTTP library and gives it an OkHttpClient that prints each request and response
 * to the log. build() copies the cache mode, retry count and common headers and params from the
 * fields into the shared OkGo instance, then hands it the client from initOkHttp(). In that
 * client, OkGo's own logging interceptor runs first, then the one from getLogInterceptor(). The
 * second prints a rebuilt copy of the request, forwards the unchanged request, and re-wraps the
 * response body after reading it.
 */
package com.telvolin.doctor.entity;

import android.app.Application;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.utils.IOUtils;
import com.telvolin.doctor.entity.manager.RequestManagerPost;
import com.telvolin.doctor.util.MLog;
import com.telvolin.doctor.util.StringUtils;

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

public class OkGoBuilderPost {

    private long connectTimeout = 10000L;
    private long readTimeOut = 10000L;
    private long writeTimeOut = 10000L;
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private long cacheTime = -1L;
    private int retryCount = 3;
    private HttpHeaders httpHeaders = new HttpHeaders();
    private HttpParams httpParams = new HttpParams();
    private List<Interceptor> interceptorList = new ArrayList<>();
    private String cookieStoreType = COOKIE_STORE_MEMORY;
    public static final String COOKIE_STORE_MEMORY = "memory";
    public static final String COOKIE_STORE_PERSISTENT = "Persistent";
    private static final String TAG = "OkGoBuilder";
    public OkGoBuilderPost(Application app) {

        interceptorList.add(getLogInterceptor()); //log

    }
    private Interceptor getLogInterceptor() {
        Interceptor interceptor =new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                HttpUrl httpUrl = request.url();
                // The session id is a fixed non-empty string, so the check below always passes and
                // MSESSIONID is always appended to the URL.
                String sessionId = "网络框架";
                if (!StringUtils.isEmpty(sessionId)) {
                    httpUrl = httpUrl.newBuilder().addQueryParameter("MSESSIONID", sessionId).build();
                }
                Headers headers = new Headers.Builder()
                        .add("Version-Code", "")
                        .add("Terminal-Agent","Android")
                        .build();

                StringBuilder stringBuilder = new StringBuilder();
                // Joins the headers into one line: the first entry has no prefix and later ones
                // get " | ", so the two headers print as "Version-Code:  | Terminal-Agent:
                // Android".
                for (int i = 0; i < headers.size(); i++) {
                    int index = i ==0 ? 0 :1;
                    if (index == 0) {
                        stringBuilder.append(headers.name(i) + ": " + headers.value(i));
                    } else {
                        stringBuilder.append(" | " + headers.name(i) + ": " + headers.value(i));
                    }
                }
                //获取原本的参数
                Buffer buffer = new Buffer();
                // A request without a body leaves the buffer empty, so the list read below is
                // empty, the copy gets an empty body and the log shows "[]".
                if (request.body() != null) {
                    request.body().writeTo(buffer);
                }
                // Each line of the body becomes one list entry; only the first goes into the
                // rebuilt copy, while the whole list is printed.
                List<String> strings = IOUtils.readLines(buffer.inputStream());

                // 仅用于日志输出，实际发送的仍是原始请求
                request = request.newBuilder()
                        .url(httpUrl)
                        .headers(headers)
                        .post(RequestBody.create(RequestManagerPost.MEDIA_TYPE_JSON, strings.isEmpty() ? "" : strings.get(0)))
                        .build();

                // The printed method is always POST, because the copy was rebuilt with post()
                // whatever method the real request uses.
                String url = "请求地址：" + request.url().toString() + "\r\n";
                String method = "请求方式：" + request.method() + "\r\n";
                String euq_headers = "请求头：" + stringBuilder.toString() + "\r\n";
                String requestBody = "请求体：" + strings + "\r\n";
                MLog.i(TAG + ":" + url + method + euq_headers + requestBody);
                Response response = chain.proceed(chain.request());
                // string() reads and closes the body, so it can be read only once; the body is
                // rebuilt from the same text so code further up the chain can still read it.
                String resultMessage = response.body().string();
                ResponseBody body = ResponseBody.create(RequestManagerPost.MEDIA_TYPE_JSON, resultMessage);
                response = response.newBuilder().body(body).build();
                String code = "http:响应码：" + response.code() + "\r\n";
                String resultBody = "响应体：" + resultMessage + "\r\n";
                MLog.i(TAG + ":" + code + resultBody);

                return response;
            }

        };
        return interceptor;
    }
    /**
     * Uses 60-second timeouts instead of the 10-second field values. If any step throws, the error
     * is logged and the client is built from whatever was set before the failure.
     */
    private OkHttpClient initOkHttp() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        //log拦截器
        try {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
            //log打印级别，决定了log显示的详细程度
            loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
            loggingInterceptor.setColorLevel(Level.INFO);
            builder.addInterceptor(loggingInterceptor);
            builder.readTimeout(60000, TimeUnit.MILLISECONDS);
            builder.writeTimeout(60000, TimeUnit.MILLISECONDS);
            builder.connectTimeout(60000, TimeUnit.MILLISECONDS);
            builder.hostnameVerifier(new SafeHostnameVerifier());
            builder.addInterceptor(getLogInterceptor());
        }catch (Exception e)
        {
            MLog.i("OkGoBuilder-initOkHttp-error:"+e.toString());
        }

        return builder.build();
    }
    /**
     * Delegates every check to the platform's default HttpsURLConnection verifier.
     */
    private class SafeHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String paramString, SSLSession paramSSLSession) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(paramString, paramSSLSession);
        }
    }
    /**
     * Each call applies the fields to the same OkGo singleton and replaces its client; it returns
     * the client OkGo then holds.
     */
    public OkHttpClient build() {
        OkGo go = OkGo.getInstance().init(null)                           //必须调用初始化
                .setCacheMode(cacheMode)               //全局统一缓存模式
                .setCacheTime(cacheTime)     //全局统一缓存时间，默认永不过期
                .setRetryCount(retryCount)   //全局统一超时重连次数，默认为三次
                .addCommonHeaders(httpHeaders)                      //全局公共头
                .addCommonParams(httpParams);                       //全局公共参数
        go.setOkHttpClient(initOkHttp());
        return go.getOkHttpClient();
    }
}

// Stand-in for OkGo (com.lzy.okgo): only the members this app calls.
package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/** 把请求与响应按 printLevel 的详细程度写到 java.util.logging（级别为 colorLevel） */
public class HttpLoggingInterceptor implements Interceptor {

    public enum Level {
        NONE, BASIC, HEADERS, BODY
    }

    /**
     * Bodies are capped at this size here: a request body whose declared length is over 1 MiB is
     * left out of the log, and a response body is logged only up to its first 1 MiB. OkGo's own
     * interceptor reads and logs the whole of a text body.
     */
    private static final long MAX_BODY = 1024 * 1024;
    private final Logger logger;
    private volatile Level printLevel = Level.NONE;
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        printLevel = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == Level.NONE) {
            return chain.proceed(request);
        }
        boolean headers = printLevel == Level.HEADERS || printLevel == Level.BODY;
        boolean body = printLevel == Level.BODY;
        StringBuilder log = new StringBuilder("--> " + request.method() + ' ' + request.url());
        if (headers) {
            log.append('\n').append(request.headers());
        }
        RequestBody requestBody = request.body();
        if (body && requestBody != null && isText(requestBody.contentType()) && requestBody.contentLength() <= MAX_BODY) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            log.append("\n\tbody:").append(buffer.readString(charset(requestBody.contentType())));
        }
        logger.log(colorLevel, log.toString());

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            logger.log(colorLevel, "<-- HTTP FAILED: " + e);
            throw e;
        }
        log = new StringBuilder("<-- " + response.code() + ' ' + response.message() + ' ' + response.request().url()
                + " (" + (System.nanoTime() - start) / 1000000 + "ms)");
        if (headers) {
            log.append('\n').append(response.headers());
        }
        if (body && response.body() != null && isText(response.body().contentType())) {
            log.append("\n\tbody:").append(response.peekBody(MAX_BODY).string());
        }
        logger.log(colorLevel, log.toString());
        return response;
    }

    private static boolean isText(MediaType type) {
        if (type == null) {
            return false;
        }
        String subtype = type.subtype().toLowerCase();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("html") || subtype.contains("x-www-form-urlencoded") || subtype.contains("plain");
    }

    private static Charset charset(MediaType type) {
        Charset utf8 = Charset.forName("UTF-8");
        return type == null ? utf8 : type.charset(utf8);
    }
}

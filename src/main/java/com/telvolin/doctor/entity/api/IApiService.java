/*
 * One Retrofit GET returning the unparsed body of a caller-given URL as an RxJava Observable.
 */
package com.telvolin.doctor.entity.api;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Url;

import rx.Observable;

public interface IApiService {

    @GET
    Observable<ResponseBody> downloadFile(@Url String url);
}

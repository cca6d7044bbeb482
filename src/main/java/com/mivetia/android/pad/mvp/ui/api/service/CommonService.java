/*
 * Retrofit service where the caller passes the full address through @Url, so one interface reaches
 * any endpoint. Form POST sends the map as url-encoded fields, GET sends it as query parameters,
 * and the upload method sends a prepared multipart body. Each method emits the response body as a
 * String.
 */
package com.mivetia.android.pad.mvp.ui.api.service;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Description:请求接口
 */
public interface CommonService {

    String HOST = "https://api.example/";

    //Post请求-含response
    @Headers("Accept-Encoding: identity")
    @FormUrlEncoded
    @POST
    Observable<String> doPostRequestResponse(@Url String headUrl, @FieldMap Map<String, String> params);

    //Post请求
    @FormUrlEncoded
    @POST
    Observable<String> doPostRequest(@Url String headUrl, @FieldMap Map<String, String> params);

    //Get请求
    @Headers("Accept-Encoding: identity")
    @GET
    Observable<String> doGetRequest(@Url String headUrl, @QueryMap Map<String, String> params);

    //文件上传
    @Headers("Accept-Encoding: identity")
    @POST
    Observable<String> doFileRequest(@Url String headUrl, @Body MultipartBody multipartBody);

}

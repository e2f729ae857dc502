/*
 * Declares the Retrofit endpoints that RetrofitManager uses. Each method takes its URL at call
 * time, so the base URL applies only to relative paths. Each returns a raw ResponseBody call that
 * the caller parses itself.
 */
package com.renbero.task.request;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {

    //json请求体，ContentType显式申明
    @Headers({"Content-Type: application/json;charset=UTF-8","User-Agent: Retrofit-your-App"})
    @POST
    Call<ResponseBody>  reqPost(@Url String url, @Body RequestBody Body,@QueryMap Map<String, String> map );

    /**
     * Sends the map as url-encoded form fields, with the caller's headers.
     */
    @FormUrlEncoded
    @POST
    Call<ResponseBody>  enqueuePost(@HeaderMap Map<String, String> header,@Url String url, @FieldMap Map<String, String> map );

    /**
     * Multipart upload: each map entry becomes a named part, and the file is sent as one more
     * part.
     */
    @Multipart
    @POST
    Call<ResponseBody> uploadFileWithPartMap(
            @HeaderMap Map<String, String> header,
            @Url String url,
            @PartMap() Map<String, RequestBody> maps,
            @Part MultipartBody.Part file);

    /**
     * The map becomes query parameters appended to the URL.
     */
    @GET
    Call<ResponseBody>  enqueueGet(@HeaderMap Map<String, String> header,@Url String url, @QueryMap Map<String, String> map );

    //下载小文件
    @GET
    Call<ResponseBody> downloadSmallFile(@HeaderMap Map<String, String> header,@Url String url);

}

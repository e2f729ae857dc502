/*
 * Declares a narrower Retrofit API interface covering a subset of the endpoints in RemoteService,
 * each call returning an RxJava 1 Observable of RxHttpResult. For some shared URLs the signatures
 * differ. The album list and search calls take no accountId and no extra query map, and
 * getSaasUserInfo leaves its data as Object. Retrofit builds each interface into its own
 * implementation, so which one a caller holds decides which params and result types it gets.
 */
package com.renbero.task;

import com.renbero.bean.AlbumImagesRespData;
import com.renbero.bean.AllAlbumRespData;
import com.renbero.bean.AllUrlRespData;
import com.renbero.bean.BoardListRespData;
import com.renbero.bean.CreateAlbumRespData;
import com.renbero.bean.CustomRowRespData;
import com.renbero.bean.FileUploadedInfo;
import com.renbero.bean.GalleryGroup;
import com.renbero.bean.HelpUrlRespData;
import com.renbero.bean.LocationData;
import com.renbero.bean.LoginByVerifyCodeRespData;
import com.renbero.bean.SelectCategoryRepData;
import com.renbero.bean.SupplierRespData;
import com.renbero.bean.UpdateInfoRespData;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface RemoteServiceOb {

    /**
     * Same train URL for create (POST) and update (PUT). Only create gives typed data.
     */
    @POST("https://service.example/api/train?")
    Observable<RxHttpResult<CreateAlbumRespData>> createAlbum(@Body RequestBody jsonObject);

    @PUT("https://service.example/api/train?")
    Observable<RxHttpResult<Object>>updateAlbum(@Body RequestBody jsonObject);

    /**
     * Paged album list with no accountId param, so any account narrowing has to come from the
     * request itself. A null filter is dropped from the URL.
     */
    @GET("https://service.example/api/train/list/all?")
    Observable<RxHttpResult<AllAlbumRespData>>getAllAlbumGroup(@Query("pageNum") int pageNum,
                                                               @Query("pageSize")   int pageSize,
                                                               @Query("salesNo") String salesNo,
                                                               @Query("containerNo") String containerNo,
                                                               @Query("batchNo") String batchNo,
                                                               @Query("supplier") String supplier,
                                                               @Query("category") String category
    );

    /**
     * Same URL and params as getAllAlbumGroup here, so the two calls send identical requests for
     * identical arguments.
     */
    @GET("https://service.example/api/train/list/all?")
    Observable<RxHttpResult<AllAlbumRespData>>searchTrain(@Query("pageNum") int pageNum,
                                                          @Query("pageSize")   int pageSize,
                                                          @Query("salesNo") String salesNo,
                                                          @Query("containerNo") String containerNo,
                                                          @Query("batchNo") String batchNo,
                                                          @Query("supplier") String supplier,
                                                          @Query("category") String category);

    /**
     * trainId is percent-encoded into one path segment, and a null value is rejected when the
     * request is built.
     */
    @GET("https://service.example/api/train/photos/{trainId}?")
    Observable<RxHttpResult<AlbumImagesRespData>>getAllImagesByGroupName(@Path("trainId") String trainId,
                                                                         @Query("pageNum") int pageNum,
                                                                         @Query("pageSize") int pageSize);




    /**
     * Same URL as getAllSelectGroup, sent with no parentId.
     */
    @GET("https://service.example/api/category/group/list?")
    Observable<RxHttpResult<SelectCategoryRepData>>getPhotoCategory();


    @GET("https://service.example/api/item/list?")
    Observable<RxHttpResult<SelectCategoryRepData>>getPhotoSubCategory(@Query("categoryGroupId")int categoryGroupId, @Query("itemName") String itemName);

    @POST("https://service.example/api/train/picture?")
    Observable<RxHttpResult<Object>>bindPictureToAlbum(@Body RequestBody jsonObject);

    /**
     * All ids travel in a single encoded path segment; the data comes back as a Boolean.
     */
    @DELETE("https://service.example/api/train/picture/{ids}?")
    Observable<RxHttpResult<Boolean>>delPictures(@Path("ids")String ids);

    @DELETE("https://service.example/api/train/{ids}?")
    Observable<RxHttpResult<Object>>deleteAlbum(@Path("ids") String ids);

    @PUT("https://service.example/api/album?")
    Observable<RxHttpResult<GalleryGroup>>editAlbumV3(@Body RequestBody jsonObject);


    /**
     * Parses into the same type as registerOrLogin, but posts to the app login URL.
     */
    @POST("https://service.example/api/app/login?")
    Observable<RxHttpResult<LoginByVerifyCodeRespData>>appLoginTenant(@Body RequestBody jsonObject);

@PUT("https://service.example/api/user/setting?")
Observable<RxHttpResult<Object>>upDateWeight(@Body RequestBody jsonObject);

    @POST("https://service.example/api/account/captcha?")
    Observable<RxHttpResult<Object> >sendVerifyCode(@Body RequestBody jsonObject);

    @POST("https://service.example/api/tenant/register?")
    Observable<RxHttpResult<Object>>tenantRegister(@Body RequestBody jsonObject);
    @POST("https://service.example/api/tenant/captcha?")
    Observable<RxHttpResult<Object> >tenantCaptcha(@Body RequestBody jsonObject);



    /**
     * The data is left as Object here, so callers must read it without a typed bean.
     */
    @GET("https://service.example/api/app/getInfo?")
    Observable<RxHttpResult<Object>> getSaasUserInfo();

    /**
     * Each params entry becomes a part named by its key, and the file part goes in as built by the
     * caller.
     */
    @Multipart
    @POST("https://service.example/api/file/upload?")
    Observable<RxHttpResult<FileUploadedInfo> > uploadFileSingleV3(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);


        /**
         * File parts are added in argument order; calling with none sends only the params parts.
         */
        @Multipart
        @POST("https://service.example/api/file/uploads?")
        Observable<RxHttpResult<List<FileUploadedInfo>>> uploadFileV3(@PartMap Map<String, RequestBody> params,
                                                                         @Part MultipartBody.Part... file);

    @POST("https://service.example/api/tenant/checkEmail?")
    Observable<RxHttpResult<Object> >resetPwCheckEmail(@Body RequestBody jsonObject);
    @PUT("https://service.example/api/tenant/retrievePwd?")
    Observable<RxHttpResult<Object> >retrievePwd(@Body RequestBody jsonObject);
    @GET("https://service.example/api/app/update/tips/last?")
    Observable<RxHttpResult<Object> >  getUpDateInfo();

    @POST("https://service.example/api/tenant/checkTenantCode?")
    Observable<RxHttpResult<Object> >checkTenantCode(@Body RequestBody jsonObject);

    @GET("https://service.example/api/app/version/last?")
    Observable<RxHttpResult<UpdateInfoRespData>> getLatestVersion(@Query("appType") String appType,
                                                                  @Query("version") String version);



    @GET("https://service.example/api/location/list?")
    Observable<RxHttpResult<LocationData>>getLocationList(@Query("locationType") String locationType);

    /**
     * Relative path resolved against the base URL. Without a trailing slash on the base, its last
     * segment is replaced.
     */
    @POST("recycle/account/editAccount?")
    Observable<RxHttpResult<Boolean>>editAccount(@Body RequestBody jsonObject);

    @POST("recycle/account/changePassword?")
    Observable<RxHttpResult<Object>>changePassword(@Body RequestBody jsonObject);

    /**
     * The only call in this interface whose data parses as a Long.
     */
    @POST("recycle/account/checkEmail?")
    Observable<RxHttpResult<Long>>checkEmail(@Body RequestBody jsonObject);

    @POST("recycle/account/checkVerificationCode?")
    Observable<RxHttpResult<Object>>checkVerificationCode(@Body RequestBody jsonObject);



    @GET("https://service.example/api/web/view/list?")
    Observable<RxHttpResult<AllUrlRespData>>getAllUrl();

    /**
     * parentId is an int and so is always sent.
     */
    @GET("https://service.example/api/category/group/list?")
    Observable<RxHttpResult<SelectCategoryRepData>>getAllSelectGroup(@Query("parentId") int parentId);



    @GET("https://service.example/api/board/user/list?")
    Observable<RxHttpResult<BoardListRespData>>getBoardList(@Query("status") int status);

    /**
     * POST records a new customer visit and PUT edits one, on the same URL.
     */
    @POST("https://service.example/api/biz/customer/follow?")
    Observable<RxHttpResult<Object>>visitCustomer(@Body RequestBody jsonObject);

    @PUT("https://service.example/api/biz/customer/follow?")
    Observable<RxHttpResult<Object>>visitCustomerEdit(@Body RequestBody jsonObject);

    @GET("https://service.example/api/web/view/type/{urlType}?")
    Observable<RxHttpResult<HelpUrlRespData>>getMarketUrl(@Path("urlType")String type);

    @POST("https://service.example/api/account/login?")
    Observable<RxHttpResult<LoginByVerifyCodeRespData>> registerOrLogin(@Body RequestBody jsonObject);

    @POST("https://service.example/api/user/event/{eventCode}?")
    Observable<RxHttpResult<Object>>eventPost(@Path("eventCode")String eventCode);

    @POST("https://service.example/api/tenant/checkCaptcha?")
    Observable<RxHttpResult<Object>>checkCaptcha(@Body RequestBody jsonObject);

    @PUT("https://service.example/api/system/tenant?")
    Observable<RxHttpResult<Object>>changeTenantName(@Body RequestBody jsonObject);

    @GET("https://service.example/api/custom/column/list?")
    Observable<RxHttpResult<CustomRowRespData>>getColumnListData();

    @GET("https://service.example/api/custom/column/type/{columeType}?")
    Observable<RxHttpResult<CustomRowRespData>>getColumnData(@Path("columeType")String columeType);

    /**
     * Any of the three strings passed as null is left out of the query.
     */
    @GET("https://service.example/api/customer/list?")
    Observable<RxHttpResult<SupplierRespData>> getSupplierList(@Query("companyName")   String companyName,
                                                               @Query("orderByColumn") String orderByColumn,
                                                               @Query("isAsc") String isAsc);

}

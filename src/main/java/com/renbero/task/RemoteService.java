/*
 * Declares the app's HTTP API as a Retrofit interface, one method per request, which a Retrofit
 * instance turns into a working implementation. Each call returns an RxJava 1 Observable of
 * RxHttpResult wrapping the body parsed into the named bean type, or left as Object where no type
 * is given. Most paths are absolute URLs that Retrofit uses as they stand. The recycle/account
 * paths are relative and resolve against that instance's base URL. JSON bodies come in as
 * ready-made RequestBody objects, so their field names are fixed by the callers, not here.
 */
package com.renbero.task;

import com.renbero.event.SearchMapResultEvent;
import com.renbero.bean.AddStorageCategoryRepData;
import com.renbero.bean.AddStorageDetailData;
import com.renbero.bean.AlbumImagesRespData;
import com.renbero.bean.AllAlbumRespData;
import com.renbero.bean.AllPriceListData;
import com.renbero.bean.AllUrlRespData;
import com.renbero.bean.BoardListRespData;
import com.renbero.bean.CategoryRespData;
import com.renbero.bean.ContactListRespData;
import com.renbero.bean.CountryRespData;
import com.renbero.bean.CreateAlbumRespData;
import com.renbero.bean.CurrentPlanRespData;
import com.renbero.bean.CustomRowRespData;
import com.renbero.bean.CustomerInfoRep;
import com.renbero.bean.DictData;
import com.renbero.bean.FileUploadedInfo;
import com.renbero.bean.GalleryGroup;
import com.renbero.bean.HelpUrlRespData;
import com.renbero.bean.LocationData;
import com.renbero.bean.LoginByVerifyCodeRespData;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.PayPlanData;
import com.renbero.bean.PriceTypeData;
import com.renbero.bean.RemoveStorageDetailData;
import com.renbero.bean.Scrap100AccountListRespData;
import com.renbero.bean.SearchByInviteCodeRespData;
import com.renbero.bean.SelectCategoryRepData;
import com.renbero.bean.StorageFileUploadedInfo;
import com.renbero.bean.SupplierRespData;
import com.renbero.bean.VisitCustomerBean;
import com.renbero.bean.TermData;
import com.renbero.bean.UnReadRespData;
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
import retrofit2.http.QueryMap;

import rx.Observable;

public interface RemoteService {

    /**
     * app 登录
     *
     * @param jsonObject
     * @return
     */
    @POST("https://service.example/api/account/login?")
    Observable<RxHttpResult<LoginByVerifyCodeRespData>> registerOrLogin(@Body RequestBody jsonObject);


    /**
     * POST and PUT on this same train URL split create from update. Only create parses its data
     * into CreateAlbumRespData; updateAlbum leaves it as Object.
     */
    @POST("https://service.example/api/train?")
    Observable<RxHttpResult<CreateAlbumRespData>> createAlbum(@Body RequestBody jsonObject);

    @PUT("https://service.example/api/train?")
    Observable<RxHttpResult<Object>>updateAlbum(@Body RequestBody jsonObject);

    /**
     * Paged album list. pageNum and pageSize always go out, while any String filter passed as null
     * is dropped from the URL, so null means no filter on that field rather than a match on an
     * empty value.
     */
    @GET("https://service.example/api/train/list/all?")
    Observable<RxHttpResult<AllAlbumRespData>>getAllAlbumGroup(@Query("pageNum") int pageNum,
                                                               @Query("pageSize")   int pageSize,
                                                               @Query("salesNo") String salesNo,
                                                               @Query("containerNo") String containerNo,
                                                               @Query("batchNo") String batchNo,
                                                               @Query("supplier") String supplier,
                                                               @Query("category") String category,
                                                               @Query("accountId") String accountId
);

    /**
     * Same URL and named filters as getAllAlbumGroup, plus every supplierQuery entry added as an
     * extra query param. Retrofit throws IllegalArgumentException for a null map or a null key or
     * value in it, so pass an empty map when there are no extra filters.
     */
    @GET("https://service.example/api/train/list/all?")
    Observable<RxHttpResult<AllAlbumRespData>>searchTrain(@Query("pageNum") int pageNum,
                                                                 @Query("pageSize")   int pageSize,
                                                                 @Query("salesNo") String salesNo,
                                                                 @Query("containerNo") String containerNo,
                                                                 @Query("batchNo") String batchNo,
                                                                 @Query("supplier") String supplier,
                                                                 @Query("category") String category,
                                                                 @QueryMap Map<String,String> supplierQuery,
                                                                 @Query("accountId") String accountId);

    /**
     * trainId fills one path segment. Retrofit percent-encodes it, so a slash in it cannot reach
     * another path, and it throws if the value is null.
     */
    @GET("https://service.example/api/train/photos/{trainId}?")
    Observable<RxHttpResult<AlbumImagesRespData>>getAllImagesByGroupName(@Path("trainId") String trainId,
                                                                          @Query("pageNum") int pageNum,
                                                                          @Query("pageSize") int pageSize);




    /**
     * Same URL as getAllSelectGroup, but sent with no parentId param at all.
     */
    @GET("https://service.example/api/category/group/list?")
    Observable<RxHttpResult<SelectCategoryRepData>>getPhotoCategory();

    /**
     * categoryGroupId is always sent; an itemName of null is dropped, so the list is then narrowed
     * only by group.
     */
    @GET("https://service.example/api/item/list?")
    Observable<RxHttpResult<SelectCategoryRepData>>getPhotoSubCategory(@Query("categoryGroupId")int categoryGroupId, @Query("itemName") String itemName);

    @POST("https://service.example/api/train/picture?")
    Observable<RxHttpResult<Object>>bindPictureToAlbum(@Body RequestBody jsonObject);

    /**
     * The whole ids string goes into a single encoded path segment, so several ids must already be
     * joined into one string by the caller. Null is rejected when the request is built, and the
     * data comes back as a Boolean.
     */
    @DELETE("https://service.example/api/train/picture/{ids}?")
    Observable<RxHttpResult<Boolean>>delPictures(@Path("ids")String ids);

    /**
     * Same path rules as delPictures, one level up on the train URL itself.
     */
    @DELETE("https://service.example/api/train/{ids}?")
    Observable<RxHttpResult<Object>>deleteAlbum(@Path("ids") String ids);

    /**
     * Writes through the album URL rather than the train URL used by updateAlbum, and parses the
     * reply into a GalleryGroup.
     */
    @PUT("https://service.example/api/album?")
    Observable<RxHttpResult<GalleryGroup>>editAlbumV3(@Body RequestBody jsonObject);


/**
 * Parses into the same LoginByVerifyCodeRespData as registerOrLogin, though it posts to the app
 * login URL instead of the account one.
 */
@POST("https://service.example/api/app/login?")
    Observable<RxHttpResult<LoginByVerifyCodeRespData>>appLoginTenant(@Body RequestBody jsonObject);


    @PUT("https://service.example/api/user/setting?")
    Observable<RxHttpResult<Object>>upDateWeight(@Body RequestBody jsonObject);

    /**
     * Posts to the account captcha URL. tenantCaptcha uses the tenant one, and checkCaptcha posts
     * to the tenant check URL.
     */
    @POST("https://service.example/api/account/captcha?")
    Observable<RxHttpResult<Object> >sendVerifyCode(@Body RequestBody jsonObject);

    @POST("https://service.example/api/tenant/register?")
    Observable<RxHttpResult<Object>>tenantRegister(@Body RequestBody jsonObject);
    @POST("https://service.example/api/tenant/captcha?")
    Observable<RxHttpResult<Object> >tenantCaptcha(@Body RequestBody jsonObject);

    @POST("https://service.example/api/tenant/join?")
    Observable<RxHttpResult<Object>>tenantJoin(@Body RequestBody jsonObject);

    /**
     * The invite code is sent as a path segment, not a query param, and is percent-encoded like
     * any other path value.
     */
    @GET("https://service.example/api/tenant/check/invite/{inviteCode}?")
    Observable<RxHttpResult<SearchByInviteCodeRespData>>searchEnterpriseByInviteCode(@Path("inviteCode")String inviteCode);



    /**
     * Takes no params and parses into LoginRespData. RemoteServiceOb's method on this URL leaves
     * the data as Object instead.
     */
    @GET("https://service.example/api/app/getInfo?")
    Observable<RxHttpResult<LoginRespData>> getSaasUserInfo();

    /**
     * Each params entry becomes its own multipart part named by its map key. The file part is
     * added exactly as the caller built it, so the caller sets its form field name and file name.
     */
    @Multipart
    @POST("https://service.example/api/file/upload?")
    Observable<RxHttpResult<FileUploadedInfo> > uploadFileSingleV3(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    /**
     * Each file part is added in argument order after the params parts. Calling with no files
     * sends a body holding only the params. The reply is a list of FileUploadedInfo.
     */
    @Multipart
    @POST("https://service.example/api/file/uploads?")
    Observable<RxHttpResult<List<FileUploadedInfo>>> uploadFileV3(@PartMap Map<String, RequestBody> params,
                                                                     @Part MultipartBody.Part... file);


    /**
     * Tenant-side email check on an absolute URL, unlike checkEmail, which posts to the relative
     * recycle path and returns a Long.
     */
    @POST("https://service.example/api/tenant/checkEmail?")
    Observable<RxHttpResult<Object> >resetPwCheckEmail(@Body RequestBody jsonObject);
    @PUT("https://service.example/api/tenant/retrievePwd?")
    Observable<RxHttpResult<Object> >retrievePwd(@Body RequestBody jsonObject);
    @GET("https://service.example/api/app/update/tips/last?")
    Observable<RxHttpResult<Object> >  getUpDateInfo();

@POST("https://service.example/api/tenant/checkTenantCode?")
    Observable<RxHttpResult<Object> >checkTenantCode(@Body RequestBody jsonObject);

    /**
     * Both values are plain strings; either one passed as null is left out of the query.
     */
    @GET("https://service.example/api/app/version/last?")
    Observable<RxHttpResult<UpdateInfoRespData>>getLatestVersion(@Query("appType") String appType,
                                                                 @Query("version") String version);



    @GET("https://service.example/api/location/list?")
    Observable<RxHttpResult<LocationData>>getLocationList( @Query("locationType") String locationType);

    /**
     * Relative path resolved against the Retrofit base URL by standard URL resolution. If that
     * base URL lacks a trailing slash, its last segment is replaced rather than extended.
     */
    @POST("recycle/account/editAccount?")
    Observable<RxHttpResult<Boolean>>editAccount(@Body RequestBody jsonObject);

    @POST("recycle/account/changePassword?")
    Observable<RxHttpResult<Object>>changePassword(@Body RequestBody jsonObject);

    /**
     * Same relative resolution as editAccount. This is the only call here whose data is parsed as
     * a Long.
     */
    @POST("recycle/account/checkEmail?")
    Observable<RxHttpResult<Long>>checkEmail(@Body RequestBody jsonObject);

    @POST("recycle/account/checkVerificationCode?")
    Observable<RxHttpResult<Object>>checkVerificationCode(@Body RequestBody jsonObject);



    @GET("https://service.example/api/web/view/list?")
    Observable<RxHttpResult<AllUrlRespData>>getAllUrl();

    /**
     * Category groups from the listSpecifyTenant path, parsed into CategoryRespData rather than
     * the SelectCategoryRepData used for the plain group list.
     */
    @GET("https://service.example/api/category/group/listSpecifyTenant?")
    Observable<RxHttpResult<CategoryRespData>>getAllPriceCategory();

    /**
     * filter is a primitive boolean, so it is always sent as true or false.
     */
    @GET("https://service.example/api/specifyTenant/market/price?")
    Observable<RxHttpResult<AllPriceListData>>getAllPrice(@Query("filter")boolean filter);

    /**
     * parentId is a primitive int and is always sent, so this call cannot ask for the unfiltered
     * list that getPhotoCategory fetches.
     */
    @GET("https://service.example/api/category/group/list?")
    Observable<RxHttpResult<SelectCategoryRepData>>getAllSelectGroup(@Query("parentId") int parentId);



    /**
     * status is always sent as a number; there is no call here for the board list without it.
     */
    @GET("https://service.example/api/board/user/list?")
    Observable<RxHttpResult<BoardListRespData>>getBoardList(@Query("status") int status);

    /**
     * POST and PUT on the same follow URL split a new customer visit from an edit of one. Both
     * leave the data as Object.
     */
    @POST("https://service.example/api/biz/customer/follow?")
    Observable<RxHttpResult<Object>>visitCustomer(@Body RequestBody jsonObject);

    @PUT("https://service.example/api/biz/customer/follow?")
    Observable<RxHttpResult<Object>>visitCustomerEdit(@Body RequestBody jsonObject);
    /**
     * Fetches the entry for a single type from the same web view family that getAllUrl lists in
     * full.
     */
    @GET("https://service.example/api/web/view/type/{urlType}?")
    Observable<RxHttpResult<HelpUrlRespData>>getMarketUrl(@Path("urlType")String type);

// event_post
    @POST("https://service.example/api/user/event/{eventCode}?")
    Observable<RxHttpResult<Object>>eventPost(@Path("eventCode")String eventCode);

@POST("https://service.example/api/tenant/checkCaptcha?")
Observable<RxHttpResult<Object>>checkCaptcha(@Body RequestBody jsonObject);

    /**
     * Paged user list. Both page values are always sent, and the data is left as Object.
     */
    @GET("https://service.example/api/system/user/all?")
    Observable<RxHttpResult<Object>>getAllUser(@Query("pageNum") int pageNum,
                                               @Query("pageSize") int pageSize);

   @GET("https://service.example/api/system/tenant/list?")
   Observable<RxHttpResult<Object>>getTenantList();

   @PUT("https://service.example/api/system/tenant?")
   Observable<RxHttpResult<Object>>changeTenantName(@Body RequestBody jsonObject);

   /**
    * Posts to the payment createOrder URL; the returned order data is untyped.
    */
   @POST("https://service.example/api/payment/google/createOrder?")
    Observable<RxHttpResult<Object>>createOrder(@Body RequestBody jsonObject);
   @POST("https://service.example/api/tenant/addOneUpgradeCount?")
    Observable<RxHttpResult<Object>>addOneUpgradeCount(@Body RequestBody jsonObject);

   @POST("https://service.example/api/feishu/group/customer/tip?")
   Observable<RxHttpResult<Object>>customerTip(@Body RequestBody jsonObject);

//membership
@GET("https://service.example/api/membership/current?")
Observable<RxHttpResult<CurrentPlanRespData>> getMembershipCurrent();
    /**
     * Returns the plans a user can pick from, while getMembershipCurrent returns the plan in
     * force.
     */
    @GET("https://service.example/api/membership/list/enable?")
    Observable<RxHttpResult<PayPlanData>> getPayPlan();

    @GET("https://service.example/api/custom/column/list?")
    Observable<RxHttpResult<CustomRowRespData>>getColumnListData();

    @GET("https://service.example/api/custom/column/type/{columeType}?")
    Observable<RxHttpResult<CustomRowRespData>>getColumnData(@Path("columeType")String columeType);

    @GET("https://service.example/api/market/price/marker/getRecordCount?")
    Observable<RxHttpResult<UnReadRespData>> getUnreadMsg();

// 已读
    @GET("https://service.example/api/market/price/marker/recordTime?")
    Observable<RxHttpResult<Object>>marketPriceMsgRead();

    /**
     * Query values are passed as strings; any one set to null is dropped. That includes isAsc,
     * whose sort direction is then left to the server.
     */
    @GET("https://service.example/api/customer/list?")
    Observable<RxHttpResult<SupplierRespData>> getSupplierList(@Query("companyName")   String companyName,
                                                               @Query("orderByColumn") String orderByColumn,
                                                               @Query("isAsc") String isAsc);


    /**
     * Places whose name or address fit the keyword, for the map place search.
     */
    @GET("https://service.example/api/map/place/search?")
    Observable<RxHttpResult<List<SearchMapResultEvent>>> searchPlace(@Query("keyword") String keyword);
    // stock in and out
    @GET("https://service.example/api/category/group/inbound/list?")
    Observable<RxHttpResult<AddStorageCategoryRepData>> getAddStorageCategory();

    /**
     * Creates a category group on the same resource that getPhotoCategory and getAllSelectGroup
     * list.
     */
    @POST("https://service.example/api/category/group?")
    Observable<RxHttpResult<Object>> addNewCategory(@Body RequestBody jsonObject);

    /**
     * Creates an item on the same resource that getPhotoSubCategory lists.
     */
    @POST("https://service.example/api/item?")
    Observable<RxHttpResult<Object>> addSubCategory(@Body RequestBody jsonObject);

    /**
     * Same list as getSupplierList, narrowed to one customer type (0 = all).
     */
    @GET("https://service.example/api/customer/list?")
    Observable<RxHttpResult<SupplierRespData>> getCustomerList(@Query("companyName") String companyName,
                                                              @Query("customerType") int customerType);

    /**
     * Posts to the customer URL that getSupplierList and getCustomerList read from.
     */
    @POST("https://service.example/api/customer?")
    Observable<RxHttpResult<Object>> addSupplier(@Body RequestBody jsonObject);

    /**
     * customerId is an int put into the path, so it is always present and never null.
     */
    @GET("https://service.example/api/customer/{customerId}?")
    Observable<RxHttpResult<CustomerInfoRep>> getCustomerInfo(@Path("customerId") int customerId);

    @GET("https://service.example/api/customer/contact/list?")
    Observable<RxHttpResult<ContactListRespData>> getContactList(@Query("customerId") int customerId);

    /**
     * The list type is given here in full, so the data parses straight into
     * Scrap100AccountListRespData items.
     */
    @GET("https://service.example/api/scrap100/account/list?")
    Observable<RxHttpResult<List<Scrap100AccountListRespData>>> getScrapAccountList(@Query("userType") int userType);

    @POST("https://service.example/api/scrap100/account?")
    Observable<RxHttpResult<Object>> createScrap100(@Body RequestBody jsonObject);

    @POST("https://service.example/api/scrap100/relate?")
    Observable<RxHttpResult<Object>> relateScrap100(@Body RequestBody jsonObject);

    @GET("https://service.example/api/country/list?")
    Observable<RxHttpResult<CountryRespData>> getCountryList();

    /**
     * Posts to the location URL whose entries getLocationList reads back by locationType.
     */
    @POST("https://service.example/api/location?")
    Observable<RxHttpResult<Object>> addFactory(@Body RequestBody jsonObject);

    @GET("https://service.example/api/price/type/list?")
    Observable<RxHttpResult<List<PriceTypeData>>> getPriceTypes();

    /**
     * The type is one path segment, so a space in it is sent encoded.
     */
    @GET("https://service.example/api/dict/data/type/{dictType}?")
    Observable<RxHttpResult<List<DictData>>> getDictsByType(@Path("dictType") String dictType);

    @GET("https://service.example/api/payment/term/list?")
    Observable<RxHttpResult<List<TermData>>> getTerms();

    /**
     * POST creates and PUT updates an inbound record. Both, like inboundDetail, return the record
     * as AddStorageDetailData.
     */
    @POST("https://service.example/api/inbound?")
    Observable<RxHttpResult<AddStorageDetailData>> addStorage(@Body RequestBody jsonObject);

    @PUT("https://service.example/api/inbound?")
    Observable<RxHttpResult<AddStorageDetailData>> updateStorage(@Body RequestBody jsonObject);

    @GET("https://service.example/api/inbound/{id}?")
    Observable<RxHttpResult<AddStorageDetailData>> inboundDetail(@Path("id") String id);

    /**
     * Body {"inbounds": [...]}, one entry per product.
     */
    @POST("https://service.example/api/inbound/batch?")
    Observable<RxHttpResult<Object>> batchAddStorage(@Body RequestBody jsonObject);

    /**
     * Same body as batchAddStorage; the data is the id of the Scrap100 draft made from the entries.
     */
    @POST("https://service.example/api/inbound/batch/prePublish?")
    Observable<RxHttpResult<Object>> batchAddStorageAndPrePublish(@Body RequestBody jsonObject);

    /**
     * Same multipart shape as uploadFileSingleV3, but on the inbound upload URL, and it parses the
     * reply into StorageFileUploadedInfo.
     */
    @Multipart
    @POST("https://service.example/api/inbound/file/upload?")
    Observable<RxHttpResult<StorageFileUploadedInfo>> storageUploadFile(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    /**
     * POST creates and PUT edits an outbound record. Both leave the data as Object, so the saved
     * record is read back through outboundDetail.
     */
    @POST("https://service.example/api/outbound?")
    Observable<RxHttpResult<Object>> outStorage(@Body RequestBody jsonObject);

    @PUT("https://service.example/api/outbound?")
    Observable<RxHttpResult<Object>> editOutStorage(@Body RequestBody jsonObject);

    @GET("https://service.example/api/outbound/{id}?")
    Observable<RxHttpResult<RemoveStorageDetailData>> outboundDetail(@Path("id") String id);

    /**
     * The follow-up methods of customer visits, a dictionary of type follow_type.
     */
    @GET("https://service.example/api/dict/data/type/follow_type?")
    Observable<RxHttpResult<List<VisitCustomerBean>>> getFollowType();

}

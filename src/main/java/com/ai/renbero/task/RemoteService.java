package com.ai.renbero.task;

import com.ai.renbero.bean.AiPlatformLoginRespData;
import com.ai.renbero.bean.AiRecognitionRespData;
import com.ai.renbero.bean.AiRecognitionRespDataDirect;
import com.ai.renbero.bean.AiWikiSimplifyRespData;
import com.ai.renbero.bean.AllPhotoImgRespData;
import com.ai.renbero.bean.AllPictureListData;
import com.ai.renbero.bean.AskPriceRespData;
import com.ai.renbero.bean.CategoryInfo;
import com.ai.renbero.bean.CrossSectionCalculateRespData;
import com.ai.renbero.bean.FileUploadedInfo;
import com.ai.renbero.bean.GalleryDefaultInfoRespData;
import com.ai.renbero.bean.ManualAnalyzeRespData;
import com.ai.renbero.bean.PhotoInspectRespData;
import com.ai.renbero.bean.RecentTwoRespData;
import com.renbero.task.RxHttpResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Description : Retrofit定义接口
 */

public interface RemoteService {

    /**
     * ai平台登录
     *
     * @param requestBody 请求参数
     * @return token信息
     */
    @POST("https://auth.service.example/api/login?")
    Observable<RxHttpResult<AiPlatformLoginRespData>> aiBaseLogin(@Body RequestBody requestBody);

    /**
     * ai平台刷新登录
     *
     * @param requestBody 请求参数
     */
    @POST("https://auth.service.example/api/refresh?")
    Observable<RxHttpResult<Object>> aiBaseRefresh(@Body RequestBody requestBody);

    /**
     * ai拍照估价
     *
     * @param bodyRequest 估价所需参数
     */
    @POST("https://auth.service.example/api/ai/calculatePrice?")
    Observable<RxHttpResult<AskPriceRespData>> aiCalculatePrice(@Body RequestBody bodyRequest);

    /**
     * ai图库默认分类
     */
    @GET("https://market.service.example/api/album/default?")
    Observable<RxHttpResult<GalleryDefaultInfoRespData>> aiDefaultPhoto();


    /**
     * ai_废钢图库上传
     */
    @POST("https://market.service.example/api/picture/ai?")
    Observable<RxHttpResult<ArrayList<Long>>> aiUpLoadToGallery(@Body RequestBody bodyRequest);

    /**
     * ai_拍照检测
     */
    @POST("https://auth.service.example/api/ai/targetDetection?")
    Observable<RxHttpResult<PhotoInspectRespData>> aiTargetDetection(@Body RequestBody bodyRequest);

    /**
     * ai_近两次报价
     */
    @GET("https://market.service.example/api/price/log/recentlyTwoPrices?")
    Observable<RxHttpResult<RecentTwoRespData>> getRecentlyTwoPrices(@Query("subCategoryId") int subCategoryId, @Query(
            "itemId") int itemId);

    /**
     * ai_图库删除图片
     * /picture/{ids}
     */
    @DELETE("https://market.service.example/api/picture/{ids}?")
    Observable<RxHttpResult<Object>> deleteImages(@Path("ids") String ids);

    /**
     * ai_图库修改图片分类
     */
    @PUT("https://market.service.example/api/picture/category?")
    Observable<RxHttpResult<Object>> editCategory(@Body RequestBody body);

    /**
     * ai_查看图库相册图片列表
     */
    @GET("https://market.service.example/api/album/photos/{groupId}?")
    Observable<RxHttpResult<AllPhotoImgRespData>> getImageListByGroupId(@Path("groupId") int groupId,
                                                                        @Query("pageNum") int pageNum,
                                                                        @Query("pageSize") int pageSize,
                                                                        @Query("categoryId") Integer categoryId,
                                                                        @Query("subCategoryId") Integer subCategoryId,
                                                                        @Query("beginTakenDate") String beginTakenDate,
                                                                        @Query("endTakenDate") String endTakenDate);

    /**
     * ai_相册内图片列表(分组图库)
     */
    @GET("https://recycle.service.example/api/album/photos/{groupId}?")
    Observable<RxHttpResult<AllPictureListData>> getGroupPictureListV3(@Path("groupId") int groupId,
                                                                       @Query("pageNum") int pageNum,
                                                                       @Query("pageSize") int pageSize);

    /**
     * ai上传单个图片接口
     */
    @Multipart
    @POST("https://auth.service.example/api/file/upload?")
    Observable<RxHttpResult<FileUploadedInfo>> uploadFileSingleV3(@PartMap Map<String, RequestBody> params,
                                                                  @Part MultipartBody.Part file);

    /**
     * scrapPro上传单个图片接口
     */
    @Multipart
    @POST("https://market.service.example/api/file/upload?")
    Observable<RxHttpResult<FileUploadedInfo>> uploadFileForScrapPro(@PartMap Map<String, RequestBody> params,
                                                                     @Part MultipartBody.Part file);

    /**
     * ds上传单个图片接口
     */
    @Headers({"CONNECT_TIMEOUT:600000", "READ_TIMEOUT:600000", "WRITE_TIMEOUT:600000"})
    @Multipart
    @POST("https://recycle.service.example/v2/recycle/api/file/upload?")
    Observable<RxHttpResult<FileUploadedInfo>> uploadFileForDs(@PartMap Map<String, RequestBody> params,
                                                               @Part MultipartBody.Part file);

    /**
     * 上传图片到相册指定分组
     */
    @POST("https://recycle.service.example/v2/recycle/picture/uploadPictures?")
    Observable<RxHttpResult<ArrayList<Long>>> uploadPicturesRespLong(@Body RequestBody bodyRequest);

    /**
     * 选择分类
     */
    @GET("https://auth.service.example/api/system/category/list?")
    Observable<RxHttpResult<List<CategoryInfo>>> aiGetCategoryList(@Query("parentId") int parentId,
                                                                   @Query("status") int status, @Query("sceneType") String sceneType);

    /**
     * 选择子分类
     */
    @GET("https://auth.service.example/api/system/category/list?")
    Observable<RxHttpResult<List<CategoryInfo>>> aiGetSubCategoryList(@Query("parentId") int parentId,
                                                                      @Query("status") int status, @Query("sceneType") String sceneType);

    /**
     * ai图片识别
     */
    @POST("https://auth.service.example/api/ai/pictureCategoryRecognition?")
    Observable<RxHttpResult<AiRecognitionRespData>> aiPictureCategoryRecognition(@Body RequestBody bodyRequest);

    /**
     * ai图片识别(转发)
     */
    @POST("https://auth.service.example/api/ai/forward?")
    Observable<RxHttpResult<AiRecognitionRespDataDirect>> aiPictureCategoryRecognitionDirect(@Body RequestBody bodyRequest);

    /**
     * 相簿识别
     */
    @POST("https://auth.service.example/api/ai/pictureCategoryRecognition?")
    Observable<RxHttpResult<Object>> aiPictureCategoryRecognitionObj(@Body RequestBody bodyRequest);

    /**
     * ai查找相似
     */
    @POST("https://auth.service.example/api/ai/findSimilar?")
    Observable<RxHttpResult<ManualAnalyzeRespData>> aiFindSimilar(@Body RequestBody bodyRequest);

    /**
     * 平台调用ai识别里面品性 横截面
     */
    @POST("https://auth.service.example/api/ai/detectContent?")
    Observable<RxHttpResult<CrossSectionCalculateRespData>> aiDetectContent(@Body RequestBody body);

    /**
     * 提询价单
     */
    @POST("https://recycle.service.example/v2/recycle/ai/calculatePrice?")
    Observable<RxHttpResult<AskPriceRespData>> calculatePrice(@Body RequestBody requestBody);

    /**
     * Ai询价 - 获取wiki简单信息
     *
     * @param askId      资源询价单id
     */
    @GET("https://recycle.service.example/api/ask/wikiOverview?")
    Observable<RxHttpResult<AiWikiSimplifyRespData>> getCategoryWikiSimplify(@Query("categoryId") int categoryId, @Query
            ("askId") int askId);
}

/*
 * Wraps the app's remote HTTP calls as RxJava Observables. Most methods build a request body,
 * which is either a raw JSON string, JSON built with org.json or Gson, or multipart form parts.
 * They then call a RemoteService endpoint created by RetrofitService and unwrap the RxHttpResult
 * envelope through RxHttpResultFun, so a failure code becomes an error. SchedulerTransformer is
 * applied with compose, and many calls add retryWhen with RetryHandler. aiRecDir, dealAiDetect and
 * uploadAndAiDetect chain an upload into picture recognition using the generateUrl the upload
 * returns, while the account id comes from DataUtil at call time.
 */
package com.ai.renbero.task;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ai.renbero.base.RetrofitService;
import com.ai.renbero.bean.AiPlatformLoginRespData;
import com.ai.renbero.bean.AiRecognitionRespData;
import com.ai.renbero.bean.AiRecognitionRespDataDirect;
import com.ai.renbero.bean.AiRequestParamData;
import com.ai.renbero.bean.AiWikiSimplifyRespData;
import com.ai.renbero.bean.AllPhotoImgRespData;
import com.ai.renbero.bean.AskPriceRespData;
import com.ai.renbero.bean.CategoryInfo;
import com.ai.renbero.bean.CrossSectionCalculateRespData;
import com.ai.renbero.bean.FileUploadedInfo;
import com.ai.renbero.bean.GalleryDefaultInfoRespData;
import com.ai.renbero.bean.ManualAnalyzeRespData;
import com.ai.renbero.bean.PhotoInspectRespData;
import com.ai.renbero.bean.RecentTwoRespData;
import com.ai.renbero.bean.UploadPicture;
import com.ai.renbero.common.AiTopCallback;
import com.ai.renbero.common.RetryHandler;
import com.renbero.util.DataUtil;
import com.renbero.task.RxHttpResult;
import com.renbero.task.SchedulerTransformer;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

/**
 * Holds only static methods and a log tag, so nothing is shared between calls apart from what
 * DataUtil and AiProperty hold.
 */
public class RemoteTask {
    /**
     * Log tag used by getCategoryList and getSubCategoryList.
     */
    public static final String TAG = "ZuoMu";

    /**
     * Sends params unchanged as a UTF-8 JSON body; on success RxHttpResultFun saves the returned
     * access token in AiProperty before emitting it, and this call has no retry.
     */
    public static Observable<AiPlatformLoginRespData> aiPlatformLogin(Context context, String params) {
        RequestBody body =
                RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        params);
        return RetrofitService.buildService(context, RemoteService.class).aiBaseLogin(body)
                .flatMap(new RxHttpResultFun<AiPlatformLoginRespData>())
                .compose(new SchedulerTransformer<AiPlatformLoginRespData>());
    }

    /**
     * Uploads each file as its own multipart request (part name "file", the file's own name) with
     * the same accountId part, emitting one FileUploadedInfo per file in list order; an empty list
     * gives a stream that completes without items.
     */
    public static Observable<FileUploadedInfo> uploadV3(Context context, List<File> list) {
        // One map is built and reused by every request in the loop, so the account id is read once
        // per call of this method.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("accountId", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(DataUtil.getInstance().getAccountId())));
        List<Observable<RxHttpResult<FileUploadedInfo>>> all = new ArrayList<>();
        for (File file : list) {
            RequestBody requestFile =
                    RequestBody.create(
                            MediaType.parse("multipart/form-data"),
                            file);
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            // Only creates the request Observable; Retrofit sends nothing until the concatenated
            // stream below is subscribed.
            Observable<RxHttpResult<FileUploadedInfo>> tmp = RetrofitService.buildService(context, RemoteService.class).uploadFileSingleV3(map, body);
            all.add(tmp);
        }

        // concat subscribes to the uploads one at a time, so files go up in sequence, and a
        // failure result turned into an error by RxHttpResultFun stops the remaining uploads.
        // Because retryWhen sits last, a retry resubscribes the whole chain and starts again from
        // the first file, so files already sent are sent again.
        Observable<FileUploadedInfo> concat = Observable.concat(all)
                .flatMap(new RxHttpResultFun<FileUploadedInfo>())
                .compose(new SchedulerTransformer<FileUploadedInfo>())
                .retryWhen(new RetryHandler());

        return concat;
    }

    /**
     * Same sequence and retry behaviour as uploadV3; only the endpoint differs,
     * uploadFileForScrapPro.
     */
    public static Observable<FileUploadedInfo> uploadForScrapPro(Context context, List<File> list) {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("accountId", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(DataUtil.getInstance().getAccountId())));
        List<Observable<RxHttpResult<FileUploadedInfo>>> all = new ArrayList<>();
        for (File file : list) {
            RequestBody requestFile =
                    RequestBody.create(
                            MediaType.parse("multipart/form-data"),
                            file);
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            Observable<RxHttpResult<FileUploadedInfo>> tmp = RetrofitService.buildService(context, RemoteService.class).uploadFileForScrapPro(map, body);
            all.add(tmp);
        }

        Observable<FileUploadedInfo> concat = Observable.concat(all)
                .flatMap(new RxHttpResultFun<FileUploadedInfo>())
                .compose(new SchedulerTransformer<FileUploadedInfo>())
                .retryWhen(new RetryHandler());

        return concat;
    }

    /**
     * Posts the picture list with groupId 0, for the logged-in account (DataUtil). Pictures whose
     * getJsonObject returns null are left out. A JSON failure is only printed, and whatever was
     * built so far is still sent.
     */
    public static Observable<ArrayList<Long>> uploadPicturesEmptyGroup(Context context, List<UploadPicture> list, boolean hasUndistinguished) {
        JSONObject param = new JSONObject();
        try {
            param.put("accountId", DataUtil.getInstance().getAccountId());
            param.put("groupId", 0);
            JSONArray jsonArray = new JSONArray();
            for (UploadPicture item : list) {
                JSONObject jsonObject = item.getJsonObject();
                if (jsonObject != null) {
                    // When categoryId is 0 both category keys are dropped from that picture's
                    // object, so an item with categoryId 0 and subCategoryId 5 goes out with
                    // neither key.
                    if (item.categoryId == 0) {
                        jsonObject.remove("categoryId");
                        jsonObject.remove("subCategoryId");
                    }
                    jsonArray.put(jsonObject);
                }
            }
            param.put("pictureRequestList", jsonArray);
            // unCategorized is written, as false, only when hasUndistinguished is true; otherwise
            // the key is absent from the body.
            if (hasUndistinguished) {
                param.put("unCategorized", false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String jsonStr = param.toString();
        RequestBody body =
                RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        jsonStr);

        // No retryWhen here, so a failed save reaches the subscriber as an error without being
        // repeated.
        return RetrofitService.buildService(context, RemoteService.class).aiUpLoadToGallery(body)
                .flatMap(new RxHttpResultFun<ArrayList<Long>>())
                .compose(new SchedulerTransformer<ArrayList<Long>>());
    }

    /**
     * params must already be a JSON string; it is sent unchanged, and errors are retried through
     * RetryHandler.
     */
    public static Observable<AiRecognitionRespData> pictureCategoryRecognition(Context context, String params) {
        RequestBody body =
                RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        params);
        return RetrofitService.buildService(context, RemoteService.class)
                .aiPictureCategoryRecognition(body)
                .flatMap(new RxHttpResultFun<AiRecognitionRespData>())
                .compose(new SchedulerTransformer<AiRecognitionRespData>())
                .retryWhen(new RetryHandler());
    }

    /**
     * Same request shape and retry as pictureCategoryRecognition but on a different endpoint,
     * emitting the data as an untyped Object; dealAiDetect and uploadAndAiDetect use this form.
     */
    public static Observable<Object> pictureCategoryRecognitionObj(Context context, String params) {
        RequestBody body =
                RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        params);
        return RetrofitService.buildService(context, RemoteService.class)
                .aiPictureCategoryRecognitionObj(body)
                .flatMap(new RxHttpResultFun<Object>())
                .compose(new SchedulerTransformer<Object>())
                .retryWhen(new RetryHandler());
    }

    /**
     * Receives the wrapper JSON that aiRecDir builds and emits the typed direct-recognition
     * result, with RetryHandler retries.
     */
    public static Observable<AiRecognitionRespDataDirect> pictureCategoryRecognitionDirect(Context context, String params) {
        RequestBody body =
                RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        params);
        return RetrofitService.buildService(context, RemoteService.class)
                .aiPictureCategoryRecognitionDirect(body)
                .flatMap(new RxHttpResultFun<AiRecognitionRespDataDirect>())
                .compose(new SchedulerTransformer<AiRecognitionRespDataDirect>())
                .retryWhen(new RetryHandler());
    }

    /**
     * Sends params unchanged and emits the CrossSectionCalculateRespData data, retried through
     * RetryHandler.
     */
    public static Observable<CrossSectionCalculateRespData> detectContent(Context context, String params) {
        RequestBody body =
                RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        params);
        return RetrofitService.buildService(context, RemoteService.class)
                .aiDetectContent(body)
                .flatMap(new RxHttpResultFun<CrossSectionCalculateRespData>())
                .compose(new SchedulerTransformer<CrossSectionCalculateRespData>())
                .retryWhen(new RetryHandler());
    }


    /**
     * Serialises the uploaded picture's generateUrl and the coordinates list with Gson, so the
     * JSON keys follow AiRequestParamData's fields; info must be non-null because its generateUrl
     * is read directly.
     */
    public static Observable<ManualAnalyzeRespData> findSimilar(Context context, FileUploadedInfo info, List<Integer> coordinates) {
        AiRequestParamData requestParamData = new AiRequestParamData();
        requestParamData.setPicture(info.generateUrl);
        requestParamData.setCoordinates(coordinates);
        Gson gson = new Gson();
        String json = gson.toJson(requestParamData);
        RequestBody body =
                RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        json);
        return RetrofitService.buildService(context, RemoteService.class)
                .aiFindSimilar(body)
                .flatMap(new RxHttpResultFun<ManualAnalyzeRespData>())
                .compose(new SchedulerTransformer<ManualAnalyzeRespData>())
                .retryWhen(new RetryHandler());
    }

    /**
     * Like findSimilar, but only the picture URL is set before serialisation.
     */
    public static Observable<PhotoInspectRespData> targetDetection(Context context, FileUploadedInfo info) {
        AiRequestParamData requestParamData = new AiRequestParamData();
        requestParamData.setPicture(info.generateUrl);
        Gson gson = new Gson();
        String json = gson.toJson(requestParamData);
        RequestBody body =
                RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        json);
        return RetrofitService.buildService(context, RemoteService.class)
                .aiTargetDetection(body)
                .flatMap(new RxHttpResultFun<PhotoInspectRespData>())
                .compose(new SchedulerTransformer<PhotoInspectRespData>())
                .retryWhen(new RetryHandler());
    }

    /**
     * Builds the price body by hand: categoryId and subCategoryId always, discount only when it is
     * neither null nor empty, and recoveryRequestList only when recoverList has items. A JSON
     * failure is printed and whatever was built so far is still sent; the call is not retried.
     */
    public static Observable<AskPriceRespData> calculatePrice(Context context, int categoryId, int subCategoryId, float weight, String discount, List<CategoryInfo> recoverList) {
        JSONObject param = new JSONObject();
        try {
            param.put("categoryId", categoryId);
            param.put("subCategoryId", subCategoryId);
            if (!TextUtils.isEmpty(discount)) {
                param.put("discount", discount);
            }
            if (recoverList != null && recoverList.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                boolean added = false;
                for (CategoryInfo aiRecoverInfo : recoverList) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("content", aiRecoverInfo.content);
                    // Each entry's categoryId is sent under the key elementId, so two entries with
                    // categoryId 3 and 7 become
                    // [{"content":…,"elementId":3},{"content":…,"elementId":7}].
                    jsonObject.put("elementId", aiRecoverInfo.categoryId);
                    jsonArray.put(jsonObject);
                    added = true;
                }
                if (added) {
                    param.put("recoveryRequestList", jsonArray);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                param.toString()
        );
        return RetrofitService.buildService(context, RemoteService.class)
                .aiCalculatePrice(body)
                .flatMap(new RxHttpResultFun<AskPriceRespData>())
                .compose(new SchedulerTransformer<AskPriceRespData>());
    }

    /**
     * Builds the same body as calculatePrice and posts it to the same aiCalculatePrice endpoint.
     */
    public static Observable<AskPriceRespData> aiCalculatePrice(Context context, int categoryId, int subCategoryId, float weight, String discount, List<CategoryInfo> recoverList) {
        JSONObject param = new JSONObject();
        try {
            param.put("categoryId", categoryId);
            param.put("subCategoryId", subCategoryId);
            if (!TextUtils.isEmpty(discount)) {
                param.put("discount", discount);
            }
            if (recoverList != null && recoverList.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                boolean added = false;
                for (CategoryInfo aiRecoverInfo : recoverList) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("content", aiRecoverInfo.content);
                    jsonObject.put("elementId", aiRecoverInfo.categoryId);
                    jsonArray.put(jsonObject);
                    added = true;
                }
                if (added) {
                    param.put("recoveryRequestList", jsonArray);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                param.toString()
        );
        return RetrofitService.buildService(context, RemoteService.class)
                .aiCalculatePrice(body)
                .flatMap(new RxHttpResultFun<AskPriceRespData>())
                .compose(new SchedulerTransformer<AskPriceRespData>());
    }

    /**
     * Passes the fixed arguments 0, 0 and "AI" to the service; errors are retried through
     * RetryHandler.
     */
    public static Observable<List<CategoryInfo>> getCategoryList(Context context) {
        Log.d(TAG, "getCategoryList");
       return RetrofitService.buildService(context, RemoteService.class)
                .aiGetCategoryList(0, 0, "AI")
                .flatMap(new RxHttpResultFun<List<CategoryInfo>>())
                .compose(new SchedulerTransformer<List<CategoryInfo>>())
                .retryWhen(new RetryHandler());
    }

    /**
     * Passes the chosen categoryId with the same fixed 0 and "AI" used by getCategoryList, retried
     * the same way.
     */
    public static Observable<List<CategoryInfo>> getSubCategoryList(Context context, int categoryId) {
        Log.d(TAG, "getSubCategoryList");
        return RetrofitService.buildService(context, RemoteService.class)
                .aiGetSubCategoryList(categoryId, 0, "AI")
                .flatMap(new RxHttpResultFun<List<CategoryInfo>>())
                .compose(new SchedulerTransformer<List<CategoryInfo>>())
                .retryWhen(new RetryHandler());
    }

    public static Observable<GalleryDefaultInfoRespData> getDefaultPhotoInfo(Context context) {
        return RetrofitService.buildService(context, RemoteService.class).aiDefaultPhoto()
                .flatMap(new RxHttpResultFun<GalleryDefaultInfoRespData>())
                .compose(new SchedulerTransformer<GalleryDefaultInfoRespData>());
    }

    /**
     * Every filter goes to the service unchanged; categoryId and subCategoryId are Integer, so
     * null can be passed for them. Not retried.
     */
    public static Observable<AllPhotoImgRespData> getAllImageByGroupId(Context context, int appId, int type, int groupId, Integer categoryId, Integer subCategoryId,
                                                          String startTime, String endTime) {
        return RetrofitService.buildService(context, RemoteService.class).getImageListByGroupId(appId, type, groupId, categoryId, subCategoryId,
                startTime, endTime
        )
                .flatMap(new RxHttpResultFun<AllPhotoImgRespData>())
                .compose(new SchedulerTransformer<AllPhotoImgRespData>());
    }

    /**
     * params is handed to the service as a plain string, not wrapped in a JSON request body.
     */
    public static Observable<Object> deleteImages(Context context, String params) {
        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");
        return RetrofitService.buildService(context, RemoteService.class).deleteImages(params)
                .flatMap(new RxHttpResultFun<Object>())
                .compose(new SchedulerTransformer<Object>());
    }

    /**
     * Sends params unchanged as a JSON body; not retried.
     */
    public static Observable<Object> editCategory(Context context, String params) {
        RequestBody body =
                RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        params);
        return RetrofitService.buildService(context, RemoteService.class).editCategory(body)
                .flatMap(new RxHttpResultFun<Object>())
                .compose(new SchedulerTransformer<Object>());
    }

    /**
     * Uploads the files with uploadV3, then starts a separate recognition call for each uploaded
     * file and passes its data to callback.onFinish. An error from the upload or from any
     * recognition calls callback.onError, so with several files the callback may see several
     * onFinish and onError calls. Completion is never passed on to the callback.
     */
    public static void dealAiDetect(Context context, List<File> list, AiTopCallback callback) {
        RemoteTask.uploadV3(context, list).subscribe(new CommonSubscriber<FileUploadedInfo>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // Runs after CommonSubscriber's own handling; recognition errors below pass the
                // same empty message, so the callback cannot tell the two failures apart from it.
                callback.onError("");
            }

            @Override
            public void onNext(FileUploadedInfo fileUploadedInfo) {
                AiRequestParamData aiRequestParamData = new AiRequestParamData();
                aiRequestParamData.setPicture(fileUploadedInfo.generateUrl);
                Gson gson = new Gson();
                String jsonParams = gson.toJson(aiRequestParamData);
                // This inner subscription is separate from the outer upload stream, so recognition
                // results can arrive in any order relative to later uploads.
                RemoteTask.pictureCategoryRecognitionObj(context, jsonParams).subscribe(new CommonSubscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        callback.onError("");
                    }

                    @Override
                    public void onNext(Object o) {

                        callback.onFinish(o);
                    }
                });
            }
        });
    }

    /**
     * Uploads one file and, within the same stream, sends its generateUrl to recognition, emitting
     * the recognition data as an Object. retryWhen at the end resubscribes the whole chain, so a
     * retry uploads the file again.
     */
    public static Observable<Object> uploadAndAiDetect(Context context, File entity) {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("accountId", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(DataUtil.getInstance().getAccountId())));
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), entity);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", entity.getName(), requestFile);
        return RetrofitService.buildService(context, RemoteService.class).uploadFileSingleV3(map, body)
                .flatMap(new Func1<RxHttpResult<FileUploadedInfo>, Observable<RxHttpResult<Object>>>() {
                    @Override
                    public Observable<RxHttpResult<Object>> call(RxHttpResult<FileUploadedInfo> fileUploadedInfoRxHttpResult) {
                        AiRequestParamData aiRequestParamData = new AiRequestParamData();
                        // The upload's RxHttpResult is read with getData() directly; only the
                        // recognition response passes through RxHttpResultFun below.
                        aiRequestParamData.setPicture(fileUploadedInfoRxHttpResult.getData().generateUrl);
                        Gson gson = new Gson();
                        String jsonParams = gson.toJson(aiRequestParamData);
                        RequestBody body = RequestBody.create(
                                MediaType.parse("application/json; charset=utf-8"),
                                jsonParams);
                        return RetrofitService.buildService(context, RemoteService.class)
                                .aiPictureCategoryRecognitionObj(body);
                    }
                })
                .flatMap(new RxHttpResultFun<Object>())
                .compose(new SchedulerTransformer<Object>())
                .retryWhen(new RetryHandler());
    }

    /**
     * The same categoryId is passed for both service arguments; not retried.
     */
    public static Observable<RecentTwoRespData> getRecentlyTwoPrices(Context context, int categoryId) {
        return RetrofitService.buildService(context, RemoteService.class).getRecentlyTwoPrices(categoryId, categoryId)
                .flatMap(new RxHttpResultFun<RecentTwoRespData>())
                .compose(new SchedulerTransformer<RecentTwoRespData>());
    }

    /**
     * Chains uploadV3 into direct recognition. Each uploaded file's generateUrl is wrapped as
     * {"data":{"imgPath":url},"url":…,"sceneType":"ASK"} and sent through
     * pictureCategoryRecognitionDirect, which has its own retry. flatMap starts each recognition
     * as its upload arrives, so results can come back in a different order than the files.
     */
    public static Observable<AiRecognitionRespDataDirect> aiRecDir(Context context, List<File> list) {
        return uploadV3(context, list)
                .flatMap(new Func1<FileUploadedInfo, Observable<AiRecognitionRespDataDirect>>() {
                    @Override
                    public Observable<AiRecognitionRespDataDirect> call(FileUploadedInfo fileUploadedInfo) {
                        AiRequestParamData aiRequestParamData = new AiRequestParamData();
                        aiRequestParamData.setPicture(fileUploadedInfo.generateUrl);
                        JSONObject finObj = new JSONObject();
                        JSONObject innerObj = new JSONObject();
                        try {
                            innerObj.put("imgPath", fileUploadedInfo.generateUrl);
                            finObj.put("data", innerObj);
                            finObj.put("url", "/tyzlAi/saas/classify_ret_name");
                            finObj.put("sceneType", "ASK");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return RemoteTask.pictureCategoryRecognitionDirect(context, finObj.toString());
                    }
                });
    }

    /**
     * categoryId and subCategoryId go straight to the service; not retried.
     */
    public static Observable<AiWikiSimplifyRespData> getCategoryWikiSimplify(Context context, int categoryId, int subCategoryId) {
        return RetrofitService.buildService(context, RemoteService.class).getCategoryWikiSimplify(categoryId, subCategoryId)
                .flatMap(new RxHttpResultFun<AiWikiSimplifyRespData>())
                .compose(new SchedulerTransformer<AiWikiSimplifyRespData>());
    }
}

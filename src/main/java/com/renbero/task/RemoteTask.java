/*
 * Wraps the app's REST calls in static helpers that each return an RxJava 1 Observable of the
 * payload the caller needs. Most helpers follow the same path: build a JSON or multipart
 * RequestBody, create a RemoteService proxy through RetrofitService.buildService, run the call,
 * flatMap the RxHttpResult envelope through RxHttpResultFun so subscribers receive the inner
 * value, and compose SchedulerTransformer. Account-scoped requests read the current account id
 * from the DataUtil singleton, so that id must be set before they are called. Multi-file uploads
 * chain one request per file with Observable.concat, so files go out one after another and the
 * first error ends the stream. An audio helper wraps an FFmpegKit conversion in the same
 * Observable style.
 */
package com.renbero.task;

import com.renbero.event.SearchMapResultEvent;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.renbero.base.RetrofitService;
import com.renbero.bean.AddStorageCategoryRepData;
import com.renbero.bean.AddStorageDetailData;
import com.renbero.bean.AlbumImagesRespData;
import com.renbero.bean.AllAlbumRespData;
import com.renbero.bean.AllPriceListData;
import com.renbero.bean.AllUrlRespData;
import com.renbero.bean.BindAlbumReqData;
import com.renbero.bean.BoardListRespData;
import com.renbero.bean.CategoryRespData;
import com.renbero.bean.ContactListRespData;
import com.renbero.bean.CountryRespData;
import com.renbero.bean.CreateAlbumRespData;
import com.renbero.bean.CurrentPlanRespData;
import com.renbero.bean.CustomRowData;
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
import com.renbero.bean.PictureInfo;
import com.renbero.bean.PriceTypeData;
import com.renbero.bean.RemoveStorageDetailData;
import com.renbero.bean.Scrap100AccountListRespData;
import com.renbero.bean.SearchByInviteCodeRespData;
import com.renbero.bean.SelectCategoryRepData;
import com.renbero.bean.SupplierRespData;
import com.renbero.bean.TermData;
import com.renbero.bean.UnReadRespData;
import com.renbero.bean.UpdateInfoRespData;
import com.renbero.bean.VisitCustomerReq;
import com.renbero.bean.VisitCustomerBean;
import com.renbero.bean.VisitFactoryImgRep;
import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.ReturnCode;
import com.renbero.util.DataUtil;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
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

public class RemoteTask {
    /**
     * Log tag used by delPictures when it reports how many pictures are being deleted.
     */
    public static final String TAG = "ZuoMu";

    /**
     * Adapts the gallery's int group id to the string id that editAlbumV3 takes, and passes null
     * as the description. org.json's put removes a key whose value is null, so this edit request
     * carries no tagDescription key at all rather than a JSON null.
     */
    public static Observable<GalleryGroup> editGalleryGroup(Context context, int groupId, String newName) {
        return editAlbumV3(context, groupId + "", newName, null);
    }

    /**
     * Same int-to-string conversion as editGalleryGroup: group 42 is deleted as the id "42"
     * through deleteAlbum.
     */
    public static Observable<Object> deleteGalleryGroup(Context context, int id) {
        return deleteAlbum(context, id + "");
    }

    /**
     * Gallery-facing name for getAllImagesByGroup; the arguments are forwarded unchanged and the
     * result type is the same AlbumImagesRespData.
     */
    public static Observable<AlbumImagesRespData> getGroupPictureList(Context context, int groupId, String word,
                                                                      int page, int size, String sort) {
        return getAllImagesByGroup(context, groupId, word, page, size, sort);
    }

    public static Observable<Boolean> delPictures(Context context, List<PictureInfo> gallerySelectedListCache) {
        // size() is read here before anything else, so a null list fails at this log line; an
        // empty list logs 0 and goes on to send an empty id string.
        Log.d(TAG, String.format("delPictures, pictureIds:%d",gallerySelectedListCache.size()));
        // comma-separated list of picture ids
        String ids="";
        // Only the last id gets no trailing comma. For pictures 5, 8 and 13 the string grows as
        // "5,", then "5,8,", then "5,8,13". A single picture 5 yields just "5".
        for (int i=0;i<gallerySelectedListCache.size();i++){
            if (i==gallerySelectedListCache.size()-1){
                ids+=gallerySelectedListCache.get(i).pictureId;
            }else {
                ids+=gallerySelectedListCache.get(i).pictureId+",";
            }
        }

        // The whole joined id string goes out in one call, so deleting n pictures is a single
        // round trip, and the Boolean result covers the batch as a whole.
        return RetrofitService.buildService(context, RemoteService.class).delPictures(ids)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    public static Observable<Long> checkEmail(Context context, String email) {
        // If put throws, the stack trace is printed and the request is still sent with whatever
        // keys were set before the failure. Every helper here that builds a JSONObject follows
        // this same pattern.
        JSONObject obj = new JSONObject();
        try {
            obj.put("email", email);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // OkHttp encodes the JSON text with the UTF-8 charset named in the media type, so
        // non-ASCII characters in the address reach the server as UTF-8 bytes.
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString());
        return RetrofitService.buildService(context, RemoteService.class).checkEmail(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * The long parameter named email is sent under accountId, not as an address, together with the
     * verification code the user entered.
     */
    public static Observable<Object> checkVerificationCode(Context context, long email, String code) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("accountId", email);
            obj.put("verificationCode", code);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString());
        return RetrofitService.buildService(context, RemoteService.class).checkVerificationCode(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Uses the same accountId convention as checkVerificationCode; the new password goes into the
     * JSON body exactly as passed in.
     */
    public static Observable<Object> changePassword(Context context, long email, String pw) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("accountId", email);
            obj.put("newPassword", pw);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString());
        return RetrofitService.buildService(context, RemoteService.class).changePassword(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * The platform value is fixed as "Android"; tag is the only caller-chosen value and is
     * forwarded as the second argument.
     */
    public static Observable<UpdateInfoRespData> queryAppUpdateTips(Context context, String tag) {
        return RetrofitService.buildService(context, RemoteService.class)
                .getLatestVersion("Android", tag)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * The account id is read from the DataUtil singleton when this method runs, so the user must
     * already be signed in. The body holds only accountId and the new phoneNumber.
     */
    public static Observable<Boolean> editAccount(Context context, String phoneNumber) {

        JSONObject obj = new JSONObject();
        try {
            obj.put("accountId", DataUtil.getInstance().getAccountId());
            obj.put("phoneNumber", phoneNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString());
        return RetrofitService.buildService(context, RemoteService.class).editAccount(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Reuses the editAccount endpoint with languageType in place of phoneNumber, so phone and
     * language edits share one request shape that differs only in its second key.
     */
    public static Observable<Boolean> changeLanguage(Context context, String language) {

        JSONObject obj = new JSONObject();
        try {
            obj.put("accountId", DataUtil.getInstance().getAccountId());
            obj.put("languageType", language);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString());
        return RetrofitService.buildService(context, RemoteService.class).editAccount(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * info must already be JSON text; it becomes the whole body unchanged. registerOrLogin and
     * appLoginTenant below work the same way, so their callers own the field names.
     */
    public static Observable<Object> sendVerifyCode(Context context, String info) {
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), info);
        return RetrofitService.buildService(context, RemoteService.class).sendVerifyCode(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    public static Observable<LoginByVerifyCodeRespData> registerOrLogin(Context context, String info) {
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), info);
        return RetrofitService.buildService(context, RemoteService.class).registerOrLogin(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Returns the same LoginByVerifyCodeRespData type as registerOrLogin, so both login paths can
     * be handled by the same result code.
     */
    public static Observable<LoginByVerifyCodeRespData> appLoginTenant(Context context, String info) {
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), info);
        return RetrofitService.buildService(context, RemoteService.class).appLoginTenant(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Sends every file in one multipart request: accountId and fileType go as named text parts and
     * each file as a "files" part. The server answers with one list of FileUploadedInfo for the
     * whole batch, unlike uploadV3, which sends one request per file.
     */
    public static Observable<List<FileUploadedInfo>> uploadFileV3(Context context, List<File> files, String tag) {
        Map<String, RequestBody> map = new HashMap<>();

        // The account id is read from DataUtil when the request is built, not when the Observable
        // is subscribed to, so a later account change does not affect an Observable that already
        // exists.
        RequestBody accountIdBody = RequestBody.create(MediaType.parse("multipart/form-data"), DataUtil
                .getInstance()
                .getAccountId() + "");
        RequestBody fileType = RequestBody.create(MediaType.parse("multipart/form-data"), tag);
        map.put("accountId", accountIdBody);
        map.put("fileType", fileType);

        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File f : files) {
            // OkHttp reads the file from disk when the request body is written, and the file's own
            // name becomes the part's filename.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), f);
            MultipartBody.Part part = MultipartBody.Part.createFormData("files", f.getName(), requestBody);
            parts.add(part);
        }
        // The service takes the parts as an array. An empty file list gives a request that has
        // only the two text parts.
        MultipartBody.Part[] arrays = parts.toArray(new MultipartBody.Part[parts.size()]);

        return RetrofitService.buildService(context, RemoteService.class).uploadFileV3(map, arrays)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    public static Observable<FileUploadedInfo> uploadV3(Context context, List<File> files, String fileType) {
        Map<String, RequestBody> map = new HashMap<>();

        RequestBody accountIdBody = RequestBody.create(MediaType.parse("multipart/form-data"), DataUtil
                .getInstance()
                .getAccountId() + "");
        map.put("accountId", accountIdBody);
        // A null or empty fileType leaves that part out entirely; the two-argument overload relies
        // on this to upload without a type.
        if (!TextUtils.isEmpty(fileType)) {
            RequestBody fileTypeBody = RequestBody.create(MediaType.parse("multipart/form-data"), fileType);
            map.put("fileType", fileTypeBody);
        }
        // one request per file, emitted in order
        List<Observable<RxHttpResult<FileUploadedInfo>>> list = new ArrayList<>();
        // The same map, and so the same accountId and fileType bodies, is shared by every per-file
        // request in the loop.
        for (File f : files) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), f);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", f.getName(), requestBody);
            // Creating this Observable sends nothing yet; each upload starts only when concat
            // subscribes to it.
            Observable<RxHttpResult<FileUploadedInfo>> observable = RetrofitService.buildService(context, RemoteService.class).
                    uploadFileSingleV3(map, part);
            list.add(observable);
        }
        // concat subscribes to the next upload only after the previous one completes, so an error
        // on the second of three files leaves the third unsent. On success the subscriber receives
        // three FileUploadedInfo values before completion.
        return Observable.concat(list)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Upload with no fileType part, through the null check in the overload above.
     */
    public static Observable<FileUploadedInfo> uploadV3(Context context, List<File> files) {
        return uploadV3(context, files, null);
    }

    public static Observable<CreateAlbumRespData> createAlbum(Context context, String info) {
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), info);
        return RetrofitService.buildService(context, RemoteService.class).createAlbum(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    public static Observable<Object> updateAlbum(Context context, String info) {
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), info);
        return RetrofitService.buildService(context, RemoteService.class).updateAlbum(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    public static Observable<Object> bindPictureToAlbum(Context context, BindAlbumReqData req) {
        Gson gson = new Gson();
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(req));
        return RetrofitService.buildService(context, RemoteService.class).bindPictureToAlbum(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Both branches request page 1 with page size 2000 and pass sort through. When isSearch is
     * false, columnKey and customRowData are never read, so callers may pass null for them.
     */
    public static Observable<AllAlbumRespData> getAllAlbumGroup(Context context, boolean isSearch, String columnKey, CustomRowData customRowData, String sort) {
        if (isSearch) {
            // The five built-in columns have fixed parameters; the one that matches the column
            // name receives columnKey and the others stay empty. With column "supplier" and key
            // "ABC" the call sends supplier=ABC, four empty strings and an empty map; with a
            // column "color" it sends five empty strings and the map {color=ABC}.
            String salesNo = "";
            String containerNo = "";
            String batchNo = "";
            String supplier = "";
            String category = "";
            // non-standard columns are sent as extra query parameters
            Map<String, String> map = new HashMap<>();
            // customRowData must be non-null when isSearch is true, because its column name is
            // read on every comparison.
            if ("salesNo".equals(customRowData.getColumnName())) {
                salesNo = columnKey;
            } else if ("containerNo".equals(customRowData.getColumnName())) {
                containerNo = columnKey;
            } else if ("batchNo".equals(customRowData.getColumnName())) {
                batchNo = columnKey;
            } else if ("supplier".equals(customRowData.getColumnName())) {
                supplier = columnKey;
            } else if ("category".equals(customRowData.getColumnName())) {
                category = columnKey;
            } else {
                map.put(customRowData.getColumnName(), columnKey);
            }
            return RetrofitService.buildService(context, RemoteService.class).searchTrain(1, 2000, salesNo, containerNo, batchNo, supplier, category, map, sort)
                    .flatMap(new RxHttpResultFun())
                    .compose(new SchedulerTransformer<>());
        } else {
            // The plain listing sends all five filter values as empty strings and no extra map, so
            // the result is not filtered by any column.
            return RetrofitService.buildService(context, RemoteService.class).getAllAlbumGroup(1, 2000, "", "", "", "", "", sort)
                    .flatMap(new RxHttpResultFun())
                    .compose(new SchedulerTransformer<>());
        }

    }

    /**
     * The int group id is converted to a string for the service; page and size pick the slice of
     * pictures returned.
     */
    public static Observable<AlbumImagesRespData> getAllImagesByGroup(Context context, int groupId, String word, int page, int size, String sort) {
        return RetrofitService.buildService(context, RemoteService.class).getAllImagesByGroupName(groupId + "", page, size)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Every edit is sent with tagType TRAINING. A null groupName or groupDescribe removes that key
     * from the JSON instead of sending a null value.
     */
    public static Observable<GalleryGroup> editAlbumV3(Context context, String groupId, String groupName, String groupDescribe) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("id", groupId);
            obj.put("tagName", groupName);
            obj.put("tagType", "TRAINING");
            obj.put("tagDescription", groupDescribe);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString());
        return RetrofitService.buildService(context, RemoteService.class).editAlbumV3(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    public static Observable<Object> deleteAlbum(Context context, String groupId) {
        return RetrofitService.buildService(context, RemoteService.class).deleteAlbum(groupId)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Unlike queryAppUpdateTips, this call takes no platform or tag, and its result is left
     * untyped as Object.
     */
    public static Observable<Object> getUpdateInfo(Context context) {
        return RetrofitService.buildService(context, RemoteService.class).getUpDateInfo()
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    public static Observable<LoginRespData> getSaasUserInfo(Context context) {
        return RetrofitService.buildService(context, RemoteService.class).getSaasUserInfo()
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * getColumnData and getListColumnData call the same service method and differ only in the key
     * they pass: "train" here and "train-list" below.
     */
    public static Observable<CustomRowRespData> getColumnData(Context context) {
        return RetrofitService.buildService(context, RemoteService.class).getColumnData("train")
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    public static Observable<CustomRowRespData> getListColumnData(Context context) {
        return RetrofitService.buildService(context, RemoteService.class).getColumnData("train-list")
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    public static Observable<CustomRowRespData> getAllColumnData(Context context) {
        return RetrofitService.buildService(context, RemoteService.class).getColumnListData()
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Sends a one-key object built from key and value, so changing two fields takes two calls. The
     * request always goes to the upDateWeight endpoint, whatever the key is.
     */
    public static Observable<Object> updateInfo(Context context, String key, String value) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString());
        return RetrofitService.buildService(context, RemoteService.class).upDateWeight(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Asks only for locations of type "factory", the same locationType that addFactory writes.
     */
    public static Observable<LocationData> getLocationList(Context context) {
        return RetrofitService.buildService(context, RemoteService.class).getLocationList("factory")
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    public static Observable<HelpUrlRespData> getMarketUrl(Context context, String marketUrlType) {
        return RetrofitService.buildService(context, RemoteService.class).getMarketUrl(marketUrlType)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    public static Observable<AllUrlRespData> getAllUrlList(Context context) {
        return RetrofitService.buildService(context, RemoteService.class).getAllUrl()
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * getAllSelectGroup and getPhotoCategory call the same service method and return the same
     * type.
     */
    public static Observable<SelectCategoryRepData> getAllSelectGroup(Context context) {
        return RetrofitService.buildService(context, RemoteService.class).getPhotoCategory()
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * This overload fixes the sort to companyName ascending and goes through getSupplierList; the
     * overload that takes a type uses a different service method.
     */
    public static Observable<SupplierRespData> getCustomerList(Context context, String name) {
        return RetrofitService.buildService(context, RemoteService.class).getSupplierList(name, "companyName", "asc")
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    public static Observable<SelectCategoryRepData> getPhotoCategory(Context context) {
        return RetrofitService.buildService(context, RemoteService.class).getPhotoCategory()
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    public static Observable<SelectCategoryRepData> getPhotoSubCategory(Context context, int categoryId, String name) {
        return RetrofitService.buildService(context, RemoteService.class).getPhotoSubCategory(categoryId, name)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * The Gson-serialised request is written to the error log under the tag "hjm" before it is
     * sent.
     */
    public static Observable<Object> visitCustomer(Context context, VisitCustomerReq req, boolean isEdit) {
        Gson gson = new Gson();
        String req_info = gson.toJson(req);
        Log.e("hjm", "req_info==" + req_info);

        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), req_info);
        // isEdit chooses visitCustomerEdit; otherwise visitCustomer is used. Both receive the
        // identical body, so the caller must fill req with whatever the chosen endpoint reads.
        if (!isEdit)
            return RetrofitService.buildService(context, RemoteService.class).visitCustomer(requestBody)
                    .flatMap(new RxHttpResultFun())
                    .compose(new SchedulerTransformer<>());
            else
            return RetrofitService.buildService(context, RemoteService.class).visitCustomerEdit(requestBody)
                    .flatMap(new RxHttpResultFun())
                    .compose(new SchedulerTransformer<>());

    }

    /**
     * code becomes the whole body exactly as given; this helper builds no JSON object around it.
     */
    public static Observable<Object> checkTenantCode(Context context, String code) {
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), code);
        return RetrofitService.buildService(context, RemoteService.class).checkTenantCode(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }


    public static Observable<Object> tenantCaptcha(Context context, String json) {
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return RetrofitService.buildService(context, RemoteService.class).tenantCaptcha(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    public static Observable<Object> checkCaptcha(Context context, String json) {
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return RetrofitService.buildService(context, RemoteService.class).checkCaptcha(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * isJoin picks tenantJoin over tenantRegister. Both receive the same json string, so the
     * caller shapes it for whichever endpoint the flag selects.
     */
    public static Observable<Object> tenantRegister(Context context, String json, boolean isJoin) {
        if (!isJoin) {
            final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            return RetrofitService.buildService(context, RemoteService.class).tenantRegister(requestBody)
                    .flatMap(new RxHttpResultFun())
                    .compose(new SchedulerTransformer<>());
        } else {
            final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            return RetrofitService.buildService(context, RemoteService.class).tenantJoin(requestBody)
                    .flatMap(new RxHttpResultFun())
                    .compose(new SchedulerTransformer<>());
        }

    }

    /**
     * tenantId is written as a JSON number, whereas editAlbumV3 writes its id as a string.
     */
    public static Observable<Object> changeTenantName(Context context, int tenantId, String tenantName) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("id", tenantId);
            obj.put("tenantName", tenantName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString());
        return RetrofitService.buildService(context, RemoteService.class).changeTenantName(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }


    public static Observable<BoardListRespData> getBoardList(Context context, int boardType) {
        return RetrofitService.buildService(context, RemoteService.class).getBoardList(boardType)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Only this helper uses RxHttpResultFunForEvent instead of RxHttpResultFun, and json goes to
     * the service as a plain string argument rather than a RequestBody.
     */
    public static Observable<Object> eventPost(Context context, String json) {
        return RetrofitService.buildService(context, RemoteService.class).eventPost(json)
                .flatMap(new RxHttpResultFunForEvent())
                .compose(new SchedulerTransformer<>());
    }

    public static Observable<Object> resetPwCheckEmail(Context context, String json) {
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        return RetrofitService.buildService(context, RemoteService.class).resetPwCheckEmail(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }
    public static Observable<Object> retrievePwd(Context context, String json) {
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        return RetrofitService.buildService(context, RemoteService.class).retrievePwd(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Requests page 1 with page size 9999 in a single call.
     */
    public static Observable<Object> getAllUser(Context context) {
        return RetrofitService.buildService(context, RemoteService.class).getAllUser(1, 9999)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    public static Observable<Object> getTenantList(Context context) {
        return RetrofitService.buildService(context, RemoteService.class).getTenantList()
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    public static Observable<UnReadRespData> getUnReadMsg(Context context) {
        return RetrofitService.buildService(context, RemoteService.class).getUnreadMsg()
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    public static Observable<Object> marketPriceMsgRead(Context context) {
        return RetrofitService.buildService(context, RemoteService.class).marketPriceMsgRead()
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * The message is wrapped as {"message": msg} and posted through the customerTip service
     * method.
     */
    public static Observable<Object> notifyCustomService(Context context, String msg) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("message", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString());
        return RetrofitService.buildService(context, RemoteService.class).customerTip(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    public static Observable<AllPriceListData> getAllPrice(Context context) {
        return RetrofitService.buildService(context, RemoteService.class).getAllPrice(true)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    public static Observable<CategoryRespData> getAllPriceCategory(Context context){
        return RetrofitService.buildService(context, RemoteService.class).getAllPriceCategory()
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    public static Observable<PayPlanData> getPayPlan(Context context){
        return RetrofitService.buildService(context, RemoteService.class).getPayPlan()
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * The POST carries an empty body with a JSON content type and sends no fields.
     */
    public static Observable<Object> addOneUpgradeCount(Context context){
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");
        return RetrofitService.buildService(context, RemoteService.class).addOneUpgradeCount(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    public static Observable<SearchByInviteCodeRespData> searchEnterpriseByInviteCode(Context context, String inviteCode){
        return RetrofitService.buildService(context, RemoteService.class).searchEnterpriseByInviteCode(inviteCode)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }
    /**
     * dataPackageCode is the entire body as given; no JSON object is built around it.
     */
    public static Observable<Object> createOrder(Context context, String dataPackageCode){
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), dataPackageCode);
        return RetrofitService.buildService(context, RemoteService.class).createOrder(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    public static Observable<CurrentPlanRespData> getMembershipCurrent(Context context){
        return RetrofitService.buildService(context, RemoteService.class).getMembershipCurrent()
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }


    /**
     * Results come back from the service already typed as a list of SearchMapResultEvent objects.
     */
    public static Observable<List<SearchMapResultEvent>> searchPlace(Context context, String keyword) {
        return RetrofitService.buildService(context, RemoteService.class).searchPlace(keyword)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }
    public static Observable<AddStorageCategoryRepData> getAddStorageCategory(Context context) {
        return RetrofitService.buildService(context, RemoteService.class).getAddStorageCategory()
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Creates a category group from its name alone; addSubCategory then adds items under that
     * group's id as categoryGroupId.
     */
    public static Observable<Object> addNewCategory(Context context, String name) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("categoryGroupName", name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString());
        return RetrofitService.buildService(context, RemoteService.class).addNewCategory(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Adds a commodity item (sub-category) under the category group parentId.
     */
    public static Observable<Object> addSubCategory(Context context, int parentId, String name) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("categoryGroupId", parentId);
            obj.put("itemName", name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString());
        return RetrofitService.buildService(context, RemoteService.class).addSubCategory(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * type: 0 all customers, 1 suppliers, 2 buyers.
     */
    public static Observable<SupplierRespData> getCustomerList(Context context, String name, int type) {
        return RetrofitService.buildService(context, RemoteService.class).getCustomerList(name, type)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * The contact and phone become the new supplier's first contact.
     */
    public static Observable<Object> addSupplier(Context context, String company, String contact, String phone) {
        // contactList is always a one-element array. Passing null for contact or phone removes
        // that key from the contact object instead of sending null.
        JSONObject obj = new JSONObject();
        try {
            JSONObject contactObj = new JSONObject();
            contactObj.put("contactName", contact);
            contactObj.put("contactPhone", phone);
            obj.put("companyName", company);
            obj.put("contactList", new JSONArray().put(contactObj));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString());
        return RetrofitService.buildService(context, RemoteService.class).addSupplier(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    public static Observable<CustomerInfoRep> getCustomerInfo(Context context, int supplierId) {
        return RetrofitService.buildService(context, RemoteService.class).getCustomerInfo(supplierId)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    public static Observable<ContactListRespData> getContactList(Context context, int supplierId) {
        return RetrofitService.buildService(context, RemoteService.class).getContactList(supplierId)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    public static Observable<List<Scrap100AccountListRespData>> getScrapAccountList(Context context, int userType) {
        return RetrofitService.buildService(context, RemoteService.class).getScrapAccountList(userType)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Opens a Scrap100 account for the contact and links the supplier to it.
     */
    public static Observable<Object> createScrap100(Context context, String contactName, String phone, int supplierId) {
        // The supplier id is sent under customerId, the same key that relateScrap100 uses for its
        // supplier id.
        JSONObject obj = new JSONObject();
        try {
            obj.put("contactName", contactName);
            obj.put("contactPhone", phone);
            obj.put("customerId", supplierId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString());
        return RetrofitService.buildService(context, RemoteService.class).createScrap100(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Both ids are strings here and go into the JSON as strings, while createScrap100 sends
     * customerId as a number.
     */
    public static Observable<Object> relateScrap100(Context context, String supplierId, String userId) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("customerId", supplierId);
            obj.put("scrap100UserId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString());
        return RetrofitService.buildService(context, RemoteService.class).relateScrap100(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    public static Observable<CountryRespData> getCountryList(Context context) {
        return RetrofitService.buildService(context, RemoteService.class).getCountryList()
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * A factory is a location of type "factory", the type getLocationList asks for.
     */
    public static Observable<Object> addFactory(Context context, int countryId, String place) {
        // countryId is sent as a number alongside the typed location name.
        JSONObject obj = new JSONObject();
        try {
            obj.put("countryId", countryId);
            obj.put("locationName", place);
            obj.put("locationType", "factory");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString());
        return RetrofitService.buildService(context, RemoteService.class).addFactory(requestBody)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    public static Observable<List<PriceTypeData>> getPriceTypes(Context context) {
        return RetrofitService.buildService(context, RemoteService.class).getPriceTypes()
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    public static Observable<List<DictData>> getDictsByType(Context context, String type) {
        return RetrofitService.buildService(context, RemoteService.class).getDictsByType(type)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    public static Observable<List<TermData>> getTerms(Context context) {
        return RetrofitService.buildService(context, RemoteService.class).getTerms()
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * json is one AddStorageParamData; isUpdate sends it to the update endpoint, which needs its
     * id.
     */
    public static Observable<AddStorageDetailData> addStorage(Context context, String json, boolean isUpdate) {
        // The body is built once before the branch, because both endpoints receive the same JSON.
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        if (!isUpdate) {
            return RetrofitService.buildService(context, RemoteService.class).addStorage(requestBody)
                    .flatMap(new RxHttpResultFun())
                    .compose(new SchedulerTransformer<>());
        } else {
            return RetrofitService.buildService(context, RemoteService.class).updateStorage(requestBody)
                    .flatMap(new RxHttpResultFun())
                    .compose(new SchedulerTransformer<>());
        }
    }

    public static Observable<AddStorageDetailData> inboundDetail(Context context, String id) {
        return RetrofitService.buildService(context, RemoteService.class).inboundDetail(id)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * update: json is one AddStorageParamData with its id, sent to the single update endpoint.
     * Otherwise json is an InboundsReq; needPrePub also makes a Scrap100 draft of the entries and
     * answers its id.
     */
    public static Observable<Object> batchAddStorage(Context context, String json, boolean update, boolean needPrePub) {
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // update is checked first, so needPrePub is ignored whenever update is true.
        if (update) {
            return RetrofitService.buildService(context, RemoteService.class).updateStorage(requestBody)
                    .flatMap(new RxHttpResultFun())
                    .compose(new SchedulerTransformer<>());
        } else if (needPrePub) {
            return RetrofitService.buildService(context, RemoteService.class).batchAddStorageAndPrePublish(requestBody)
                    .flatMap(new RxHttpResultFun())
                    .compose(new SchedulerTransformer<>());
        } else {
            return RetrofitService.buildService(context, RemoteService.class).batchAddStorage(requestBody)
                    .flatMap(new RxHttpResultFun())
                    .compose(new SchedulerTransformer<>());
        }
    }

    /**
     * json is one RemoveStorageParamData; isEdit sends it to the edit endpoint, which needs its id.
     */
    public static Observable<Object> outStorage(Context context, String json, boolean isEdit) {
        // One body serves both branches; only the endpoint changes with isEdit.
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        if (!isEdit) {
            return RetrofitService.buildService(context, RemoteService.class).outStorage(requestBody)
                    .flatMap(new RxHttpResultFun())
                    .compose(new SchedulerTransformer<>());
        } else {
            return RetrofitService.buildService(context, RemoteService.class).editOutStorage(requestBody)
                    .flatMap(new RxHttpResultFun())
                    .compose(new SchedulerTransformer<>());
        }
    }

    public static Observable<RemoveStorageDetailData> outboundDetail(Context context, String id) {
        return RetrofitService.buildService(context, RemoteService.class).outboundDetail(id)
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Uploads the files of a factory visit one by one through the file upload and adds each to the
     * album groupId. Each file that the album took is emitted as a one-item list naming it, so the
     * caller can delete its local copy; an error stops the rest.
     */
    public static Observable<List<VisitFactoryImgRep>> uploadFileForVisit(Context context, List<File> files, String groupId) {
        // A single service proxy is built here and reused for every upload and bind in the chain,
        // unlike the other helpers, which build one per call.
        RemoteService service = RetrofitService.buildService(context, RemoteService.class);
        Map<String, RequestBody> map = new HashMap<>();
        // Only accountId is sent as a text part; these uploads carry no fileType.
        map.put("accountId", RequestBody.create(MediaType.parse("multipart/form-data"), DataUtil
                .getInstance()
                .getAccountId() + ""));
        List<Observable<List<VisitFactoryImgRep>>> list = new ArrayList<>();
        for (File f : files) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), f);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", f.getName(), requestBody);
            // Each element is a cold chain: upload the file, unwrap its FileUploadedInfo, then
            // bind it to the album. None of it runs until concat reaches that element.
            list.add(service.uploadFileSingleV3(map, part)
                    .flatMap(new RxHttpResultFun<>())
                    .flatMap(fileInfo -> {
                        // A fresh request holds only this file's info, so each bind attaches
                        // exactly one picture to groupId.
                        BindAlbumReqData req = new BindAlbumReqData();
                        req.setGroupId(groupId);
                        BindAlbumReqData.PicDataInfo pic = new BindAlbumReqData.PicDataInfo();
                        pic.setFileInfo(fileInfo);
                        req.setPictureRequestList(Collections.singletonList(pic));
                        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(req));
                        return service.bindPictureToAlbum(body)
                                .flatMap(new RxHttpResultFun<>())
                                .map(o -> Collections.singletonList(new VisitFactoryImgRep(f.getName())));
                    }));
        }
        // The inner chains are already unwrapped, so only SchedulerTransformer is applied here,
        // once, to the whole concatenated stream rather than to each file.
        return Observable.concat(list)
                .compose(new SchedulerTransformer<>());
    }

    /**
     * Converts a 3gp recording to mp3 with FFmpegKit. Emits true and completes once the mp3 is
     * written (the 3gp is then deleted), or fails when the conversion does.
     */
    public static Observable<Boolean> convert3gpToMp3Observable(String inputFilePath, String outputFilePath) {
        // -vn drops any video stream, and the audio is resampled to 44100 Hz, two channels, at 192
        // kbit/s. Both paths are placed into the command string exactly as given.
        String command = "-i " + inputFilePath + " -vn -ar 44100 -ac 2 -b:a 192k " + outputFilePath;
        // Each subscription starts a new conversion. The callback runs on a thread chosen by
        // FFmpegKit, and no SchedulerTransformer is applied, so the subscriber decides where
        // results are observed.
        return Observable.create(subscriber -> FFmpegKit.executeAsync(command, session -> {
            if (ReturnCode.isSuccess(session.getReturnCode())) {
                // The input file is deleted only after a successful return code. On failure the
                // 3gp is kept and onError is the only terminal signal.
                new File(inputFilePath).delete();
                subscriber.onNext(true);
                subscriber.onCompleted();
            } else {
                subscriber.onError(new IOException("Conversion failed: " + inputFilePath));
            }
        }));
    }

    /**
     * Returns the follow types as a list of VisitCustomerBean objects through the usual unwrap and
     * scheduler steps.
     */
    public static Observable<List<VisitCustomerBean>> getFollowType(Context context) {
        return RetrofitService.buildService(context, RemoteService.class).getFollowType()
                .flatMap(new RxHttpResultFun())
                .compose(new SchedulerTransformer<>());
    }

}

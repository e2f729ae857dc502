/*
 * Uploads a list of picture or video items to storage in parallel and records each server reply
 * back onto its item. startUploadOtherImg turns each item into a Result: placeholders and already
 * uploaded items complete at once, while the rest are compressed when they are images and posted
 * through generateObservable on a fixed thread pool. Results are delivered on the main thread,
 * where onNext copies file name, cover and URL into the item, and onCompleted tells the Callback
 * how the batch ended. The Result type code records which path each item took.
 */
package com.renbero.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.renbero.R;
import com.renbero.base.RetrofitService;
import com.renbero.bean.PublishItemBean;
import com.renbero.bean.StorageFileUploadedInfo;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.task.RemoteService;
import com.renbero.task.RxHttpResult;
import com.google.gson.Gson;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CommonImgUploadUtil {
    /**
     * Size of the thread pool each batch creates, so at most this many uploads run at once.
     */
    public static final int MAX_NUMB = 10;

    /**
     * Builds one multipart request: the account id as a form field, and the file under the part
     * name "file" with its own file name.
     */
    private static Observable<RxHttpResult<StorageFileUploadedInfo>> generateObservable(Context mContext, final File imgFile) {
        Map<String, RequestBody> params = new HashMap<>();
        RequestBody accountId = RequestBody.create(MediaType.parse("multipart/form-data"), DataUtil.getInstance().getAccountId()+"");
        params.put("accountId", accountId);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), imgFile);
        MultipartBody.Part photoPart = MultipartBody.Part.createFormData("file", imgFile.getName(), requestFile);

        return RetrofitService.buildService(mContext, RemoteService.class)
                .storageUploadFile(params,photoPart);
    }

    public static void startUploadOtherImg(final Context context, final CommonProgressDialog dialog, List<PublishItemBean> pics, CommonImgUploadUtil.Callback callback) {
        // A one-element array lets the anonymous subscriber set a flag that the enclosing method
        // can capture.
        final boolean[] haveErrorInfo = {false};
        // A fresh pool is made on every call, so separate batches do not share threads.
        ExecutorService executor = Executors.newFixedThreadPool(MAX_NUMB);
        // On success the dialog is not dismissed here, so the caller's onSuccess must close it.
        dialog.show();
        //上传图片
        Observable.from(pics)
                .flatMap(new Func1<PublishItemBean, Observable<? extends Result>>() {
                    @Override
                    public Observable<? extends Result> call(PublishItemBean publishItemBean) {
                        if (publishItemBean.isAddTag()) {
                            //添加图片按钮，直接返回结束
                            return Observable.just(new Result(0, null, null));
                        }else {

                            // A server picture id or an upload file name means the item was sent
                            // before. Since onNext fills that name, running the batch again
                            // resends only items that still lack one.
                            if (publishItemBean.getPictureId()!=0L||!TextUtils.isEmpty(publishItemBean.getUpLoadFileName())) {
                                //已经上传过图片了 返回成功
                                return Observable.just(new Result(0, null, null));
                            }
                            File rawFile = new File(publishItemBean.getLocalPath());
                            //对图片进行压缩
                            File compressFile = publishItemBean.isVideoTag()?rawFile:new CompressHelper.Builder(context)
                                    .setMaxWidth(1080.0f)
                                    .setMaxHeight(1080.0f)
                                    .setQuality(90)
                                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                    .build()
                                    .compressToFile(new File(publishItemBean.getLocalPath()));

                            return generateObservable(context, compressFile)
                                    .map(new Func1<RxHttpResult<StorageFileUploadedInfo>, Result>() {
                                        @Override
                                        public Result call(RxHttpResult<StorageFileUploadedInfo> result) {
                                            return new Result(1, publishItemBean, result.getData());
                                        }
                                    }).onErrorResumeNext(new Func1<Throwable, Observable<? extends Result>>() {
                                        @Override
                                        public Observable<? extends Result> call(Throwable throwable) {
                                            return Observable.just(new Result(-1, publishItemBean, null, String.valueOf(throwable)));
                                        }
                                    }).subscribeOn(Schedulers.from(executor));
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Result>() {
                    @Override
                    public void onCompleted() {
                        // Runs once, after the Result for every item has been delivered.
                        executor.shutdown();
                        if (haveErrorInfo[0]) {
                            Toast.makeText(context, R.string.storage_upload_img_error, Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                            callback.onError();
                        } else {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Reached only for errors outside the per-item uploads, such as a throwing
                        // compression or a null local path, because upload errors are already
                        // turned into Results.
                        executor.shutdown();
                        Toast.makeText(context, R.string.storage_upload_img_error, Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                        callback.onError();
                    }

                    @Override
                    public void onNext(Result result) {
                        if (!TextUtils.isEmpty(result.errorInfo)) {
                            haveErrorInfo[0] = true;
                            Log.e("hjm", "error");
                        }
                        // Only successful uploads carry a response; other Results leave their item
                        // untouched.
                        if(result.getUpLoadResponse()!=null){
                            Log.e("hjm", "图片信息==" +new Gson().toJson(result));
                            if(result.getPublishItemBean()!=null){
                                result.getPublishItemBean().setUpLoadFileName(result.getUpLoadResponse().getFileName());
                                result.getPublishItemBean().setUpLoadCover(result.getUpLoadResponse().getCoverUrl());
                                result.getPublishItemBean().setUpLoadFileUrl(result.getUpLoadResponse().getUrl());
                            }
                        }
                    }
                });
    }

    public interface Callback {
        void onSuccess();

        void onError();
    }

    /**
     * Outcome of one item, pairing the item with the server reply so that onNext knows which item
     * to update.
     */
    public static class Result {

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
        private int type;//-1:上传失败！ 0:直接成功，不进行upLoadRequest 1：进行upLoadRequest

        private PublishItemBean publishItemBean;
        private StorageFileUploadedInfo upLoadResponse;
        private String errorInfo;

        public Result(int type,PublishItemBean param, StorageFileUploadedInfo response) {
            this.type = type;
            this.publishItemBean = param;
            this.upLoadResponse = response;
        }

        /**
         * This is the only constructor that sets errorInfo, which onNext checks to mark the batch
         * as failed.
         */
        public Result(int type,PublishItemBean param, StorageFileUploadedInfo response, String errorInfo) {
            this.type = type;
            this.publishItemBean = param;
            this.upLoadResponse = response;
            this.errorInfo = errorInfo;
        }

        public PublishItemBean getPublishItemBean() {
            return publishItemBean;
        }

        public void setPublishItemBean(PublishItemBean publishItemBean) {
            this.publishItemBean = publishItemBean;
        }

        public StorageFileUploadedInfo getUpLoadResponse() {
            return upLoadResponse;
        }

        public void setUpLoadResponse(StorageFileUploadedInfo upLoadResponse) {
            this.upLoadResponse = upLoadResponse;
        }
    }
}

package com.ai.renbero.util;

import android.content.Context;

import com.ai.renbero.bean.FileUploadedInfo;
import com.ai.renbero.dialog.CommonProgressDialog;
import com.ai.renbero.task.CommonSubscriber;
import com.ai.renbero.task.RemoteTask;

import java.io.File;
import java.util.List;

/**
 * 上传图片到图库文件服务（scrapPro）
 */
public class ScrapProUploadUtil {

    public interface ScrapProUploadCallback {
        /**
         * Called once per uploaded file, in list order.
         */
        void onSuccess(FileUploadedInfo fileUploadedInfo);
    }

    /**
     * Uploads the files; the caller shows the dialog and keeps it for its next step, so it is only
     * closed here when the upload fails.
     */
    public static void uploadFile(Context context, List<File> files, final CommonProgressDialog dialog, final ScrapProUploadCallback callback) {
        RemoteTask.uploadForScrapPro(context, files).subscribe(new CommonSubscriber<FileUploadedInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
            }

            @Override
            public void onNext(FileUploadedInfo fileUploadedInfo) {
                callback.onSuccess(fileUploadedInfo);
            }
        });
    }
}

package com.renbero.util;

import android.content.Context;

import com.renbero.base.MyApplication;

/**
 * The camera screens' view of the background album uploads, which they run through RemoteTask
 * and Amplify and flag on MyApplication.
 */
public class ImageUploadUtil {
    private static int sUploadingFolderCount;

    public ImageUploadUtil(Context context) {
    }

    /** True while compressed or original files of an album are being uploaded. */
    public boolean isTaskRunning() {
        return MyApplication.getApplication().isUploadingImg() || MyApplication.getApplication().isUploadingOriginImg();
    }

    /** Counts a started album folder upload and sets the uploading flag. */
    public static void onFolderUploadStarted() {
        sUploadingFolderCount++;
        MyApplication.getApplication().setUploadingImg(true);
    }

    /** Clears the uploading flag once the last running album folder upload has ended. */
    public static void onFolderUploadEnded() {
        if (sUploadingFolderCount > 0) {
            sUploadingFolderCount--;
        }
        if (sUploadingFolderCount == 0) {
            MyApplication.getApplication().setUploadingImg(false);
        }
    }
}

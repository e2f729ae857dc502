package com.renbero.util;

import android.content.Context;

import com.renbero.base.MyApplication;

/**
 * The camera screens' view of the background album uploads, which they run through RemoteTask
 * and Amplify and flag on MyApplication.
 */
public class ImageUploadUtil {

    public ImageUploadUtil(Context context) {
    }

    /** True while compressed or original files of an album are being uploaded. */
    public boolean isTaskRunning() {
        return MyApplication.getApplication().isUploadingImg() || MyApplication.getApplication().isUploadingOriginImg();
    }
}

package com.renbero.util;

import android.content.ContentValues;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

/**
 * MediaStore entries for captures saved to the device's Pictures.
 */
public final class MediaStoreUtils {

    private MediaStoreUtils() {
    }

    /** A JPEG named by the current time, under Pictures/<app name> on Android 10+. */
    public static ContentValues getImageContentValues(Context context) {
        ContentValues values = new ContentValues();
        long now = System.currentTimeMillis();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, now + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATE_TAKEN, now);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/"
                    + context.getApplicationInfo().loadLabel(context.getPackageManager()));
        }
        return values;
    }
}

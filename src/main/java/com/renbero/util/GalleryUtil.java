package com.renbero.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * File paths for album work: the file behind a picked image's uri, and a fresh file for an image
 * about to be shared.
 */
public final class GalleryUtil {

    private GalleryUtil() {
    }

    /** The file path of a file: or MediaStore content: uri, or null when it has none. */
    public static String uriToFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return null;
    }

    /** A new file name in cache/share for one image of a share. */
    public static String getShareImagePath(Context context) {
        File dir = new File(context.getExternalCacheDir(), "share");
        dir.mkdirs();
        return new File(dir, "share_" + System.nanoTime() + ".jpg").getAbsolutePath();
    }
}

/*
 * Stand-in for com.huantansheng.easyphotos.models.album.AlbumModel (EasyPhotos), which Maven
 * Central does not serve. Only what MainTabActivity calls: query() reads the device's pictures
 * from the MediaStore in the background and groups them by folder, so that a later picker opens
 * at once.
 */
package com.huantansheng.easyphotos.models.album;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AlbumModel {

    /** Told when the pictures have been read. */
    public interface CallBack {
        void onAlbumWorkedCallBack();
    }

    private static final AlbumModel INSTANCE = new AlbumModel();

    /** Folder name → picture paths, newest first; empty until a query finishes. */
    private volatile Map<String, List<String>> mAlbums = new LinkedHashMap<>();

    public static AlbumModel getInstance() {
        return INSTANCE;
    }

    public void query(Context context, final CallBack callBack) {
        final Context app = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, List<String>> albums = new LinkedHashMap<>();
                String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
                try (Cursor cursor = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        columns, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
                    while (cursor != null && cursor.moveToNext()) {
                        String bucket = cursor.getString(1);
                        List<String> paths = albums.get(bucket);
                        if (paths == null) {
                            paths = new ArrayList<>();
                            albums.put(bucket, paths);
                        }
                        paths.add(cursor.getString(0));
                    }
                } catch (RuntimeException e) {
                    // No permission to read pictures yet: nothing is known.
                }
                mAlbums = albums;
                if (callBack != null) {
                    callBack.onAlbumWorkedCallBack();
                }
            }
        }).start();
    }
}

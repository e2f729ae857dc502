/*
 * Stand-in for com.huantansheng.easyphotos.models.album.entity.Photo (EasyPhotos, not served by
 * Maven Central): one picked item, with its content uri and a readable file path.
 */
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

public class Photo {
    public String name;
    public Uri uri;
    /** A file holding the item's bytes (a copy in the app's cache). */
    public String path;
    /** Mime type, e.g. image/jpeg or video/mp4. */
    public String type;
    public long size;

    public Photo(String name, Uri uri, String path, String type, long size) {
        this.name = name;
        this.uri = uri;
        this.path = path;
        this.type = type;
        this.size = size;
    }
}

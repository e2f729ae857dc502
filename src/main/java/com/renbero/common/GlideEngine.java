/*
 * Adapts Glide to the EasyPhotos ImageEngine interface through a lazily created shared instance.
 * It loads photos into image views and fetches bitmaps at a bounded size for the picker.
 */
package com.renbero.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class GlideEngine implements ImageEngine {

    private GlideEngine() {
    }

    private static GlideEngine instance;

    public static GlideEngine getInstance() {
        if (null == instance) {
            synchronized (GlideEngine.class) {
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadPhoto(Context context, Uri uri, ImageView imageView) {
        // Glide.with(context) ties the request to the lifecycle of that context.
        Glide.with(context).load(uri).into(imageView);
    }

    @Override
    public void loadGif(Context context, Uri uri, ImageView imageView) {

    }

    @Override
    public void loadGifAsBitmap(Context context, Uri uri, ImageView imageView) {
    }

    @Override
    public Bitmap getCacheBitmap(Context context, Uri uri, int maxWidth, int maxHeight) throws Exception {
        // submit(...).get() blocks until the bitmap is decoded within maxWidth by maxHeight, so
        // call it off the main thread; load failures are thrown.
        return Glide.with(context).asBitmap()
                .load(uri)
                .submit(maxWidth, maxHeight)
                .get();
    }
}

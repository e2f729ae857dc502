/*
 * Image engine for the picture selector that hands every load to Glide with the caller's context
 * and URL, so album covers, grid cells and full images all load the same way. Pausing and resuming
 * requests does nothing here.
 */
package com.renbero.common;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

public class PictureSelectorEngineUtil implements ImageEngine {

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        // The size limits are ignored, and Glide sizes the image from the target view as usual.
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void pauseRequests(Context context){

    }

    @Override
    public void resumeRequests(Context context) {

    }
}

package com.renbero.util;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

import com.bumptech.glide.Glide;

/**
 * Glide wrappers for loading an image url into a view.
 */
public final class ImageLoadUtil {

    private ImageLoadUtil() {
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Shows the resource resId until the image is loaded, and in its place when loading fails.
     */
    public static void loadImageWithHolderResId(Context context, String url, ImageView imageView, int resId) {
        Glide.with(context).load(url).placeholder(resId).error(resId).into(imageView);
    }

    public static void loadFileImage(Context context, File file, ImageView imageView) {
        Glide.with(context).load(file).into(imageView);
    }
}

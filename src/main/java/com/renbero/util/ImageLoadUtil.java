package com.renbero.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Glide loading of remote pictures into image views.
 */
public final class ImageLoadUtil {

    private ImageLoadUtil() {
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Shows the local picture holderResId while loading, and instead of a missing or failed one.
     */
    public static void loadImageWithHolderResId(Context context, String url, ImageView imageView, int holderResId) {
        Glide.with(context).load(url).placeholder(holderResId).error(holderResId).into(imageView);
    }
}

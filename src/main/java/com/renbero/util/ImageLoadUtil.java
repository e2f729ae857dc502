package com.renbero.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ai.renbero.activity.AiPhotoCommonSaveActivity;
import com.ai.renbero.dialog.CommonProgressDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renbero.R;

import java.io.File;

/**
 * Glide wrappers: a local file or a remote url into an ImageView, with a placeholder where the
 * name says so; loadFileImageWithListener also hands the loaded bitmap on (the AI module's save
 * screen).
 */
public final class ImageLoadUtil {

    private ImageLoadUtil() {
    }

    public static void loadFileImage(Context context, File file, ImageView imageView) {
        Glide.with(context).load(file).into(imageView);
    }

    public static void loadFileImageWithHolder(Context context, File file, ImageView imageView, int placeholderResId) {
        Glide.with(context).load(file).placeholder(placeholderResId).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /** A remote image with the default gallery picture while it loads or when it fails. */
    public static void loadImageWithHolder2(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(R.mipmap.gallery_default_img)
                .error(R.mipmap.gallery_default_img).into(imageView);
    }

    /**
     * Shows the resource resId until the image is loaded, and in its place when loading fails.
     */
    public static void loadImageWithHolderResId(Context context, String url, ImageView imageView, int resId) {
        Glide.with(context).load(url).placeholder(resId).error(resId).into(imageView);
    }

    /** A remote image with the loading picture until it arrives. */
    public static void loadImageWithHolder(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(R.mipmap.gallery_load_default).into(imageView);
    }

    /** A remote image; the view stays empty while it loads and when loading fails. */
    public static void loadImageWithHolderEmpty(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(R.color.transparent).error(R.color.transparent).into(imageView);
    }

    /**
     * Loads the picture (a URL or a local path) as a bitmap into the view, then closes the dialog
     * and hands the bitmap to the callback; a failed load only closes the dialog.
     */
    public static void loadFileImageWithListener(Context context, String url, ImageView imageView,
                                                 final CommonProgressDialog dialog,
                                                 final AiPhotoCommonSaveActivity.Callback callback) {
        Glide.with(context).asBitmap().load(url).into(new CustomViewTarget<ImageView, Bitmap>(imageView) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                view.setImageBitmap(resource);
                dialog.dismiss();
                if (callback != null) {
                    callback.onFinish(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                dialog.dismiss();
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}

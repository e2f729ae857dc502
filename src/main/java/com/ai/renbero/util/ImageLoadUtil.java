package com.ai.renbero.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ai.renbero.R;
import com.ai.renbero.activity.AiPhotoCommonSaveActivity;
import com.ai.renbero.dialog.CommonProgressDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

/**
 * 图片加载（Glide）
 */
public class ImageLoadUtil {

    public static void loadFileImage(Context context, File file, ImageView imageView) {
        Glide.with(context).load(file).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Shows the loading placeholder until the picture arrives.
     */
    public static void loadImageWithHolder(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(R.mipmap.gallery_load_default).into(imageView);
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

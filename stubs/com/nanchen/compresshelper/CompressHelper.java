/*
 * Stand-in for com.nanchen.compresshelper.CompressHelper (not served by Maven Central): scales an
 * image down to fit a maximum width and height (never up) and re-encodes it in the given format
 * and quality, into the destination directory (default cache/CompressHelper) under the given name
 * (default the source's name) with the format's extension.
 */
package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

public class CompressHelper {
    private final Context mContext;
    private final float mMaxWidth;
    private final float mMaxHeight;
    private final int mQuality;
    private final String mFileName;
    private final Bitmap.CompressFormat mFormat;
    private final String mDestination;

    private CompressHelper(Builder b) {
        mContext = b.mContext;
        mMaxWidth = b.mMaxWidth;
        mMaxHeight = b.mMaxHeight;
        mQuality = b.mQuality;
        mFileName = b.mFileName;
        mFormat = b.mFormat;
        mDestination = b.mDestination;
    }

    /** The compressed copy, or the source itself when it cannot be decoded or written. */
    public File compressToFile(File file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return file;
        }
        float scale = Math.min(1f, Math.min(mMaxWidth / bounds.outWidth, mMaxHeight / bounds.outHeight));
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        while (bounds.outWidth / (sample * 2) >= bounds.outWidth * scale && bounds.outHeight / (sample * 2) >= bounds.outHeight * scale) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        Bitmap decoded = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (decoded == null) {
            return file;
        }
        int w = Math.max(1, Math.round(bounds.outWidth * scale));
        int h = Math.max(1, Math.round(bounds.outHeight * scale));
        Bitmap bitmap = decoded.getWidth() == w && decoded.getHeight() == h ? decoded
                : Bitmap.createScaledBitmap(decoded, w, h, true);
        String name = mFileName != null ? mFileName : stripExtension(file.getName());
        String ext = mFormat == Bitmap.CompressFormat.PNG ? ".png" : mFormat == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
        File dir = new File(mDestination != null ? mDestination : mContext.getCacheDir() + "/CompressHelper");
        dir.mkdirs();
        File out = new File(dir, name + ext);
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(mFormat, mQuality, os);
            return out;
        } catch (Exception e) {
            return file;
        }
    }

    private static String stripExtension(String name) {
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    public static class Builder {
        private final Context mContext;
        private float mMaxWidth = 720;
        private float mMaxHeight = 960;
        private int mQuality = 80;
        private String mFileName;
        private Bitmap.CompressFormat mFormat = Bitmap.CompressFormat.JPEG;
        private String mDestination;

        public Builder(Context context) {
            mContext = context.getApplicationContext();
        }

        public Builder setMaxWidth(float maxWidth) {
            mMaxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(float maxHeight) {
            mMaxHeight = maxHeight;
            return this;
        }

        public Builder setQuality(int quality) {
            mQuality = quality;
            return this;
        }

        public Builder setFileName(String fileName) {
            mFileName = fileName;
            return this;
        }

        public Builder setCompressFormat(Bitmap.CompressFormat format) {
            mFormat = format;
            return this;
        }

        public Builder setDestinationDirectoryPath(String path) {
            mDestination = path;
            return this;
        }

        public CompressHelper build() {
            return new CompressHelper(this);
        }
    }
}

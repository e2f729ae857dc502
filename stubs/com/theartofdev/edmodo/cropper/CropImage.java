// Stand-in for com.theartofdev.edmodo.cropper.CropImage (Android-Image-Cropper, not served by Maven Central).
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;

/**
 * Starts the crop screen for an image and reads its answer: the cropped image's Uri and the
 * rectangle that was cut, in the source image's pixels.
 */
public final class CropImage {
    /**
     * These values differ from the library's, which uses 203 and 204, so only comparisons made
     * against the constants behave the same.
     */
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 7001;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 7002;

    static final String EXTRA_SOURCE = "crop_source";
    static final String EXTRA_ALLOW_ROTATION = "crop_allow_rotation";
    static final String EXTRA_ALLOW_FLIPPING = "crop_allow_flipping";
    static final String EXTRA_RESULT_URI = "crop_result_uri";
    static final String EXTRA_RESULT_RECT = "crop_result_rect";
    static final String EXTRA_RESULT_ERROR = "crop_result_error";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /**
     * The answer in a crop screen's result Intent, or null when there is none.
     */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        return new ActivityResult((Uri) data.getParcelableExtra(EXTRA_RESULT_URI),
                (Rect) data.getParcelableExtra(EXTRA_RESULT_RECT),
                (Exception) data.getSerializableExtra(EXTRA_RESULT_ERROR));
    }

    public static final class ActivityBuilder {
        private final Uri mSource;
        private boolean mAllowRotation = true;
        private boolean mAllowFlipping = true;

        ActivityBuilder(Uri source) {
            mSource = source;
        }

        public ActivityBuilder setAllowRotation(boolean allow) {
            mAllowRotation = allow;
            return this;
        }

        public ActivityBuilder setAllowFlipping(boolean allow) {
            mAllowFlipping = allow;
            return this;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(activity, CropImageActivity.class);
            intent.putExtra(EXTRA_SOURCE, mSource);
            intent.putExtra(EXTRA_ALLOW_ROTATION, mAllowRotation);
            intent.putExtra(EXTRA_ALLOW_FLIPPING, mAllowFlipping);
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /**
     * Holds only the cropped file's Uri, the rectangle and an error, whereas the library's result
     * also gives the original Uri, rotation, sample size and whole-image rectangle.
     */
    public static final class ActivityResult {
        private final Uri mUri;
        private final Rect mCropRect;
        private final Exception mError;

        ActivityResult(Uri uri, Rect cropRect, Exception error) {
            mUri = uri;
            mCropRect = cropRect;
            mError = error;
        }

        public Uri getUri() {
            return mUri;
        }

        public Rect getCropRect() {
            return mCropRect;
        }

        public Exception getError() {
            return mError;
        }
    }
}

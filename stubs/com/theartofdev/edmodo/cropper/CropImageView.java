// Stand-in for com.theartofdev.edmodo.cropper.CropImageView (Android-Image-Cropper, not served by Maven Central).
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a bitmap fitted to the view with the crop rectangle drawn over it. Dragging a finger draws
 * a new rectangle; the rectangle is kept in the bitmap's own pixels. It starts as the middle 80%.
 */
public class CropImageView extends View {
    private final Paint mFrame = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap mBitmap;
    private final Rect mCropRect = new Rect();
    private final RectF mShown = new RectF();
    private float mDownX;
    private float mDownY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFrame.setStyle(Paint.Style.STROKE);
        mFrame.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        mFrame.setColor(Color.WHITE);
    }

    public void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        mCropRect.set(w / 10, h / 10, w - w / 10, h - h / 10);
        invalidate();
    }

    /**
     * The rectangle to cut, in bitmap pixels; it is clipped to the bitmap.
     */
    public void setCropRect(Rect rect) {
        mCropRect.set(rect);
        if (mBitmap != null && !mCropRect.intersect(0, 0, mBitmap.getWidth(), mBitmap.getHeight())) {
            mCropRect.setEmpty();
        }
        invalidate();
    }

    public Rect getCropRect() {
        return new Rect(mCropRect);
    }

    /**
     * The part of the bitmap inside the crop rectangle, or null when there is no bitmap or the
     * rectangle is empty.
     */
    public Bitmap getCroppedImage() {
        if (mBitmap == null || mCropRect.isEmpty()) {
            return null;
        }
        return Bitmap.createBitmap(mBitmap, mCropRect.left, mCropRect.top, mCropRect.width(), mCropRect.height());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null) {
            return;
        }
        float scale = Math.min(getWidth() / (float) mBitmap.getWidth(), getHeight() / (float) mBitmap.getHeight());
        float left = (getWidth() - mBitmap.getWidth() * scale) / 2;
        float top = (getHeight() - mBitmap.getHeight() * scale) / 2;
        mShown.set(left, top, left + mBitmap.getWidth() * scale, top + mBitmap.getHeight() * scale);
        canvas.drawBitmap(mBitmap, null, mShown, null);
        canvas.drawRect(left + mCropRect.left * scale, top + mCropRect.top * scale,
                left + mCropRect.right * scale, top + mCropRect.bottom * scale, mFrame);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null || mShown.isEmpty()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
            mDownY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
            float scale = mShown.width() / mBitmap.getWidth();
            int x1 = (int) ((Math.min(mDownX, event.getX()) - mShown.left) / scale);
            int y1 = (int) ((Math.min(mDownY, event.getY()) - mShown.top) / scale);
            int x2 = (int) ((Math.max(mDownX, event.getX()) - mShown.left) / scale);
            int y2 = (int) ((Math.max(mDownY, event.getY()) - mShown.top) / scale);
            setCropRect(new Rect(x1, y1, x2, y2));
        }
        return true;
    }
}

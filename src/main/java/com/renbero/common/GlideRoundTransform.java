/*
 * Center-crops a bitmap to the requested size, then redraws it so that only the bottom two corners
 * are rounded. Glide calls transform, which hands the cropped bitmap to roundCrop. roundCrop
 * paints it through a shader onto a bitmap of the same size, taken from the pool when one is
 * available. The corner radius is fixed in pixels at construction.
 */
package com.renbero.common;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {

    /**
     * Corner radius in pixels, not dp, so the same radius value serves both draw calls in
     * roundCrop.
     */
    private float radius = 0f;

    public GlideRoundTransform() {
        // Default radius of 4 dp.
        this(4);
    }

    public GlideRoundTransform( int dp) {
        super();
        // Converts dp to pixels with the system display density; for example, 4 dp at density 3.0
        // gives a radius of 12 px.
        this.radius = Resources.getSystem()
                .getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The crop runs first, so roundCrop always works on a bitmap that is already outWidth by
        // outHeight.
        return roundCrop(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        // Passes a null crop result straight through without drawing.
        if (source == null) {
            return null;
        }

        // Reuses a pooled ARGB_8888 bitmap of the source size and falls back to a new allocation
        // when the pool returns null.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The CLAMP shader fills any shape drawn with this paint using the source's own pixels at
        // the same coordinates, so both draws below copy the image rather than a flat colour.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        // A rounded rect over the full area is drawn first, then a plain rect from the top down to
        // height minus radius. For a 200x100 image with a 12 px radius, the plain rect covers y 0
        // to 88, which squares the top corners and leaves only the bottom ones rounded.
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        //四角圆角
        canvas.drawRoundRect(rectF, radius, radius, paint);
        //覆盖上半部分，使左上、右上变为直角
        canvas.drawRect(new RectF(0f, 0f, source.getWidth(), source.getHeight() - radius), paint);
        return result;
    }
}

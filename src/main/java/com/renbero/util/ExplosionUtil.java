package com.renbero.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Snapshots of laid-out views, which the guide tips draw inline in their text in place of a tag.
 */
public final class ExplosionUtil {

    private ExplosionUtil() {
    }

    /** The view as drawn at its current size (at least 1x1 px). */
    public static Bitmap createBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}

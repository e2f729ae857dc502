/*
 * Draws an image inside text so that it lines up with the line's top, center, baseline or bottom.
 * getSize reports the image width. When asked for line metrics, it also stretches the ascent or
 * descent so the line is tall enough for the image in the chosen alignment. draw then shifts the
 * canvas to the matching vertical offset and paints the drawable. The drawable used for sizing is
 * kept through a weak reference and fetched again once it has been collected.
 */
package com.renbero.common;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;

public class AlignImageSpan extends ImageSpan {

    public AlignImageSpan(Drawable drawable) {
        this(drawable, ALIGN_CENTER);
    }

    public AlignImageSpan(Drawable drawable, @Alignment int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getCachedDrawable();
        Rect rect = drawable.getBounds();
        // Metrics are changed only when the layout passes an fm object; the width is returned
        // either way.
        if (fm != null) {
            Paint.FontMetrics fmPaint = paint.getFontMetrics();
            // gaps between top/ascent and bottom/descent of the font
            float topGap = fmPaint.top - fmPaint.ascent;
            float bottomGap = fmPaint.bottom - fmPaint.descent;
            int drHeight = rect.height();
            // Each case rewrites only the metrics on the side that must grow. Baseline and bottom
            // move ascent/top, top moves descent/bottom, and center moves all four.
            switch (mVerticalAlignment) {
                case ALIGN_BASELINE: {
                    fm.ascent = -drHeight;
                    fm.top = (int) (fm.ascent + topGap);
                    break;
                }
                case ALIGN_TOP: {
                    float descent = drHeight + fmPaint.ascent;
                    fm.descent = (int) descent;
                    fm.bottom = (int) (descent + bottomGap);
                    break;
                }
                // Example: ascent -20, descent 5, image height 30 gives textHeight 25 and centerY
                // -7.5. top is -7.5 - 15 = -22.5, so ascent becomes -22; bottom is 7.5, so descent
                // becomes 7. drHeight / 2 is integer division, so an odd height such as 31 uses
                // 15.
                case ALIGN_CENTER: {
                    float textHeight = fmPaint.descent - fmPaint.ascent;
                    float centerY = fmPaint.descent - textHeight / 2;
                    float top = centerY - drHeight / 2;
                    float bottom = centerY + drHeight / 2;
                    fm.ascent = (int) top;
                    fm.top = (int) (top + topGap);
                    fm.descent = (int) bottom;
                    fm.bottom = (int) (bottom + bottomGap);
                    break;
                }
                // Any other value, including the inherited ALIGN_BOTTOM (0), places the image
                // bottom on the font descent.
                default: {
                    float ascent = fmPaint.descent - drHeight;
                    fm.ascent = (int) ascent;
                    fm.top = (int) (ascent + topGap);
                    break;
                }
            }
        }
        // Width is the bounds' right edge, which equals the image width when the bounds start at
        // 0.
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        // Calls getDrawable() on each draw instead of the weakly cached copy used in getSize.
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        float offsetY = 0;
        switch (mVerticalAlignment) {
            case ALIGN_BASELINE: {
                offsetY = y - rect.height();
                break;
            }
            case ALIGN_TOP: {
                offsetY = top;
                break;
            }
            case ALIGN_CENTER: {
                // All int arithmetic. Example: top 0, bottom 40, image height 30 gives (40 - 0 -
                // 30) / 2 + 0 = 5.
                offsetY = (bottom - top - rect.height()) / 2 + top;
                break;
            }
            default: {
                offsetY = bottom - rect.height();
            }
        }
        // save/restore keeps the translation from affecting later drawing on the same canvas.
        canvas.save();
        canvas.translate(x, offsetY);
        drawable.draw(canvas);
        canvas.restore();
    }

    /**
     * Reuses the drawable while the weak reference still holds it; otherwise it fetches it again
     * and stores a new reference.
     */
    private Drawable getCachedDrawable() {
        Drawable drawable = mDrawableRef != null ? mDrawableRef.get() : null;
        if (drawable == null) {
            drawable = getDrawable();
            mDrawableRef = new WeakReference<>(drawable);
        }
        return drawable;
    }

    private WeakReference<Drawable> mDrawableRef;

    /**
     * Source-only marker with no list of allowed values, so any int is accepted by the compiler.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Alignment {
    }

    /**
     * These values differ from ImageSpan's ALIGN_BOTTOM (0) and ALIGN_BASELINE (1), so the switch
     * cases stay distinct.
     */
    public static final int ALIGN_CENTER = 4;
    public static final int ALIGN_TOP = 3;
}

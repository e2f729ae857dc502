/*
 * Rounds the corners of the square image by clipping the view to a rounded-rectangle outline.
 */
package com.renbero.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.renbero.common.DensityUtil;

/**
 * A square thumbnail (see MySquareImageView) with rounded corners.
 */
public class MyRoundSquareImageView extends MySquareImageView {

    public MyRoundSquareImageView(Context context) {
        this(context, null);
    }

    public MyRoundSquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4dp converted to pixels once, when the view is created.
        final float radius = DensityUtil.dp2px(context, 4);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Width and height are read on every call, so the rounded rectangle follows the
                // view's current size.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without clipping, the outline would only shape the shadow and the picture would keep
        // square corners.
        setClipToOutline(true);
    }
}

/*
 * Measures the image square by reusing the width constraint for the height.
 */
package com.renbero.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView as tall as it is wide (grid thumbnails).
 */
public class MySquareImageView extends AppCompatImageView {

    public MySquareImageView(Context context) {
        super(context);
    }

    public MySquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed twice, so the height follows the width: an exact width of 120px
        // gives a 120×120 view.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}

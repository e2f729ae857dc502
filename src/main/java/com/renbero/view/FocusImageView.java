package com.renbero.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Tap-to-focus marker over the camera preview, a ring: startFocus centres it (white) on the tapped
 * point, the result colours it (green focused, red failed), and it hides itself a moment later.
 */
public class FocusImageView extends AppCompatImageView {
    private static final long HIDE_DELAY_MS = 1000;
    private final Runnable mHide = () -> setVisibility(View.GONE);
    private final GradientDrawable mRing = new GradientDrawable();

    public FocusImageView(Context context) {
        this(context, null);
    }

    public FocusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRing.setShape(GradientDrawable.OVAL);
        setImageDrawable(mRing);
        setVisibility(View.GONE);
    }

    public void startFocus(Point point) {
        removeCallbacks(mHide);
        ViewGroup.LayoutParams lp = getLayoutParams();
        int w = lp != null && lp.width > 0 ? lp.width : getWidth();
        int h = lp != null && lp.height > 0 ? lp.height : getHeight();
        setX(point.x - w / 2f);
        setY(point.y - h / 2f);
        ring(Color.WHITE);
        setVisibility(View.VISIBLE);
        // Hidden again if no result comes.
        postDelayed(mHide, 3 * HIDE_DELAY_MS);
    }

    public void onFocusSuccess() {
        finish(Color.GREEN);
    }

    public void onFocusFailed() {
        finish(Color.RED);
    }

    private void ring(int color) {
        mRing.setStroke((int) (2 * getResources().getDisplayMetrics().density), color);
    }

    private void finish(int color) {
        removeCallbacks(mHide);
        ring(color);
        postDelayed(mHide, HIDE_DELAY_MS);
    }
}

/*
 * Stand-in for com.binioter.guideview.Guide (GuideView library, not served by Maven Central): a
 * mask over the activity's window that leaves the target view visible, with the components' tip
 * views placed around the target.
 */
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Guide {
    private final GuideBuilder mBuilder;
    private FrameLayout mOverlay;

    Guide(GuideBuilder builder) {
        mBuilder = builder;
    }

    public void show(Activity activity) {
        if (mOverlay != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        Rect target = new Rect();
        if (mBuilder.targetView != null) {
            int[] at = new int[2];
            mBuilder.targetView.getLocationInWindow(at);
            target.set(at[0], at[1], at[0] + mBuilder.targetView.getWidth(), at[1] + mBuilder.targetView.getHeight());
        }
        mOverlay = new Mask(activity, target, Color.argb(mBuilder.alpha, 0, 0, 0), mBuilder.overlayTarget);
        mOverlay.setClickable(true);
        mOverlay.setOnClickListener(v -> {
            if (mBuilder.autoDismiss) {
                dismiss();
            }
        });
        LayoutInflater inflater = LayoutInflater.from(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        for (Component component : mBuilder.components) {
            View tip = component.getView(inflater);
            tip.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int w = tip.getMeasuredWidth();
            int h = tip.getMeasuredHeight();
            int x;
            int y;
            switch (component.getAnchor()) {
                case 1:
                    x = target.left - w;
                    y = fit(component.getFitPosition(), target.top, target.bottom, h);
                    break;
                case 3:
                    x = target.right;
                    y = fit(component.getFitPosition(), target.top, target.bottom, h);
                    break;
                case 4:
                    x = fit(component.getFitPosition(), target.left, target.right, w);
                    y = target.bottom;
                    break;
                case 5:
                    x = fit(component.getFitPosition(), target.left, target.right, w);
                    y = fit(component.getFitPosition(), target.top, target.bottom, h);
                    break;
                default:
                    x = fit(component.getFitPosition(), target.left, target.right, w);
                    y = target.top - h;
                    break;
            }
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = Math.max(0, x + (int) (component.getXOffset() * density));
            lp.topMargin = Math.max(0, y + (int) (component.getYOffset() * density));
            mOverlay.addView(tip, lp);
        }
        decor.addView(mOverlay, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mBuilder.listener != null) {
            mBuilder.listener.onShown();
        }
    }

    /** Removes the overlay and reports it to the listener. */
    public void dismiss() {
        if (remove() && mBuilder.listener != null) {
            mBuilder.listener.onDismiss();
        }
    }

    /** Removes the overlay without a callback. */
    public void clear() {
        remove();
    }

    private boolean remove() {
        if (mOverlay == null) {
            return false;
        }
        ViewGroup parent = (ViewGroup) mOverlay.getParent();
        if (parent != null) {
            parent.removeView(mOverlay);
        }
        mOverlay = null;
        return true;
    }

    private static int fit(int fitPosition, int start, int end, int size) {
        if (fitPosition == 16) {
            return start;
        }
        if (fitPosition == 32) {
            return end - size;
        }
        return (start + end - size) / 2;
    }

    /** The dimmed layer; the target's rectangle is left clear unless it is to be covered. */
    private static final class Mask extends FrameLayout {
        private final RectF mTarget;
        private final int mColor;
        private final boolean mCoverTarget;

        Mask(Context context, Rect target, int color, boolean coverTarget) {
            super(context);
            mTarget = new RectF(target);
            mColor = color;
            mCoverTarget = coverTarget;
            setWillNotDraw(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.save();
            // The hole cut here is always the target's bare rectangle, whereas the GuideView
            // library can also pad it, round its corners or make it a circle.
            if (!mCoverTarget && !mTarget.isEmpty()) {
                Path hole = new Path();
                hole.addRect(mTarget, Path.Direction.CW);
                canvas.clipOutPath(hole);
            }
            canvas.drawColor(mColor);
            canvas.restore();
        }
    }
}

// Stand-in for com.yarolegovich.discretescrollview.transform.ScaleTransformer (discrete-scrollview, not served by Maven Central).
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/**
 * Scales each item by its distance from the centre of the list: the centred item (position 0) at
 * the max scale, items one item-width away or further at the min scale, linearly between.
 */
public class ScaleTransformer {
    private Pivot.X mPivotX = Pivot.X.CENTER;
    private Pivot.Y mPivotY = Pivot.Y.CENTER;
    private float mMinScale = 0.8f;
    private float mMaxScale = 1f;

    public void transformItem(View item, float position) {
        mPivotX.apply(item);
        mPivotY.apply(item);
        float closeness = 1f - Math.min(1f, Math.abs(position));
        float scale = mMinScale + (mMaxScale - mMinScale) * closeness;
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {
        private final ScaleTransformer mTransformer = new ScaleTransformer();

        public Builder setMaxScale(float scale) {
            mTransformer.mMaxScale = scale;
            return this;
        }

        public Builder setMinScale(float scale) {
            mTransformer.mMinScale = scale;
            return this;
        }

        public Builder setPivotX(Pivot.X pivotX) {
            mTransformer.mPivotX = pivotX;
            return this;
        }

        public Builder setPivotY(Pivot.Y pivotY) {
            mTransformer.mPivotY = pivotY;
            return this;
        }

        public ScaleTransformer build() {
            return mTransformer;
        }
    }
}

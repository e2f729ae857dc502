// Stand-in for com.yarolegovich.discretescrollview.transform.Pivot (discrete-scrollview, not served by Maven Central).
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/**
 * The point of an item that scaling keeps in place.
 */
public final class Pivot {

    public enum X {
        LEFT, CENTER, RIGHT;

        void apply(View view) {
            view.setPivotX(this == LEFT ? 0 : this == CENTER ? view.getWidth() / 2f : view.getWidth());
        }
    }

    public enum Y {
        TOP, CENTER, BOTTOM;

        void apply(View view) {
            view.setPivotY(this == TOP ? 0 : this == CENTER ? view.getHeight() / 2f : view.getHeight());
        }
    }

    private Pivot() {
    }
}

/*
 * Stand-in for com.binioter.guideview.Component (GuideView library, not served by Maven Central):
 * one tip view of a guide overlay, placed next to the guide's target view.
 */
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {

    /** The tip view, inflated into the overlay. */
    View getView(LayoutInflater inflater);

    /** Side of the target the tip sits on: 1 left, 2 top, 3 right, 4 bottom, 5 over it. */
    int getAnchor();

    /** Alignment along that side: 16 start edges, 32 end edges, 48 centred. */
    int getFitPosition();

    /** Shift of the tip in dp, added after anchoring. */
    int getXOffset();

    int getYOffset();
}

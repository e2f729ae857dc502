/*
 * A RelativeLayout that dispatches touches exactly as its parent class does, and can be handed a
 * WorkplaceTabDyFragment through initInfo, which it keeps in a private field.
 */
package com.renbero.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.renbero.fragment.WorkplaceTabDyFragment;

public class MyTouchRelativeLayout extends RelativeLayout{
    public MyTouchRelativeLayout(Context context) {
        super(context);
    }

    public MyTouchRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTouchRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyTouchRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private WorkplaceTabDyFragment mWorkplaceTabDyFragment;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Keeps only the latest fragment passed in; a later call replaces it and null clears it.
     */
    public void initInfo(WorkplaceTabDyFragment workplaceTabDyFragment) {
        mWorkplaceTabDyFragment = workplaceTabDyFragment;
    }
}

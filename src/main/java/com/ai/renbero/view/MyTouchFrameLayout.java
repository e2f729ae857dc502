/*
 * A FrameLayout that hands every touch event to an optional callback before normal dispatch to its
 * children. The callback only observes: its boolean result is dropped, and the event always
 * continues to super.dispatchTouchEvent.
 */
package com.ai.renbero.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MyTouchFrameLayout extends FrameLayout {

    public interface TouchCallback {
        boolean onCallback(MotionEvent motionEvent);
    }

    private TouchCallback mTouchCallback;

    public MyTouchFrameLayout(Context context) {
        super(context);
    }

    public MyTouchFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTouchFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyTouchFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mTouchCallback != null) {
            // The returned value is ignored, so the callback cannot consume or block the event.
            mTouchCallback.onCallback(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Passing null stops the forwarding.
     */
    public void setTouchCallback(TouchCallback mTouchCallback) {
        this.mTouchCallback = mTouchCallback;
    }
}

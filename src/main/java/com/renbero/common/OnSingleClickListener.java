package com.renbero.common;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that ignores a second click coming within MIN_CLICK_INTERVAL ms of the last one it
 * let through, so a double tap does not run the action twice.
 */
public abstract class OnSingleClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL = 500;

    private long mLastClickTime;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (mLastClickTime != 0 && now - mLastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        mLastClickTime = now;
        doOnClick(v);
    }

    public abstract void doOnClick(View view);
}

/*
 * The conversion methods take a Context, while the screen-size methods use the application
 * context, so they also work where no view or activity is at hand.
 */
package com.renbero.common;

import android.content.Context;
import android.util.DisplayMetrics;

import com.renbero.base.MyApplication;

/**
 * Screen sizes and dp/px conversions.
 */
public class DensityUtil {

    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 is
        // 27.5 + 0.5 = 28 px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Width of the screen in pixels.
     */
    public static int getWindowWidth() {
        return displayMetrics().widthPixels;
    }

    /**
     * Height of the screen in pixels.
     */
    public static int getScreenHeight() {
        return displayMetrics().heightPixels;
    }

    private static DisplayMetrics displayMetrics() {
        return MyApplication.getAppContext().getResources().getDisplayMetrics();
    }
}

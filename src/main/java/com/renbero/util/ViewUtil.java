/*
 * Lazily creates one shared instance that caches the screen's pixel width, height and density from
 * DisplayMetrics. It also restyles a row of category tabs to mark the selected one.
 */
package com.renbero.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.renbero.R;

public class ViewUtil {
    public int screenWidth = 0;
    public int screenHeight = 0;
    public float density = 0;

    private static ViewUtil instance;

    /**
     * Synchronized, so two threads calling at once cannot each create an instance.
     */
    public static synchronized ViewUtil getInstance() {
        if (instance == null) {
            instance = new ViewUtil();
        }
        return instance;
    }


    public int getScreenWidth(Context context) {
        // Zero means "not read yet". The first call fills all three fields together and later
        // calls reuse them, so a later change in screen size is not picked up.
        if (screenWidth == 0) {
            initScreenAttr(context);
        }
        return screenWidth;
    }

    public int getScreenHeight(Context context) {
        if (screenHeight == 0) {
            initScreenAttr(context);
        }
        return screenHeight;
    }

    public float getDensity(Context context) {
        if (density == 0) {
            initScreenAttr(context);
        }
        return density;
    }

    private void initScreenAttr(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        density = dm.density;
    }


    public void handleCategoryTabSelected(ViewGroup tabContainer, int selectIndex) {
        if (tabContainer == null) {
            return;
        }

        // An index outside 0 to childCount-1, such as -1, leaves every tab in the normal style.
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            tabContainer.getChildAt(i).setBackgroundResource(
                    i == selectIndex ? R.drawable.shape_category_selected : R.drawable.shape_category_normal);
        }
    }

}

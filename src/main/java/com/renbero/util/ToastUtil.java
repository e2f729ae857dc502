/*
 * Shows Toasty toasts in the bold Lato font over a chosen background color. The success overloads
 * all narrow down to showToast with the accent color, and showErrorToast uses the error color with
 * the long duration. showToastCustom repeats showToast but centers the toast instead of placing it
 * near the bottom.
 */
package com.renbero.util;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.core.content.res.ResourcesCompat;

import com.renbero.R;

import es.dmoral.toasty.Toasty;

public class ToastUtil {


    /**
     * The string is read from context before any null check, so unlike showErrorToast this
     * overload needs a non-null context.
     */
    public static void showSuccessToast(Context context, int resId) {
        showSuccessToast(context, context.getResources().getString(resId));
    }

    public static void showSuccessToast(Context context, String message) {
        // Uses the short duration; only the three-argument form can ask for a long one.
        showSuccessToast(context, message, false);
    }

    public static void showSuccessToast(Context context, String message, boolean isLong) {
        showToast(context, message, false, R.color.accent_color, isLong);
    }

    public static void showErrorToast(Context context, int resId) {
        if (context == null) {
            return;
        }
        String message = context.getResources().getString(resId);
        showToast(context, message, false, R.color.toast_error_bg_color, true);
    }


    public static void showToast(Context context, String message, boolean withIcon, @ColorRes int bgColor, boolean isLong) {
        if (context == null) {
            return;
        }
        // Toasty's Config is a shared settings object, so setting the typeface and calling apply
        // changes the font for every later Toasty toast, not just this one.
        Toasty.Config config = Toasty.Config.getInstance();
        Typeface typeface = ResourcesCompat.getFont(context, R.font.lato_bold);
        config.setToastTypeface(typeface);
        config.apply(); // required

        // The success drawable is passed in every case and withIcon decides whether Toasty draws
        // it. The color resource is resolved to an int first, and the final true makes Toasty tint
        // the toast with it.
        Toast toast = Toasty.custom(context, message, CommonUtil.getDrawable(context, R.drawable.ic_toast_success), CommonUtil.getColor(context, bgColor), isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT, withIcon, true);
        // With BOTTOM gravity, the y offset is measured up from the screen's bottom edge, so the
        // toast sits the cm_dp_58 dimension above it.
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, CommonUtil.getDimensionPx(context, R.dimen.cm_dp_58));
        toast.show();
    }

    public static void showToastCustom(Context context, String message, boolean withIcon, @ColorRes int bgColor, boolean isLong) {
        if (context == null) {
            return;
        }
        Toasty.Config config = Toasty.Config.getInstance();
        Typeface typeface = ResourcesCompat.getFont(context, R.font.lato_bold);
        config.setToastTypeface(typeface);
        config.apply(); // required

        Toast toast = Toasty.custom(context, message, CommonUtil.getDrawable(context, R.drawable.ic_toast_success), CommonUtil.getColor(context, bgColor), isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT, withIcon, true);
        // With CENTER gravity, the same offset shifts the toast down from the middle of the screen
        // instead.
        toast.setGravity(Gravity.CENTER, 0, CommonUtil.getDimensionPx(context, R.dimen.cm_dp_58));
        toast.show();

    }
}

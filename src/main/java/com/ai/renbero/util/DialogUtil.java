/*
 * Resizes a showing dialog's window width to a fraction of the screen width, with a 7/9 default.
 */
package com.ai.renbero.util;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

public class DialogUtil {

    /**
     * @param dialog 对话框dialog
     * @param fr 窗口宽度占屏幕宽度的比例
     */
    public static void setDialogSize(Dialog dialog, float fr) {
        // Only a showing dialog with a window is resized. The width is the screen width times fr,
        // so 1080px at 7/9 gives 840px, and the height is left as it was.
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        DisplayMetrics dm = dialog.getContext().getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int dialogWidth = (int) (screenWidth * fr);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = dialogWidth;
        dialog.getWindow().setAttributes(params);
    }

    /**
     * 设置弹框窗口宽度占屏幕宽度的 7/9
     * @param dialog 对话框dialog
     */
    public static void setDialogSize(Dialog dialog) {
        setDialogSize(dialog, 7f / 9f);
    }

    public interface DialogCallback {
        void onChooseCallback(int position, Object object);
    }
}

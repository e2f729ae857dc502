/*
 * Wraps a Dialog that explains why a permission is being asked. The constructor picks the title
 * and text by type and pins the window to the top at full width. Callers show it and close it
 * around the system request, and it returns no choice of its own.
 */
package com.ai.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.ai.renbero.R;

/**
 * 申请权限时在页面顶部说明权限用途，与系统权限弹窗同时显示
 */
public class PermissionUseDialog {
    public static final int TYPE_CAMERA = 0;
    public static final int TYPE_MEDIA = 1;
    public static final int TYPE_RECORD_AUDIO = 3;

    private final Dialog mDialog;

    /**
     * @param type TYPE_CAMERA, TYPE_MEDIA or TYPE_RECORD_AUDIO
     */
    public PermissionUseDialog(Context context, int type) {
        mDialog = new Dialog(context, R.style.ActionSheetDialogStyleNoAni);
        // The view is inflated with no parent, so its root layout params are dropped. The window
        // layout below sets the size instead.
        View view = LayoutInflater.from(context).inflate(R.layout.ai_dialog_permission_use, null);
        TextView titleTv = view.findViewById(R.id.title_tv);
        TextView contentTv = view.findViewById(R.id.content_tv);
        if (type == TYPE_CAMERA) {
            titleTv.setText(R.string.ai_permission_camera_title);
            contentTv.setText(R.string.ai_permission_camera_content);
        } else if (type == TYPE_RECORD_AUDIO) {
            titleTv.setText(R.string.ai_permission_audio_title);
            contentTv.setText(R.string.ai_permission_audio_content);
        } else {
            titleTv.setText(R.string.open_write_permission_title);
            contentTv.setText(R.string.open_write_permission_content);
        }
        mDialog.setContentView(view);
        Window window = mDialog.getWindow();
        if (window != null) {
            // Top gravity, full width and wrapped height keep the note as a banner at the top.
            // When the window is null, the style's own layout is left as is.
            window.setGravity(Gravity.TOP);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void show() {
        mDialog.show();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void closeDialog() {
        mDialog.dismiss();
    }
}

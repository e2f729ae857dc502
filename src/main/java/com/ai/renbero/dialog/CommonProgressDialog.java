/*
 * Modal progress dialog whose inflated layout can show an optional tip line. The tip and the
 * cancel flag live in fields and are only applied when show() runs, so setters called while the
 * dialog is open take effect on the next show().
 */
package com.ai.renbero.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.ai.renbero.R;
import com.ai.renbero.util.DialogUtil;

public class CommonProgressDialog extends AlertDialog {

    private String mProgressTip;
    private boolean mEnableCancel;

    public CommonProgressDialog(Context context){
        // Defaults to no tip, which hides the title view, and to a cancelable dialog.
        this(context, null, true);
    }

    public CommonProgressDialog(Context context, String tip, boolean enableCancel){
        super(context);
        this.mProgressTip = tip;
        this.mEnableCancel = enableCancel;
        View view = LayoutInflater.from(context).inflate(R.layout.ai_dialog_common_progress, null);
        setView(view);
    }

    public void setProgressTip(String tip){
        this.mProgressTip = tip;
    }

    public void setEnableCancel(boolean enable){
        this.mEnableCancel = enable;
    }

    @Override
    public void show() {
        super.show();
        setCancelable(mEnableCancel);
        // A null or empty tip hides the title view rather than showing blank text; these lookups
        // come after super.show(), which creates the dialog's content views.
        if(TextUtils.isEmpty(mProgressTip)){
            findViewById(R.id.dialog_title).setVisibility(View.GONE);
        }else{
            TextView textView = (TextView) findViewById(R.id.dialog_title);
            textView.setText(mProgressTip);
        }
        DialogUtil.setDialogSize(this, 0.3f);
    }

    /**
     * 调整对话框宽度，但是高度要和内容高度一致
     */
    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            // -2 is WRAP_CONTENT, and the transparent drawable replaces the default window
            // background.
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, -2);
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.color.transparent));
        }
    }
}

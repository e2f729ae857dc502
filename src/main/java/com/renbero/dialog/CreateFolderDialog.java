/*
 * A dialog that asks for a name and an optional info text, builds a fresh Dialog on each show()
 * and sizes its content to 80% of the window width. Confirm with a non-empty name closes the
 * dialog and then passes both texts to ChooseCallback.onConfirm; with an empty name it shows a
 * toast and stays open. The cancel button, back press and outside touch all cancel the dialog,
 * which calls onCancel. Confirm closes with dismiss, not cancel, so onCancel is not called after a
 * successful confirm.
 */
package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.common.DensityUtil;

public class CreateFolderDialog {
    private Context mContext;
    private Dialog mDialog;
    private ViewHolder mViewHolder;
    /**
     * For a window 1080 px wide, 0.8 × 1080 = 864 px of content width.
     */
    private float rate = 0.8f;
    private ChooseCallback mChooseCallback;

    public CreateFolderDialog(Context mContext) {
        this.mContext = mContext;
    }

    public void show() {
        mDialog = new Dialog(mContext, R.style.MyDialogCommon);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_create_folder, null);
        mDialog.setContentView(view);
        mViewHolder = new ViewHolder(view);
        initView(mViewHolder);
        int screenWidth = DensityUtil.getWindowWidth();
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (screenWidth * rate), ViewGroup.LayoutParams.WRAP_CONTENT);
        // The width goes to contentRl, not dialogContentLl, so contentRl is the outermost sized
        // block.
        mViewHolder.contentRl.setLayoutParams(layoutParams);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        // Registered on each new dialog, so every showing gets its own cancel report.
        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (mChooseCallback != null) {
                    mChooseCallback.onCancel();
                }
            }
        });
        mDialog.show();
    }

    private void initView(final ViewHolder viewHolder) {
        viewHolder.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a zero-length name is rejected; the text is not trimmed, so a name of
                // spaces passes.
                if (!TextUtils.isEmpty(mViewHolder.nameEdit.getText().toString())) {
                    // Closed before the callback, and the input views stay readable after the
                    // dismiss.
                    closeDialog();
                    if (mChooseCallback != null) {
                        // mViewHolder and viewHolder are the same instance created in show(); the
                        // info text may be an empty string.
                        mChooseCallback.onConfirm(mViewHolder.nameEdit.getText().toString(), viewHolder.infoEdit.getText().toString());
                    }
                } else {
                    // The dialog stays open, so the user can type a name and confirm again.
                    Toast.makeText(mContext, "请输入相册名称", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Cancel, back-press and outside touch all cancel the dialog, which invokes onCancel of
        // ChooseCallback.
        viewHolder.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mDialog is set here because this listener is only attached after show() creates
                // the dialog.
                mDialog.cancel();
            }
        });

    }

    public void closeDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public ChooseCallback getChooseCallback() {
        return mChooseCallback;
    }

    public void setChooseCallback(ChooseCallback mChooseCallback) {
        this.mChooseCallback = mChooseCallback;
    }

    static class ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.name_tip_tv)
        TextView nameTipTv;
        @BindView(R.id.name_edit)
        EditText nameEdit;
        @BindView(R.id.info_tip_tv)
        TextView infoTipTv;
        @BindView(R.id.info_edit)
        EditText infoEdit;
        @BindView(R.id.cancel_tv)
        TextView cancelTv;
        @BindView(R.id.confirm_tv)
        TextView confirmTv;
        @BindView(R.id.dialog_content_ll)
        LinearLayout dialogContentLl;
        @BindView(R.id.content_rl)
        RelativeLayout contentRl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * onConfirm gets the name as typed (never empty) and the info text; onCancel fires for every
     * cancel path but not after a confirm.
     */
    public interface ChooseCallback {
        void onConfirm(String name, String info);

        void onCancel();
    }
}

/*
 * Asks the user for a new category name in a dialog and hands the text to the registered callback.
 * show() inflates the layout, wires confirm and cancel, sizes the content to rate times the window
 * width and displays it. Confirm with an empty field only shows a toast; otherwise the dialog
 * closes first, and then onConfirm receives the text if a callback is set.
 */
package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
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

/**
 * @Description 新建分类
 */
public class CreateCategoryDialog {
    private Context mContext;
    /**
     * Optional; when null, a confirmed name is not passed anywhere.
     */
    private CreateCategoryDialog.ChooseCallback mChooseCallback;
    /**
     * Null until show(), and replaced on every show().
     */
    private Dialog mDialog;
    private CreateCategoryDialog.ViewHolder mViewHolder;
    /**
     * Share of the window width used for the content, so a 720-wide window gives 576.
     */
    private float rate = 0.8f;

    public CreateCategoryDialog(Context context) {
        mContext = context;
    }

    public void show() {
        mDialog = new Dialog(mContext, R.style.MyDialogCommon);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_create_category, null);
        mDialog.setContentView(view);
        mViewHolder = new CreateCategoryDialog.ViewHolder(view);
        initView(mViewHolder);
        //设置宽高
        int windowWidth = DensityUtil.getWindowWidth();
        // Width is truncated to int; height wraps the content.
        FrameLayout.LayoutParams dialogLayoutParams = new FrameLayout.LayoutParams((int) (windowWidth * rate), ViewGroup.LayoutParams.WRAP_CONTENT);
        mViewHolder.contentRl.setLayoutParams(dialogLayoutParams);
        // Back press or an outside tap dismisses without calling the callback.
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    private void initView(CreateCategoryDialog.ViewHolder viewHolder) {
        viewHolder.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty checks only for zero length, so a name made of spaces is
                // accepted.
                if (TextUtils.isEmpty(mViewHolder.categoryEdit.getText().toString())) {
                    Toast.makeText(mContext, R.string.toast_enter_category, Toast.LENGTH_SHORT).show();
                } else {
                    // The dialog is closed before the callback runs, and it is closed even when no
                    // callback is set.
                    closeDialog();
                    if (mChooseCallback != null) {
                        mChooseCallback.onConfirm(mViewHolder.categoryEdit.getText().toString());
                    }
                }
            }
        });
        viewHolder.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses; onCancel is not called from here.
                closeDialog();
            }
        });
    }

    public void closeDialog() {
        // Does nothing before show() has created a Dialog.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return (mDialog != null && mDialog.isShowing());
    }

    public CreateCategoryDialog.ChooseCallback getChooseCallback() {
        return mChooseCallback;
    }

    public void setChooseCallback(CreateCategoryDialog.ChooseCallback chooseCallback) {
        mChooseCallback = chooseCallback;
    }

    /**
     * Views looked up from the inflated layout; categoryEdit supplies the name checked and passed
     * on by confirm.
     */
    static class ViewHolder {
        @BindView(R.id.dialog_content_ll)
        LinearLayout dialogContentLl;
        @BindView(R.id.content_rl)
        RelativeLayout contentRl;
        @BindView(R.id.cancel_tv)
        TextView cancelTv;
        @BindView(R.id.confirm_tv)
        TextView confirmTv;
        @BindView(R.id.category_edit)
        EditText categoryEdit;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface ChooseCallback {
        void onConfirm(String categoryName);

        void onCancel();
    }
}

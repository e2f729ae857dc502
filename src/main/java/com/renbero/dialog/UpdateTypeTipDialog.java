/*
 * Shows a notice with a given message and a single confirm button; confirming runs
 * CommonUtil.needAddUserInfo, and the dialog closes only when that reports actionNext. Although
 * the class extends DialogFragment, the content is displayed through a plain Dialog built in
 * show() from the stored context. closeDialog and isShowing act on that same Dialog.
 */
package com.renbero.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.common.DensityUtil;
import com.renbero.common.NeedFillUserInfoCallback;
import com.renbero.util.CommonUtil;

public class UpdateTypeTipDialog extends DialogFragment {
    private Context mContext;
    private String mShowStr;
    private Dialog mDialog;
    private UpdateTypeTipDialog.ViewHolder mViewHolder;

    /**
     * Content width as a fraction of window width.
     */
    private float rate = 0.7f;

    static class ViewHolder {
        @BindView(R.id.input_price_tv)
        TextView inputPriceTv;
        @BindView(R.id.show_info_tv)
        TextView showInfoTv;
        @BindView(R.id.confirm_tv)
        TextView confirmTv;
        @BindView(R.id.dialog_content_ll)
        LinearLayout dialogContentLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The context is used to build the dialog, inflate its layout and run the user-info check;
     * showStr becomes the message text.
     */
    @SuppressLint("ValidFragment")
    public UpdateTypeTipDialog(Context context, String showStr) {
        mContext = context;
        mShowStr = showStr;
    }

    public void show() {
        // Each call creates a new Dialog and replaces the reference that closeDialog and isShowing
        // use.
        mDialog = new Dialog(mContext, R.style.MyDialogCommon);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_update_type_tip, null);
        mDialog.setContentView(view);

        mViewHolder = new UpdateTypeTipDialog.ViewHolder(view);
        initView(mViewHolder);

        int windowWidth = DensityUtil.getWindowWidth();
        mViewHolder.dialogContentLl.setLayoutParams(new FrameLayout.LayoutParams((int) (windowWidth * rate), ViewGroup.LayoutParams.WRAP_CONTENT));

        // Back press and outside touches are disabled, so the dialog closes only through the
        // confirm flow or closeDialog.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);

        mDialog.show();
    }

    private void initView(final ViewHolder viewHolder) {
        viewHolder.showInfoTv.setText(mShowStr);
        viewHolder.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal waits on the callback; if actionNext is never called, the dialog stays
                // on screen.
                CommonUtil.needAddUserInfo(mContext, new NeedFillUserInfoCallback() {
                    @Override
                    public void actionNext() {
                        closeDialog();
                    }
                });
            }
        });
    }

    public void closeDialog() {
        // Null before show(), making this a no-op then.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        if (mDialog != null && mDialog.isShowing()) {
            return true;
        }
        return false;
    }


}

/*
 * Shows a small dialog where the buyer types one numeric price, and hands the parsed value to a
 * registered callback. show() builds a Dialog itself, binds the ViewHolder and wires the buttons
 * in initView, then sizes and displays it. Confirm parses the text as a double; empty, blank or
 * unparsable input never reaches the callback.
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

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.base.MyApplication;
import com.renbero.common.DensityUtil;

/**
 * Buyer多个产品模式下，输入单个产品价格的对话框
 */
public class BuyerInputItemPriceDialog extends DialogFragment {
    private Dialog mDialog;
    private Context mContext;
    private ViewHolder mViewHolder;
    /**
     * Share of the window width given to the content area; a 1080 px wide window gives a 756 px
     * wide dialog.
     */
    private float rate = 0.7f;//对话框宽度

    private ConfirmCallback mConfirmCallback;

    public BuyerInputItemPriceDialog(Context context) {
        mContext = context;
    }

    /**
     * The Dialog is created here rather than through the fragment's own dialog handling. mDialog
     * is therefore null until this runs, and each call makes a new one.
     */
    public void show() {
        mDialog = new Dialog(mContext, R.style.MyDialogCommon);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_buyer_multi_item_input_price, null);
        mDialog.setContentView(view);
        mViewHolder = new ViewHolder(view);
        initView(mViewHolder);
        int screenWidth = DensityUtil.getWindowWidth();
        mViewHolder.dialogContentLl.setLayoutParams(
                new FrameLayout.LayoutParams((int) (screenWidth * rate), ViewGroup.LayoutParams.WRAP_CONTENT));
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true); //外部点击取消
        mDialog.show();
    }

    private void initView(ViewHolder viewHolder) {
        // The unit label comes from the application-wide selected unit and is read once, when the
        // dialog is shown.
        viewHolder.unitTv.setText(MyApplication.getApplication().getSelectUnit());

        viewHolder.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });

        viewHolder.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String priceStr = viewHolder.fixPriceEdit.getText().toString();

                // Empty or whitespace-only input is ignored, and the dialog stays open with the
                // text untouched.
                if (TextUtils.isEmpty(priceStr) || TextUtils.isEmpty(priceStr.trim())) {
                    return;
                }

                // For a valid number the callback, if set, runs before the dialog closes. Text
                // that parseDouble rejects, such as 12a, clears the field and keeps the dialog
                // open. An exception thrown by the callback is caught the same way.
                try {
                    double price = Double.parseDouble(priceStr);
                    if (mConfirmCallback != null) {
                        mConfirmCallback.onConfirm(price);
                    }
                    closeDialog();
                } catch (Exception e) {
                    viewHolder.fixPriceEdit.setText("");
                }
            }
        });
    }

    public void closeDialog() {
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

    /**
     * Only one callback is kept, and setting another replaces it. With none set, confirm still
     * closes the dialog without reporting the value.
     */
    public void setConfirmCallback(ConfirmCallback confirmCallback) {
        mConfirmCallback = confirmCallback;
    }


    static class ViewHolder {
        @BindView(R.id.input_price_tv)
        TextView inputPriceTv;
        @BindView(R.id.fix_price_edit)
        EditText fixPriceEdit;
        @BindView(R.id.fix_price_rl)
        RelativeLayout fixPriceRl;

        @BindView(R.id.confirm_tv)
        TextView confirmTv;

        @BindView(R.id.cancel_tv)
        TextView cancelTv;

        @BindView(R.id.dialog_content_ll)
        LinearLayout dialogContentLl;

        @BindView(R.id.weight_unit)
        TextView unitTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the confirmed price as parsed from the text field.
     */
    public interface ConfirmCallback {
        void onConfirm(double buyerInputNumber);
    }
}

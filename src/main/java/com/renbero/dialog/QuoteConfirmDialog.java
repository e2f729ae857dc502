/*
 * Shows a cancelable dialog built from the dialog_buyer_confirm_price layout, binding its views
 * through ViewHolder and sizing the content to 70% of the window width. show() creates a new
 * Dialog on each call. closeDialog and isShowing work on the latest one, and a ChooseCallback can
 * be stored and read back.
 */
package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.common.DensityUtil;

public class QuoteConfirmDialog {

    private Dialog mDialog;
    private ChooseCallback mChooseCallback;
    /**
     * Width share of the content: a 1000-pixel window gives (int)(1000 * 0.7f) = 700 pixels.
     */
    private float rate = 0.7f;

    private Context mContext;
    private ViewHolder mViewHolder;

    public QuoteConfirmDialog(Context context) {
        this.mContext = context;
    }

    public void show() {
        mDialog = new Dialog(mContext, R.style.MyDialogCommon);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_buyer_confirm_price, null);
        mDialog.setContentView(view);
        mViewHolder = new ViewHolder(view);
        initView(mViewHolder);
        int windowsWidth = DensityUtil.getWindowWidth();
        // FrameLayout params fit the frame that setContentView places the view in; the height
        // wraps the content.
        mViewHolder.dialogContentLl.setLayoutParams(new FrameLayout.LayoutParams((int) (windowsWidth * rate), ViewGroup.LayoutParams.WRAP_CONTENT));
        // Back presses and taps outside both dismiss the dialog.
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    private void initView(final ViewHolder viewHolder) {

    }

    /**
     * Dismisses without an isShowing check; it does nothing before the first show().
     */
    public void closeDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * False before show() and after the dialog is dismissed.
     */
    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public ChooseCallback getChooseCallback() {
        return mChooseCallback;
    }

    public void setChooseCallback(ChooseCallback mChooseCallback) {
        this.mChooseCallback = mChooseCallback;
    }

    public interface ChooseCallback {
        void onCancel();

        void onConfirm(double price, int period, boolean isPort);
    }

    /**
     * Holds the nine views bound from one inflated layout; ButterKnife.bind fills them through
     * QuoteConfirmDialog$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.payment_tv)
        TextView paymentTv;
        @BindView(R.id.port_tv)
        TextView portTv;
        @BindView(R.id.port_ll)
        LinearLayout portLl;
        @BindView(R.id.weight_tv)
        TextView weightTv;
        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.cancel_tv)
        TextView cancelTv;
        @BindView(R.id.confirm_tv)
        TextView confirmTv;
        @BindView(R.id.dialog_content_ll)
        LinearLayout dialogContentLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}

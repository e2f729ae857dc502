/*
 * A centered dialog offers two options, buyer and seller, and reports the tapped one to
 * ChooseCallback as 0 or 1 before closing. show builds a plain Dialog, binds views, wires both
 * options in initView, sets the content width to a fraction of the window and shows it. The shown
 * code does not go through the DialogFragment lifecycle it extends.
 */
package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.common.DensityUtil;

public class ChooseUpdateDialog extends DialogFragment {

    private Dialog mDialog;
    private float rate = 0.7f;
    private ViewHolder mViewHolder;
    private Context mContext;

    private ChooseCallback mChooseCallback;


    public ChooseUpdateDialog(Context context) {
        this.mContext = context;
    }

    public void show() {
        mDialog = new Dialog(mContext, R.style.MyDialogCommon);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_choose_update_user_type, null);
        mDialog.setContentView(view);
        mViewHolder = new ViewHolder(view);
        initView(mViewHolder);

        int windowWidth = DensityUtil.getWindowWidth();
        // Width is window width times 0.7, truncated by the cast: a 1080 px window gives 756 px.
        mViewHolder.dialogContentLl.setLayoutParams(new FrameLayout.LayoutParams((int) (windowWidth * rate), FrameLayout.LayoutParams.WRAP_CONTENT));
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);

        mDialog.show();
    }

    private void initView(ViewHolder viewHolder) {
        viewHolder.buyerTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These handlers do not check for null, so setChooseCallback must be called before
                // the user can tap; buyer reports 0.
                mChooseCallback.onConfirm(0);
                closeDialog();
            }
        });
        viewHolder.sellerTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Seller reports 1, then the dialog closes.
                mChooseCallback.onConfirm(1);
                closeDialog();
            }
        });
    }

    public void closeDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * False before show() and after closeDialog.
     */
    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    static class ViewHolder {
        @BindView(R.id.dialog_title_tv)
        TextView dialogTitleTv;
        @BindView(R.id.buyer_tv)
        TextView buyerTv;
        @BindView(R.id.seller_tv)
        TextView sellerTv;
        @BindView(R.id.dialog_content_ll)
        LinearLayout dialogContentLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public ChooseCallback getChooseCallback() {
        return mChooseCallback;
    }

    public void setChooseCallback(ChooseCallback chooseCallback) {
        this.mChooseCallback = chooseCallback;
    }

    public interface ChooseCallback {
        void onConfirm(int type);
    }
}

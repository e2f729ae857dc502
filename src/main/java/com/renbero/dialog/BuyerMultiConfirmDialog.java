/*
 * Shows a centered dialog in which the user picks a pay type and a pay port, then hands both picks
 * to a ChooseCallback. show builds a plain Dialog, binds views through ViewHolder, wires the two
 * buttons in initView, and lets CommonPayTypePortUtil render the selection controls. Its callback
 * overwrites mPayTypeData or mPayPortData, so the confirm handler reads whatever was picked last.
 * The shown code opens the dialog through its own show() rather than through the DialogFragment
 * lifecycle.
 */
package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.CommonDicData;
import com.renbero.common.DensityUtil;
import com.renbero.util.CommonPayTypePortUtil;

public class BuyerMultiConfirmDialog extends DialogFragment {

    private Dialog mDialog;
    private float rate = 0.7f;
    private ViewHolder mViewHolder;
    private Context mContext;

    /**
     * Start as the constructor arguments and may be null; the selection callback in show replaces
     * them.
     */
    private CommonDicData mPayTypeData;
    private CommonDicData mPayPortData;

    private ChooseCallback mChooseCallback;


    public BuyerMultiConfirmDialog(Context context, CommonDicData payTypeData, CommonDicData payPortData) {
        this.mContext = context;
        this.mPayTypeData = payTypeData;
        this.mPayPortData = payPortData;
    }

    public void show() {
        // Each show() builds a new Dialog and overwrites mDialog, so closeDialog and isShowing
        // only see the latest one.
        mDialog = new Dialog(mContext, R.style.MyDialogCommon);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_buyer_multi_goods_confirm, null);
        mDialog.setContentView(view);
        mViewHolder = new ViewHolder(view);
        initView(mViewHolder);

        // 支付方式&平台
        CommonPayTypePortUtil.initView(mContext, view, mPayTypeData, mPayPortData, new CommonPayTypePortUtil.TypePortCallback() {
            @Override
            public void onCallback(boolean isPayType, CommonDicData selectData) {
                // isPayType decides which of the two current picks the new selection replaces.
                if (isPayType) {
                    mPayTypeData = selectData;
                } else {
                    mPayPortData = selectData;
                }
            }
        });

        int windowWidth = DensityUtil.getWindowWidth();
        // Width is the window width times rate, truncated by the cast: a 1080 px window gives 1080
        // * 0.7 = 756 px.
        mViewHolder.dialogContentLl.setLayoutParams(new FrameLayout.LayoutParams((int) (windowWidth * rate), FrameLayout.LayoutParams.WRAP_CONTENT));
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    private void initView(ViewHolder viewHolder) {
        viewHolder.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, confirm does nothing and the dialog stays open; cancel
                // behaves the same way.
                if (mChooseCallback != null) {
                    // Click OK to verify
                    if (mPayTypeData == null || mPayPortData == null) {
                        // Either pick still null keeps the dialog open with a toast, so onConfirm
                        // never receives null.
                        Toast.makeText(mContext, mContext.getText(R.string.toast_ask_select_info), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    mChooseCallback.onConfirm(mPayTypeData, mPayPortData);
                    // The callback runs before the dialog closes.
                    closeDialog();
                }
            }
        });

        viewHolder.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mChooseCallback != null) {
                    mChooseCallback.onCancel();
                    closeDialog();
                }
            }
        });
    }

    public void closeDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * False before the first show() and after closeDialog.
     */
    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    static class ViewHolder {
        @BindView(R.id.input_price_tv)
        TextView inputPriceTv;
        @BindView(R.id.confirm_tv)
        TextView confirmTv;
        @BindView(R.id.cancel_tv)
        TextView cancelTv;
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
        void onConfirm(CommonDicData payType, CommonDicData payPort);

        void onCancel();
    }
}

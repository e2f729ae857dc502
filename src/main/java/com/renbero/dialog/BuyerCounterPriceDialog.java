/*
 * Buyer-facing price confirmation shown as a plain Dialog that this class builds and dismisses
 * itself. show() inflates the layout, binds its views through ViewHolder, fills in the price text
 * and sets the content to a fixed share of the window width. Confirm and cancel each notify the
 * optional ChooseCallback, then close the dialog. The listeners read the callback when clicked, so
 * it can be set before or after show().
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
import com.renbero.bean.li.DickerPriceResponse;
import com.renbero.common.DensityUtil;

public class BuyerCounterPriceDialog extends DialogFragment {

    private Dialog mDialog;
    private Context mContext;
    private ViewHolder mViewHolder;
    private DickerPriceResponse mDickerData;
    /**
     * Share of the window width given to the content, e.g. a 1080 px window gives (int)(1080 *
     * 0.7) = 756 px.
     */
    private float rate = 0.7f;
    /**
     * Price shown when the dicker type is anything other than "DICKER".
     */
    private double mConfirmTypePrice;
    /**
     * Picks the price format in setPrice: 135 gives "LME x%", 134 gives "CMX- x", and any other
     * value leaves the number text as laid out.
     */
    private int mDictDataId;

    private ChooseCallback mChooseCallback;

    public interface ChooseCallback {
        void onConfirm();

        void onCancel();
    }

    /**
     * Only stores its inputs; no view is built until show().
     */
    public BuyerCounterPriceDialog(Context context, DickerPriceResponse dickerData, int mDictDataId, double price) {
        mContext = context;
        mDickerData = dickerData;
        this.mDictDataId = mDictDataId;
        mConfirmTypePrice = price;
    }

    @SuppressLint("InflateParams")
    public void show() {
        // Each call builds a new Dialog and overwrites mDialog, so closeDialog and isShowing see
        // only the latest one.
        mDialog = new Dialog(mContext, R.style.MyDialogCommon);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_counter_price, null);
        mDialog.setContentView(view);
        mViewHolder = new ViewHolder(view);
        initView(mViewHolder);
        //设置宽度根据当前屏的多少设置
        int windowWidth = DensityUtil.getWindowWidth();

        mViewHolder.dialogContentLl.setLayoutParams(new FrameLayout.LayoutParams((int) (windowWidth * rate), ViewGroup.LayoutParams.WRAP_CONTENT));
        // Back press and outside taps are both disabled, so only the two buttons close the dialog.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    private void initView(ViewHolder viewHolder) {

        setPrice(viewHolder.inputPriceNumbTv, viewHolder.inputPriceTv);
        viewHolder.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mChooseCallback != null) {
                    mChooseCallback.onConfirm();
                }
                // Dismissal comes after the callback, so the dialog is still showing while
                // onConfirm runs.
                closeDialog();
            }
        });
        viewHolder.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mChooseCallback != null) {
                    mChooseCallback.onCancel();
                }
                closeDialog();
            }
        });
    }


    /**
     * the dialog close
     */
    public void closeDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }


    /**
     * is showing
     *
     * @return boolean result
     */
    public boolean isShowing() {
        // False before show() is first called and after dismissal.
        return mDialog != null && mDialog.isShowing();
    }

    public ChooseCallback getChooseCallback() {
        return mChooseCallback;
    }

    public void setChooseCallback(ChooseCallback chooseCallback) {
        this.mChooseCallback = chooseCallback;
    }


    /**
     * Shows the dickered or confirmed price and its label.
     */
    private void setPrice(TextView inputPriceNumbTv, TextView inputPriceTv) {
        // Without response data, both text views keep their layout defaults.
        if (mDickerData == null) {
            return;
        }

        // Constant-first equals keeps a null type from throwing; null, like any non-"DICKER" type,
        // takes the confirmed-price branch.
        if ("DICKER".equals(mDickerData.getDickerType())) {

            // Quote type 1 shows a dollar amount, e.g. a converted price of 12.5 shows "$12.5";
            // other quote types fall through to the mDictDataId formats.
            if (mDickerData.getQuoteType() == 1) {
                inputPriceNumbTv.setText("$" + mDickerData.getConvertPrice());
            } else {
                if (mDictDataId == 135) {
                    inputPriceNumbTv.setText("LME " + mDickerData.getPrice() + "%");
                } else if (mDictDataId == 134) {
                    inputPriceNumbTv.setText("CMX- " + mDickerData.getPrice());
                }
            }
            inputPriceTv.setText(mContext.getString(R.string.buyer_receive_dicker_price));

        } else {

            if (mDickerData.getQuoteType() == 1) {
                inputPriceNumbTv.setText("$" + mConfirmTypePrice);
            } else {
                if (mDictDataId == 135) {
                    inputPriceNumbTv.setText("LME " + mConfirmTypePrice + "%");
                } else if (mDictDataId == 134) {
                    inputPriceNumbTv.setText("CMX- " + mConfirmTypePrice);
                }
            }
            inputPriceTv.setText(mContext.getString(R.string.buyer_receive_confirm_price));
        }
    }

    /**
     * Its fields are filled by the generated ViewHolder binding when ButterKnife.bind runs in the
     * constructor.
     */
    static class ViewHolder {
        @BindView(R.id.confirm_tv)
        TextView confirmTv;
        @BindView(R.id.cancel_tv)
        TextView cancelTv;
        @BindView(R.id.dialog_content_ll)
        LinearLayout dialogContentLl;
        @BindView(R.id.input_price_numb_tv)
        TextView inputPriceNumbTv;
        @BindView(R.id.input_price_tv)
        TextView inputPriceTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}

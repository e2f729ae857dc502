/*
 * Shows a small dialog where the user types one price, with a prefix and suffix chosen from the
 * quote price type and market, and hands the value to a callback once it falls within the type's
 * min and max. show() builds a new Dialog each call, binds the views and sizes the content;
 * initView wires a text watcher that keeps mPriceStr and mPriceNumb in step with the edit field,
 * and the confirm button reads only those two fields. Confirm does not close the dialog; closing
 * is left to the caller or to the cancel button.
 */
package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.QuotePriceTypeOptionData;
import com.renbero.common.DensityUtil;
import com.renbero.util.CommonUtil;

@Deprecated
public class SingleGoodsInputPriceDialog {
    private Context mContext;
    private Dialog mDialog;
    private SingleGoodsInputPriceDialog.ViewHolder mViewHolder;
    /**
     * Fraction of window width given to the content area; on a 1080 px wide window, 1080 × 0.7
     * gives 756 px.
     */
    private float rate = 0.7f;
    private SingleGoodsInputPriceDialog.ChooseCallback mChooseCallback;
    private String mMarket;
    private QuotePriceTypeOptionData mChooseQuotePriceType;

    /**
     * Last text from the edit field that parsed; empty means nothing usable has been typed, which
     * makes confirm show the valid-number toast.
     */
    private String mPriceStr = "";
    /**
     * Parsed value of mPriceStr, 0 when that text is empty.
     */
    private double mPriceNumb;

    /**
     * Holds the dialog's views; the constructor fills every annotated field from the inflated
     * layout in one call.
     */
    static class ViewHolder {
        @BindView(R.id.pre_str_tv)
        TextView preStrTv;
        @BindView(R.id.price_edit)
        EditText priceEdit;
        @BindView(R.id.end_str_tv)
        TextView endStrTv;
        @BindView(R.id.edit_ll)
        RelativeLayout editLl;
        @BindView(R.id.confirm_tv)
        TextView confirmTv;
        @BindView(R.id.bottom_rl)
        RelativeLayout bottomRl;
        @BindView(R.id.content_rl)
        RelativeLayout contentRl;
        @BindView(R.id.cancel_tv)
        TextView cancelTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * onConfirm receives the typed text and its parsed value, only after the range check on
     * confirm passes.
     */
    public interface ChooseCallback {
        void onConfirm(String inputNumber, double inputNumb);

        void onCancel();
    }

    /**
     * The price type supplies min, max, deduction mode and labels; confirm reads its min and max,
     * so it must be non-null by the time the user confirms.
     */
    public SingleGoodsInputPriceDialog(Context context, String market, QuotePriceTypeOptionData qoQuotePriceType) {
        mContext = context;
        mMarket = market;
        mChooseQuotePriceType = qoQuotePriceType;
    }

    public void show() {
        // Each call makes a fresh Dialog and views, so earlier input is not carried into the next
        // show.
        mDialog = new Dialog(mContext, R.style.MyDialogCommon);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_single_goods_input_price, null);
        mDialog.setContentView(view);

        mViewHolder = new SingleGoodsInputPriceDialog.ViewHolder(view);
        initView(mViewHolder);

        int windowWidth = DensityUtil.getWindowWidth();
        // Layout params are set here because a view inflated with a null parent does not get its
        // root layout size; width is the rate fraction of the window, height follows content.
        mViewHolder.contentRl.setLayoutParams(new FrameLayout.LayoutParams((int) (windowWidth * rate), ViewGroup.LayoutParams.WRAP_CONTENT));

        // Back press and outside touch both dismiss without calling the callback.
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);

        mDialog.show();
    }

    private void initView(final ViewHolder viewHolder) {
        setEditViewStyle(viewHolder.preStrTv, viewHolder.priceEdit, viewHolder.endStrTv);
        // The watcher is attached only afterwards, so the setText("") inside setEditViewStyle does
        // not reach it and both fields are reset by hand.
        mPriceStr = "";
        mPriceNumb = 0;

        TextWatcher priceNumbTw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String priceNumbStr = s.toString();
                    double priceNumb = 0;
                    if (!TextUtils.isEmpty(priceNumbStr)) {
                        // Text that does not parse, such as a lone "." or "-", throws here and is
                        // swallowed, so mPriceStr and mPriceNumb keep the values from the last
                        // text that parsed.
                        priceNumb = Double.valueOf(priceNumbStr);
                    }
                    // Set together only after a successful parse, so the two fields always
                    // describe the same text.
                    mPriceStr = priceNumbStr;
                    mPriceNumb = priceNumb;
                } catch (Exception ignore) {
                    /* NO OP */
                }
            }
        };
        viewHolder.priceEdit.addTextChangedListener(priceNumbTw);

        viewHolder.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: empty text, below min, above max, with both bounds
                // inclusive; for min 10 and max 100, 5 shows the minimum toast, 150 the maximum
                // toast, and 10 or 50 reach onConfirm.
                if (!TextUtils.isEmpty(mPriceStr)) {
                    if (mPriceNumb < mChooseQuotePriceType.getMin()) {
                        Toast.makeText(mContext, mContext.getString(R.string.toast_input_too_short, mChooseQuotePriceType.getMin()), Toast.LENGTH_SHORT).show();
                    } else if (mPriceNumb > mChooseQuotePriceType.getMax()) {
                        Toast.makeText(mContext, mContext.getString(R.string.toast_input_too_long, mChooseQuotePriceType.getMax()), Toast.LENGTH_SHORT).show();
                    } else {
                        // With no callback set, a valid confirm has no visible effect.
                        if (mChooseCallback != null) {
                            mChooseCallback.onConfirm(mPriceStr, mPriceNumb);
                        }
                    }
                } else {
                    Toast.makeText(mContext, R.string.toast_input_valid_number, Toast.LENGTH_SHORT).show();
                }
            }
        });
        viewHolder.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses only; the callback is not notified.
                closeDialog();
            }
        });
    }

    public void closeDialog() {
        // Null before the first show(), making this a no-op then.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * False before any show() and after dismissal.
     */
    public boolean isShowing() {
        if (mDialog != null && mDialog.isShowing()) {
            return true;
        }
        return false;
    }

    public SingleGoodsInputPriceDialog.ChooseCallback getChooseCallback() {
        return mChooseCallback;
    }

    public void setChooseCallback(SingleGoodsInputPriceDialog.ChooseCallback chooseCallback) {
        mChooseCallback = chooseCallback;
    }

    /**
     * Picks prefix and suffix from the deduction mode: 0 gives a currency sign and per-unit suffix
     * by market and unit setting, 1 puts the localized quote type name and "-" before the number,
     * 2 puts "%" and that name after it, and any other value leaves both empty. For example, mode
     * 0 with market "cn" gives "¥" before and "/MT" after. The edit text is cleared in every mode.
     */
    private void setEditViewStyle(TextView preStrTv, EditText priceEdit, TextView endStrTv) {
        // With no price type, labels and edit text keep whatever the layout set.
        if (mChooseQuotePriceType == null) {
            return;
        }
        String preStr = "";
        String endStr = "";
        if (mChooseQuotePriceType.getDeduction() == 0) {
            if ("cn".equals(mMarket)) {
                preStr = "¥";
                endStr = "/MT";
            } else {
                preStr = "$";
                if (CommonUtil.isUserSelectLbsUnit()) {
                    endStr = " /LBS";
                } else {
                    endStr = " /MT";
                }
            }
        } else if (mChooseQuotePriceType.getDeduction() == 1) {
            if (CommonUtil.isChineseLanguage()) {
                preStr = mChooseQuotePriceType.getQuoteTypeZh() + "-";
            } else {
                preStr = mChooseQuotePriceType.getQuoteTypeEn() + "-";
            }
        } else if (mChooseQuotePriceType.getDeduction() == 2) {
            if (CommonUtil.isChineseLanguage()) {
                endStr = "%" + mChooseQuotePriceType.getQuoteTypeZh();
            } else {
                endStr = "%" + mChooseQuotePriceType.getQuoteTypeEn();
            }
        }
        preStrTv.setText(preStr);
        priceEdit.setText("");
        endStrTv.setText(endStr);
    }

}

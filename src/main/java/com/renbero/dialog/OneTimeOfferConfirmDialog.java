/*
 * Shows a read-only summary of a one-time offer (payment terms, a delivery or port line, total
 * weight and price) and reports the user's choice through ChooseCallback. The constructor only
 * stores the values. show() inflates dialog_confirm_one_time_offer, binds the views and fills them
 * in initView. The market string picks domestic or foreign labels and, through CommonUtil, the
 * weight unit and price text.
 */
package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.CommonDicData;
import com.renbero.bean.PriceVoBean;
import com.renbero.common.DensityUtil;
import com.renbero.util.CommonUtil;

public class OneTimeOfferConfirmDialog {

    public interface ChooseCallback {
        void onConfirm();
        void onCancel();
    }

    private Context mContext;
    private String mTermInfoStr;
    /**
     * Used only outside the "cn" market, where its toString() fills the extra-info line.
     */
    private CommonDicData mPortDictData;
    /**
     * Market code. "cn" selects the delivery labels, and the value is also passed to CommonUtil
     * for the weight unit and price text.
     */
    private String mMarket;
    /**
     * Shown only for the "cn" market.
     */
    private String mDeliverInfoStr;
    private String mTotalWeightStr;
    private PriceVoBean mExpPriceVoBean;
    private Dialog mDialog;
    private ViewHolder mViewHolder;
    /**
     * Content width as a fraction of the window width. A 720 px window gives (int)(720 * 0.7) =
     * 504 px.
     */
    private float rate = 0.7f;
    private ChooseCallback mChooseCallback;

    public OneTimeOfferConfirmDialog(Context context, String termInfoStr, CommonDicData portDictData, String market,
                                     String deliverInfoStr, String totalWeightStr, PriceVoBean expPriceVoBean) {
        this.mContext = context;
        this.mTermInfoStr = termInfoStr;
        this.mPortDictData = portDictData;
        this.mMarket = market;
        this.mDeliverInfoStr = deliverInfoStr;
        this.mTotalWeightStr = totalWeightStr;
        this.mExpPriceVoBean = expPriceVoBean;
    }

    /**
     * Each call makes a new Dialog. mViewHolder must be assigned before initView, because initView
     * writes most labels through that field rather than through its parameter.
     */
    public void show() {
        mDialog = new Dialog(mContext, R.style.MyDialogCommon);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_confirm_one_time_offer, null);
        mDialog.setContentView(view);

        mViewHolder = new ViewHolder(view);
        initView(mViewHolder);

        int screenWidth = DensityUtil.getWindowWidth();
        mViewHolder.dialogContentLl.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (screenWidth * rate), LinearLayout.LayoutParams.WRAP_CONTENT));

        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    private void initView(ViewHolder holder) {
        // "cn" is compared case-sensitively, and a null market falls to the foreign branch.
        if ("cn".equals(mMarket)) {
            // 内需
            String termInfoStr = mContext.getString(R.string.seller_publish_payment) + ":";
            mViewHolder.termInfoFixTv.setText(termInfoStr);
            mViewHolder.extraInfoFixTv.setText(R.string.deliver_type_dot);
            mViewHolder.termInfoTv.setText(mTermInfoStr);
            mViewHolder.extraInfoTv.setText(mDeliverInfoStr);
        } else {
            // 外贸
            String termInfoStr = mContext.getString(R.string.intl_payment_term) + ":";
            mViewHolder.termInfoFixTv.setText(termInfoStr);
            mViewHolder.extraInfoFixTv.setText(R.string.buyer_port);
            mViewHolder.termInfoTv.setText(mTermInfoStr);
            // A null port leaves the extra-info line empty.
            String otherInfo = mPortDictData != null ? mPortDictData.toString() : "";
            mViewHolder.extraInfoTv.setText(otherInfo);
        }
        String weightUnit = "MT";
        // The unit stays MT unless CommonUtil asks for LBS for this market. A weight string of
        // "25" shows as "25 MT" or "25 LBS".
        if (CommonUtil.needUseLbsWeightOrPrice(mMarket)) {
            weightUnit = "LBS";
        }
        mViewHolder.weightTv.setText(mTotalWeightStr + " " + weightUnit);
        String priceStr = CommonUtil.getPriceStrFromPriceVo(mMarket, mExpPriceVoBean, true);
        mViewHolder.priceTv.setText(priceStr);
        holder.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons call the callback without a null check, so setChooseCallback must
                // run before the user taps either one. The dialog closes only after the callback
                // returns.
                mChooseCallback.onConfirm();
                closeDialog();
            }
        });
        holder.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChooseCallback.onCancel();
                closeDialog();
            }
        });
    }

    /**
     * No effect if show() was never called.
     */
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

    public void setChooseCallback(ChooseCallback chooseCallback) {
        this.mChooseCallback = chooseCallback;
    }

    /**
     * Bound by ButterKnife.bind in its constructor through the generated binding class. title and
     * priceLl are bound, but initView does not change them.
     */
    static class ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.term_info_fix_tv)
        TextView termInfoFixTv;
        @BindView(R.id.term_info_tv)
        TextView termInfoTv;
        @BindView(R.id.extra_info_fix_tv)
        TextView extraInfoFixTv;
        @BindView(R.id.extra_info_tv)
        TextView extraInfoTv;
        @BindView(R.id.weight_tv)
        TextView weightTv;
        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.price_ll)
        LinearLayout priceLl;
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

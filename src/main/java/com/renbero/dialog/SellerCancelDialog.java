/*
 * Shows a confirmation dialog for a seller's cancel or submit action. It lists the payment term,
 * the port and, for single-goods trades with a chosen buyer quote, the unit price. The constructor
 * only stores the inputs; show builds the Dialog, binds the layout's views through ViewHolder,
 * fills them in initView and sizes the content to a share of the window width. The confirm and
 * cancel buttons report to the ChooseCallback and then dismiss the dialog.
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
import com.renbero.bean.CommonDicData;
import com.renbero.bean.QuotePriceTypeData;
import com.renbero.common.DensityUtil;
import com.renbero.util.CommonUtil;

public class SellerCancelDialog {

    private Dialog mDialog;
    private Context mContext;
    /**
     * Share of the window width given to the content. With a 1080 px wide window the content is
     * (int)(1080 * 0.7) = 756 px wide.
     */
    private float rate = 0.7f;
    private ViewHolder mViewHolder;
    private String mTerm;
    private CommonDicData mPortDict;
    private String mMarket;
    private ChooseCallback mChooseCallback;
    private boolean mCancelTag;
    private boolean mSingleGoodsTag;
    private QuotePriceTypeData mChooseBuyerQuotePrice;

    /**
     * port may be null, in which case the port text keeps its layout default. buyerQuotePrice may
     * be null, which hides the unit price row.
     */
    public SellerCancelDialog(Context context, String payTerm, CommonDicData port, String market, boolean cancelTag, QuotePriceTypeData buyerQuotePrice, boolean singleGoodsTag) {
        mContext = context;
        mTerm = payTerm;
        mPortDict = port;
        mMarket = market;
        mCancelTag = cancelTag;
        mChooseBuyerQuotePrice = buyerQuotePrice;
        mSingleGoodsTag = singleGoodsTag;
    }

    /**
     * Each call builds a new Dialog and replaces mDialog, so closeDialog and isShowing only see
     * the most recent one.
     */
    public void show() {

        mDialog = new Dialog(mContext, R.style.MyDialogCommon);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_seller_cancel_price, null);
        mDialog.setContentView(contentView);
        mViewHolder = new ViewHolder(contentView);
        // initView runs after mViewHolder is assigned because it reads some views through that
        // field rather than its parameter.
        initView(mViewHolder);
        // 内容宽度为屏宽的一定比例
        int windowWidth = DensityUtil.getWindowWidth();
        mViewHolder.dialogContentLl.setLayoutParams(new FrameLayout.LayoutParams((int) (windowWidth * rate), ViewGroup.LayoutParams.WRAP_CONTENT));

        //设置是否可以取消（true点击屏幕或物理返回键，dialog消失）
        mDialog.setCancelable(true);
        //设置点击屏幕Dialog消失
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    private void initView(ViewHolder holder) {

        if (mCancelTag) {
            holder.title.setText(R.string.dialog_cancel_confirm);
        } else {
            holder.title.setText(R.string.dialog_submit_confirm);
        }
        // The port row is hidden only for the cn market; any other market value, including null,
        // shows it.
        if ("cn".equals(mMarket)) {
            mViewHolder.portLl.setVisibility(View.GONE);
        } else {
            mViewHolder.portLl.setVisibility(View.VISIBLE);
            if (mPortDict != null) {
                holder.portTv.setText(mPortDict.toString());
            }
        }
        holder.paymentTv.setText(mTerm);
        holder.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is called before dismissing and is read without a null check, so
                // setChooseCallback must have been called before either button is tapped.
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
        //如果是单产品交易，并且选择了买家报价，那么显示，交易单价
        if (mSingleGoodsTag) {
            mViewHolder.unitPriceLl.setVisibility(View.VISIBLE);
            // With a buyer quote, the label is its quote type followed by a colon. The price text
            // is formatted from the first entry of the quote detail list, which therefore must be
            // non-empty and hold a price object.
            if (mChooseBuyerQuotePrice != null) {
                mViewHolder.unitPriceFixTv.setText(mChooseBuyerQuotePrice.getPriceVo().getQuoteTypeStr() + ":");
                mViewHolder.unitPriceTv.setText(CommonUtil.getPriceStrFromPriceVo(mMarket, mChooseBuyerQuotePrice.getQuoteDetailList().get(0).getPriceVo(), false));
            } else {
                mViewHolder.unitPriceLl.setVisibility(View.GONE);
            }
        } else {
            mViewHolder.unitPriceLl.setVisibility(View.GONE);
        }
    }

    public void closeDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        // Returns false before show has been called, since mDialog is still null then.
        return (mDialog != null && mDialog.isShowing());
    }

    public ChooseCallback getChooseCallback() {
        return mChooseCallback;
    }

    public void setChooseCallback(ChooseCallback chooseCallback) {
        mChooseCallback = chooseCallback;
    }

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
        @BindView(R.id.cancel_tv)
        TextView cancelTv;
        @BindView(R.id.confirm_tv)
        TextView confirmTv;
        @BindView(R.id.dialog_content_ll)
        LinearLayout dialogContentLl;
        @BindView(R.id.unit_price_ll)
        LinearLayout unitPriceLl;
        @BindView(R.id.unit_price_tv)
        TextView unitPriceTv;
        @BindView(R.id.unit_price_fix_tv)
        TextView unitPriceFixTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface ChooseCallback {
        void onConfirm();

        void onCancel();
    }
}

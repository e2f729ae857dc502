/*
 * Shows the price quotes of an ask as RecyclerView rows, one per QuotePriceTypeData, with at most
 * one row selected. Each bind writes the payment/port line, the formatted price, orange or white
 * colors from the item's selected flag, a buyer line that depends on whether the market is the
 * China market, a divider and a state badge. Tapping a row moves the selected flag to that item
 * across the shared list, redraws every row and reports the position to the
 * BaseRecyclerViewCallback. The market string and the single-goods flag are fixed when the adapter
 * is built.
 */
package com.renbero.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.CommonDicData;
import com.renbero.bean.QuotePriceTypeData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.util.CommonUtil;

import java.util.List;

public class AskPriceListAdapter extends RecyclerView.Adapter<AskPriceListAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference. The selection lives in the items themselves, so the owner sees the user's
     * choice by reading the list.
     */
    private List<QuotePriceTypeData> mDataList;
    private String mMarket;
    private BaseRecyclerViewCallback mCallback;
    private boolean canChangeItemTag;
    /**
     * When true, the price comes from the first entry of the item's quote detail list rather than
     * from the item's own price.
     */
    private boolean mSingleGoodsTag;

    public AskPriceListAdapter(Context context, List<QuotePriceTypeData> list, boolean canChangeItemTag, String market,boolean singleGoodsTag) {
        mContext = context;
        mDataList = list;
        this.canChangeItemTag = canChangeItemTag;
        mMarket = market;
        mSingleGoodsTag=singleGoodsTag;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_ask_detail_price, null);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final QuotePriceTypeData itemData = mDataList.get(position);

        if (itemData.getPaymentDict() != null && itemData.getPortDict() != null) {
            // Both dictionaries are required. If either is missing the text is cleared, so a
            // recycled row does not keep another item's line.
            holder.destinationTv.setText(itemData.getPaymentDict().getDictValue() + "/" + itemData.getPortDict().toString());
        } else {
            holder.destinationTv.setText("");
        }

        if(mSingleGoodsTag){
            // Needs a non-empty detail list whose first element is a QuotePriceTypeData. An empty
            // list throws IndexOutOfBoundsException, and another element type throws
            // ClassCastException.
            holder.offerTv.setText(CommonUtil.getPriceStrFromPriceVo(mMarket, ((QuotePriceTypeData) itemData.getQuoteDetailList().get(0)).getPriceVo(),false));
        }
        else{
            holder.offerTv.setText(CommonUtil.getPriceStrFromPriceVo(mMarket, itemData.getPriceVo(),false));
        }


        // Every color and icon is set in both branches, so recycled holders never keep another
        // item's highlight.
        if (itemData.isSelected()) {
            holder.contentRl.setBackgroundResource(0);
            holder.priceSelectImg.setImageResource(R.mipmap.ds_price_select);
            holder.countryTv.setTextColor(ContextCompat.getColor(mContext, R.color.quote_base_orange));
            holder.destinationTv.setTextColor(ContextCompat.getColor(mContext, R.color.quote_base_orange));
            holder.offerTv.setTextColor(ContextCompat.getColor(mContext, R.color.quote_base_orange));
            holder.deliverInfoTv.setTextColor(ContextCompat.getColor(mContext, R.color.quote_base_orange));
        } else {
            holder.contentRl.setBackgroundResource(0);
            holder.priceSelectImg.setImageResource(R.mipmap.ds_price_unselect);
            holder.countryTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            holder.destinationTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            holder.offerTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            holder.deliverInfoTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }

        holder.contentRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every item is cleared before this one is marked, which keeps a single selection.
                // notifyDataSetChanged then rebinds all rows so the previous row loses its orange
                // state.
                for (QuotePriceTypeData data : mDataList) {
                    data.setSelected(false);
                }
                itemData.setSelected(true);
                AskPriceListAdapter.this.notifyDataSetChanged();
                if (mCallback != null) {
                    // The position passed is the one captured when this row was last bound.
                    mCallback.onItemClick(position);
                }
            }
        });

        // In the China market the first text shows the buyer company and a delivery line is built.
        // In other markets it shows the buyer country dictionary's css class and the delivery line
        // is hidden.
        if(CommonUtil.isChinaMarket(mMarket)){//显示采购信息
            holder.deliverInfoTv.setVisibility(View.VISIBLE);

            String deliverStr;

            String companyStr = "";
            if(itemData.getBuyerCompanyInfo() !=null){
                companyStr=itemData.getBuyerCompanyInfo().toString();
            }
            holder.countryTv.setText(companyStr);

            String paymentStr = "";
            String paymentType;
            String advancePer;
            String receiveType;
            String receiveCityName;

            paymentStr=mContext.getText(R.string.seller_publish_payment).toString()+": ";
            //付款类型
            CommonDicData paymentDict=itemData.getPaymentDict();
            // In this market every item must carry a payment dictionary, because it is read here
            // without a null check.
            if(paymentDict.getId()==1101){//预付款
                paymentType=paymentDict.toString();
            }
            else{//账期
                paymentDict.getDictDataId();
                paymentType=paymentDict.toString();
            }

            //预付款比例
            String advanceRatio=itemData.getAdvanceRatio();
            // An empty ratio or "0" adds nothing; otherwise a percent sign is appended, so "30"
            // becomes "30%".
            if(TextUtils.isEmpty(advanceRatio)||"0".equals(advanceRatio)){
                advancePer="";
            }
            else{
                advancePer=advanceRatio+"%";
            }

            //运输方式
            CommonDicData transWaydict=itemData.getReceiveTypeDict();
            if(transWaydict!=null){
                receiveType=transWaydict.toString();
            }
            else{
                receiveType="";
            }

            //发货地
            String sendCity=itemData.getReceiveCity();
            if(TextUtils.isEmpty(sendCity)){
                sendCity="";
            }

            // With payment label P, ratio "30", transport T and city C, the text is the payment
            // prompt plus ": P30% / TC". Missing parts drop out as empty strings.
            deliverStr=paymentStr+paymentType+advancePer+" / "+receiveType+sendCity;
            holder.deliverInfoTv.setText(deliverStr);

        }else{
            holder.deliverInfoTv.setVisibility(View.GONE);

            String country = "";
            if (itemData.getBuyerCountryDict() != null) {
                country = itemData.getBuyerCountryDict().getCssClass();
                holder.countryTv.setText(country);
            }
        }


        if (itemData.isNeedShowLine()) {
            holder.divedLine.setVisibility(View.VISIBLE);
        } else {
            holder.divedLine.setVisibility(View.GONE);
        }

        // confirm and dicker share the active badge, and deal and refuse each get their own. Any
        // other state, including null, hides the badge.
        if ("confirm".equals(itemData.getQuoteState()) || "dicker".equals(itemData.getQuoteState())) {
            holder.tagImg.setVisibility(View.VISIBLE);
            holder.tagImg.setImageResource(R.drawable.counter_state_active_oringe);
        } else if ("deal".equals(itemData.getQuoteState())) {
            holder.tagImg.setVisibility(View.VISIBLE);
            holder.tagImg.setImageResource(R.drawable.counter_state_accept_oringe);
        } else if ("refuse".equals(itemData.getQuoteState())) {
            holder.tagImg.setVisibility(View.VISIBLE);
            holder.tagImg.setImageResource(R.drawable.counter_state_pass_oringe);
        } else {
            holder.tagImg.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.country_tv)
        TextView countryTv;
        @BindView(R.id.offer_tv)
        TextView offerTv;
        @BindView(R.id.destination_tv)
        TextView destinationTv;
        @BindView(R.id.content_rl)
        RelativeLayout contentRl;
        @BindView(R.id.price_select_img)
        ImageView priceSelectImg;
        @BindView(R.id.info_rl)
        RelativeLayout infoRl;
        @BindView(R.id.deliver_info_tv)
        TextView deliverInfoTv;
        @BindView(R.id.tag_img)
        ImageView tagImg;
        @BindView(R.id.dived_line)
        TextView divedLine;

        public ViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public BaseRecyclerViewCallback getCallback() {
        return mCallback;
    }

    /**
     * Taps with no callback set still move the selection but report nothing.
     */
    public void setCallback(BaseRecyclerViewCallback callback) {
        mCallback = callback;
    }

    public boolean isCanChangeItemTag() {
        return canChangeItemTag;
    }

    public void setCanChangeItemTag(boolean canChangeItemTag) {
        this.canChangeItemTag = canChangeItemTag;
    }
}

/*
 * Shows quote price-type options as rows with a dot and a label, and lets the user pick one of
 * them. Selection is kept as a flag on each QuotePriceTypeOptionData, so the list handed in is
 * shared and mutated. The constructor and changeMarket flag the chosen option. A tap clears every
 * flag, flags the tapped item, redraws the list and tells the SelectCallback. Taps do nothing
 * while editing is off through setCanEdit or while no callback is set. Row padding and text size
 * depend on the market string and on how many options there are.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.PublishData;
import com.renbero.bean.QuotePriceTypeOptionData;
import com.renbero.common.DensityUtil;
import com.renbero.util.CommonUtil;

import java.util.List;

public class BuyerDetailQuoteTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<QuotePriceTypeOptionData> mDataList;
    /**
     * Assigned only in the constructor and in changeMarket; a tap changes the item flags but
     * leaves this field as it was.
     */
    private QuotePriceTypeOptionData mSelectQuotePriceTypeOptionData;
    private String mMarket;
    private boolean mCanEditTag = true;

    public BuyerDetailQuoteTypeAdapter(Context context,
                                       List<QuotePriceTypeOptionData> dataList,
                                       QuotePriceTypeOptionData selectData,
                                       String market){
        this.mContext = context;
        this.mDataList = dataList;
        this.mSelectQuotePriceTypeOptionData = selectData;
        // The constructor clears no other flags, so with null selectData the list keeps whatever
        // flags it already carried.
        if(this.mSelectQuotePriceTypeOptionData!=null){
            this.mSelectQuotePriceTypeOptionData.setSelectTag(true);
        }
        this.mMarket = market;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_quote_detail_quote_type,null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder itemHolder = (ViewHolder)holder;
        final QuotePriceTypeOptionData itemData = this.mDataList.get(position);
        // Both branches set the dot and the text colour, because a recycled holder still shows the
        // styling of its previous row.
        if(itemData.isSelectTag()){
            itemHolder.selectDotImg.setImageResource(R.drawable.dot_green);
            itemHolder.priceTypeTv.setTextColor(ContextCompat.getColor(mContext,R.color.app_base_green));
        }else{
            itemHolder.selectDotImg.setImageResource(R.drawable.dot_white);
            itemHolder.priceTypeTv.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        }

        // The label language follows CommonUtil.isChineseLanguage, which picks the Chinese or the
        // English quote-type text.
        if(CommonUtil.isChineseLanguage()){
            itemHolder.priceTypeTv.setText(itemData.getQuoteTypeZh());
        }else{
            itemHolder.priceTypeTv.setText(itemData.getQuoteTypeEn());
        }
        itemHolder.typeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mCanEditTag){
                    // Flags change only when a callback is registered, so without one a tap
                    // neither moves the highlight nor redraws the list.
                    if(mSelectCallback!=null){
                        // This loop variable shadows the outer itemData; after the loop, itemData
                        // again means the tapped row's data captured at bind time.
                        for(QuotePriceTypeOptionData itemData : mDataList){
                            itemData.setSelectTag(false);
                        }
                        itemData.setSelectTag(true);
                        // The redraw is requested before the callback runs, so the flags already
                        // show the new choice when the listener reacts.
                        notifyDataSetChanged();
                        mSelectCallback.onSelected(itemData);
                    }
                }
            }
        });

        // With three or more options the rows are made tighter. A "cn" market gets 10dp right
        // padding and 13sp text, and any other market gets 15dp and 14sp. With one or two options,
        // every row gets 25dp and 16sp whatever the market.
        if(mDataList.size() > 2){
            if("cn".equals(mMarket)){
                //中国市场
                int paddingSize = DensityUtil.dp2px(mContext,10);
                itemHolder.typeLl.setPadding(0,0,paddingSize,0);
                itemHolder.priceTypeTv.setTextSize(13);
            }else{
                int paddingSize = DensityUtil.dp2px(mContext,15);
                itemHolder.typeLl.setPadding(0,0,paddingSize,0);
                itemHolder.priceTypeTv.setTextSize(14);
            }
        }else{
            int paddingSize = DensityUtil.dp2px(mContext,25);
            itemHolder.typeLl.setPadding(0,0,paddingSize,0);
            itemHolder.priceTypeTv.setTextSize(16);
        }

    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Changes the market used for sizing and moves the highlight: every flag is cleared first,
     * then selectData is flagged if it is not null, so null leaves nothing selected. Rows read the
     * flags of list items, so selectData must be an element of mDataList for its dot to turn
     * green.
     */
    public void changeMarket(QuotePriceTypeOptionData selectData,String market){
        this.mMarket = market;
        this.mSelectQuotePriceTypeOptionData = selectData;
        for(QuotePriceTypeOptionData itemData : mDataList){
            itemData.setSelectTag(false);
        }
        if(this.mSelectQuotePriceTypeOptionData!=null){
            this.mSelectQuotePriceTypeOptionData.setSelectTag(true);
        }
        this.notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.select_dot_img)
        ImageView selectDotImg;

        @BindView(R.id.price_type_tv)
        TextView priceTypeTv;

        @BindView(R.id.type_ll)
        LinearLayout typeLl;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    private void initView(PublishData publishData,BuyerDetailQuoteTypeAdapter.ViewHolder holder,int position){

    }

    private void setItemView(){
    }

    private void initIntentData(PublishData publishData){
    }

    private SelectCallback mSelectCallback;

    public SelectCallback getSelectCallback() {
        return mSelectCallback;
    }

    public void setSelectCallback(SelectCallback callback) {
        this.mSelectCallback = callback;
    }

    /**
     * onClick reads mCanEditTag at tap time, so the change also applies to rows already on screen;
     * the redraw rebinds them all.
     */
    public void setCanEdit(boolean tag){
        mCanEditTag = tag;
        notifyDataSetChanged();
    }

    /**
     * Called with the tapped option after the list flags have been updated and a redraw requested.
     */
    public interface SelectCallback{
        void onSelected(QuotePriceTypeOptionData selectData);
    }
}

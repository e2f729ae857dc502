/*
 * Renders a short reference price table in which an item flagged by isTableHeadTag shows column
 * titles and the others show data. mModeType, set at construction, picks the first two columns: 0
 * gives date and port, and any other value gives origin region and commodity name. Every shown
 * row, header included, forwards a tap to SelectWikiFuturesCallback with the price view and
 * position. Only the first four list entries are shown.
 */
package com.ai.renbero.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.bean.AiWikiSimplifyRespData;

import java.util.List;

public class AiScrapWikiPriceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //0显示日期和港口，其他显示产地和品名
    private int mModeType;
    private List<AiWikiSimplifyRespData.PricesDTO>mDataList;
    private Context mContext;
    //选择WIKI页行情列表回调接口
    private SelectWikiFuturesCallback mCallback;

    /**
     * There is no setter for the mode, so it stays fixed for the adapter's lifetime.
     */
    public AiScrapWikiPriceListAdapter(Context context,List<AiWikiSimplifyRespData.PricesDTO> dataList,int modeType) {
        mContext = context;
        mDataList = dataList;
        mModeType = modeType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.ai_item_reference_price,null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder)holder;
        AiWikiSimplifyRespData.PricesDTO dto = mDataList.get(position);
        // The header is detected from each item's own flag, not from its position, so a head item
        // can appear anywhere in the list.
        if(dto.isTableHeadTag()){
            //根据组件模式，显示表头具体信息
            if (mModeType == 0){
                viewHolder.dateTv.setText(R.string.reference_price_date);
                viewHolder.portTv.setText(R.string.reference_price_port);
            }else {
                viewHolder.dateTv.setText(R.string.common_origin_region);
                viewHolder.portTv.setText(R.string.recent_price_commodity);
            }
            //表头均一致
            viewHolder.dealPriceTv.setText(R.string.reference_price_deal_price);
            // The transparent background is set in both branches, so recycled views all end up
            // with the same background.
            viewHolder.itemContentLl.setBackgroundColor(Color.TRANSPARENT);
            viewHolder.moreImg.setVisibility(View.GONE);
            viewHolder.dateTv.setTextColor(ContextCompat.getColor(mContext,R.color.ai_gray_color_BB));
            viewHolder.portTv.setTextColor(ContextCompat.getColor(mContext,R.color.ai_gray_color_BB));
            viewHolder.dealPriceTv.setTextColor(ContextCompat.getColor(mContext,R.color.ai_gray_color_BB));

        }else {
            //根据组件模式，显示行具体信息
            if (mModeType == 0){
                viewHolder.dateTv.setText(dto.getDate());
                viewHolder.portTv.setText(dto.getPortNameByLanguage());
            }else {
                viewHolder.dateTv.setText(dto.getOriginCountryNameByLa());
                viewHolder.portTv.setText(dto.getAskNameByLanguage());
            }
            // The colours are set in both branches so that a recycled header view does not keep
            // the gray text in a data row: the price turns blue and the first two columns turn
            // white.
            viewHolder.dealPriceTv.setTextColor(ContextCompat.getColor(mContext,R.color.base_blue));
            viewHolder.dealPriceTv.setText(dto.getPrice());
            viewHolder.itemContentLl.setBackgroundColor(Color.TRANSPARENT);
            viewHolder.moreImg.setVisibility(View.VISIBLE);

            viewHolder.dateTv.setTextColor(ContextCompat.getColor(mContext,R.color.white));
            viewHolder.portTv.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        }

        // Header rows get the same listener, so the callback also fires for them with their own
        // position.
        viewHolder.itemContentLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null){
                    // The view passed is the price text, not the tapped row.
                    mCallback.onSelect(viewHolder.dealPriceTv,position);
                }
            }
        });
    }

    /**
     * For example, a list of 6 entries shows rows 0 to 3, and a list of 2 shows both.
     */
    @Override
    public int getItemCount() {
        //价格列表最多展示4个
        return Math.min(mDataList.size(),4);
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        TextView dateTv;
        TextView portTv;
        //成交价格
        TextView dealPriceTv;
        //点击更多图片
        ImageView moreImg;
        //包裹行内容布局
        LinearLayout itemContentLl;

        ViewHolder(View itemView) {
            super(itemView);
            dateTv = itemView.findViewById(R.id.date_tv);
            portTv = itemView.findViewById(R.id.port_tv);
            dealPriceTv = itemView.findViewById(R.id.deal_price_tv);
            moreImg = itemView.findViewById(R.id.more_img);
            itemContentLl = itemView.findViewById(R.id.item_content_ll);
        }
    }

    /**
     * The position given is an index into the list passed to the constructor.
     */
    public interface SelectWikiFuturesCallback{
        void onSelect(View view,int position);
    }

    public SelectWikiFuturesCallback getCallback() {
        return mCallback;
    }

    /**
     * With a null callback, taps are ignored.
     */
    public void setCallback(SelectWikiFuturesCallback callback) {
        mCallback = callback;
    }
}

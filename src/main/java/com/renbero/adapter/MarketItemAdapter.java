/*
 * Lists market table rows, each showing an item name, a newest value and a change value, plus a
 * choose-state image that only VIP users can see. Tapping the image flips the row's choose flag in
 * the data object itself and rebinds every row. Text colors depend on whether the row is the table
 * top, on the sign of the change value, and on whether the app language is Chinese, which swaps
 * the red and green colors.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.CategoryInfo;
import com.renbero.bean.SellerMarketTableRespData;
import com.renbero.util.CommonUtil;

import java.util.List;

public class MarketItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<SellerMarketTableRespData> mDataList;
    private ClickListener mClickListener;

    public MarketItemAdapter(Context context, List<SellerMarketTableRespData> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_seller_market_table, null));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        SellerMarketTableRespData itemData = mDataList.get(position);
        // VIP users get the image VISIBLE when isShowChoose is true and INVISIBLE, with its space
        // kept, otherwise. Other users get GONE, which removes it from the layout.
        if (CommonUtil.isVipUser(false)) {
            holder.chooseStateImg.setVisibility(View.VISIBLE);
            if (itemData.isShowChoose()) {
                holder.chooseStateImg.setVisibility(View.VISIBLE);
            } else {
                holder.chooseStateImg.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.chooseStateImg.setVisibility(View.GONE);
        }
        // Set on every bind, whatever the visibility, because holders are reused across rows with
        // different choose flags.
        if (itemData.isChoose()) {
            holder.chooseStateImg.setImageResource(R.mipmap.market_select);
        } else {
            holder.chooseStateImg.setImageResource(R.mipmap.market_unselected);
        }
        holder.chooseStateImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Changes the shared data object, so the flag survives scrolling, and
                // notifyDataSetChanged then redraws the icon.
                itemData.setChoose(!itemData.isChoose());
                notifyDataSetChanged();
            }
        });

        // Table-top rows draw all three texts white, with no color taken from the sign of the
        // change.
        if (itemData.isTableTop()) {
            holder.itemNameTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            holder.itemNewestTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            holder.itemChangeTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            holder.itemNameTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            int redColor;
            int greenColor;
            // In the Chinese locale a rise uses market_red and a fall uses market_green. In other
            // locales the two are swapped, so a rise uses market_green.
            if (CommonUtil.isChineseLanguage()) {
                redColor = ContextCompat.getColor(mContext, R.color.market_red);
            } else {
                redColor = ContextCompat.getColor(mContext, R.color.market_green);
            }
            if (CommonUtil.isChineseLanguage()) {
                greenColor = ContextCompat.getColor(mContext, R.color.market_green);
            } else {
                greenColor = ContextCompat.getColor(mContext, R.color.market_red);
            }
            // The change string is parsed as a double. A null change takes the fall color, and
            // text that is not a number makes Double.valueOf throw NumberFormatException. Example
            // in English: "1.2" gives market_green, while "0" or "-0.5" gives market_red.
            if (itemData.getChange() != null && Double.valueOf(itemData.getChange()) > 0) {
                holder.itemNewestTv.setTextColor(redColor);
                holder.itemChangeTv.setTextColor(redColor);
            } else {
                holder.itemNewestTv.setTextColor(greenColor);
                holder.itemChangeTv.setTextColor(greenColor);
            }
        }
        // The texts are set to the raw strings, so the change shown is the same string that was
        // compared above.
        holder.itemNameTv.setText(itemData.getItemName());
        holder.itemNewestTv.setText(itemData.getNewest());
        holder.itemChangeTv.setText(itemData.getChange());
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_name_tv)
        TextView itemNameTv;
        @BindView(R.id.item_newest_tv)
        TextView itemNewestTv;
        @BindView(R.id.item_change_tv)
        TextView itemChangeTv;
        @BindView(R.id.choose_state_img)
        ImageView chooseStateImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * item点击，回调给调用者
     */
    public interface ClickListener {
        void onClick(int pos, CategoryInfo categoryInfo);
    }
}

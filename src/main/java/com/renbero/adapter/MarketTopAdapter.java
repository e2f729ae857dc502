/*
 * Shows a row of futures indexes, each with its newest value, a name in Chinese or English, and an
 * arrow image whose direction comes from the sign of the change index. The language is checked on
 * every bind through CommonUtil.isChineseLanguage, and that check picks both the name field and
 * the arrow images.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.CategoryInfo;
import com.renbero.bean.SinaFuturesRespData;
import com.renbero.util.CommonUtil;

import java.util.List;

public class MarketTopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<SinaFuturesRespData> mDataList;
    private ClickListener mClickListener;

    public MarketTopAdapter(Context context, List<SinaFuturesRespData> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_seller_market_top, null));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        SinaFuturesRespData data = mDataList.get(position);
        // Concatenating with an empty string turns the newest index into its text form, whatever
        // its type.
        holder.futuresPrice.setText(data.getNewestIndex() + "");
        if (CommonUtil.isChineseLanguage()) {
            holder.futuresName.setText(data.getFutureIndexChinaName());
            // In Chinese the images are swapped and both are turned 180 degrees. A positive change
            // shows market_futures_down rotated, and zero or below shows market_futures_up
            // rotated.
            if (data.getChangeIndex() > 0) {
                holder.futuresState.setImageResource(R.mipmap.market_futures_down);
                holder.futuresState.setRotation(180);
            } else {
                holder.futuresState.setImageResource(R.mipmap.market_futures_up);
                holder.futuresState.setRotation(180);
            }
        } else {
            holder.futuresName.setText(data.getFutureIndexEnglishName());
            // Outside Chinese the images are used as named, with no rotation set here. Above zero
            // shows market_futures_up, and zero or below shows market_futures_down.
            if (data.getChangeIndex() > 0) {
                holder.futuresState.setImageResource(R.mipmap.market_futures_up);
            } else {
                holder.futuresState.setImageResource(R.mipmap.market_futures_down);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.futures_name)
        TextView futuresName;
        @BindView(R.id.futures_price)
        TextView futuresPrice;
        @BindView(R.id.futures_state)
        ImageView futuresState;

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

/*
 * Lists futures prices as text rows of the form "name : price". The row whose name equals the item
 * name given to the constructor is coloured red, and all others black. A tap reports its position
 * to a BaseRecyclerViewCallback and then rebinds every row.
 */
package com.ai.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.bean.AiWikiSimplifyRespData;
import com.ai.renbero.common.BaseRecyclerViewCallback;

import java.util.List;

public class AiWikiFuturesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<AiWikiSimplifyRespData.FuturePricesDTO> mDataList;
    /**
     * Set only in the constructor and compared with equals against each row's name, so the match
     * must be exact, including case and spacing.
     */
    private String mItemName;
    private BaseRecyclerViewCallback mCallback;

    public AiWikiFuturesListAdapter(Context context, List<AiWikiSimplifyRespData.FuturePricesDTO> dataList, String itemName) {
        this.mContext = context;
        this.mDataList = dataList;
        this.mItemName = itemName;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AiWikiFuturesListAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.ai_item_wiki_future_info, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AiWikiFuturesListAdapter.ViewHolder initHolder = (AiWikiFuturesListAdapter.ViewHolder) holder;

        AiWikiSimplifyRespData.FuturePricesDTO item = mDataList.get(position);
        // String concatenation turns a null name or price into "null"; a name "Copper" with price
        // 68000 gives "Copper : 68000".
        String showText = item.getItemName() + " : " + item.getPrice();
        initHolder.wikiFuturesTypeTv.setText(showText);
        // The position used is the one captured at bind time. notifyDataSetChanged runs after the
        // callback even when none is set, so any change the callback makes to the shared list
        // shows on every row.
        initHolder.wikiFuturesTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallback != null) {
                    mCallback.onItemClick(position);
                }
                notifyDataSetChanged();
            }
        });

        // The null check on item comes after item has already been dereferenced above; a null
        // item name is never highlighted.
        if (item != null && item.getItemName() != null && item.getItemName().equals(mItemName)) {
            initHolder.wikiFuturesTypeTv.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        } else {
            initHolder.wikiFuturesTypeTv.setTextColor(ContextCompat.getColor(mContext, R.color.black_10));
        }

        // The divider is hidden only under the last row and set in both branches so recycled
        // holders reset; with 4 items, only position 3 has no line.
        if (position == (mDataList.size() - 1)) {
            initHolder.adpLine.setVisibility(View.GONE);
        } else {
            initHolder.adpLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView wikiFuturesTypeTv;
        TextView adpLine;

        public ViewHolder(View itemView) {
            super(itemView);

            wikiFuturesTypeTv = (TextView) itemView.findViewById(R.id.wiki_futures_type_tv);
            adpLine = (TextView) itemView.findViewById(R.id.adp_line);
        }
    }

    public BaseRecyclerViewCallback getCallback() {
        return mCallback;
    }

    public void setCallback(BaseRecyclerViewCallback item) {
        this.mCallback = item;
    }
}

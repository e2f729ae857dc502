/*
 * Shows category search results as tappable text rows, with a divider under every row except the
 * last. Taps report the bound position to a ClickCallback set after construction; if none is set,
 * taps are ignored.
 */
package com.ai.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.bean.CategoryInfo;
import com.ai.renbero.common.ClickCallback;

import java.util.List;

public class AiSearchCategoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CategoryInfo> mDataList;
    private Context mContext;
    private ClickCallback mClickCallback;

    public AiSearchCategoryListAdapter(Context context, List<CategoryInfo> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the XML root layout params are not applied.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.ai_item_search_category, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CategoryInfo info = mDataList.get(position);
        // The row text comes entirely from CategoryInfo.toString().
        viewHolder.categoryTv.setText(info.toString());
        // The check uses the list size at bind time. With 3 items, positions 0 and 1 show the
        // divider and position 2 hides it. A row's divider changes only when that row is rebound.
        if (position == mDataList.size() - 1){
            viewHolder.categoryDividerLine.setVisibility(View.GONE);
        }else {
            viewHolder.categoryDividerLine.setVisibility(View.VISIBLE);
        }
        // The listener captures the bind-time position, which is an index into mDataList.
        viewHolder.itemRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickCallback != null){
                    mClickCallback.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView categoryTv;

        View categoryDividerLine;

        RelativeLayout itemRl;


        ViewHolder(View itemView) {
            super(itemView);
            categoryTv = itemView.findViewById(R.id.category_tv);
            categoryDividerLine = itemView.findViewById(R.id.category_divider_line);
            itemRl = itemView.findViewById(R.id.item_rl);
        }
    }

    /**
     * Can be set or replaced at any time, since each click reads the field when it happens.
     */
    public void setClickCallback(ClickCallback clickCallback) {
        mClickCallback = clickCallback;
    }
}

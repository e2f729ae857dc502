/*
 * Lists SelectCategory entries one per row, using each entry's toString() as the row text, and
 * reports a tapped row's position to a callback given through setCallback.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.SelectCategory;
import com.renbero.common.BaseRecyclerViewCallback;

import java.util.List;

public class SearchCommodityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference, so the caller's changes show after a notify call.
     */
    private List<SelectCategory> mDataList;
    private BaseRecyclerViewCallback mCallback;

    public SearchCommodityAdapter(Context context, List<SelectCategory> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the item_choose_supplier_list row layout, inflated without a parent.
        return new SearchCommodityAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_choose_supplier_list, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchCommodityAdapter.ViewHolder mHolder = (ViewHolder) holder;
        SelectCategory category = mDataList.get(position);
        mHolder.infoTv.setText(category.toString());
        mHolder.itemRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mCallback must be set before any row is tapped, otherwise this throws a
                // NullPointerException. The position passed on is the one captured when the row
                // was last bound.
                mCallback.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_rl)
        RelativeLayout itemRl;
        @BindView(R.id.info_tv)
        TextView infoTv;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills itemRl and infoTv from itemView through the matching ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }

    public BaseRecyclerViewCallback getCallback() {
        return mCallback;
    }

    public void setCallback(BaseRecyclerViewCallback callback) {
        mCallback = callback;
    }
}

/*
 * Displays a list of AttentionCategoryData as one text row each, with the item's toString as the
 * label. Rows carry no selection state and get no click handling.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.AttentionCategoryData;
import com.renbero.common.BaseRecyclerViewCallback;

import java.util.List;

/**
 * 兴趣标签选择-适配器
 */
public class ChooseFilterTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<AttentionCategoryData> mDataList;

    public ChooseFilterTagAdapter(Context context, List<AttentionCategoryData> dataList){
        this.mContext = context;
        this.mDataList = dataList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_filter_category,null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder itemHolder = (ViewHolder)holder;
        // The label is read by position on every bind, so the caller must notify the adapter
        // before changes to the shared list show up.
        itemHolder.attentionNameTv.setText(mDataList.get(position).toString());
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.attention_name_tv)
        TextView attentionNameTv;

        /**
         * ButterKnife.bind fills attentionNameTv from the inflated item_filter_category layout;
         * the lookup is required, so a missing view id makes it fail.
         */
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    private BaseRecyclerViewCallback mCallback;

}

/*
 * Shows VisitCustomerBean entries as a single-choice list. The chosen row's label is base_blue and
 * every other label is black_10. mSelectPos holds the chosen index. A tap on a row sets it,
 * reports the position to the BaseRecyclerViewCallback, and rebinds every row so that only one row
 * stays highlighted.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.VisitCustomerBean;
import com.renbero.common.BaseRecyclerViewCallback;

import java.util.List;

public class ChooseVisitTypeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Kept by reference and never changed here, so the caller must notify the adapter after
     * editing it.
     */
    private List<VisitCustomerBean> mDataList;
    private BaseRecyclerViewCallback mCallback;

    /**
     * Starts at the constructor's value. An index outside the list highlights nothing.
     */
    private int mSelectPos;//选中的类型

    public ChooseVisitTypeListAdapter(Context context, List<VisitCustomerBean> list, int selectPos) {
        this.mContext = context;
        this.mDataList = list;
        this.mSelectPos = selectPos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_choose_type_list, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.typeTv.setText(mDataList.get(position).toMyString(mContext));
        viewHolder.itemRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Updated before the callback and the rebind, so a redraw started by the callback
                // already shows the new choice.
                mSelectPos = position;
                if(mCallback!=null){
                    mCallback.onItemClick(position);
                }
                notifyDataSetChanged();
            }
        });
        // Both branches set a color because recycled holders keep the text color of their previous
        // row.
        if (mSelectPos == position) {
            viewHolder.typeTv.setTextColor(ContextCompat.getColor(mContext, R.color.base_blue));
        } else {
            viewHolder.typeTv.setTextColor(ContextCompat.getColor(mContext, R.color.black_10));
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.type_tv)
        TextView typeTv;

        @BindView(R.id.item_rl)
        RelativeLayout itemRl;


        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public BaseRecyclerViewCallback getCallback() {
        return mCallback;
    }

    public void setCallback(BaseRecyclerViewCallback callback) {
        this.mCallback = callback;
    }
}

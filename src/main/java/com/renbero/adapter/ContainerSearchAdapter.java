/*
 * Lists container search results by container number and reports the tapped row's position through
 * a BaseRecyclerViewCallback. The result list is used by reference and never changed here, and
 * there is no selection state. The callback gets only the index, so it must look up the bean in
 * the same list.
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
import com.renbero.bean.ContainerResponseBean;
import com.renbero.common.BaseRecyclerViewCallback;

import java.util.List;

public class ContainerSearchAdapter extends RecyclerView.Adapter<ContainerSearchAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Shared with the caller. Changes to it show only after the caller notifies the adapter.
     */
    private List<ContainerResponseBean> mDataList;
    private BaseRecyclerViewCallback mCallback;

    public ContainerSearchAdapter(Context context, List<ContainerResponseBean> list) {
        this.mContext = context;
        this.mDataList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_container, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final ContainerResponseBean containerResponseBean = mDataList.get(position);
        holder.containerTv.setText(containerResponseBean.getContainerNo());
        holder.itemRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallback != null) {
                    // Sends only the position captured at bind time. With no callback set, a tap
                    // does nothing.
                    mCallback.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.container_tv)
        TextView containerTv;

        @BindView(R.id.item_rl)
        RelativeLayout itemRl;

        public ViewHolder(@NonNull View itemView) {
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

    /**
     * Not the type that setCallback accepts, which is BaseRecyclerViewCallback.
     */
    public interface Callback {
        void onItemClick(int pos, String suppliername, String supplierCode);
    }
}

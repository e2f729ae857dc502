/*
 * Lists search types as text rows and highlights one of them, tracked by its index in mSelectPos.
 * A tap moves the highlight to that row, reports the position to the BaseRecyclerViewCallback, and
 * then rebinds every row so that the previous row loses its highlight background. setDataInfo
 * refills the list and picks the highlight by matching text, but it leaves the refresh to the
 * caller.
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
import com.renbero.common.BaseRecyclerViewCallback;

import java.util.List;

public class ChooseSearchTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Raw list. Each element is shown and matched through its toString() value.
     */
    private List mDataList;
    private BaseRecyclerViewCallback mCallback;
    /**
     * Index of the highlighted row. A value outside 0 to size-1 leaves no row highlighted.
     */
    private int mSelectPos;

    public ChooseSearchTypeAdapter(Context context, List list, int position) {
        this.mContext = context;
        this.mDataList = list;
        this.mSelectPos = position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_type, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.searchAdpTypeTv.setText(mDataList.get(position).toString());
        viewHolder.searchAdpTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before the full rebind so that the redraw shows the new highlight and
                // removes the old one.
                mSelectPos = position;
                if (mCallback != null) {
                    mCallback.onItemClick(position);
                }
                notifyDataSetChanged();
            }
        });
        // Both branches set a background because a recycled holder keeps the background of the row
        // it showed before.
        if (mSelectPos == position) {
            viewHolder.searchAdpTypeTv.setBackgroundResource(R.color.supplier_search_bg);
        } else {
            viewHolder.searchAdpTypeTv.setBackgroundResource(R.color.white);
        }

        if (position == mDataList.size() - 1) {
            viewHolder.searchAdpLine.setVisibility(View.GONE);
        } else {
            viewHolder.searchAdpLine.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.search_adp_type_tv)
        TextView searchAdpTypeTv;

        @BindView(R.id.search_adp_line)
        TextView searchAdpLine;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setDataInfo(List typeList, String typename) {
        // Clears and refills mDataList in place. This is the list given to the constructor, so the
        // caller's list changes as well.
        mDataList.clear();
        mDataList.addAll(typeList);
        // Falls back to row 0 when nothing matches, and the first match wins. For types [All,
        // Fruit, Meat], "Meat" gives 2 and "Fish" gives 0. typename must not be null, or equals
        // throws.
        int position = 0;
        for (int i = 0; i < mDataList.size(); i++) {
            String type = mDataList.get(i).toString();
            if (typename.equals(type)) {
                position = i;
                break;
            }
        }
        // Nothing is redrawn here, so the caller must call notifyDataSetChanged.
        mSelectPos = position;
    }

    public BaseRecyclerViewCallback getCallback() {
        return mCallback;
    }

    public void setCallback(BaseRecyclerViewCallback callback) {
        this.mCallback = callback;
    }

    public List getDataList() {
        return mDataList;
    }
}

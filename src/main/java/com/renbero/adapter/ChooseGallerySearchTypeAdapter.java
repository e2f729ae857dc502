/*
 * Lists gallery search types as text rows and shows the row at mSelectPos in blue and the rest in
 * black. A tap on a row's label stores its position as the selection and reports it through the
 * optional BaseRecyclerViewCallback. It then redraws every row so the highlight moves. The
 * selection is kept only as an index, so it does not follow items if the caller changes the list.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.CustomRowData;
import com.renbero.common.BaseRecyclerViewCallback;

import java.util.List;

/**
 * 相册搜索-搜索类型 适配器
 */

public class ChooseGallerySearchTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<CustomRowData> mDataList;
    /**
     * Starts from typePos; a value outside 0 to size minus 1 leaves every row black until the user
     * taps one.
     */
    private int mSelectPos;

    public ChooseGallerySearchTypeAdapter(Context mContext, List<CustomRowData> mDataList, int typePos) {
        this.mContext = mContext;
        this.mDataList = mDataList;
        this.mSelectPos = typePos;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_search_type, null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder mHolder = (ViewHolder) holder;
        mHolder.searchAdpTypeTv.setText(mDataList.get(position).toString());
        mHolder.searchAdpTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time. The callback fires before the redraw is
                // requested.
                mSelectPos = position;
                if (mCallback != null) {
                    mCallback.onItemClick(position);
                }
                notifyDataSetChanged();
            }
        });
        if (mSelectPos == position) {
            mHolder.searchAdpTypeTv.setTextColor(ContextCompat.getColor(mContext, R.color.base_blue));
        } else {
            mHolder.searchAdpTypeTv.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        }

        // The divider is hidden only on the first row, so dividers appear between rows: three
        // types show two dividers.
        if (position == 0) {
            mHolder.searchAdpLine.setVisibility(View.GONE);
        } else {
            mHolder.searchAdpLine.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.search_adp_type_tv)
        TextView searchAdpTypeTv;      //【搜索】类型

        @BindView(R.id.search_adp_line)
        TextView searchAdpLine;  //分割线

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * 列表Item点击触发事件
     */
    private BaseRecyclerViewCallback mCallback;

    public BaseRecyclerViewCallback getCallback() {
        return mCallback;
    }

    public void setCallback(BaseRecyclerViewCallback callback) {
        this.mCallback = callback;
    }

}

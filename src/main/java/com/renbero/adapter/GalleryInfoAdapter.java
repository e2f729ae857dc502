/*
 * Shows a read-only list of CustomRowData rows, each as a title with its input content under it.
 * The title is the row's toString, with a leading asterisk when the row is required. The
 * trainDescription column uses the description view in place of the content view. The last row
 * swaps its divider for a blank spacer, and a row labelled "Create at" shows its content converted
 * to local time.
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
import com.renbero.bean.CustomRowData;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.util.CommonUtil;

import java.util.List;

public class GalleryInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CustomRowData> mDataList;
    private Context mContext;
    private BaseRecyclerViewCallback mCallback;

    public GalleryInfoAdapter(Context context, List<CustomRowData> dataList) {
        mContext = context;
        // The list is stored as given, and getItemCount reads it directly, so a null list fails at
        // the first count.
        mDataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_gallery_info, null);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        CustomRowData customRowData = mDataList.get(position);
        String title = customRowData.toString();
        // Example: a required row whose title is Name is shown as *Name.
        String label = customRowData.isRequired() ? "*" + title : title;
        viewHolder.titleTv.setText(label);

        // 处理训练描述
        if ("trainDescription".equals(customRowData.getColumnName())) {
            viewHolder.descTv.setVisibility(View.VISIBLE);
            viewHolder.descTv.setText(customRowData.getInputContent());
            viewHolder.contentTv.setVisibility(View.GONE);
        } else {
            viewHolder.descTv.setVisibility(View.GONE);
            viewHolder.contentTv.setVisibility(View.VISIBLE);
            viewHolder.contentTv.setText(customRowData.getInputContent());
        }

        // 处理分割线
        if (position == mDataList.size() - 1) {
            viewHolder.line.setVisibility(View.GONE);
            viewHolder.blankView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.line.setVisibility(View.VISIBLE);
            viewHolder.blankView.setVisibility(View.GONE);
        }

        // 是否存在部分时间需要特殊处理
        if ("Create at".equals(customRowData.getColumnLabel())) {
            viewHolder.contentTv.setText(CommonUtil.transformLocalTime(customRowData.getInputContent()));
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.content_tv)
        TextView contentTv;
        @BindView(R.id.desc_tv)
        TextView descTv;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.blank_view)
        View blankView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setCallback(BaseRecyclerViewCallback callback) {
        mCallback = callback;
    }
}

/*
 * Shows the workbench home page as a vertical list of categories; each row holds a title, a
 * divider and a nested four-column grid that HomeSubIndexAdapter fills from the row's sub-items.
 * The sub-item click callback and the board count are stored here and handed to a new nested
 * adapter each time a row is bound, so setBoardNumb refreshes every row to push the new count
 * down.
 */
package com.renbero.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.GalleryGroup;
import com.renbero.bean.HomeInfoBean;
import com.renbero.common.SubItemClickCallback;
import com.renbero.util.CommonUtil;

import java.util.List;

/**
 *
 * 工作台首页item功能列表
 */
public class HomeIndexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference; getItemCount reads its size directly, so the list must not be null.
     */
    private List<HomeInfoBean.RowsDTO> mDataList;
    private SubItemClickCallback mSubItemClickCallback;//点击子item回调
    /**
     * Passed to each sub-adapter, which shows it on the "Board" item when it is non-zero.
     */
    private int mBoardNumb;
    public HomeIndexAdapter(Context mContext, List<HomeInfoBean.RowsDTO> list) {
        this.mContext = mContext;
        this.mDataList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the item root's layout_ attributes are not applied against the
        // RecyclerView.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_index, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        HomeInfoBean.RowsDTO rowsDTO = mDataList.get(position);
        // A new grid manager and sub-adapter are built on every bind, so a recycled row never
        // keeps the previous row's sub-items; the same manager reaches the sub-adapter's click
        // callbacks.
        GridLayoutManager mHomeGridLayoutManager = new GridLayoutManager(mContext, 4);
        viewHolder.subRecyclerView.setLayoutManager(mHomeGridLayoutManager);
        HomeSubIndexAdapter subIndexAdapter = new HomeSubIndexAdapter(mContext, rowsDTO.getRows(),mBoardNumb, mHomeGridLayoutManager);
        // The callback is read at bind time, so one set later reaches only rows bound afterwards.
        subIndexAdapter.setIndexItemCallback(mSubItemClickCallback);
        // Recycled holders keep their decorations, so this check adds the 20dp bottom spacing once
        // per nested RecyclerView instead of stacking it on every bind.
        if (viewHolder.subRecyclerView.getItemDecorationCount() == 0) {
            viewHolder.subRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.bottom = CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_20);
                }
            });
        }
        viewHolder.subRecyclerView.setAdapter(subIndexAdapter);

        // Only the last category hides its divider; with 3 rows, position 2 hides it.
        if (position == mDataList.size() - 1) {
            viewHolder.divedLine.setVisibility(View.GONE);
        } else {
            viewHolder.divedLine.setVisibility(View.VISIBLE);
        }
        // The title text is the row object's toString().
        viewHolder.categoryTitleTv.setText(rowsDTO.toString());
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.category_title_tv)
        TextView categoryTitleTv;
        @BindView(R.id.sub_recycler_view)
        RecyclerView subRecyclerView;
        @BindView(R.id.dived_line)
        TextView divedLine;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public SubItemClickCallback getSubItemClickCallback() {
        return mSubItemClickCallback;
    }

    public void setSubItemClickCallback(SubItemClickCallback subItemClickCallback) {
        mSubItemClickCallback = subItemClickCallback;
    }

    public int getBoardNumb() {
        return mBoardNumb;
    }

    public void setBoardNumb(int boardNumb) {
        mBoardNumb = boardNumb;
        // Rebinding every row rebuilds each sub-adapter with the new count.
        notifyDataSetChanged();
    }

    public interface ItemClickListener{
        void onItemClick(GalleryGroup galleryGroup);
    }

}

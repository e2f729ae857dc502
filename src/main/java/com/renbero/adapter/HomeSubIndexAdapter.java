/*
 * Fills one category's four-column grid of home-page entries, each cell showing an icon, a label
 * and a count badge. Taps go to a SubItemClickCallback with the item, the shared grid manager and
 * the position. The icon loads from a remote URL, with a named local drawable as placeholder when
 * that name resolves. Icons shrink when the screen is too narrow for four, the background shows
 * whether the item is permitted, and the badge shows the board count for "Board" or the item's own
 * message count.
 */
package com.renbero.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.HomeInfoBean;
import com.renbero.common.DensityUtil;
import com.renbero.common.SubItemClickCallback;
import com.renbero.util.CommonUtil;
import com.renbero.util.ImageLoadUtil;

import java.util.List;

public class HomeSubIndexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<HomeInfoBean.RowsDTO.SubRowsDTO> mDataList;
    private SubItemClickCallback mIndexItemCallback;
    /**
     * Fixed at construction; setBoardNumb changes it without notifying, so a new value shows only
     * on later binds.
     */
    private int mBoardNumb;
    /**
     * The parent's grid manager; stored on each bound item and passed along in click callbacks.
     */
    private GridLayoutManager mManager;

    public HomeSubIndexAdapter(Context mContext, List<HomeInfoBean.RowsDTO.SubRowsDTO> dataList,int number,GridLayoutManager manager) {
        this.mContext = mContext;
        this.mDataList = dataList;
        this.mBoardNumb = number;
        this.mManager = manager;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_index_sub, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
       final HomeInfoBean.RowsDTO.SubRowsDTO rows = mDataList.get(position);
        rows.setGridLayoutManager(mManager);
        viewHolder.itemLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //回调点击的子项
                mIndexItemCallback.onClick(mDataList.get(position),mManager,position);
            }
        });
        // With no local icon name, the URL loads with no resource placeholder.
        if (TextUtils.isEmpty(rows.getIconLocal())) {
            ImageLoadUtil.loadImage(mContext, rows.getIcon(), viewHolder.itemImg);
        } else {
            try {
                // Resolves the drawable by name; 0 means no such resource, and both 0 and any
                // exception fall back to the plain load.
                int resId = CommonUtil.getResourceIdByName(rows.getIconLocal());
                if (resId != 0) {
                    ImageLoadUtil.loadImageWithHolderResId(mContext, rows.getIcon(), viewHolder.itemImg, resId);
                } else {
                    ImageLoadUtil.loadImage(mContext, rows.getIcon(), viewHolder.itemImg);

                }
            } catch (Exception e) {
                ImageLoadUtil.loadImage(mContext, rows.getIcon(), viewHolder.itemImg);
            }
        }
        // The label is the item's toString().
        viewHolder.itemTv.setText(rows.toString());

        int itemImgSize = CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_55);
        int widthScreen = DensityUtil.getWindowWidth();
        int padding = widthScreen / 4;
        // 屏幕放不下四个图标时缩小图标
        if (widthScreen < 4 * itemImgSize) {
            // Each icon gets a quarter of the width left after eight 5dp margins; at density 1 on
            // a 200px screen, 200 < 4*55, so the icon is (200 - 40) / 4 = 40px.
            itemImgSize = (widthScreen - 8 * CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_5)) / 4;
            // The cast requires item_img to sit inside a RelativeLayout; its params are edited in
            // place.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.itemImg.getLayoutParams();
            layoutParams.width = itemImgSize;
            layoutParams.height = itemImgSize;
        }

        // Permitted items get the round workplace background, others a grey circle.
        if (rows.isHavePermission()) {
            viewHolder.itemImg.setBackgroundResource(R.mipmap.workplace_item_round_bg);
        } else {
            viewHolder.itemImg.setBackgroundResource(R.mipmap.grey_circle);
        }
        // The "Board" item shows the parent's board count when it is non-zero; a count of 3 shows
        // "3", and with 0 it falls through to its own message count.
        if("Board".equals(rows.getItemName()) && mBoardNumb != 0){
            viewHolder.numbTv.setVisibility(View.VISIBLE);
            viewHolder.numbTv.setText(mBoardNumb+"");
        }else {
            if (rows.getItemMessage() > 0 ) {
                viewHolder.numbTv.setVisibility(View.VISIBLE);
                viewHolder.numbTv.setText(rows.getItemMessage() + "");
            }else {
                // INVISIBLE rather than GONE keeps the badge's space, so cells line up whether or
                // not they have a count.
                viewHolder.numbTv.setVisibility(View.INVISIBLE);
            }

        }
    }


    @Override
    public int getItemCount() {
        // The list is the row's getRows() result and must not be null.
        return mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_ll)
        LinearLayout itemLl;
        @BindView(R.id.item_img)
        ImageView itemImg;
        @BindView(R.id.item_tv)
        TextView itemTv;
        @BindView(R.id.numb_tv)
        TextView numbTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public SubItemClickCallback getIndexItemCallback() {
        return mIndexItemCallback;
    }

    public void setIndexItemCallback(SubItemClickCallback indexItemCallback) {
        mIndexItemCallback = indexItemCallback;
    }
    public int getBoardNumb() {
        return mBoardNumb;
    }

    public void setBoardNumb(int boardNumb) {
        mBoardNumb = boardNumb;
    }
}

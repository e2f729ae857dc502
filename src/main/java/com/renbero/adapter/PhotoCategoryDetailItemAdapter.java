/*
 * Binds a list of gallery groups to tiles, each showing a square cover image, a name and a picture
 * count. Every bind recomputes the image size from the window width so four fit across, and sets
 * the height equal to the width. The name prefers the Chinese name on a Chinese locale when one is
 * present. A tap hands the tile's GalleryGroup to the listener set through setItemClickListener,
 * if there is one.
 */
package com.renbero.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.GalleryGroup;
import com.renbero.common.DensityUtil;
import com.renbero.util.CommonUtil;
import com.renbero.util.ImageLoadUtil;

import java.util.List;

/**
 * 相册分类二级详情adapter
 */
public class PhotoCategoryDetailItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference, and the adapter never changes it.
     */
    private List<GalleryGroup> mCategoryInfoList;
    private ItemClickListener mItemClickListener;


    public PhotoCategoryDetailItemAdapter(Context context, List<GalleryGroup> categoryInfos) {
        mContext = context;
        mCategoryInfoList = categoryInfos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_photo_category_detail, null);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        final GalleryGroup itemData = mCategoryInfoList.get(position);
        //由于一排4个,所以增加屏幕适配,动态设置宽度
        int spaceWidth = CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_5);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.img.getLayoutParams();
        // Removes eight gaps, two per tile, and splits the rest four ways. A 1080 px window with a
        // 15 px gap gives (1080 − 120) / 4 = 240 px, and integer division drops any remainder.
        layoutParams.width = (DensityUtil.getWindowWidth() - spaceWidth * 8) / 4;
        layoutParams.height = layoutParams.width;
        //中英文
        String groupName = itemData.getTrainName();
        // Keeps the default name on other locales, and also when the Chinese name is null or
        // empty.
        if (CommonUtil.isChineseLanguage() && !TextUtils.isEmpty(itemData.getTrainChineseName())) {
            groupName = itemData.getTrainChineseName();
        }
        viewHolder.groupName.setText(groupName);
        // Appending "" turns the count into a String, so setText shows it as text.
        viewHolder.groupImageCount.setText(itemData.getTotalPicture() + "");
        ImageLoadUtil.loadImage(mContext, itemData.getCoverUrl(), viewHolder.img);
        //设置点击监听
        viewHolder.categoryItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while no listener is set. The bound item itself is passed on,
                // not its position.
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(itemData);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCategoryInfoList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.group_name)
        TextView groupName;
        @BindView(R.id.group_image_count)
        TextView groupImageCount;
        @BindView(R.id.category_item)
        RelativeLayout categoryItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public ItemClickListener getItemClickListener() {
        return mItemClickListener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * 点击子item监听
     */
    public interface ItemClickListener {
        /**
         * Receives the GalleryGroup bound to the tapped tile.
         */
        void onItemClick(GalleryGroup item);
    }
}

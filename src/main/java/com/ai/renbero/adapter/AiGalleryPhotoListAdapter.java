/*
 * Binds gallery photo rows for a BaseQuickAdapter list with load-more support. Each row works in
 * one of two modes chosen by the shared mEditMode flag. In edit mode a tap flips the item's select
 * tag and redraws that row. Otherwise a tap opens the image detail screen for the item.
 * setEditMode changes the flag and rebinds every row, so the checkmark and the click behaviour
 * follow the current mode. Images load through Glide with a placeholder.
 */
package com.ai.renbero.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.activity.AiImageDetailActivity;
import com.ai.renbero.bean.AllPhotoImgRespData;
import com.renbero.view.MyRoundSquareImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class AiGalleryPhotoListAdapter extends BaseQuickAdapter<AllPhotoImgRespData.RowsDTO, BaseViewHolder> implements LoadMoreModule {
    private Context mContext;
    //是否编辑
    private boolean mEditMode = false;

    public AiGalleryPhotoListAdapter(Context context, List<AllPhotoImgRespData.RowsDTO> listDatas) {
        super(R.layout.ai_item_ai_gallery_photo, listDatas);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllPhotoImgRespData.RowsDTO item) {
        // A new wrapper is built on each bind only to look up the three child views from the
        // recycled item view.
        ViewHolder holder = new ViewHolder(helper.itemView);

        if (mEditMode) {
            holder.selectImg.setVisibility(View.VISIBLE);
            if (item.isSelectTag()) {
                holder.selectImg.setImageResource(R.mipmap.ai_img_select);
            } else {
                holder.selectImg.setImageResource(R.mipmap.ai_img_unselect);
            }
            // The listener is set again on every bind, so a recycled view does not keep the click
            // behaviour of the other mode.
            holder.itemRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection state is stored on the data item, not on the view, so it survives
                    // scrolling and is read back when the row is rebound.
                    item.setSelectTag(!item.isSelectTag());
                    // The position is read at click time rather than at bind time. It is
                    // NO_POSITION while a layout is pending or the item has been removed, and in
                    // that case the whole list is redrawn instead.
                    int itemPosition = helper.getAdapterPosition();
                    if (itemPosition != RecyclerView.NO_POSITION) {
                        notifyItemChanged(itemPosition);
                    } else {
                        notifyDataSetChanged();
                    }
                }
            });
        } else {
            holder.selectImg.setVisibility(View.GONE);
            holder.itemRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AiImageDetailActivity.newInstance(mContext, item);
                }
            });
        }
        // With an empty URL no load is started, so any pending load is cleared and the placeholder
        // is shown instead of the previous row's image.
        if (!TextUtils.isEmpty(item.getGenerateUrl())) {

            Glide.with(mContext).load(item.getGenerateUrl())
                    .placeholder(R.mipmap.gallery_load_default)
                    .into(holder.previewImage);
        } else {
            Glide.with(mContext).clear(holder.previewImage);
            holder.previewImage.setImageResource(R.mipmap.gallery_load_default);
        }
    }

    /**
     * Every bound row depends on the flag for its checkmark and listener, so all rows are rebound.
     */
    public void setEditMode(boolean editMode) {
        mEditMode = editMode;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        MyRoundSquareImageView previewImage; // 使用MyRoundSquareImageView

        ImageView selectImg;

        RelativeLayout itemRl;

        ViewHolder(View itemView) {
            super(itemView);
            // The cast throws ClassCastException if the layout's preview_image is not a
            // MyRoundSquareImageView.
            previewImage = (MyRoundSquareImageView) itemView.findViewById(R.id.preview_image);

            selectImg = itemView.findViewById(R.id.select_img);
            itemRl = itemView.findViewById(R.id.item_rl);
        }
    }
}

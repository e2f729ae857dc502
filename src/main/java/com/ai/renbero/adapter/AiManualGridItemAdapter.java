/*
 * Shows a grid of similar pictures from a manual analysis result. An item flagged by
 * isCalculateItem is drawn as a button instead of an image. Taps go to an optional
 * ItemClickCallback: an image tap reports its position, and a button tap calls onCalculateInfo.
 * mChoosePosition marks which image cell gets the highlighted border, and setChoosePosition
 * updates it and redraws all cells. The list is kept as the reference passed in, so changes the
 * caller makes to it appear only after a notify call.
 */
package com.ai.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.bean.ManualAnalyzeRespData;
import com.renbero.util.ImageLoadUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class AiManualGridItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface ItemClickCallback {
        void onItemClick(int position);

        void onCalculateInfo();
    }

    private List<ManualAnalyzeRespData.SimilarityPictureResponseListBean> mSimilarPicInfoList;
    private Context mContext;
    /**
     * Defaults to 0, so the first cell is highlighted before any setChoosePosition call unless it
     * is a calculate item.
     */
    private int mChoosePosition;
    private ItemClickCallback mItemClickCallback;

    public AiManualGridItemAdapter(Context context, List<ManualAnalyzeRespData.SimilarityPictureResponseListBean> similarPicInfoList) {
        this.mContext = context;
        this.mSimilarPicInfoList = similarPicInfoList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root's layout_width and layout_height from the XML
        // are not applied.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.ai_item_manual_grid, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        ManualAnalyzeRespData.SimilarityPictureResponseListBean itemInfo = mSimilarPicInfoList.get(position);
        if (!itemInfo.isCalculateItem()) {
            viewHolder.infoCalculateRl.setVisibility(View.GONE);
            viewHolder.similarImg.setVisibility(View.VISIBLE);
            ImageLoadUtil.loadImage(mContext, itemInfo.getGenerateUrl(), viewHolder.similarImg);
            // The background is reset to 0 on non-chosen cells so that a recycled, previously
            // highlighted view loses its border.
            if ( mChoosePosition == position){
                viewHolder.itemCl.setBackgroundResource(R.drawable.bg_blue_str_5r);
            }else{
                viewHolder.itemCl.setBackgroundResource(0);
            }

            viewHolder.similarImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickCallback != null) {
                        mItemClickCallback.onItemClick(position);
                    }
                }
            });
        } else {
            // A calculate item never shows the highlight, even when mChoosePosition points at it.
            viewHolder.itemCl.setBackgroundResource(0);
            viewHolder.infoCalculateRl.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the image's space in the layout, so the button cell
            // keeps the same size as the image cells.
            viewHolder.similarImg.setVisibility(View.INVISIBLE);

            viewHolder.infoCalculateRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickCallback != null) {
                        mItemClickCallback.onCalculateInfo();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mSimilarPicInfoList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView similarImg;//相似图片,计算item会被隐藏
        RelativeLayout infoCalculateRl;//点击计算相似信息按钮布局,非计算item会被隐藏

        ConstraintLayout itemCl;

        ViewHolder(View itemView) {
            super(itemView);
            similarImg = itemView.findViewById(R.id.similar_img);
            infoCalculateRl = itemView.findViewById(R.id.info_calculate_rl);
            itemCl = itemView.findViewById(R.id.item_cl);
        }
    }


    //设置选中的位置
    public void setChoosePosition(int position){
        // The previously chosen position is not stored, so every cell is rebound to clear the old
        // border and draw the new one.
        mChoosePosition = position;
        notifyDataSetChanged();
    }

    /**
     * With a null callback, taps are ignored.
     */
    public void setItemClickCallback(ItemClickCallback itemClickCallback) {
        this.mItemClickCallback = itemClickCallback;
    }
}

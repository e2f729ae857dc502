/*
 * Shows a grid of similar pictures, where each row is either a picture or a calculate entry, as
 * isCalculateItem on the list entry decides. Picture rows load their image from getGenerateUrl and
 * draw a highlight border on the row whose position equals the chosen position. setChoosePosition
 * moves that border by rebinding every row. Clicks go to the ItemClickCallback set through
 * setItemClickCallback: onItemClick with the row position for pictures, and onCalculateInfo for
 * the calculate entry. The list is kept by reference, so later changes to it appear on the next
 * bind.
 */
package com.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.ManualAnalyzeRespData;
import com.renbero.util.ImageLoadUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ManualGridItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ManualAnalyzeRespData.SimilarityPictureResponseListBean> mSimilarPicInfoList;
    /**
     * Starts at 0, so the first row has the highlight until setChoosePosition is called.
     */
    private int mChoosePosition;
    private ItemClickCallback mItemClickCallback;

    public ManualGridItemAdapter(Context context, List<ManualAnalyzeRespData.SimilarityPictureResponseListBean> similarPicInfoList) {
        mContext = context;
        mSimilarPicInfoList = similarPicInfoList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_manual_grid, null));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        ManualAnalyzeRespData.SimilarityPictureResponseListBean info = mSimilarPicInfoList.get(position);
        if (!info.isCalculateItem()) {
            holder.infoCalculateRl.setVisibility(View.GONE);
            holder.similarImg.setVisibility(View.VISIBLE);
            ImageLoadUtil.loadImage(mContext, info.getGenerateUrl(), holder.similarImg);
            // Both branches set the border color because holders are reused: after row 3 is
            // chosen, a holder that last showed row 0 must be set back to transparent.
            if (mChoosePosition == position) {
                holder.similarImg.setBorderColor(ContextCompat.getColor(mContext, R.color.manual_similar_pic_select));
            } else {
                holder.similarImg.setBorderColor(ContextCompat.getColor(mContext, R.color.transparent));
            }
            holder.similarImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback may be unset, and the click is then ignored. The position
                    // reported is the one this row was bound at.
                    if (mItemClickCallback != null) {
                        mItemClickCallback.onItemClick(position);
                    }
                }
            });
        } else {
            holder.infoCalculateRl.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the picture's space in the layout.
            holder.similarImg.setVisibility(View.INVISIBLE);
            holder.infoCalculateRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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

    public void setChoosePosition(int choosePosition) {
        mChoosePosition = choosePosition;
        // Rebinds every row, so both the old and the new chosen row redraw their borders.
        notifyDataSetChanged();
    }

    public void setItemClickCallback(ItemClickCallback itemClickCallback) {
        mItemClickCallback = itemClickCallback;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.similar_img)
        RoundedImageView similarImg;
        @BindView(R.id.info_calculate_rl)
        RelativeLayout infoCalculateRl;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemClickCallback {
        void onItemClick(int position);

        void onCalculateInfo();
    }
}

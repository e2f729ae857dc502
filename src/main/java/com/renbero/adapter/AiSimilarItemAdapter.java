/*
 * Turns a list of similarity results into RecyclerView rows, each with a square picture sized from
 * the window width. A row flagged as self-chosen swaps the picture for a plain color and shows the
 * category, subcategory and recovery-content pickers, each filled with the item's label or a
 * default prompt. Other rows only load the result's image URL. Taps on the three picker areas go
 * to the single OnItemSelectListener held by the adapter.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.AiRecognitionRespData;
import com.renbero.bean.GalleryGroup;
import com.renbero.common.DensityUtil;
import com.renbero.util.ImageLoadUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class AiSimilarItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * The list is held by reference, not copied, so the owner's edits appear once it notifies the
     * adapter.
     */
    private List<AiRecognitionRespData.SimilarityPictureResponseListBean> mDataList;
    private OnItemSelectListener mOnItemSelectListener;

    public AiSimilarItemAdapter(Context context, List<AiRecognitionRespData.SimilarityPictureResponseListBean> data) {
        mContext = context;
        mDataList = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_ai_similar, null);
        return new AiSimilarItemAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        ViewHolder holder = (ViewHolder) h;
        AiRecognitionRespData.SimilarityPictureResponseListBean itemBean = mDataList.get(position);

        // The image's existing RelativeLayout params are edited in place, so the image must sit in
        // a RelativeLayout or this cast throws ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.img.getLayoutParams();
        // The width is 55% of the window width and the height copies it to make a square. For
        // example, a 1080 px window gives (int)(1080 * 0.55) = 594 px each way.
        params.width = (int) (DensityUtil.getWindowWidth() * 0.55);
        params.height = (int) params.width;

        // Visibility is set in both branches because holders are recycled, and a holder last bound
        // as self-chosen may be reused for a normal result.
        if (!itemBean.isSelfChoose()) {
            holder.teachMeTv.setVisibility(View.GONE);
            holder.selectCategoryRl.setVisibility(View.GONE);
            ImageLoadUtil.loadImageWithHolder(mContext, itemBean.getGenerateUrl(), holder.img);
        } else {
            //自己选择
            holder.teachMeTv.setVisibility(View.VISIBLE);
            holder.selectCategoryRl.setVisibility(View.VISIBLE);
            // Setting a color resource replaces any picture a recycled holder still shows from
            // another item.
            holder.img.setImageResource(R.color.ai_top_similar_circle_color);
            // Null category info or an empty dictLabel falls back to the generic prompt string;
            // the subcategory below follows the same rule.
            if (itemBean.getCategoryInfo() == null || TextUtils.isEmpty(itemBean.getCategoryInfo().dictLabel)) {
                holder.categoryTv.setText(R.string.master_category);
            } else {
                holder.categoryTv.setText(itemBean.getCategoryInfo().dictLabel);
            }
            if (itemBean.getSubCategoryInfo() == null || TextUtils.isEmpty(itemBean.getSubCategoryInfo().dictLabel)) {
                holder.subcategoryTv.setText(R.string.sub_category);
            } else {
                holder.subcategoryTv.setText(itemBean.getSubCategoryInfo().dictLabel);
            }

            // A content value of 0 counts as unset; any other value is shown as its text through
            // string concatenation.
            if (itemBean.getContent() != 0) {
                holder.recoveryContentLl.setVisibility(View.VISIBLE);
                holder.recoveryContentTv.setText("" + itemBean.getContent());
            } else if (itemBean.getCategoryInfo() != null && itemBean.getCategoryInfo().dictDataId == 137 && itemBean.getSubCategoryInfo() != null) {
                holder.recoveryContentLl.setVisibility(View.VISIBLE);
                holder.recoveryContentTv.setText(R.string.ai_content_null);
            } else {
                holder.recoveryContentLl.setVisibility(View.INVISIBLE);
                holder.recoveryContentTv.setText("");
            }
        }

        // A fresh listener is attached on every bind, replacing the one from the holder's previous
        // item. When no OnItemSelectListener is set, taps do nothing.
        holder.categoryLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemSelectListener != null) {
                    mOnItemSelectListener.onCategorySelect();
                }
            }
        });

        holder.subcategoryLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemSelectListener != null) {
                    mOnItemSelectListener.onSubcategorySelect();
                }
            }
        });

        holder.recoveryContentLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemSelectListener != null) {
                    mOnItemSelectListener.onContentSelect();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        RoundedImageView img;
        @BindView(R.id.category_tv)
        TextView categoryTv;//物品
        @BindView(R.id.category_arrow)
        ImageView categoryArrow;
        @BindView(R.id.category_ll)
        LinearLayout categoryLl;
        @BindView(R.id.subcategory_tv)
        TextView subcategoryTv;//分类
        @BindView(R.id.subcategory_arrow)
        ImageView subcategoryArrow;
        @BindView(R.id.subcategory_ll)
        LinearLayout subcategoryLl;
        @BindView(R.id.recovery_content_tv)
        TextView recoveryContentTv;//回收内容
        @BindView(R.id.recovery_content_arrow)
        ImageView recoveryContentArrow;
        @BindView(R.id.recovery_content_ll)
        LinearLayout recoveryContentLl;
        @BindView(R.id.select_category_rl)
        RelativeLayout selectCategoryRl;
        @BindView(R.id.teach_me_tv)
        TextView teachMeTv;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public OnItemSelectListener getOnItemSelectListener() {
        return mOnItemSelectListener;
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        mOnItemSelectListener = onItemSelectListener;
    }

    /**
     * The callbacks carry no position or item, only which of the three picker areas was tapped.
     */
    public interface OnItemSelectListener {
        void onCategorySelect();

        void onSubcategorySelect();

        void onContentSelect();
    }

    public interface ItemClickListener {
        void onItemClick(GalleryGroup entry);
    }
}

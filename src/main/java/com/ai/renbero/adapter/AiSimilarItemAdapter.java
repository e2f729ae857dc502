/*
 * Shows similar-picture recognition results in a RecyclerView, one row per
 * SimilarityPictureResponseListBean in the list given to the constructor. Rows whose bean is
 * self-chosen replace the picture with a flat colour and show a panel with category, subcategory
 * and content entries filled from the bean. Other rows only load the generated picture. Taps on
 * the three panel entries go to the OnItemSelectListener set through setOnItemSelectListener, and
 * the adapter keeps no selection state of its own.
 */
package com.ai.renbero.adapter;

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

import com.ai.renbero.R;
import com.ai.renbero.bean.AiRecognitionRespData;
import com.renbero.bean.GalleryGroup;
import com.renbero.common.DensityUtil;
import com.renbero.util.ImageLoadUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class AiSimilarItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Holds the caller's list by reference, and getItemCount and onBindViewHolder read it
     * directly, so the owner's changes show once RecyclerView is notified.
     */
    private List<AiRecognitionRespData.SimilarityPictureResponseListBean> mDataList;

    /**
     * May stay null; each click handler checks it before calling, so taps do nothing until a
     * listener is set.
     */
    private OnItemSelectListener mOnItemSelectListener;

    public AiSimilarItemAdapter(Context context, List<AiRecognitionRespData.SimilarityPictureResponseListBean> dataList) {
        this.mContext = context;
        this.mDataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AiSimilarItemAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.ai_item_ai_similar, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AiSimilarItemAdapter.ViewHolder initHolder = (AiSimilarItemAdapter.ViewHolder) holder;
        AiRecognitionRespData.SimilarityPictureResponseListBean item = mDataList.get(position);

        // The cast needs the img view to sit directly in a RelativeLayout in the row layout. The
        // picture is made a square 55% of the window width, e.g. a width of 1080 gives 594 by 594.
        RelativeLayout.LayoutParams imgLp = (RelativeLayout.LayoutParams) initHolder.img.getLayoutParams();
        imgLp.width = (int) (DensityUtil.getWindowWidth() * 0.55);
        imgLp.height = (int) (imgLp.width);

        // Both branches set the visibility of teachMeTv and selectCategoryRl, so a recycled holder
        // never keeps the panel state of the item it showed before.
        if (!item.isSelfChoose()) {
            initHolder.teachMeTv.setVisibility(View.GONE);
            initHolder.selectCategoryRl.setVisibility(View.GONE);
            ImageLoadUtil.loadImageWithHolder(mContext, item.getGenerateUrl(), initHolder.img);

        } else {
            initHolder.teachMeTv.setVisibility(View.VISIBLE);
            initHolder.selectCategoryRl.setVisibility(View.VISIBLE);
            // Self-chosen rows show a plain colour in place of a picture.
            initHolder.img.setImageResource(R.color.ai_top_similar_circle_color);

            // Falls back to the placeholder string when there is no category info or its
            // categoryCn is null or empty; the subcategory below follows the same rule.
            if (item.getCategoryInfo() != null && !TextUtils.isEmpty(item.getCategoryInfo().categoryCn)) {
                initHolder.categoryTv.setText(item.getCategoryInfo().categoryCn);

            } else {
                initHolder.categoryTv.setText(R.string.master_category);
            }

            if (item.getSubCategoryInfo() != null && !TextUtils.isEmpty(item.getSubCategoryInfo().categoryCn)) {
                initHolder.subcategoryTv.setText(item.getSubCategoryInfo().categoryCn);

            } else{
                initHolder.subcategoryTv.setText(R.string.sub_category);

            }

            // Three cases. A non-zero content value is shown as its decimal text, e.g. 12 becomes
            // "12". A zero value with a category id of 137 and any subcategory info shows the
            // ai_content_null string. Otherwise the entry turns INVISIBLE, still taking its space,
            // and its text is cleared so no earlier value lingers after recycling.
            if (item.getContent() != 0) {
                initHolder.recoveryContentLl.setVisibility(View.VISIBLE);
                initHolder.recoveryContentTv.setText(""
                        + item.getContent());
            } else if (item.getCategoryInfo() != null && item.getCategoryInfo().categoryId == 137
                    && item.getSubCategoryInfo() != null) {
                initHolder.recoveryContentLl.setVisibility(View.VISIBLE);
                initHolder.recoveryContentTv.setText(R.string.ai_content_null);

            } else {
                initHolder.recoveryContentLl.setVisibility(View.INVISIBLE);
                initHolder.recoveryContentTv.setText("");
            }
        }

        // Listeners are set again on every bind, replacing those from the holder's previous item.
        // None of the callbacks carries the position or the item.
        initHolder.categoryLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemSelectListener != null) {
                    mOnItemSelectListener.onCategorySelect();
                }
            }
        });

        initHolder.subcategoryLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemSelectListener != null) {
                    mOnItemSelectListener.onSubcategorySelect();
                }
            }
        });

        initHolder.recoveryContentLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    /**
     * Caches the row's child views once per inflated row so binding does not search the layout
     * again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView img;
        LinearLayout categoryLl;
        TextView categoryTv;
        ImageView categoryArrow;
        LinearLayout subcategoryLl;
        TextView subcategoryTv;
        ImageView subcategoryArrow;
        LinearLayout recoveryContentLl;
        TextView recoveryContentTv;
        ImageView recoveryContentArrow;
        RelativeLayout selectCategoryRl;
        TextView teachMeTv;


        public ViewHolder(View itemView) {
            super(itemView);

            img = (RoundedImageView) itemView.findViewById(R.id.img);
            categoryTv = (TextView) itemView.findViewById(R.id.category_tv);
            categoryArrow = (ImageView) itemView.findViewById(R.id.category_arrow);
            categoryLl = (LinearLayout) itemView.findViewById(R.id.category_ll);
            subcategoryTv = (TextView) itemView.findViewById(R.id.subcategory_tv);
            subcategoryArrow = (ImageView) itemView.findViewById(R.id.subcategory_arrow);
            subcategoryLl = (LinearLayout) itemView.findViewById(R.id.subcategory_ll);
            recoveryContentTv = (TextView) itemView.findViewById(R.id.recovery_content_tv);
            recoveryContentArrow = (ImageView) itemView.findViewById(R.id.recovery_content_arrow);
            recoveryContentLl = (LinearLayout) itemView.findViewById(R.id.recovery_content_ll);
            selectCategoryRl = (RelativeLayout) itemView.findViewById(R.id.select_category_rl);
            teachMeTv = (TextView) itemView.findViewById(R.id.teach_me_tv);
        }
    }

    public OnItemSelectListener getOnItemSelectListener() {
        return mOnItemSelectListener;
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.mOnItemSelectListener = onItemSelectListener;
    }

    /**
     * Called when the category, subcategory or content entry of a self-chosen row is tapped; each
     * method takes no arguments.
     */
    public interface OnItemSelectListener {
        void onCategorySelect();

        void onSubcategorySelect();

        void onContentSelect();
    }

    public interface ItemClickListener {
        void onItemClick(GalleryGroup item);
    }
}

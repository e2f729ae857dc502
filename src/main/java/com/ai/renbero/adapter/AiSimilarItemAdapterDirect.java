/*
 * Shows direct recognition results as RecyclerView rows and lets the user pick a main category and
 * a subcategory for items in edit mode. The chosen pair lives in two adapter fields shared by all
 * rows, not in the items. Picking goes through ChooseCategoryUtil, whose callback updates those
 * fields and calls setCategoryInfo. That method redraws the row's labels and passes the pair to
 * the CalculateAndSaveUtil given by setCalculateUtil. Tapping a row's picture sends the item's
 * subcategory id to the interact callback held by AiProperty, and OnItemSelectListener is only
 * told that a tap happened.
 */
package com.ai.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.base.AiProperty;
import com.ai.renbero.bean.AiRecognitionRespDataDirect;
import com.ai.renbero.bean.CategoryInfo;
import com.renbero.bean.GalleryGroup;
import com.ai.renbero.common.CommonReCallback;
import com.renbero.common.DensityUtil;
import com.ai.renbero.dialog.CommonProgressDialog;
import com.ai.renbero.util.CalculateAndSaveUtil;
import com.ai.renbero.util.ChooseCategoryUtil;
import com.renbero.util.ImageLoadUtil;
import com.ai.renbero.view.BannerRoundedImageView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AiSimilarItemAdapterDirect extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<AiRecognitionRespDataDirect.ResultDTO> mDataList;
    private OnItemSelectListener mOnItemSelectListener;
    /**
     * Optional; while it is null, category choices update the labels but are not forwarded
     * anywhere.
     */
    private CalculateAndSaveUtil mCalculateAndSaveUtil;
    /**
     * The current main and subcategory choice, shared by every row. Null means nothing is chosen,
     * and the placeholder strings show.
     */
    private CategoryInfo selectMainCategory;
    private CategoryInfo selectSubCategory;
    /**
     * Only passed on to ChooseCategoryUtil.onClickSubCategory.
     */
    private CommonProgressDialog mCommonProgressDialog;

    public AiSimilarItemAdapterDirect(Context context, List<AiRecognitionRespDataDirect.ResultDTO> dataList,
                                      CommonProgressDialog commonProgressDialog) {
        this.mContext = context;
        this.mDataList = dataList;
        this.mCommonProgressDialog = commonProgressDialog;
    }

    /**
     * Only stores the helper; the current selection reaches it on the next setCategoryInfo call,
     * not now.
     */
    public void setCalculateUtil(CalculateAndSaveUtil calculateAndSaveUtil) {
        this.mCalculateAndSaveUtil = calculateAndSaveUtil;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AiSimilarItemAdapterDirect.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.ai_item_ai_similar_direct, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AiSimilarItemAdapterDirect.ViewHolder initHolder = (AiSimilarItemAdapterDirect.ViewHolder) holder;
        AiRecognitionRespDataDirect.ResultDTO item = mDataList.get(position);

        // The picture is made a square 55% of the window width, e.g. 1080 gives 594 by 594; the
        // cast needs img to sit directly in a RelativeLayout.
        RelativeLayout.LayoutParams imgLp = (RelativeLayout.LayoutParams) initHolder.img.getLayoutParams();
        imgLp.width = (int) (DensityUtil.getWindowWidth() * 0.55);
        imgLp.height = (int) (imgLp.width);

        // Reset to GONE on every bind so a holder recycled from an edit-mode row drops its panel;
        // this adapter never shows teachMeTv.
        initHolder.teachMeTv.setVisibility(View.GONE);
        initHolder.selectCategoryRl.setVisibility(View.GONE);

        // Edit-mode rows show a flat colour and the panel with the shared selection; other rows
        // load the item's sample picture.
        if (!item.isEditMode()) {
            ImageLoadUtil.loadImageWithHolder(mContext, item.getSampleUrl(), initHolder.img);

        } else {
            initHolder.selectCategoryRl.setVisibility(View.VISIBLE);
            setCategoryInfo(initHolder);
            initHolder.img.setImageResource(R.color.ai_top_similar_circle_color);
        }

        initHolder.categoryLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current main choice goes to ChooseCategoryUtil. A clear sets both choices to
                // null, and a pick stores the new main category and resets the subcategory to
                // null. setCategoryInfo then redraws this holder and forwards the pair.
                ChooseCategoryUtil.onClickCategory(mContext, selectMainCategory, new ChooseCategoryUtil.ChooseCallback() {
                    @Override
                    public void onSelectCategory(boolean isClear, CategoryInfo categoryInfo) {
                        if (isClear) {
                            selectMainCategory = null;
                            selectSubCategory = null;
                        } else {
                            selectMainCategory = categoryInfo;
                            selectSubCategory = null;
                        }
                        setCategoryInfo(initHolder);
                    }
                });
                // Called right after onClickCategory returns, outside the choice callback, and
                // receives no category.
                if (mOnItemSelectListener != null) {
                    mOnItemSelectListener.onCategorySelect();
                }
            }
        });

        initHolder.subcategoryLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both current choices and the progress dialog are passed in. A clear resets only
                // the subcategory, so the main choice stays as it was.
                ChooseCategoryUtil.onClickSubCategory(mContext, selectMainCategory, selectSubCategory, mCommonProgressDialog,
                        new ChooseCategoryUtil.ChooseCallback() {
                            @Override
                            public void onSelectCategory(boolean isClear, CategoryInfo categoryInfo) {
                                if (isClear) {
                                    selectSubCategory = null;
                                } else {
                                    selectSubCategory = categoryInfo;
                                }
                                setCategoryInfo(initHolder);
                            }
                        });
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

        // Builds a JSON object holding only the item's subcategory id, e.g. {"subCategory":5}, and
        // sends it with action code 100 to the interact callback; the reply callback does nothing.
        // If put throws, the stack trace is printed and the object is sent without that key.
        initHolder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AiProperty.getInstance().getInteractCallback() != null) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("subCategory", item.getSubCategoryId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    AiProperty.getInstance().getInteractCallback().onCommonAction(mContext,
                            100, object.toString(), new CommonReCallback() {
                                @Override
                                public void onCallback(String value) {

                                }
                            });
                }
            }
        });

        // Shown on every row, whatever the mode.
        initHolder.clickMoreTv.setVisibility(View.VISIBLE);
    }


    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        BannerRoundedImageView img;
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
        TextView clickMoreTv;


        public ViewHolder(View itemView) {
            super(itemView);

            img = (BannerRoundedImageView) itemView.findViewById(R.id.img);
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
            clickMoreTv = (TextView) itemView.findViewById(R.id.click_more_tv);
        }
    }

    public OnItemSelectListener getOnItemSelectListener() {
        return mOnItemSelectListener;
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.mOnItemSelectListener = onItemSelectListener;
    }

    public interface OnItemSelectListener {
        void onCategorySelect();

        void onSubcategorySelect();

        void onContentSelect();
    }

    public interface ItemClickListener {
        void onItemClick(GalleryGroup item);
    }

    /**
     * Writes the shared choice into the given holder's labels using each CategoryInfo's toString,
     * or the placeholder strings when null. It then forwards both values, nulls included, to
     * mCalculateAndSaveUtil when one is set. Only the passed holder is redrawn; other visible
     * edit-mode rows update on their next bind.
     */
    private void setCategoryInfo(ViewHolder itemHolder) {
        if (selectMainCategory != null) {
            itemHolder.categoryTv.setText(selectMainCategory.toString());
        } else {
            itemHolder.categoryTv.setText(R.string.master_category);
        }

        if (selectSubCategory != null) {
            itemHolder.subcategoryTv.setText(selectSubCategory.toString());
        } else{
            itemHolder.subcategoryTv.setText(R.string.sub_category);
        }

        if (mCalculateAndSaveUtil != null) {
            mCalculateAndSaveUtil.setCustomCategory(selectMainCategory, selectSubCategory);
        }
    }

    public CategoryInfo getSelectMainCategory() {
        return selectMainCategory;
    }

    /**
     * These setters only store the value. The labels and mCalculateAndSaveUtil see it only when
     * setCategoryInfo next runs, such as when an edit-mode row is bound.
     */
    public void setSelectMainCategory(CategoryInfo categoryInfo) {
        this.selectMainCategory = categoryInfo;
    }

    public CategoryInfo getSelectSubCategory() {
        return selectSubCategory;
    }

    public void setSelectSubCategory(CategoryInfo categoryInfo) {
        this.selectSubCategory = categoryInfo;
    }
}

/*
 * Lists stock-in batches for the remove-storage screen, one row per AddStorageDetailData, each
 * with inputs for the weight and quantity to take out. A bind fills in the batch number, local
 * time, item name with its content, and the remaining amounts. It switches the weight and quantity
 * labels by whether the batch has a total quantity and by its chooseOutType. Each edit is written
 * back to the item both as BigDecimal and as raw text, and then the hosting
 * RemoveStorageActivity's calculateTotal is called, so the context must be that activity. Deleting
 * a row is left to the DeleteCallback that the owner sets.
 */
package com.renbero.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.activity.RemoveStorageActivity;
import com.renbero.bean.AddStorageDetailData;
import com.renbero.util.CommonUtil;

import java.math.BigDecimal;
import java.util.List;

/**
 * 出库页面 列表
 *
 */
public class BatchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared with the owner: the adapter reads and writes the input fields of these items but
     * never adds or removes entries.
     */
    private List<AddStorageDetailData> mDataList;

    private Context mContext;

    public BatchListAdapter(Context context , List<AddStorageDetailData> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_remove_storage_batch, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final AddStorageDetailData itemData = mDataList.get(position);
        // A null or empty total quantity hides the whole quantity section, and only the weight
        // labels are set.
        if (!TextUtils.isEmpty(itemData.getTotalQuality())) {
            viewHolder.qualityContentLl.setVisibility(View.VISIBLE);
            // 0: 按重量出库, 数量为预估
            if (itemData.getChooseOutType() == 0) {
                // Weight is the firm value in this case. The quantity's required marker is made
                // INVISIBLE rather than GONE, so it still takes up its space.
                viewHolder.weightTv.setText(mContext.getString(R.string.out_weight, itemData.getWeightType())) ;
                viewHolder.leftTv.setText(mContext.getString(R.string.out_weight_remain,itemData.getRemainWeight() , itemData.getWeightType()));
                viewHolder.qualityMustTv.setVisibility(View.INVISIBLE);
                viewHolder.qualityTitleTv.setText(R.string.out_quality_predict);
                viewHolder.qualityLeftTv.setText(mContext.getString(R.string.out_quality_remain,itemData.getRemainQuality()));
            } else {
                // Any chooseOutType other than 0 swaps the roles: the weight is labelled as
                // predicted, and the quantity is marked as required.
                viewHolder.weightTv.setText(mContext.getString(R.string.out_weight_predict, itemData.getWeightType())) ;
                viewHolder.leftTv.setText(mContext.getString(R.string.out_weight_remain,itemData.getRemainWeight(),itemData.getWeightType()));
                viewHolder.qualityMustTv.setVisibility(View.VISIBLE);
                viewHolder.qualityTitleTv.setText(R.string.out_quality);
                viewHolder.qualityLeftTv.setText(mContext.getString(R.string.out_quality_remain,itemData.getRemainQuality()));
            }
        } else {
            viewHolder.qualityContentLl.setVisibility(View.GONE);
            viewHolder.weightTv.setText(mContext.getString(R.string.out_weight, itemData.getWeightType())) ;
            viewHolder.leftTv.setText(mContext.getString(R.string.out_weight_remain, itemData.getRemainWeight(), itemData.getWeightType()));
        }

        viewHolder.batchNumbTv.setText(itemData.getInboundNo());
        // The inbound time is shown in the pattern "yyyy-MM-dd HH:mm:ss" after CommonUtil's
        // local-time conversion.
        String showTime = CommonUtil.transformLocalTimeWithFormat(itemData.getInboundTime(), "yyyy-MM-dd HH:mm:ss", true);
        viewHolder.timeTv.setText(showTime);
        String productData = itemData.getItemName();
        if (itemData.getContent() != null) {
            // Content is shown without trailing zeros and in plain notation, e.g. 12.500 becomes
            // "12.5" and 1E+2 becomes "100".
            productData += "  " + mContext.getString(R.string.batch_content , itemData.getContent().stripTrailingZeros().toPlainString());
        }
        viewHolder.productTv.setText(productData);
        String showWeight = mContext.getString(R.string.remove_storage_weight);
        if (CommonUtil.isUserSelectLbsUnit()) {
            showWeight += "(LBS)";
        } else {
            showWeight += "(MT)";
        }
        String showLeftWeight = mContext.getString(R.string.remove_storage_left);
        if (CommonUtil.isUserSelectLbsUnit()) {
            showLeftWeight += itemData.getRemainWeight() + "(LBS)";
        } else {
            showLeftWeight += itemData.getRemainWeight() + "(MT)";;
        }
        // The delete icon shows only when there is more than one batch, so a single row can't be
        // removed this way.
        if (mDataList.size() > 1) {
            viewHolder.deleteImg.setVisibility(View.VISIBLE);
        } else {
            viewHolder.deleteImg.setVisibility(View.GONE);
        }
        viewHolder.deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter does not remove anything itself. It only reports the bound position,
                // and nothing happens if no callback is set.
                if (mDeleteCallback != null) {
                    mDeleteCallback.onDelete(position);
                }
            }
        });
        // Both inputs are rebuilt on every bind because row views are recycled between items.
        setAdpEditView(viewHolder.removeWeightEdit, itemData, true);
        setAdpEditView(viewHolder.removeQualityEdit, itemData, false);
        if (itemData.getRemainWeight() != null) {
            // The weight input gets a filter with 3 decimal places and the remaining weight as its
            // upper value, and the quantity input one with 0 decimals. Each filter is set only
            // when its remaining value is known.
            CommonUtil.setInputMaxDecimalFilterWithIn(viewHolder.removeWeightEdit, 3, itemData.getRemainWeight().floatValue());
        } else {
            viewHolder.removeWeightEdit.setFilters(viewHolder.weightDefaultFilters);
        }
        if (itemData.getRemainQuality() != null) {
            CommonUtil.setInputMaxDecimalFilterWithIn(viewHolder.removeQualityEdit, 0, itemData.getRemainQuality().floatValue());
        } else {
            viewHolder.removeQualityEdit.setFilters(viewHolder.qualityDefaultFilters);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        if (mDataList == null) {
            return 0;
        }
        return mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.batch_numb_tv)
        TextView batchNumbTv;

        @BindView(R.id.product_tv)
        TextView productTv;

        @BindView(R.id.weight_tv)
        TextView weightTv;

        @BindView(R.id.left_tv)
        TextView leftTv;

        @BindView(R.id.remove_weight_edit)
        EditText removeWeightEdit;

        @BindView(R.id.remove_quality_edit)
        EditText removeQualityEdit;

        @BindView(R.id.time_tv)
        TextView timeTv;

        @BindView(R.id.delete_img)
        ImageView deleteImg;

        @BindView(R.id.quality_content_ll)
        LinearLayout qualityContentLl ;

        @BindView(R.id.quality_must_tv)
        TextView qualityMustTv ;

        @BindView(R.id.quality_title_tv)
        TextView qualityTitleTv;

        @BindView(R.id.quality_left_tv)
        TextView qualityLeftTv;

        InputFilter[] weightDefaultFilters;

        InputFilter[] qualityDefaultFilters;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            weightDefaultFilters = removeWeightEdit.getFilters();
            qualityDefaultFilters = removeQualityEdit.getFilters();

        }
    }

    /**
     * Null until setDeleteCallback is called.
     */
    private DeleteCallback mDeleteCallback ;

    public void setDeleteCallback(DeleteCallback callback) {
        mDeleteCallback = callback;
    }

    public interface DeleteCallback {
        void onDelete(int position) ;
    }

    /**
     * 组装输入框
     * @param weightOrQuality true 为重量输入框, false 为数量输入框
     */
    public void setAdpEditView(EditText editText, final AddStorageDetailData itemData, final boolean weightOrQuality) {
        // The tag holds the watcher attached at the last bind, which may belong to another item.
        // Removing it first stops the setText calls below from writing into that item.
        if (editText.getTag() != null) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        if (weightOrQuality) {
            // The saved raw text comes first, so text is shown as the user typed it. Otherwise the
            // BigDecimal is formatted (e.g. 2.500 becomes "2.5") and saved as the raw text.
            if (itemData.getInputWeightData() != null) {
                editText.setText(itemData.getInputWeightData());
            } else {
                if (itemData.getInputWeight() != null) {
                    String showWeight = itemData.getInputWeight().stripTrailingZeros().toPlainString();
                    itemData.setInputWeightData(showWeight);
                    editText.setText(showWeight);
                }
            }
        } else {
            if (itemData.getInputQualityData() != null) {
                editText.setText(itemData.getInputQualityData());
            } else {
                if (itemData.getInputQuality() != null) {
                    String showWeight = itemData.getInputQuality().stripTrailingZeros().toPlainString();
                    itemData.setInputQualityData(showWeight);
                    editText.setText(showWeight);
                }
            }
        }
        //监听输入框
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // On every change, empty text stores null and any other text is parsed into a
                // BigDecimal. The raw text is saved as well, and then the activity recalculates
                // its total.
                if (weightOrQuality) {
                    if (!TextUtils.isEmpty(s)) {
                        itemData.setInputWeight(new BigDecimal(s.toString()));
                    } else {
                        itemData.setInputWeight(null);
                    }
                    itemData.setInputWeightData(s.toString());
                    ((RemoveStorageActivity) mContext).calculateTotal();
                } else {
                    if (!TextUtils.isEmpty(s)) {
                        itemData.setInputQuality(new BigDecimal(s.toString()));
                    } else {
                        itemData.setInputQuality(null);
                    }
                    itemData.setInputQualityData(s.toString());
                    ((RemoveStorageActivity) mContext).calculateTotal();
                }
            }
        };
        // Saved in the tag so the next bind of this view can detach it.
        editText.setTag(textWatcher);
        editText.addTextChangedListener(textWatcher);
    }

}

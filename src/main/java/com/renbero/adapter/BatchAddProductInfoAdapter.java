/*
 * Shows a list of BatchData entries as numbered goods cards, with each entry filling its own row
 * through BatchData.setItemView. The adapter itself only sets the "goods N" label and the delete
 * icon. One closedTag flag is shared by all rows: setClosedTag stores it and rebinds every row,
 * and each bind passes the current value to setItemView. chooseSubCategory sends a
 * ChooseCommodityEvent to the entry at the event's parent position, which passes the choice to
 * that entry's own product-info adapter. The list is held by reference, so a delete here changes
 * the caller's list too.
 */
package com.renbero.adapter;

import android.content.Context;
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
import com.renbero.bean.BatchData;
import com.renbero.common.OnSingleClickListener;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.ChooseCommodityEvent;

import java.util.List;

/**
 * 产品属性
 *
 */
public class BatchAddProductInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list, used as is: the delete icon removes from it in place, and the whole list
     * is handed to each setItemView call.
     */
    private List<BatchData> mDataList;
    private Context mContext;

    /**
     * mDetailId, mInputMode and mCommonProgressDialog are never read here; they are only passed to
     * every setItemView call.
     */
    private String mDetailId;
    private boolean mInputMode;
    private CommonProgressDialog mCommonProgressDialog;

    /**
     * 是否应该收起
     */
    private boolean closedTag;

    /**
     * When true, the delete icon stays hidden even in input mode.
     */
    private boolean mEditInfoMode;

    /**
     * @param inputMode  输入模式
     * @param parentDetailId   详情id
     * @param editInfoMode 编辑信息模式
     */
    public BatchAddProductInfoAdapter(Context context, List<BatchData> dataList, boolean inputMode, String parentDetailId, CommonProgressDialog commonProgressDialog, boolean editInfoMode) {
        mContext = context;
        mDataList = dataList;
        mInputMode = inputMode;
        mDetailId = parentDetailId;
        mCommonProgressDialog = commonProgressDialog;
        this.mEditInfoMode = editInfoMode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_batch_add_product_info, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        BatchData data = mDataList.get(position);
        // setItemView receives the holder, the position and the full list, so the entry fills and
        // wires the row's fields itself, using the closedTag value current at bind time.
        data.setItemView(mContext, mInputMode, mDetailId, mCommonProgressDialog, viewHolder,
                closedTag, position, mDataList);
        // The label counts from 1: position 0 shows the storage_goods text followed by "1".
        viewHolder.goodsPosTv.setText(mContext.getString(R.string.storage_goods) + (position + 1));
        viewHolder.goodsDeleteImg.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                mDataList.remove(position);
                // setClosedTag is called with the unchanged flag so every row is marked changed,
                // and notifyDataSetChanged then rebinds all rows so their numbers and delete icons
                // are worked out again.
                setClosedTag(closedTag);
                notifyDataSetChanged();
            }
        });
        // A lone entry can never be deleted, so the icon can't empty the list. With two or more
        // entries the icon shows only when inputMode is true and editInfoMode is false.
        if (mDataList.size() == 1) {
            viewHolder.goodsDeleteImg.setVisibility(View.GONE);
        } else {
            if (mInputMode && !mEditInfoMode) {
                viewHolder.goodsDeleteImg.setVisibility(View.VISIBLE);
            } else {
                viewHolder.goodsDeleteImg.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }


    /**
     * The fields are public because BatchData.setItemView receives this holder and works on its
     * views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.product_recycler_view)
        public RecyclerView productRecyclerView;

        @BindView(R.id.calculate_ll)
        public LinearLayout calculateLl;

        @BindView(R.id.amount_edit)
        public EditText amountEdit;

        @BindView(R.id.arrow_img)
        public ImageView arrowImg;

        @BindView(R.id.unit_text_tv)
        public TextView unitTextTv;

        @BindView(R.id.unit_price_edit)
        public EditText unitPriceEdit;

        @BindView(R.id.total_price_edit)
        public EditText totalPriceEdit;

        @BindView(R.id.weight_edit)
        public EditText weightEdit;

        @BindView(R.id.weight_unit_text_tv)
        public TextView weightUnitTextTv;

        @BindView(R.id.input_weight_ll)
        public LinearLayout inputWeightLl;

        @BindView(R.id.goods_pos_tv)
        public TextView goodsPosTv;

        @BindView(R.id.goods_delete_img)
        public ImageView goodsDeleteImg;

        @BindView(R.id.weight_arrow_img)
        public ImageView weightArrowImg;

        /**
         * ButterKnife.bind fills the annotated fields from the inflated row; every bound id must
         * exist in the layout, or binding throws.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Stores the flag, which is read at the next bind, and marks each current index as changed so
     * every row picks it up.
     */
    public void setClosedTag(boolean closedTag) {
        this.closedTag = closedTag;
        for (int i = 0; i < mDataList.size(); i++) {
            notifyItemChanged(i);
        }
    }

    public void chooseSubCategory(ChooseCommodityEvent event) {
        // Skips the event when the list is null or the parent position is at or past its end.
        if (mDataList != null && mDataList.size() > event.getParenAdpPos()) {
            BatchData data = mDataList.get(event.getParenAdpPos());
            // The entry's nested adapter may not exist yet; in that case the row is only rebound.
            if (data.getProductInfoAdapter() != null) {
                data.getProductInfoAdapter().setCommodity(event.getContent(), event.getChooseId());
            }
            notifyItemChanged(event.getParenAdpPos());
        }
    }
}

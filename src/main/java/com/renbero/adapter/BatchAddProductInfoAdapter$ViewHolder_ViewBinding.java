/*
 * Fills and clears the view fields of BatchAddProductInfoAdapter.ViewHolder. The constructor finds
 * each view by id in the source view, checks its class and stores it on the target holder. unbind
 * sets every one of those fields back to null. The only state between the two calls is the target
 * reference, so unbind works once per binding.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

/**
 * Implements ButterKnife's Unbinder so the owner can later drop the holder's view references.
 */
public class BatchAddProductInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BatchAddProductInfoAdapter.ViewHolder target;

  @UiThread
  public BatchAddProductInfoAdapter$ViewHolder_ViewBinding(BatchAddProductInfoAdapter.ViewHolder target,
      View source) {
    // Keeps the holder so unbind clears the same fields that were filled here.
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another class. The
    // quoted field name is only used in that error message.
    target.productRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_recycler_view, "field 'productRecyclerView'", RecyclerView.class);
    target.calculateLl = Utils.findRequiredViewAsType(source, R.id.calculate_ll, "field 'calculateLl'", LinearLayout.class);
    target.amountEdit = Utils.findRequiredViewAsType(source, R.id.amount_edit, "field 'amountEdit'", EditText.class);
    target.unitTextTv = Utils.findRequiredViewAsType(source, R.id.unit_text_tv, "field 'unitTextTv'", TextView.class);
    target.unitPriceEdit = Utils.findRequiredViewAsType(source, R.id.unit_price_edit, "field 'unitPriceEdit'", EditText.class);
    target.totalPriceEdit = Utils.findRequiredViewAsType(source, R.id.total_price_edit, "field 'totalPriceEdit'", EditText.class);
    target.weightEdit = Utils.findRequiredViewAsType(source, R.id.weight_edit, "field 'weightEdit'", EditText.class);
    target.weightUnitTextTv = Utils.findRequiredViewAsType(source, R.id.weight_unit_text_tv, "field 'weightUnitTextTv'", TextView.class);
    target.inputWeightLl = Utils.findRequiredViewAsType(source, R.id.input_weight_ll, "field 'inputWeightLl'", LinearLayout.class);
    target.goodsPosTv = Utils.findRequiredViewAsType(source, R.id.goods_pos_tv, "field 'goodsPosTv'", TextView.class);
    target.goodsDeleteImg = Utils.findRequiredViewAsType(source, R.id.goods_delete_img, "field 'goodsDeleteImg'", ImageView.class);
    target.weightArrowImg = Utils.findRequiredViewAsType(source, R.id.weight_arrow_img, "field 'weightArrowImg'", ImageView.class);
    target.arrowImg = Utils.findRequiredViewAsType(source, R.id.arrow_img, "field 'arrowImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and then cleared before the fields are reset, so a second unbind finds
    // it null and throws IllegalStateException.
    BatchAddProductInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all thirteen bound fields so the holder no longer keeps the row's views alive.
    target.productRecyclerView = null;
    target.calculateLl = null;
    target.amountEdit = null;
    target.unitTextTv = null;
    target.unitPriceEdit = null;
    target.totalPriceEdit = null;
    target.weightEdit = null;
    target.weightUnitTextTv = null;
    target.inputWeightLl = null;
    target.goodsPosTv = null;
    target.goodsDeleteImg = null;
    target.weightArrowImg = null;
    target.arrowImg = null;
  }
}

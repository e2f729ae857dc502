/*
 * Fills and clears the view fields of BatchListAdapter.ViewHolder. The constructor finds each view
 * by id in the source view, checks its class and assigns it to the target holder. unbind later
 * sets the same fields to null. The target reference is the only state kept between the two calls,
 * and it allows exactly one unbind.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

/**
 * Implements ButterKnife's Unbinder so the owner can release the row's views.
 */
public class BatchListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BatchListAdapter.ViewHolder target;

  @UiThread
  public BatchListAdapter$ViewHolder_ViewBinding(BatchListAdapter.ViewHolder target,
      View source) {
    // Kept so unbind can clear this same holder.
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view has another class;
    // the quoted text names the field in that error.
    target.batchNumbTv = Utils.findRequiredViewAsType(source, R.id.batch_numb_tv, "field 'batchNumbTv'", TextView.class);
    target.productTv = Utils.findRequiredViewAsType(source, R.id.product_tv, "field 'productTv'", TextView.class);
    target.weightTv = Utils.findRequiredViewAsType(source, R.id.weight_tv, "field 'weightTv'", TextView.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    target.removeWeightEdit = Utils.findRequiredViewAsType(source, R.id.remove_weight_edit, "field 'removeWeightEdit'", EditText.class);
    target.removeQualityEdit = Utils.findRequiredViewAsType(source, R.id.remove_quality_edit, "field 'removeQualityEdit'", EditText.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.deleteImg = Utils.findRequiredViewAsType(source, R.id.delete_img, "field 'deleteImg'", ImageView.class);
    target.qualityContentLl = Utils.findRequiredViewAsType(source, R.id.quality_content_ll, "field 'qualityContentLl'", LinearLayout.class);
    target.qualityMustTv = Utils.findRequiredViewAsType(source, R.id.quality_must_tv, "field 'qualityMustTv'", TextView.class);
    target.qualityTitleTv = Utils.findRequiredViewAsType(source, R.id.quality_title_tv, "field 'qualityTitleTv'", TextView.class);
    target.qualityLeftTv = Utils.findRequiredViewAsType(source, R.id.quality_left_tv, "field 'qualityLeftTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields are reset, so a repeated unbind throws
    // IllegalStateException.
    BatchListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twelve bound fields so the holder stops referencing the row's views.
    target.batchNumbTv = null;
    target.productTv = null;
    target.weightTv = null;
    target.leftTv = null;
    target.removeWeightEdit = null;
    target.removeQualityEdit = null;
    target.timeTv = null;
    target.deleteImg = null;
    target.qualityContentLl = null;
    target.qualityMustTv = null;
    target.qualityTitleTv = null;
    target.qualityLeftTv = null;
  }
}

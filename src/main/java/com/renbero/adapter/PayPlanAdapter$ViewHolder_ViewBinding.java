/*
 * Connects a PayPlanAdapter.ViewHolder to the views of its inflated item layout and later lets
 * them go. The constructor looks up each view by ID and stores it in the matching holder field.
 * unbind clears those fields and the stored holder.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class PayPlanAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. It becomes null once unbind has run, which is how a
   * second unbind is detected.
   */
  private PayPlanAdapter.ViewHolder target;

  @UiThread
  public PayPlanAdapter$ViewHolder_ViewBinding(PayPlanAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. If the ID is absent from source, or the view is not of the given
    // class, ButterKnife throws, and the quoted field name appears in that error.
    target.planName = Utils.findRequiredViewAsType(source, R.id.plan_name, "field 'planName'", TextView.class);
    target.planAccountTv = Utils.findRequiredViewAsType(source, R.id.plan_account_tv, "field 'planAccountTv'", TextView.class);
    target.planTime = Utils.findRequiredViewAsType(source, R.id.plan_time, "field 'planTime'", TextView.class);
    target.originPriceTv = Utils.findRequiredViewAsType(source, R.id.origin_price_tv, "field 'originPriceTv'", TextView.class);
    target.originPriceRl = Utils.findRequiredViewAsType(source, R.id.origin_price_rl, "field 'originPriceRl'", RelativeLayout.class);
    target.planDesc = Utils.findRequiredViewAsType(source, R.id.plan_desc, "field 'planDesc'", TextView.class);
    target.itemRl = Utils.findRequiredViewAsType(source, R.id.item_rl, "field 'itemRl'", RelativeLayout.class);
    target.discountTv = Utils.findRequiredViewAsType(source, R.id.discount_tv, "field 'discountTv'", TextView.class);
    target.itemContentLl = Utils.findRequiredViewAsType(source, R.id.item_content_ll, "field 'itemContentLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPlanAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails at the check above instead of
    // clearing twice.
    this.target = null;

    target.planName = null;
    target.planAccountTv = null;
    target.planTime = null;
    target.originPriceTv = null;
    target.originPriceRl = null;
    target.planDesc = null;
    target.itemRl = null;
    target.discountTv = null;
    target.itemContentLl = null;
  }
}

/*
 * Binds item_pay_plan, a RelativeLayout root that is also exposed as itemRl. It holds eight
 * required children found by ID: six TextViews, a LinearLayout and a nested RelativeLayout.
 * inflate builds the tree and calls bind, which checks the children in field order and throws with
 * the resource name of the first one missing. Otherwise every field is filled once and never
 * reassigned.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemPayPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final LinearLayout itemContentLl;

  /**
   * Same object as getRoot, not a separate child.
   */
  @NonNull
  public final RelativeLayout itemRl;

  @NonNull
  public final RelativeLayout originPriceRl;

  @NonNull
  public final TextView originPriceTv;

  @NonNull
  public final TextView planAccountTv;

  @NonNull
  public final TextView planDesc;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView planTime;

  private ItemPayPlanBinding(@NonNull RelativeLayout rootView, @NonNull TextView discountTv,
      @NonNull LinearLayout itemContentLl, @NonNull RelativeLayout itemRl,
      @NonNull RelativeLayout originPriceRl, @NonNull TextView originPriceTv,
      @NonNull TextView planAccountTv, @NonNull TextView planDesc, @NonNull TextView planName,
      @NonNull TextView planTime) {
    this.rootView = rootView;
    this.discountTv = discountTv;
    this.itemContentLl = itemContentLl;
    this.itemRl = itemRl;
    this.originPriceRl = originPriceRl;
    this.originPriceTv = originPriceTv;
    this.planAccountTv = planAccountTv;
    this.planDesc = planDesc;
    this.planName = planName;
    this.planTime = planTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so container layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachment is done below so bind
    // always gets the inflated root.
    View root = inflater.inflate(R.layout.item_pay_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayPlanBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the throw names it; with discount_tv and
    // item_content_ll present but origin_price_rl absent, it holds origin_price_rl at the break.
    int id;
    missingId: {
      id = R.id.discount_tv;
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.item_content_ll;
      LinearLayout itemContentLl = ViewBindings.findChildViewById(rootView, id);
      if (itemContentLl == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, and only after discount_tv and item_content_ll
      // are found. A missing one of those therefore yields the missing-view error before any
      // ClassCastException from a root of the wrong type.
      RelativeLayout itemRl = (RelativeLayout) rootView;

      id = R.id.origin_price_rl;
      RelativeLayout originPriceRl = ViewBindings.findChildViewById(rootView, id);
      if (originPriceRl == null) {
        break missingId;
      }

      id = R.id.origin_price_tv;
      TextView originPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (originPriceTv == null) {
        break missingId;
      }

      id = R.id.plan_account_tv;
      TextView planAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (planAccountTv == null) {
        break missingId;
      }

      id = R.id.plan_desc;
      TextView planDesc = ViewBindings.findChildViewById(rootView, id);
      if (planDesc == null) {
        break missingId;
      }

      id = R.id.plan_name;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.plan_time;
      TextView planTime = ViewBindings.findChildViewById(rootView, id);
      if (planTime == null) {
        break missingId;
      }

      // rootView and itemRl are passed as the same RelativeLayout.
      return new ItemPayPlanBinding((RelativeLayout) rootView, discountTv, itemContentLl, itemRl,
          originPriceRl, originPriceTv, planAccountTv, planDesc, planName, planTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Signals an absent required child; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

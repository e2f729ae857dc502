/*
 * Wraps the view tree of R.layout.dialog_seller_cancel_price, whose root is a LinearLayout, in an
 * object with final fields for ten looked-up children plus the root. inflate builds the tree and
 * passes it to bind. bind resolves the ids one after another, and the first id not found ends the
 * binding with an exception naming it. A returned binding therefore has no null fields, and
 * callers can fill the TextViews and toggle the nested LinearLayouts directly.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class DialogSellerCancelPriceBinding implements ViewBinding {
  /**
   * The same object as dialogContentLl; here the root, not a RelativeLayout, is the outer
   * container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout dialogContentLl;

  @NonNull
  public final TextView paymentTv;

  @NonNull
  public final LinearLayout portLl;

  @NonNull
  public final TextView portTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unitPriceFixTv;

  @NonNull
  public final LinearLayout unitPriceLl;

  @NonNull
  public final TextView unitPriceTv;

  @NonNull
  public final TextView weightTv;

  private DialogSellerCancelPriceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView confirmTv,
      @NonNull LinearLayout dialogContentLl, @NonNull TextView paymentTv,
      @NonNull LinearLayout portLl, @NonNull TextView portTv, @NonNull TextView title,
      @NonNull TextView unitPriceFixTv, @NonNull LinearLayout unitPriceLl,
      @NonNull TextView unitPriceTv, @NonNull TextView weightTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.dialogContentLl = dialogContentLl;
    this.paymentTv = paymentTv;
    this.portLl = portLl;
    this.portTv = portTv;
    this.title = title;
    this.unitPriceFixTv = unitPriceFixTv;
    this.unitPriceLl = unitPriceLl;
    this.unitPriceTv = unitPriceTv;
    this.weightTv = weightTv;
  }

  /**
   * Narrowed to LinearLayout, matching the root type that bind casts to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSellerCancelPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached and has no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSellerCancelPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can compute layout params; attaching is done
    // separately, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_seller_cancel_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSellerCancelPriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before every lookup keeps it pointing at the current view, so the exception
      // after the block reports the right one.
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      // dialogContentLl is the root itself, obtained by a cast without a search or null check; a
      // root of another type throws ClassCastException here.
      LinearLayout dialogContentLl = (LinearLayout) rootView;

      id = R.id.payment_tv;
      TextView paymentTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentTv == null) {
        break missingId;
      }

      // portLl and unitPriceLl are typed as LinearLayout, so a view with one of those ids but a
      // different class would not be assignable.
      id = R.id.port_ll;
      LinearLayout portLl = ViewBindings.findChildViewById(rootView, id);
      if (portLl == null) {
        break missingId;
      }

      id = R.id.port_tv;
      TextView portTv = ViewBindings.findChildViewById(rootView, id);
      if (portTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unit_price_fix_tv;
      TextView unitPriceFixTv = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceFixTv == null) {
        break missingId;
      }

      id = R.id.unit_price_ll;
      LinearLayout unitPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceLl == null) {
        break missingId;
      }

      id = R.id.unit_price_tv;
      TextView unitPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceTv == null) {
        break missingId;
      }

      id = R.id.weight_tv;
      TextView weightTv = ViewBindings.findChildViewById(rootView, id);
      if (weightTv == null) {
        break missingId;
      }

      // Reached only once all ten lookups have found a view.
      return new DialogSellerCancelPriceBinding((LinearLayout) rootView, cancelTv, confirmTv,
          dialogContentLl, paymentTv, portLl, portTv, title, unitPriceFixTv, unitPriceLl,
          unitPriceTv, weightTv);
    }
    // The report covers only the first missing id. For example, if payment_tv and port_ll are both
    // absent, the message names R.id.payment_tv, because the lookups run in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

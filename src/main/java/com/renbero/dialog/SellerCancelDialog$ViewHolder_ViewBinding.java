/*
 * Wires the views of a SellerCancelDialog.ViewHolder to a dialog layout and releases them again.
 * The constructor looks up each of the eleven views by resource id under the given root view and
 * stores it in the matching holder field. unbind clears the same fields so the holder no longer
 * keeps the views reachable.
 */
package com.renbero.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class SellerCancelDialog$ViewHolder_ViewBinding implements Unbinder {
  private SellerCancelDialog.ViewHolder target;

  /**
   * Each lookup must find a view of the stated class under source. A missing id or a wrong view
   * type makes Utils.findRequiredViewAsType throw, and the quoted field name is used in its
   * message.
   */
  public SellerCancelDialog$ViewHolder_ViewBinding(SellerCancelDialog.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.paymentTv = Utils.findRequiredViewAsType(source, R.id.payment_tv, "field 'paymentTv'", TextView.class);
    target.portTv = Utils.findRequiredViewAsType(source, R.id.port_tv, "field 'portTv'", TextView.class);
    target.portLl = Utils.findRequiredViewAsType(source, R.id.port_ll, "field 'portLl'", LinearLayout.class);
    target.weightTv = Utils.findRequiredViewAsType(source, R.id.weight_tv, "field 'weightTv'", TextView.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    target.dialogContentLl = Utils.findRequiredViewAsType(source, R.id.dialog_content_ll, "field 'dialogContentLl'", LinearLayout.class);
    target.unitPriceLl = Utils.findRequiredViewAsType(source, R.id.unit_price_ll, "field 'unitPriceLl'", LinearLayout.class);
    target.unitPriceTv = Utils.findRequiredViewAsType(source, R.id.unit_price_tv, "field 'unitPriceTv'", TextView.class);
    target.unitPriceFixTv = Utils.findRequiredViewAsType(source, R.id.unit_price_fix_tv, "field 'unitPriceFixTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SellerCancelDialog.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call nulls target before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.paymentTv = null;
    target.portTv = null;
    target.portLl = null;
    target.weightTv = null;
    target.cancelTv = null;
    target.confirmTv = null;
    target.dialogContentLl = null;
    target.unitPriceLl = null;
    target.unitPriceTv = null;
    target.unitPriceFixTv = null;
  }
}

/*
 * Fills the nine view fields of a QuoteConfirmDialog.ViewHolder from an inflated layout, checking
 * each id and view class, and clears them again on unbind so the holder no longer references the
 * view tree.
 */
package com.renbero.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class QuoteConfirmDialog$ViewHolder_ViewBinding implements Unbinder {
  private QuoteConfirmDialog.ViewHolder target;

  public QuoteConfirmDialog$ViewHolder_ViewBinding(QuoteConfirmDialog.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw with the field name in the
    // message, so the dialog_buyer_confirm_price layout must define all nine ids.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.paymentTv = Utils.findRequiredViewAsType(source, R.id.payment_tv, "field 'paymentTv'", TextView.class);
    target.portTv = Utils.findRequiredViewAsType(source, R.id.port_tv, "field 'portTv'", TextView.class);
    target.portLl = Utils.findRequiredViewAsType(source, R.id.port_ll, "field 'portLl'", LinearLayout.class);
    target.weightTv = Utils.findRequiredViewAsType(source, R.id.weight_tv, "field 'weightTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    target.dialogContentLl = Utils.findRequiredViewAsType(source, R.id.dialog_content_ll, "field 'dialogContentLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QuoteConfirmDialog.ViewHolder target = this.target;
    // Guards against a second unbind: this.target is nulled right after, so repeat calls throw
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.paymentTv = null;
    target.portTv = null;
    target.portLl = null;
    target.weightTv = null;
    target.priceTv = null;
    target.cancelTv = null;
    target.confirmTv = null;
    target.dialogContentLl = null;
  }
}

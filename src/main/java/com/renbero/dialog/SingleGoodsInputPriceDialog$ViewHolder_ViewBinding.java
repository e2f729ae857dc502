/*
 * Connects each view field of the price-input dialog's ViewHolder to the view with the matching id
 * inside a given root view, and clears those fields again on unbind. The constructor does all
 * eight lookups at once, so a layout missing any of these ids fails at binding time rather than
 * later, when a field is used.
 */
package com.renbero.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class SingleGoodsInputPriceDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private SingleGoodsInputPriceDialog.ViewHolder target;

  public SingleGoodsInputPriceDialog$ViewHolder_ViewBinding(SingleGoodsInputPriceDialog.ViewHolder target, View source) {
    this.target = target;

    // Each lookup checks both that the view exists and that it has the given type; the quoted
    // string names the field in the error raised when it does not.
    target.preStrTv = Utils.findRequiredViewAsType(source, R.id.pre_str_tv, "field 'preStrTv'", TextView.class);
    target.priceEdit = Utils.findRequiredViewAsType(source, R.id.price_edit, "field 'priceEdit'", EditText.class);
    target.endStrTv = Utils.findRequiredViewAsType(source, R.id.end_str_tv, "field 'endStrTv'", TextView.class);
    target.editLl = Utils.findRequiredViewAsType(source, R.id.edit_ll, "field 'editLl'", RelativeLayout.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    target.bottomRl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottomRl'", RelativeLayout.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SingleGoodsInputPriceDialog.ViewHolder target = this.target;
    // A second unbind is rejected with an exception rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are nulled, so this binding stops referencing the holder even
    // though the holder object itself stays reachable through the local.
    this.target = null;

    target.preStrTv = null;
    target.priceEdit = null;
    target.endStrTv = null;
    target.editLl = null;
    target.confirmTv = null;
    target.bottomRl = null;
    target.contentRl = null;
    target.cancelTv = null;
  }
}

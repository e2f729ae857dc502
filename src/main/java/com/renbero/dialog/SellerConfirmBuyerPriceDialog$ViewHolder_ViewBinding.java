/*
 * Wires the four views of a SellerConfirmBuyerPriceDialog.ViewHolder (title, cancel and confirm
 * buttons, content container) to the inflated layout and clears them on unbind. A missing or
 * mistyped view id fails the lookup, and the quoted field name is used in the message.
 */
package com.renbero.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class SellerConfirmBuyerPriceDialog$ViewHolder_ViewBinding implements Unbinder {
  private SellerConfirmBuyerPriceDialog.ViewHolder target;

  public SellerConfirmBuyerPriceDialog$ViewHolder_ViewBinding(
      SellerConfirmBuyerPriceDialog.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SellerConfirmBuyerPriceDialog.ViewHolder target = this.target;
    // Unbinding twice throws, because target is nulled on the first call before the holder's
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.cancelTv = null;
    target.confirmTv = null;
    target.contentRl = null;
  }
}

/*
 * Connects the seven view fields of the price input dialog's view holder to views in its inflated
 * layout, and releases them on unbind. Every lookup is required, so construction fails with an
 * IllegalStateException naming the field if the layout lacks one of these ids or holds a view of
 * another class under it.
 */
package com.renbero.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class BuyerInputItemPriceDialog$ViewHolder_ViewBinding implements Unbinder {
  private BuyerInputItemPriceDialog.ViewHolder target;

  public BuyerInputItemPriceDialog$ViewHolder_ViewBinding(BuyerInputItemPriceDialog.ViewHolder target,
      View source) {
    this.target = target;

    target.inputPriceTv = Utils.findRequiredViewAsType(source, R.id.input_price_tv, "field 'inputPriceTv'", TextView.class);
    target.fixPriceEdit = Utils.findRequiredViewAsType(source, R.id.fix_price_edit, "field 'fixPriceEdit'", EditText.class);
    target.fixPriceRl = Utils.findRequiredViewAsType(source, R.id.fix_price_rl, "field 'fixPriceRl'", RelativeLayout.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.dialogContentLl = Utils.findRequiredViewAsType(source, R.id.dialog_content_ll, "field 'dialogContentLl'", LinearLayout.class);
    // The unitTv field is bound to the weight_unit id, so the field name and the layout id differ.
    target.unitTv = Utils.findRequiredViewAsType(source, R.id.weight_unit, "field 'unitTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyerInputItemPriceDialog.ViewHolder target = this.target;
    // A second unbind on the same binding throws, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputPriceTv = null;
    target.fixPriceEdit = null;
    target.fixPriceRl = null;
    target.confirmTv = null;
    target.cancelTv = null;
    target.dialogContentLl = null;
    target.unitTv = null;
  }
}

/*
 * Wires each view field of InputPriceDialog.ViewHolder to its view in an inflated layout, and
 * clears those fields again on unbind. ButterKnife.bind finds this class by the holder's class
 * name plus the _ViewBinding suffix and runs its constructor. The dialog layout must therefore
 * contain every id listed below, each with a matching view type.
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

public class InputPriceDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private InputPriceDialog.ViewHolder target;

  public InputPriceDialog$ViewHolder_ViewBinding(InputPriceDialog.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class. The quoted field name goes into that error message, and a failure part way leaves the
    // earlier fields already assigned.
    target.inputPriceTv = Utils.findRequiredViewAsType(source, R.id.input_price_tv, "field 'inputPriceTv'", TextView.class);
    target.fixPriceEdit = Utils.findRequiredViewAsType(source, R.id.fix_price_edit, "field 'fixPriceEdit'", EditText.class);
    target.fixPriceLl = Utils.findRequiredViewAsType(source, R.id.fix_price_ll, "field 'fixPriceLl'", LinearLayout.class);
    target.preStrTv = Utils.findRequiredViewAsType(source, R.id.pre_str_tv, "field 'preStrTv'", TextView.class);
    target.dynamicPriceEdit = Utils.findRequiredViewAsType(source, R.id.dynamic_price_edit, "field 'dynamicPriceEdit'", EditText.class);
    target.dynamicPriceRl = Utils.findRequiredViewAsType(source, R.id.dynamic_price_rl, "field 'dynamicPriceRl'", RelativeLayout.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.dialogContentLl = Utils.findRequiredViewAsType(source, R.id.dialog_content_ll, "field 'dialogContentLl'", LinearLayout.class);
    target.endStrTv = Utils.findRequiredViewAsType(source, R.id.end_str_tv, "field 'endStrTv'", TextView.class);
  }

  @Override
  public void unbind() {
    InputPriceDialog.ViewHolder target = this.target;
    // this.target is cleared before the fields, so any later unbind call fails here instead of
    // nulling the fields of a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputPriceTv = null;
    target.fixPriceEdit = null;
    target.fixPriceLl = null;
    target.preStrTv = null;
    target.dynamicPriceEdit = null;
    target.dynamicPriceRl = null;
    target.confirmTv = null;
    target.cancelTv = null;
    target.dialogContentLl = null;
    target.endStrTv = null;
  }
}

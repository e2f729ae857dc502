/*
 * Fills each view field of OneTimeOfferConfirmDialog.ViewHolder from an inflated confirmation
 * layout and nulls them again on unbind. ButterKnife.bind reaches this class by the holder's class
 * name plus _ViewBinding. The layout must therefore hold every id below, each with a matching view
 * class.
 */
package com.renbero.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class OneTimeOfferConfirmDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value marks bindings that are already cleared.
   */
  private OneTimeOfferConfirmDialog.ViewHolder target;

  public OneTimeOfferConfirmDialog$ViewHolder_ViewBinding(OneTimeOfferConfirmDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws when the id is absent from source or the view is of another
    // class, and names the field in the message. A failure part way leaves the earlier fields
    // already set.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.termInfoFixTv = Utils.findRequiredViewAsType(source, R.id.term_info_fix_tv, "field 'termInfoFixTv'", TextView.class);
    target.termInfoTv = Utils.findRequiredViewAsType(source, R.id.term_info_tv, "field 'termInfoTv'", TextView.class);
    target.extraInfoFixTv = Utils.findRequiredViewAsType(source, R.id.extra_info_fix_tv, "field 'extraInfoFixTv'", TextView.class);
    target.extraInfoTv = Utils.findRequiredViewAsType(source, R.id.extra_info_tv, "field 'extraInfoTv'", TextView.class);
    target.weightTv = Utils.findRequiredViewAsType(source, R.id.weight_tv, "field 'weightTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.priceLl = Utils.findRequiredViewAsType(source, R.id.price_ll, "field 'priceLl'", LinearLayout.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    target.dialogContentLl = Utils.findRequiredViewAsType(source, R.id.dialog_content_ll, "field 'dialogContentLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OneTimeOfferConfirmDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind throws above rather than nulling fields of a holder that
    // was already released.
    this.target = null;

    target.title = null;
    target.termInfoFixTv = null;
    target.termInfoTv = null;
    target.extraInfoFixTv = null;
    target.extraInfoTv = null;
    target.weightTv = null;
    target.priceTv = null;
    target.priceLl = null;
    target.cancelTv = null;
    target.confirmTv = null;
    target.dialogContentLl = null;
  }
}

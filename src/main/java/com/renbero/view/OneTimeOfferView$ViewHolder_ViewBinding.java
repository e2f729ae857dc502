/*
 * ButterKnife view binding for OneTimeOfferView.ViewHolder. The constructor fills the holder's
 * four view fields from a source view. unbind sets those fields back to null and drops the holder,
 * after which this binding cannot be used again.
 */
package com.renbero.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class OneTimeOfferView$ViewHolder_ViewBinding implements Unbinder {
  private OneTimeOfferView.ViewHolder target;

  public OneTimeOfferView$ViewHolder_ViewBinding(OneTimeOfferView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from source or the
    // view is not of the stated type.
    target.quotePriceTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.quote_price_type_recycler_view, "field 'quotePriceTypeRecyclerView'", RecyclerView.class);
    target.preStrTv = Utils.findRequiredViewAsType(source, R.id.pre_str_tv, "field 'preStrTv'", TextView.class);
    target.priceEdit = Utils.findRequiredViewAsType(source, R.id.price_edit, "field 'priceEdit'", EditText.class);
    target.endStrTv = Utils.findRequiredViewAsType(source, R.id.end_str_tv, "field 'endStrTv'", TextView.class);
  }

  @Override
  public void unbind() {
    OneTimeOfferView.ViewHolder target = this.target;
    // Because target is nulled before the fields are cleared, a second unbind call reaches this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quotePriceTypeRecyclerView = null;
    target.preStrTv = null;
    target.priceEdit = null;
    target.endStrTv = null;
  }
}

/*
 * Wires the three views of a quote-type row into a BuyerDetailQuoteTypeAdapter.ViewHolder and
 * later releases them. The constructor looks up each view by id under the given root and casts it
 * to its field's type. unbind then nulls those fields and the stored holder.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class BuyerDetailQuoteTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BuyerDetailQuoteTypeAdapter.ViewHolder target;

  public BuyerDetailQuoteTypeAdapter$ViewHolder_ViewBinding(BuyerDetailQuoteTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.selectDotImg = Utils.findRequiredViewAsType(source, R.id.select_dot_img, "field 'selectDotImg'", ImageView.class);
    target.priceTypeTv = Utils.findRequiredViewAsType(source, R.id.price_type_tv, "field 'priceTypeTv'", TextView.class);
    target.typeLl = Utils.findRequiredViewAsType(source, R.id.type_ll, "field 'typeLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BuyerDetailQuoteTypeAdapter.ViewHolder target = this.target;
    // Unbind works once: the first call nulls the stored holder, so any later call finds null here
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectDotImg = null;
    target.priceTypeTv = null;
    target.typeLl = null;
  }
}

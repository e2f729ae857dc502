/*
 * Binds and releases the two views of PriceMarketComponent.ViewHolder. The constructor looks up
 * icon_img and introduce_tv in the source view, checks their types, and stores them in the holder.
 * unbind clears both fields and the binding's own reference.
 */
package com.renbero.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class PriceMarketComponent$ViewHolder_ViewBinding implements Unbinder {
  private PriceMarketComponent.ViewHolder target;

  public PriceMarketComponent$ViewHolder_ViewBinding(PriceMarketComponent.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is absent from the source view or the
    // view is not of the expected class.
    target.iconImg = Utils.findRequiredViewAsType(source, R.id.icon_img, "field 'iconImg'", ImageView.class);
    target.introduceTv = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'introduceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PriceMarketComponent.ViewHolder target = this.target;
    // The target is cleared first, so a second unbind call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImg = null;
    target.introduceTv = null;
  }
}

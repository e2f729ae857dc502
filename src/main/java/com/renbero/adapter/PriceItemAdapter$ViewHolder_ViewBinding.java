/*
 * Binds the view fields of a price-list row holder by looking up each layout id inside the row
 * view, and clears them again on unbind. The constructor fills all eleven fields in one pass.
 * Butterknife's required lookup throws if an id is absent or the view has a different class.
 * unbind drops the target reference first and then nulls every field, so a second call finds no
 * target and throws instead of running again.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class PriceItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It stays set until unbind, and null afterwards marks the
   * binding as already cleared.
   */
  private PriceItemAdapter.ViewHolder target;

  public PriceItemAdapter$ViewHolder_ViewBinding(PriceItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field description is only used in the exception message when the view is missing
    // or of the wrong type.
    target.commodityTv = Utils.findRequiredViewAsType(source, R.id.commodity_tv, "field 'commodityTv'", TextView.class);
    target.purchaseNewTagTv = Utils.findRequiredViewAsType(source, R.id.purchase_new_tag_tv, "field 'purchaseNewTagTv'", TextView.class);
    target.purchaseSoldTag = Utils.findRequiredViewAsType(source, R.id.purchase_sold_tag, "field 'purchaseSoldTag'", ImageView.class);
    target.purchaseTopInfoLl = Utils.findRequiredViewAsType(source, R.id.purchase_top_info_ll, "field 'purchaseTopInfoLl'", LinearLayout.class);
    target.purchasePriceTv = Utils.findRequiredViewAsType(source, R.id.purchase_price_tv, "field 'purchasePriceTv'", TextView.class);
    target.countryTv = Utils.findRequiredViewAsType(source, R.id.country_tv, "field 'countryTv'", TextView.class);
    target.soldNewTagTv = Utils.findRequiredViewAsType(source, R.id.sold_new_tag_tv, "field 'soldNewTagTv'", TextView.class);
    target.soldTag = Utils.findRequiredViewAsType(source, R.id.sold_tag, "field 'soldTag'", ImageView.class);
    target.topInfoLl = Utils.findRequiredViewAsType(source, R.id.top_info_ll, "field 'topInfoLl'", LinearLayout.class);
    target.soldPriceTv = Utils.findRequiredViewAsType(source, R.id.sold_price_tv, "field 'soldPriceTv'", TextView.class);
    target.itemRl = Utils.findRequiredViewAsType(source, R.id.item_rl, "field 'itemRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PriceItemAdapter.ViewHolder target = this.target;
    // Repeated unbind calls fail here rather than silently nulling fields of a holder that may
    // have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commodityTv = null;
    target.purchaseNewTagTv = null;
    target.purchaseSoldTag = null;
    target.purchaseTopInfoLl = null;
    target.purchasePriceTv = null;
    target.countryTv = null;
    target.soldNewTagTv = null;
    target.soldTag = null;
    target.topInfoLl = null;
    target.soldPriceTv = null;
    target.itemRl = null;
  }
}

/*
 * Connects AskPriceListAdapter.ViewHolder fields to the views of one row and disconnects them
 * later. The constructor looks up each id in source and casts the view to the field's type,
 * throwing if it is absent or of another type. unbind nulls the same fields and may run only once.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class AskPriceListAdapter$ViewHolder_ViewBinding implements Unbinder {

  private AskPriceListAdapter.ViewHolder target;

  public AskPriceListAdapter$ViewHolder_ViewBinding(AskPriceListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.countryTv = Utils.findRequiredViewAsType(source, R.id.country_tv, "field 'countryTv'", TextView.class);
    target.offerTv = Utils.findRequiredViewAsType(source, R.id.offer_tv, "field 'offerTv'", TextView.class);
    target.destinationTv = Utils.findRequiredViewAsType(source, R.id.destination_tv, "field 'destinationTv'", TextView.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
    target.priceSelectImg = Utils.findRequiredViewAsType(source, R.id.price_select_img, "field 'priceSelectImg'", ImageView.class);
    target.infoRl = Utils.findRequiredViewAsType(source, R.id.info_rl, "field 'infoRl'", RelativeLayout.class);
    target.deliverInfoTv = Utils.findRequiredViewAsType(source, R.id.deliver_info_tv, "field 'deliverInfoTv'", TextView.class);
    target.tagImg = Utils.findRequiredViewAsType(source, R.id.tag_img, "field 'tagImg'", ImageView.class);
    target.divedLine = Utils.findRequiredViewAsType(source, R.id.dived_line, "field 'divedLine'", TextView.class);
  }

  @Override
  public void unbind() {
    AskPriceListAdapter.ViewHolder target = this.target;
    // The target is checked before it is cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the holder stops keeping the row's views; this set must match the
    // constructor's.
    target.countryTv = null;
    target.offerTv = null;
    target.destinationTv = null;
    target.contentRl = null;
    target.priceSelectImg = null;
    target.infoRl = null;
    target.deliverInfoTv = null;
    target.tagImg = null;
    target.divedLine = null;
  }
}

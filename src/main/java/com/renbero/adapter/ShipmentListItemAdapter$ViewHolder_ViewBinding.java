/*
 * Connects a ShipmentListItemAdapter.ViewHolder to the views of one inflated row. The constructor
 * finds each of the holder's eight view fields by its ID in the source view, stores it with the
 * expected type, and keeps the holder. unbind later releases those views. The two calls pair up:
 * build once per holder, then unbind at most once.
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

public class ShipmentListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled in. unbind sets it to null, which is how a second unbind is detected.
   */
  private ShipmentListItemAdapter.ViewHolder target;

  public ShipmentListItemAdapter$ViewHolder_ViewBinding(ShipmentListItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the ID is not found under the source view or the view is not of the
    // given class. The quoted field name only labels that failure.
    target.shipmentImg = Utils.findRequiredViewAsType(source, R.id.shipment_img, "field 'shipmentImg'", ImageView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    target.contractIdTv = Utils.findRequiredViewAsType(source, R.id.contract_id_tv, "field 'contractIdTv'", TextView.class);
    target.shippingIdTv = Utils.findRequiredViewAsType(source, R.id.shipping_id_tv, "field 'shippingIdTv'", TextView.class);
    target.shipmentStateTv = Utils.findRequiredViewAsType(source, R.id.shipment_state_tv, "field 'shipmentStateTv'", TextView.class);
    target.uploadRl = Utils.findRequiredViewAsType(source, R.id.upload_rl, "field 'uploadRl'", LinearLayout.class);
    target.itemRl = Utils.findRequiredViewAsType(source, R.id.item_rl, "field 'itemRl'", RelativeLayout.class);
    target.uploadTv = Utils.findRequiredViewAsType(source, R.id.upload_tv, "field 'uploadTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so the field can be cleared before the holder's views
    // are nulled. A second call finds null and throws.
    ShipmentListItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shipmentImg = null;
    target.companyNameTv = null;
    target.contractIdTv = null;
    target.shippingIdTv = null;
    target.shipmentStateTv = null;
    target.uploadRl = null;
    target.itemRl = null;
    target.uploadTv = null;
  }
}

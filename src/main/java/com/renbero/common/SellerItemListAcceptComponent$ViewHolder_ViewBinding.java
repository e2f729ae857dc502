/*
 * Connects the seller accept tip's ViewHolder fields to the icon, introduction and next views of
 * its layout, and clears them on unbind. Each view must be present with the matching type, or the
 * lookup throws. After the first unbind the target is null, and any further call throws
 * IllegalStateException.
 */
package com.renbero.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class SellerItemListAcceptComponent$ViewHolder_ViewBinding implements Unbinder {
  private SellerItemListAcceptComponent.ViewHolder target;

  public SellerItemListAcceptComponent$ViewHolder_ViewBinding(
      SellerItemListAcceptComponent.ViewHolder target, View source) {
    this.target = target;

    target.iconImg = Utils.findRequiredViewAsType(source, R.id.icon_img, "field 'iconImg'", ImageView.class);
    target.introduceTv = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'introduceTv'", TextView.class);
    target.nextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'nextTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SellerItemListAcceptComponent.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImg = null;
    target.introduceTv = null;
    target.nextTv = null;
  }
}

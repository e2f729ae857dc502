/*
 * Fills the three view fields of ItemListComponent.ViewHolder from an inflated layout and clears
 * them again. The constructor does all the lookups; unbind undoes them once.
 */
package com.renbero.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class ItemListComponent$ViewHolder_ViewBinding implements Unbinder {
  private ItemListComponent.ViewHolder target;

  public ItemListComponent$ViewHolder_ViewBinding(ItemListComponent.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, rather than leaving
    // the field null.
    target.iconImg = Utils.findRequiredViewAsType(source, R.id.icon_img, "field 'iconImg'", ImageView.class);
    target.introduceTv = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'introduceTv'", TextView.class);
    target.nextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'nextTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemListComponent.ViewHolder target = this.target;
    // Nulling target on the first call makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImg = null;
    target.introduceTv = null;
    target.nextTv = null;
  }
}

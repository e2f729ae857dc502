/*
 * Fills the three view fields of KnowTopComponent.ViewHolder from an inflated layout and clears
 * them again. The constructor performs the lookups; unbind reverses them once.
 */
package com.renbero.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class KnowTopComponent$ViewHolder_ViewBinding implements Unbinder {
  private KnowTopComponent.ViewHolder target;

  public KnowTopComponent$ViewHolder_ViewBinding(KnowTopComponent.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, rather than leaving the
    // field null.
    target.iconImg = Utils.findRequiredViewAsType(source, R.id.icon_img, "field 'iconImg'", ImageView.class);
    target.introduceTv = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'introduceTv'", TextView.class);
    target.nextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'nextTv'", TextView.class);
  }

  @Override
  public void unbind() {
    KnowTopComponent.ViewHolder target = this.target;
    // The first unbind nulls target, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImg = null;
    target.introduceTv = null;
    target.nextTv = null;
  }
}

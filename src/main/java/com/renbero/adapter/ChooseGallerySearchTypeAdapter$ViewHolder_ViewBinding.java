/*
 * Binds the type label and the divider of a gallery search-type row into
 * ChooseGallerySearchTypeAdapter.ViewHolder by id, casting both to TextView. unbind releases them.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class ChooseGallerySearchTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseGallerySearchTypeAdapter.ViewHolder target;

  public ChooseGallerySearchTypeAdapter$ViewHolder_ViewBinding(ChooseGallerySearchTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.searchAdpTypeTv = Utils.findRequiredViewAsType(source, R.id.search_adp_type_tv, "field 'searchAdpTypeTv'", TextView.class);
    target.searchAdpLine = Utils.findRequiredViewAsType(source, R.id.search_adp_line, "field 'searchAdpLine'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseGallerySearchTypeAdapter.ViewHolder target = this.target;
    // Unbind works once: the holder reference is nulled first, so any later call throws at the
    // check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchAdpTypeTv = null;
    target.searchAdpLine = null;
  }
}

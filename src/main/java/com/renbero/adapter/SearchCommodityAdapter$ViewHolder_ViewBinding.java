/*
 * Connects itemRl and infoTv of SearchCommodityAdapter.ViewHolder to the item_rl and info_tv views
 * of one row, and clears both in unbind.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class SearchCommodityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchCommodityAdapter.ViewHolder target;

  @UiThread
  public SearchCommodityAdapter$ViewHolder_ViewBinding(SearchCommodityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an error naming the field when the id is absent or the view has another
    // type.
    target.itemRl = Utils.findRequiredViewAsType(source, R.id.item_rl, "field 'itemRl'", RelativeLayout.class);
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'infoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCommodityAdapter.ViewHolder target = this.target;
    // Calling unbind twice fails here, since the first call nulls target before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRl = null;
    target.infoTv = null;
  }
}

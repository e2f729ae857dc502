/*
 * Finds the name, newest-value and change text views and the choose-state image of a market table
 * row by id, and writes them into the matching ViewHolder fields. unbind nulls them again. A
 * second unbind throws because target has already been cleared.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class MarketItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MarketItemAdapter.ViewHolder target;

  @UiThread
  public MarketItemAdapter$ViewHolder_ViewBinding(MarketItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different class, so
    // the row layout must contain all four ids.
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    target.itemNewestTv = Utils.findRequiredViewAsType(source, R.id.item_newest_tv, "field 'itemNewestTv'", TextView.class);
    target.itemChangeTv = Utils.findRequiredViewAsType(source, R.id.item_change_tv, "field 'itemChangeTv'", TextView.class);
    target.chooseStateImg = Utils.findRequiredViewAsType(source, R.id.choose_state_img, "field 'chooseStateImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNameTv = null;
    target.itemNewestTv = null;
    target.itemChangeTv = null;
    target.chooseStateImg = null;
  }
}

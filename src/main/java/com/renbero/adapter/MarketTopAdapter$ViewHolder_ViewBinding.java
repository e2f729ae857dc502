/*
 * Finds the futures name, price and state views of a market top item by id and puts them into the
 * ViewHolder fields. unbind clears them. Each binding can be unbound once, after which unbind
 * throws.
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

public class MarketTopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MarketTopAdapter.ViewHolder target;

  @UiThread
  public MarketTopAdapter$ViewHolder_ViewBinding(MarketTopAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw when the holder is created.
    target.futuresName = Utils.findRequiredViewAsType(source, R.id.futures_name, "field 'futuresName'", TextView.class);
    target.futuresPrice = Utils.findRequiredViewAsType(source, R.id.futures_price, "field 'futuresPrice'", TextView.class);
    target.futuresState = Utils.findRequiredViewAsType(source, R.id.futures_state, "field 'futuresState'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketTopAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.futuresName = null;
    target.futuresPrice = null;
    target.futuresState = null;
  }
}

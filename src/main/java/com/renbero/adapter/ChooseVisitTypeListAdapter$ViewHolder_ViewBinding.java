/*
 * Binds the row layout and the type label of a ChooseVisitTypeListAdapter.ViewHolder by looking up
 * their ids in the row view, and clears both on unbind. Each binding can be unbound only once.
 * Calling unbind again throws IllegalStateException.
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

public class ChooseVisitTypeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseVisitTypeListAdapter.ViewHolder target;

  @UiThread
  public ChooseVisitTypeListAdapter$ViewHolder_ViewBinding(ChooseVisitTypeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the quoted field, if item_rl is absent or is not a RelativeLayout.
    target.itemRl = Utils.findRequiredViewAsType(source, R.id.item_rl, "field 'itemRl'", RelativeLayout.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseVisitTypeListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRl = null;
    target.typeTv = null;
  }
}

/*
 * Binds the type label and the line view of a ChooseSearchTypeAdapter.ViewHolder by looking up
 * their ids in the row view, and clears both on unbind. Each binding can be unbound only once. A
 * second call throws IllegalStateException because target is already null.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class ChooseSearchTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseSearchTypeAdapter.ViewHolder target;

  @UiThread
  public ChooseSearchTypeAdapter$ViewHolder_ViewBinding(ChooseSearchTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a TextView. The quoted field name appears in
    // that error.
    target.searchAdpTypeTv = Utils.findRequiredViewAsType(source, R.id.search_adp_type_tv, "field 'searchAdpTypeTv'", TextView.class);
    target.searchAdpLine = Utils.findRequiredViewAsType(source, R.id.search_adp_line, "field 'searchAdpLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseSearchTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchAdpTypeTv = null;
    target.searchAdpLine = null;
  }
}

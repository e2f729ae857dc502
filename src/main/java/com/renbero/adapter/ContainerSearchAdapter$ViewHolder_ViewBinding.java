/*
 * Binds the container label and the row layout of a ContainerSearchAdapter.ViewHolder by looking
 * up their ids in the row view, and clears both fields on unbind. Each binding can be unbound only
 * once. A second unbind throws IllegalStateException because target was already set to null.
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

public class ContainerSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContainerSearchAdapter.ViewHolder target;

  @UiThread
  public ContainerSearchAdapter$ViewHolder_ViewBinding(ContainerSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the quoted field, if container_tv is missing or is not a TextView.
    target.containerTv = Utils.findRequiredViewAsType(source, R.id.container_tv, "field 'containerTv'", TextView.class);
    target.itemRl = Utils.findRequiredViewAsType(source, R.id.item_rl, "field 'itemRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContainerSearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerTv = null;
    target.itemRl = null;
  }
}

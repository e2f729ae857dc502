/*
 * Binds the four views of a HomeSubIndexAdapter.ViewHolder (the clickable container, icon, label
 * and count badge) by id, and nulls them on unbind. A missing or mistyped view makes the
 * constructor throw, and a second unbind throws IllegalStateException.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class HomeSubIndexAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSubIndexAdapter.ViewHolder target;

  @UiThread
  public HomeSubIndexAdapter$ViewHolder_ViewBinding(HomeSubIndexAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemLl = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'itemLl'", LinearLayout.class);
    target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
    target.itemTv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'itemTv'", TextView.class);
    target.numbTv = Utils.findRequiredViewAsType(source, R.id.numb_tv, "field 'numbTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSubIndexAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference before the fields makes the guard above catch any repeated unbind.
    this.target = null;

    target.itemLl = null;
    target.itemImg = null;
    target.itemTv = null;
    target.numbTv = null;
  }
}

/*
 * Binds the three views of a HomeIndexAdapter.ViewHolder from its item layout by id, and nulls
 * them again on unbind. The constructor throws if a view is missing or has the wrong type; unbind
 * can succeed only once.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class HomeIndexAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeIndexAdapter.ViewHolder target;

  @UiThread
  public HomeIndexAdapter$ViewHolder_ViewBinding(HomeIndexAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field description names the field in the error raised when the id is absent or
    // mistyped.
    target.categoryTitleTv = Utils.findRequiredViewAsType(source, R.id.category_title_tv, "field 'categoryTitleTv'", TextView.class);
    target.subRecyclerView = Utils.findRequiredViewAsType(source, R.id.sub_recycler_view, "field 'subRecyclerView'", RecyclerView.class);
    target.divedLine = Utils.findRequiredViewAsType(source, R.id.dived_line, "field 'divedLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeIndexAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared first, so the guard above rejects any later unbind
    // with IllegalStateException.
    this.target = null;

    target.categoryTitleTv = null;
    target.subRecyclerView = null;
    target.divedLine = null;
  }
}

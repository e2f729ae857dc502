/*
 * Binds the four views of a ChooseTypeDialog.ViewHolder from an inflated layout and releases them
 * again. The constructor finds each view by resource id under the given root and stores it,
 * failing through ButterKnife if a view is missing or of the wrong type. unbind nulls the same
 * fields and throws if called a second time.
 */
package com.renbero.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class ChooseTypeDialog$ViewHolder_ViewBinding implements Unbinder {
  private ChooseTypeDialog.ViewHolder target;

  @UiThread
  public ChooseTypeDialog$ViewHolder_ViewBinding(ChooseTypeDialog.ViewHolder target, View source) {
    this.target = target;

    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", LinearLayout.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseTypeDialog.ViewHolder target = this.target;
    // The first unbind nulled target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmTv = null;
    target.recyclerView = null;
    target.contentRl = null;
    target.cancelTv = null;
  }
}

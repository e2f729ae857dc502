/*
 * Binds the four views of a ChooseUpdateDialog.ViewHolder from an inflated layout and releases
 * them. The constructor finds each view by resource id under the given root and stores it, failing
 * through ButterKnife if a view is missing or mistyped. unbind nulls the same fields and throws if
 * the binding was already cleared.
 */
package com.renbero.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class ChooseUpdateDialog$ViewHolder_ViewBinding implements Unbinder {
  private ChooseUpdateDialog.ViewHolder target;

  @UiThread
  public ChooseUpdateDialog$ViewHolder_ViewBinding(ChooseUpdateDialog.ViewHolder target,
      View source) {
    this.target = target;

    target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title_tv, "field 'dialogTitleTv'", TextView.class);
    target.buyerTv = Utils.findRequiredViewAsType(source, R.id.buyer_tv, "field 'buyerTv'", TextView.class);
    target.sellerTv = Utils.findRequiredViewAsType(source, R.id.seller_tv, "field 'sellerTv'", TextView.class);
    target.dialogContentLl = Utils.findRequiredViewAsType(source, R.id.dialog_content_ll, "field 'dialogContentLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseUpdateDialog.ViewHolder target = this.target;
    // A cleared target means unbind already ran once; repeating it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTitleTv = null;
    target.buyerTv = null;
    target.sellerTv = null;
    target.dialogContentLl = null;
  }
}

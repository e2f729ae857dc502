/*
 * Binds the four views of a BuyerMultiConfirmDialog.ViewHolder from an inflated layout and
 * releases them again. The constructor looks up each view by resource id under the given root and
 * stores it in the holder; ButterKnife fails the lookup if a view is absent or of another type.
 * unbind nulls the same fields and may run only once per binding.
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

public class BuyerMultiConfirmDialog$ViewHolder_ViewBinding implements Unbinder {
  private BuyerMultiConfirmDialog.ViewHolder target;

  @UiThread
  public BuyerMultiConfirmDialog$ViewHolder_ViewBinding(BuyerMultiConfirmDialog.ViewHolder target,
      View source) {
    this.target = target;

    target.inputPriceTv = Utils.findRequiredViewAsType(source, R.id.input_price_tv, "field 'inputPriceTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.dialogContentLl = Utils.findRequiredViewAsType(source, R.id.dialog_content_ll, "field 'dialogContentLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyerMultiConfirmDialog.ViewHolder target = this.target;
    // target is cleared on the first unbind, so a second call lands here and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputPriceTv = null;
    target.confirmTv = null;
    target.cancelTv = null;
    target.dialogContentLl = null;
  }
}

/*
 * Looks up the four views of the update-type tip dialog's ViewHolder by id when constructed, and
 * nulls them again in unbind, which may run only once.
 */
package com.renbero.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class UpdateTypeTipDialog$ViewHolder_ViewBinding implements Unbinder {
  private UpdateTypeTipDialog.ViewHolder target;

  public UpdateTypeTipDialog$ViewHolder_ViewBinding(UpdateTypeTipDialog.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.inputPriceTv = Utils.findRequiredViewAsType(source, R.id.input_price_tv, "field 'inputPriceTv'", TextView.class);
    target.showInfoTv = Utils.findRequiredViewAsType(source, R.id.show_info_tv, "field 'showInfoTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    target.dialogContentLl = Utils.findRequiredViewAsType(source, R.id.dialog_content_ll, "field 'dialogContentLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UpdateTypeTipDialog.ViewHolder target = this.target;
    // A second call throws instead of passing quietly; the target reference is dropped before the
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputPriceTv = null;
    target.showInfoTv = null;
    target.confirmTv = null;
    target.dialogContentLl = null;
  }
}

/*
 * Fills the five view fields of CommonTipDialog.ViewHolder from an inflated layout by id, and
 * unbind clears them again. ButterKnife.bind locates this class by the holder's binary name plus
 * "_ViewBinding", so its name must match the holder's.
 */
package com.renbero.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class CommonTipDialog$ViewHolder_ViewBinding implements Unbinder {
  private CommonTipDialog.ViewHolder target;

  public CommonTipDialog$ViewHolder_ViewBinding(CommonTipDialog.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted field name
    // goes into that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.msgInfo = Utils.findRequiredViewAsType(source, R.id.msg_info, "field 'msgInfo'", TextView.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    target.dialogContentLl = Utils.findRequiredViewAsType(source, R.id.dialog_content_ll, "field 'dialogContentLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommonTipDialog.ViewHolder target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the dialog's views.
    target.title = null;
    target.msgInfo = null;
    target.cancelTv = null;
    target.confirmTv = null;
    target.dialogContentLl = null;
  }
}

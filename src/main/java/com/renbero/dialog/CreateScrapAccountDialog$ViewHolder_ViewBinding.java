/*
 * Looks up each view of CreateScrapAccountDialog.ViewHolder in the inflated layout by id and
 * stores it in the matching holder field, and unbind() later nulls those fields. Every lookup
 * happens in the constructor, so a layout without one of these ids, or with a view of another
 * type, fails as soon as the holder is created.
 */
package com.renbero.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class CreateScrapAccountDialog$ViewHolder_ViewBinding implements Unbinder {
  private CreateScrapAccountDialog.ViewHolder target;

  public CreateScrapAccountDialog$ViewHolder_ViewBinding(CreateScrapAccountDialog.ViewHolder target,
      View source) {
    this.target = target;

    target.dialogContentLl = Utils.findRequiredViewAsType(source, R.id.dialog_content_ll, "field 'dialogContentLl'", LinearLayout.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
    // The EditText type is checked here, so changing contact_edit or phone_edit to another widget
    // type fails at bind time.
    target.contactEdit = Utils.findRequiredViewAsType(source, R.id.contact_edit, "field 'contactEdit'", EditText.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateScrapAccountDialog.ViewHolder target = this.target;
    // A second unbind() throws, because the target reference is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogContentLl = null;
    target.contentRl = null;
    target.contactEdit = null;
    target.phoneEdit = null;
    target.cancelTv = null;
    target.confirmTv = null;
  }
}

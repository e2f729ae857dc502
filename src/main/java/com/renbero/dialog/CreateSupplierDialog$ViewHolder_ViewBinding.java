/*
 * Fills the view fields of CreateSupplierDialog.ViewHolder from a root view, and clears them again
 * on request. The constructor looks up every annotated id with Utils.findRequiredViewAsType, which
 * fails immediately if a view is absent or of another type. unbind sets all eight fields to null
 * so the holder stops keeping the views, and a binding can be cleared only once.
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

public class CreateSupplierDialog$ViewHolder_ViewBinding implements Unbinder {
  private CreateSupplierDialog.ViewHolder target;

  public CreateSupplierDialog$ViewHolder_ViewBinding(CreateSupplierDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in this order, so the first missing or mistyped view is the one reported, named
    // by the field string passed along.
    target.dialogContentLl = Utils.findRequiredViewAsType(source, R.id.dialog_content_ll, "field 'dialogContentLl'", LinearLayout.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    target.companyEdit = Utils.findRequiredViewAsType(source, R.id.company_edit, "field 'companyEdit'", EditText.class);
    target.contactEdit = Utils.findRequiredViewAsType(source, R.id.contact_edit, "field 'contactEdit'", EditText.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.remark_edit, "field 'remarkEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    CreateSupplierDialog.ViewHolder target = this.target;
    // A repeated unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, which is what lets the check above
    // catch a second call.
    this.target = null;

    // Every field bound in the constructor is cleared here, including remarkEdit, so none keeps a
    // view.
    target.dialogContentLl = null;
    target.contentRl = null;
    target.cancelTv = null;
    target.confirmTv = null;
    target.companyEdit = null;
    target.contactEdit = null;
    target.phoneEdit = null;
    target.remarkEdit = null;
  }
}

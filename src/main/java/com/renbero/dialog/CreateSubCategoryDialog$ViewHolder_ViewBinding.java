/*
 * Fills the view fields of CreateSubCategoryDialog.ViewHolder from a root view, and clears them
 * again on request. The constructor looks up each id with Utils.findRequiredViewAsType, which
 * fails at once if a view is missing or has the wrong type. unbind sets the same fields to null so
 * the holder no longer keeps the views.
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

public class CreateSubCategoryDialog$ViewHolder_ViewBinding implements Unbinder {
  private CreateSubCategoryDialog.ViewHolder target;

  public CreateSubCategoryDialog$ViewHolder_ViewBinding(CreateSubCategoryDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup passes the field name, so a failed lookup reports which binding could not be
    // filled.
    target.categoryText = Utils.findRequiredViewAsType(source, R.id.category_text, "field 'categoryText'", TextView.class);
    target.dialogContentLl = Utils.findRequiredViewAsType(source, R.id.dialog_content_ll, "field 'dialogContentLl'", LinearLayout.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    target.subCategoryEdit = Utils.findRequiredViewAsType(source, R.id.sub_category_edit, "field 'subCategoryEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    CreateSubCategoryDialog.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, which is what makes a repeated call
    // reach the check above.
    this.target = null;

    target.categoryText = null;
    target.dialogContentLl = null;
    target.contentRl = null;
    target.cancelTv = null;
    target.confirmTv = null;
    target.subCategoryEdit = null;
  }
}

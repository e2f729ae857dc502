/*
 * Binds the five views of CreateCategoryDialog.ViewHolder by resource id and clears them again.
 * The constructor looks each id up in the source view and assigns the holder field, failing at
 * once if the view is missing or of the wrong type. unbind nulls every field and may be called
 * only once.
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

public class CreateCategoryDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private CreateCategoryDialog.ViewHolder target;

  public CreateCategoryDialog$ViewHolder_ViewBinding(CreateCategoryDialog.ViewHolder target,
      View source) {
    this.target = target;

    // The view with this id must be an EditText; otherwise the lookup throws, and the message
    // names categoryEdit.
    target.categoryEdit = Utils.findRequiredViewAsType(source, R.id.category_edit, "field 'categoryEdit'", EditText.class);
    target.dialogContentLl = Utils.findRequiredViewAsType(source, R.id.dialog_content_ll, "field 'dialogContentLl'", LinearLayout.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateCategoryDialog.ViewHolder target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder no longer references the views, so any later use of its fields would
    // see null.
    target.categoryEdit = null;
    target.dialogContentLl = null;
    target.contentRl = null;
    target.cancelTv = null;
    target.confirmTv = null;
  }
}

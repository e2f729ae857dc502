/*
 * Resolves each view of CreateFactoryDialog.ViewHolder from the inflated layout by id and assigns
 * it to the matching holder field, while unbind() clears those fields again. The constructor
 * performs every lookup at once, so a missing or wrongly typed view fails when the holder is built
 * rather than on first use.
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

public class CreateFactoryDialog$ViewHolder_ViewBinding implements Unbinder {
  private CreateFactoryDialog.ViewHolder target;

  public CreateFactoryDialog$ViewHolder_ViewBinding(CreateFactoryDialog.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used in the error raised when the id is absent or the view is not a
    // TextView.
    target.categoryText = Utils.findRequiredViewAsType(source, R.id.country_text, "field 'categoryText'", TextView.class);
    target.dialogContentLl = Utils.findRequiredViewAsType(source, R.id.dialog_content_ll, "field 'dialogContentLl'", LinearLayout.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    target.placeEdit = Utils.findRequiredViewAsType(source, R.id.place_edit, "field 'placeEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    CreateFactoryDialog.ViewHolder target = this.target;
    // A second unbind() throws, because the target reference is nulled before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryText = null;
    target.dialogContentLl = null;
    target.contentRl = null;
    target.cancelTv = null;
    target.confirmTv = null;
    target.placeEdit = null;
  }
}

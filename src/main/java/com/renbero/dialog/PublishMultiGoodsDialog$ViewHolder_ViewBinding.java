/*
 * Fills the seven view fields of a PublishMultiGoodsDialog.ViewHolder from an inflated layout by
 * id and type, and nulls them again in unbind so the holder releases the view tree.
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

public class PublishMultiGoodsDialog$ViewHolder_ViewBinding implements Unbinder {
  private PublishMultiGoodsDialog.ViewHolder target;

  public PublishMultiGoodsDialog$ViewHolder_ViewBinding(PublishMultiGoodsDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view is
    // not of the requested class; the dialog layout therefore has to provide all seven ids.
    target.titleEdit = Utils.findRequiredViewAsType(source, R.id.title_edit, "field 'titleEdit'", EditText.class);
    target.descriptionEdit = Utils.findRequiredViewAsType(source, R.id.description_edit, "field 'descriptionEdit'", EditText.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.dialogContentRl = Utils.findRequiredViewAsType(source, R.id.dialog_content_rl, "field 'dialogContentRl'", RelativeLayout.class);
    target.validTimeLl = Utils.findRequiredViewAsType(source, R.id.valid_time_ll, "field 'validTimeLl'", LinearLayout.class);
    target.validTimeTv = Utils.findRequiredViewAsType(source, R.id.valid_time_tv, "field 'validTimeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PublishMultiGoodsDialog.ViewHolder target = this.target;
    // Only the first unbind succeeds; target is cleared right after this check, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleEdit = null;
    target.descriptionEdit = null;
    target.confirmTv = null;
    target.cancelTv = null;
    target.dialogContentRl = null;
    target.validTimeLl = null;
    target.validTimeTv = null;
  }
}

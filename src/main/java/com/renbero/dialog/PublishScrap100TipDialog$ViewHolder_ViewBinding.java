package com.renbero.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

/**
 * Fills the six view fields of PublishScrap100TipDialog.ViewHolder from a root view, and clears
 * them again on request. The constructor looks up each id with Utils.findRequiredViewAsType, which
 * fails at once when a view is missing or has another type. unbind sets the fields to null so the
 * holder no longer keeps the views.
 */
public class PublishScrap100TipDialog$ViewHolder_ViewBinding implements Unbinder {
  private PublishScrap100TipDialog.ViewHolder target;

  public PublishScrap100TipDialog$ViewHolder_ViewBinding(
      PublishScrap100TipDialog.ViewHolder target, View source) {
    this.target = target;

    // Lookups run in this order, so the first absent view is the one reported, named by its field
    // string.
    target.dialogContentLl = Utils.findRequiredViewAsType(source, R.id.dialog_content_ll, "field 'dialogContentLl'", LinearLayout.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
    target.bindTv = Utils.findRequiredViewAsType(source, R.id.bind_tv, "field 'bindTv'", TextView.class);
    target.createTv = Utils.findRequiredViewAsType(source, R.id.create_tv, "field 'createTv'", TextView.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
  }

  @Override
  public void unbind() {
    PublishScrap100TipDialog.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so clearing happens only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, which makes a repeated call fail at
    // the check above.
    this.target = null;

    target.dialogContentLl = null;
    target.contentRl = null;
    target.bindTv = null;
    target.createTv = null;
    target.cancelTv = null;
    target.titleName = null;
  }
}

/*
 * Binds the five views of BindScrapAccountDialog.ViewHolder by resource id and clears them again.
 * The constructor looks each id up in the source view, failing if the view is missing or of the
 * wrong type, and assigns the holder fields. unbind nulls those fields and may run only once.
 */
package com.renbero.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class BindScrapAccountDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private BindScrapAccountDialog.ViewHolder target;

  public BindScrapAccountDialog$ViewHolder_ViewBinding(BindScrapAccountDialog.ViewHolder target,
      View source) {
    this.target = target;

    // The description string names the field in the exception raised if the id is absent or the
    // view has another type.
    target.dialogContentLl = Utils.findRequiredViewAsType(source, R.id.dialog_content_ll, "field 'dialogContentLl'", LinearLayout.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
  }

  @Override
  public void unbind() {
    BindScrapAccountDialog.ViewHolder target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogContentLl = null;
    target.contentRl = null;
    target.cancelTv = null;
    target.confirmTv = null;
    target.contentText = null;
  }
}

/*
 * Binds the six views of CreateContactTipDialog.ViewHolder, including the contact RecyclerView, by
 * resource id and clears them again. The constructor looks each id up in the source view and
 * assigns the holder fields, failing at once if a view is missing or has the wrong type. unbind
 * nulls the fields and may be called only once.
 */
package com.renbero.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class CreateContactTipDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private CreateContactTipDialog.ViewHolder target;

  public CreateContactTipDialog$ViewHolder_ViewBinding(CreateContactTipDialog.ViewHolder target,
      View source) {
    this.target = target;

    target.dialogContentLl = Utils.findRequiredViewAsType(source, R.id.dialog_content_ll, "field 'dialogContentLl'", LinearLayout.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.createTv = Utils.findRequiredViewAsType(source, R.id.create_tv, "field 'createTv'", TextView.class);
    target.bindTv = Utils.findRequiredViewAsType(source, R.id.bind_tv, "field 'bindTv'", TextView.class);
    // The view with this id must be a RecyclerView; otherwise the lookup throws, and the message
    // names contactRecyclerView.
    target.contactRecyclerView = Utils.findRequiredViewAsType(source, R.id.contact_recycler_view, "field 'contactRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CreateContactTipDialog.ViewHolder target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogContentLl = null;
    target.contentRl = null;
    target.cancelTv = null;
    target.createTv = null;
    target.bindTv = null;
    // Clearing this field drops the holder's reference to the list view and, through it, to its
    // adapter.
    target.contactRecyclerView = null;
  }
}

/*
 * Fills the nine view fields of CreateFolderDialog.ViewHolder from an inflated layout by id, two
 * of them EditText inputs, and unbind clears them again. ButterKnife.bind finds this class through
 * the holder's binary name with "_ViewBinding" appended, so the names must stay in step.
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

public class CreateFolderDialog$ViewHolder_ViewBinding implements Unbinder {
  private CreateFolderDialog.ViewHolder target;

  public CreateFolderDialog$ViewHolder_ViewBinding(CreateFolderDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Any missing id or a view of another type makes the lookup throw; the quoted field name is
    // used in the error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.nameTipTv = Utils.findRequiredViewAsType(source, R.id.name_tip_tv, "field 'nameTipTv'", TextView.class);
    // nameEdit and infoEdit must be EditText in the layout, since the dialog reads their typed
    // text on confirm.
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
    target.infoTipTv = Utils.findRequiredViewAsType(source, R.id.info_tip_tv, "field 'infoTipTv'", TextView.class);
    target.infoEdit = Utils.findRequiredViewAsType(source, R.id.info_edit, "field 'infoEdit'", EditText.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    target.dialogContentLl = Utils.findRequiredViewAsType(source, R.id.dialog_content_ll, "field 'dialogContentLl'", LinearLayout.class);
    // contentRl is the view that CreateFolderDialog resizes, so it must exist as a RelativeLayout.
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CreateFolderDialog.ViewHolder target = this.target;
    // unbind may run only once; after the first call target is null and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field leaves the holder with no references to the inflated views.
    target.title = null;
    target.nameTipTv = null;
    target.nameEdit = null;
    target.infoTipTv = null;
    target.infoEdit = null;
    target.cancelTv = null;
    target.confirmTv = null;
    target.dialogContentLl = null;
    target.contentRl = null;
  }
}

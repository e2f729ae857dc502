/*
 * Looks up the five views a PrivacyDialog.ViewHolder needs in an inflated dialog layout and stores
 * them in its fields, then nulls them again on unbind so the holder stops referencing the view
 * tree.
 */
package com.renbero.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class PrivacyDialog$ViewHolder_ViewBinding implements Unbinder {
  private PrivacyDialog.ViewHolder target;

  public PrivacyDialog$ViewHolder_ViewBinding(PrivacyDialog.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another class, so
    // the layout must keep all five ids.
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    target.agreeTv = Utils.findRequiredViewAsType(source, R.id.agree_tv, "field 'agreeTv'", TextView.class);
    target.refuseTv = Utils.findRequiredViewAsType(source, R.id.refuse_tv, "field 'refuseTv'", TextView.class);
    target.llShareContent = Utils.findRequiredViewAsType(source, R.id.ll_share_content, "field 'llShareContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PrivacyDialog.ViewHolder target = this.target;
    // Only the first unbind succeeds; target is cleared right after this check, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent1 = null;
    target.tvContent2 = null;
    target.agreeTv = null;
    target.refuseTv = null;
    target.llShareContent = null;
  }
}

/*
 * Binds the five views of PrivacyDialog.ViewHolder from the inflated dialog layout. The
 * constructor stores the holder and looks up each id with a type check. unbind nulls every field
 * and drops the holder reference, and it can run only once.
 */
package com.renbero.common;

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

    // Each lookup fails at bind time if its id is missing from the dialog_privacy layout or has a
    // different view type.
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    target.agreeTv = Utils.findRequiredViewAsType(source, R.id.agree_tv, "field 'agreeTv'", TextView.class);
    target.refuseTv = Utils.findRequiredViewAsType(source, R.id.refuse_tv, "field 'refuseTv'", TextView.class);
    target.llShareContent = Utils.findRequiredViewAsType(source, R.id.ll_share_content, "field 'llShareContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PrivacyDialog.ViewHolder target = this.target;
    // The reference is cleared before the fields, so a repeated unbind throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent1 = null;
    target.tvContent2 = null;
    target.agreeTv = null;
    target.refuseTv = null;
    target.llShareContent = null;
  }
}

/*
 * Connects the privacy dialog's ViewHolder fields to the views of its inflated layout, and later
 * disconnects them. The constructor looks up each required view by id and casts it to the field's
 * type. unbind drops the held target and nulls every bound field, so it can run only once per
 * binding.
 */
package com.renbero.common;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class PrivacyNotAgreeDialog$ViewHolder_ViewBinding implements Unbinder {
  private PrivacyNotAgreeDialog.ViewHolder target;

  public PrivacyNotAgreeDialog$ViewHolder_ViewBinding(PrivacyNotAgreeDialog.ViewHolder target,
      View source) {
    this.target = target;

    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    target.agreeTv = Utils.findRequiredViewAsType(source, R.id.agree_tv, "field 'agreeTv'", TextView.class);
    target.refuseTv = Utils.findRequiredViewAsType(source, R.id.refuse_tv, "field 'refuseTv'", TextView.class);
    target.llShareContent = Utils.findRequiredViewAsType(source, R.id.ll_share_content, "field 'llShareContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PrivacyNotAgreeDialog.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent1 = null;
    target.tvContent2 = null;
    target.agreeTv = null;
    target.refuseTv = null;
    target.llShareContent = null;
  }
}

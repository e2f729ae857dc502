/*
 * Connects IdentifyLoginActivity's @BindView fields to views in the layout. The one-argument
 * constructor uses the activity's decor view as the root, and the two-argument one looks up each
 * id under that root and assigns the typed view to the matching field. unbind clears the stored
 * target and every field, and a second call throws.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class IdentifyLoginActivity_ViewBinding implements Unbinder {
  private IdentifyLoginActivity target;

  public IdentifyLoginActivity_ViewBinding(IdentifyLoginActivity target) {
    // Using the window's decor view means the lookups cover the whole content set by
    // setContentView, so binding must happen after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public IdentifyLoginActivity_ViewBinding(IdentifyLoginActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source and the view to have the given type; the
    // description string names the field in the error raised when either fails.
    target.appNameTv = Utils.findRequiredViewAsType(source, R.id.app_name_tv, "field 'appNameTv'", TextView.class);
    target.loginIconImg = Utils.findRequiredViewAsType(source, R.id.login_icon_img, "field 'loginIconImg'", ImageView.class);
    target.inputIdentifyCodeTv = Utils.findRequiredViewAsType(source, R.id.input_identify_code_tv, "field 'inputIdentifyCodeTv'", TextView.class);
    target.identifyCodeSentTv = Utils.findRequiredViewAsType(source, R.id.identify_code_sent_tv, "field 'identifyCodeSentTv'", TextView.class);
    target.identifyErrorTv = Utils.findRequiredViewAsType(source, R.id.identify_error_tv, "field 'identifyErrorTv'", TextView.class);
    target.identifyCodeEdit = Utils.findRequiredViewAsType(source, R.id.identify_code_edit, "field 'identifyCodeEdit'", EditText.class);
    target.resentTv = Utils.findRequiredViewAsType(source, R.id.resent_tv, "field 'resentTv'", TextView.class);
    target.smsNextTv = Utils.findRequiredViewAsType(source, R.id.sms_next_tv, "field 'smsNextTv'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.canNotReceiveTv = Utils.findRequiredViewAsType(source, R.id.can_not_receive_tv, "field 'canNotReceiveTv'", TextView.class);
  }

  @Override
  public void unbind() {
    IdentifyLoginActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds a reference to the activity.
    this.target = null;

    target.appNameTv = null;
    target.loginIconImg = null;
    target.inputIdentifyCodeTv = null;
    target.identifyCodeSentTv = null;
    target.identifyErrorTv = null;
    target.identifyCodeEdit = null;
    target.resentTv = null;
    target.smsNextTv = null;
    target.scrollView = null;
    target.canNotReceiveTv = null;
  }
}

/*
 * Binds ForgetPasswordActivity's views from a root view and sends clicks on the back, send-again
 * and submit views to onViewClicked. unbind reverses all of this and may run only once.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View backImgView;
  private View sendAgainView;
  private View submitView;

  /**
   * Looks up every id under the window's decor view.
   */
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Throws if back_img is missing or is not an ImageView, with the quoted field name in the
    // message.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views take no clicks, so only their fields are set.
    target.topLl = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'topLl'", RelativeLayout.class);
    target.emailAddressTv = Utils.findRequiredViewAsType(source, R.id.email_address_tv, "field 'emailAddressTv'", TextView.class);
    target.verifyCodeEdit = Utils.findRequiredViewAsType(source, R.id.verify_code_edit, "field 'verifyCodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_again_tv, "field 'sendAgainTv' and method 'onViewClicked'");
    target.sendAgainTv = Utils.castView(view, R.id.send_again_tv, "field 'sendAgainTv'", TextView.class);
    sendAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // target is nulled right after this check, so a second call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.topLl = null;
    target.emailAddressTv = null;
    target.verifyCodeEdit = null;
    target.sendAgainTv = null;
    target.submitTv = null;

    // Detached through the kept views, as the activity fields were cleared above.
    backImgView.setOnClickListener(null);
    backImgView = null;
    sendAgainView.setOnClickListener(null);
    sendAgainView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}

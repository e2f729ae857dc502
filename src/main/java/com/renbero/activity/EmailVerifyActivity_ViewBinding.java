/*
 * Connects EmailVerifyActivity's view fields and click handler to the views under a root view, and
 * undoes this in unbind. The constructor looks up each id and casts it into the matching field.
 * For the six clickable views it also keeps the view and sets a listener that forwards to
 * onViewClicked. unbind clears the fields and those listeners and can run only once.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

public class EmailVerifyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private EmailVerifyActivity target;

  /**
   * Clickable views are kept apart from the activity fields so unbind can still detach their
   * listeners after those fields are cleared.
   */
  private View backImgView;
  private View sendTvView;
  private View canNotReceiveView;
  private View passwordStateView;
  private View passwordConfirmStateView;
  private View confirmView;

  /**
   * Uses the window's decor view as the root, so every id is looked up across the whole activity
   * layout; the content view must already be set.
   */
  public EmailVerifyActivity_ViewBinding(EmailVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmailVerifyActivity_ViewBinding(final EmailVerifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the quoted text names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView.
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    backImgView = view;
    // The debouncing listener ignores a click that comes in before the previous one has finished
    // on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step, and no view is kept for them.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.receiveEmailTv = Utils.findRequiredViewAsType(source, R.id.receive_email_tv, "field 'receiveEmailTv'", TextView.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'emailTv'", TextView.class);
    target.emailVerifyCodeEdit = Utils.findRequiredViewAsType(source, R.id.email_verify_code_edit, "field 'emailVerifyCodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_tv, "field 'sendTv' and method 'onViewClicked'");
    target.sendTv = Utils.castView(view, R.id.send_tv, "field 'sendTv'", TextView.class);
    sendTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.verifyCodeRl = Utils.findRequiredViewAsType(source, R.id.verify_code_rl, "field 'verifyCodeRl'", RelativeLayout.class);
    target.emailCheckTipTv = Utils.findRequiredViewAsType(source, R.id.email_check_tip_tv, "field 'emailCheckTipTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.email_can_not_receive_tv, "field 'emailCanNotReceiveTv' and method 'onViewClicked'");
    target.emailCanNotReceiveTv = Utils.castView(view, R.id.email_can_not_receive_tv, "field 'emailCanNotReceiveTv'", TextView.class);
    canNotReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'passwordEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.password_state_img, "field 'passwordStateImg' and method 'onViewClicked'");
    target.passwordStateImg = Utils.castView(view, R.id.password_state_img, "field 'passwordStateImg'", ImageView.class);
    passwordStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.passwordConfirmEdit = Utils.findRequiredViewAsType(source, R.id.password_confirm_edit, "field 'passwordConfirmEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.password_confirm_state_img, "field 'passwordConfirmStateImg' and method 'onViewClicked'");
    target.passwordConfirmStateImg = Utils.castView(view, R.id.password_confirm_state_img, "field 'passwordConfirmStateImg'", ImageView.class);
    passwordConfirmStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClicked'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last; if any required lookup before it throws, the constructor stops with the fields
    // only partly set.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    EmailVerifyActivity target = this.target;
    // A second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its references to the layout's views.
    target.backImg = null;
    target.titleTv = null;
    target.receiveEmailTv = null;
    target.emailTv = null;
    target.emailVerifyCodeEdit = null;
    target.sendTv = null;
    target.verifyCodeRl = null;
    target.emailCheckTipTv = null;
    target.emailCanNotReceiveTv = null;
    target.passwordEdit = null;
    target.passwordStateImg = null;
    target.passwordConfirmEdit = null;
    target.passwordConfirmStateImg = null;
    target.confirmTv = null;
    target.scrollView = null;

    // Listeners are detached through the kept views, since the activity fields are already null by
    // this point.
    backImgView.setOnClickListener(null);
    backImgView = null;
    sendTvView.setOnClickListener(null);
    sendTvView = null;
    canNotReceiveView.setOnClickListener(null);
    canNotReceiveView = null;
    passwordStateView.setOnClickListener(null);
    passwordStateView = null;
    passwordConfirmStateView.setOnClickListener(null);
    passwordConfirmStateView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}

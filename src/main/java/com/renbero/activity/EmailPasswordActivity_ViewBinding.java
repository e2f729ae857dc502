/*
 * Binds EmailPasswordActivity's eight views to its fields with ButterKnife. Clicks on the eye
 * image, the forgotten-password text and the login text go to onViewClicked. Each of those three
 * views is also kept here so that unbind can remove its listener after the activity's fields are
 * cleared. Binding needs the layout inflated first, and unbind may run only once.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

public class EmailPasswordActivity_ViewBinding implements Unbinder {
  private EmailPasswordActivity target;

  /**
   * Holds the eye image so that its listener can be removed in unbind.
   */
  private View passwordStateClick;

  private View forgetPasswordClick;

  private View loginClick;

  @UiThread
  public EmailPasswordActivity_ViewBinding(EmailPasswordActivity target) {
    // Uses the window's decor view as the search root, which covers the whole inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmailPasswordActivity_ViewBinding(final EmailPasswordActivity target, View source) {
    this.target = target;

    target.appNameTv = Utils.findRequiredViewAsType(source, R.id.app_name_tv, "field 'appNameTv'", TextView.class);
    target.loginIconImg = Utils.findRequiredViewAsType(source, R.id.login_icon_img, "field 'loginIconImg'", ImageView.class);
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.email_edit, "field 'emailEdit'", EditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'passwordEdit'", EditText.class);
    View view;
    // One untyped lookup serves both the typed field and the click listener. The description
    // string names both, and it appears in the exception thrown if the view is missing.
    view = Utils.findRequiredView(source, R.id.password_state_img, "field 'passwordStateImg' and method 'onViewClicked'");
    target.passwordStateImg = Utils.castView(view, R.id.password_state_img, "field 'passwordStateImg'", ImageView.class);
    passwordStateClick = view;
    // All three listeners call the same onViewClicked, which branches on the view id. The
    // debouncing base class drops repeat taps that arrive before clicks are re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password_tv, "field 'forgetPasswordTv' and method 'onViewClicked'");
    target.forgetPasswordTv = Utils.castView(view, R.id.forget_password_tv, "field 'forgetPasswordTv'", TextView.class);
    forgetPasswordClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onViewClicked'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
    loginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailPasswordActivity target = this.target;
    // Throws on a second unbind, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appNameTv = null;
    target.loginIconImg = null;
    target.emailEdit = null;
    target.passwordEdit = null;
    target.passwordStateImg = null;
    target.forgetPasswordTv = null;
    target.loginTv = null;
    target.scrollView = null;

    // Removing the listeners drops the views' references to the activity, which the anonymous
    // listeners hold through target.
    passwordStateClick.setOnClickListener(null);
    passwordStateClick = null;
    forgetPasswordClick.setOnClickListener(null);
    forgetPasswordClick = null;
    loginClick.setOnClickListener(null);
    loginClick = null;
  }
}

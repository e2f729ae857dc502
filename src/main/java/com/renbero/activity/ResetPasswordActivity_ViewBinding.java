/*
 * Looks up each view the activity uses under the given root and stores it in the matching field.
 * Six of those views get a DebouncingOnClickListener, and every one of these forwards to
 * ResetPasswordActivity.onClick. The clickable views are also kept in fields of their own. unbind
 * can then remove their listeners and clear every field it set, and it may be called once only.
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

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  private View backImgClickView;

  private View resentClickView;

  private View notReceiveClickView;

  private View passwordStateClickView;

  private View confirmPasswordStateClickView;

  private View nextClickView;

  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // With no root given, the window's decor view is used, so every id is searched in the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails, with the description in its message, when the layout has no view
    // with this id.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
    // castView checks that the view found is of the declared type before it is assigned.
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    backImgClickView = view;
    // The debouncing listener drops repeat clicks that come in quick succession, so one tap runs
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that have no click handling are found and checked in a single call.
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'emailTv'", TextView.class);
    target.verifyCodeEdit = Utils.findRequiredViewAsType(source, R.id.verify_code_edit, "field 'verifyCodeEdit'", EditText.class);
    target.leftTimeTv = Utils.findRequiredViewAsType(source, R.id.left_time_tv, "field 'leftTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.resent_tv, "field 'resentTv' and method 'onClick'");
    target.resentTv = Utils.castView(view, R.id.resent_tv, "field 'resentTv'", TextView.class);
    resentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.not_receive_tv, "field 'notReceiveTv' and method 'onClick'");
    target.notReceiveTv = Utils.castView(view, R.id.not_receive_tv, "field 'notReceiveTv'", TextView.class);
    notReceiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'passwordEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.password_state_img, "field 'passwordStateImg' and method 'onClick'");
    target.passwordStateImg = Utils.castView(view, R.id.password_state_img, "field 'passwordStateImg'", ImageView.class);
    passwordStateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.confirmPasswordEdit = Utils.findRequiredViewAsType(source, R.id.confirm_password_edit, "field 'confirmPasswordEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm_password_state_img, "field 'confirmPasswordStateImg' and method 'onClick'");
    target.confirmPasswordStateImg = Utils.castView(view, R.id.confirm_password_state_img, "field 'confirmPasswordStateImg'", ImageView.class);
    confirmPasswordStateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'nextTv' and method 'onClick'");
    target.nextTv = Utils.castView(view, R.id.next_tv, "field 'nextTv'", TextView.class);
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // A second call throws, because target was cleared to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleRl = null;
    target.emailTv = null;
    target.verifyCodeEdit = null;
    target.leftTimeTv = null;
    target.resentTv = null;
    target.notReceiveTv = null;
    target.passwordEdit = null;
    target.passwordStateImg = null;
    target.confirmPasswordEdit = null;
    target.confirmPasswordStateImg = null;
    target.scrollView = null;
    target.nextTv = null;

    // The listeners are removed so the views no longer hold references to the activity through the
    // click callbacks.
    backImgClickView.setOnClickListener(null);
    backImgClickView = null;
    resentClickView.setOnClickListener(null);
    resentClickView = null;
    notReceiveClickView.setOnClickListener(null);
    notReceiveClickView = null;
    passwordStateClickView.setOnClickListener(null);
    passwordStateClickView = null;
    confirmPasswordStateClickView.setOnClickListener(null);
    confirmPasswordStateClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
  }
}

/*
 * Binds the activity_reset_password layout to fifteen typed fields. These include three EditTexts,
 * two ImageViews and several TextViews grouped under a scrolling container. Creation always passes
 * through bind: inflate builds the tree and hands its root over, and bind resolves each id in
 * order. bind constructs the binding only when none are missing and throws on the first absent
 * view. The fields are final references into the tree returned by getRoot, and the class never
 * writes to the views, so their contents are managed entirely by callers.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot. It is the same view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * Set once, never null, and never reassigned. A caller that keeps the binding holds these views
   * for as long as it keeps the binding.
   */
  @NonNull
  public final EditText confirmPasswordEdit;

  @NonNull
  public final ImageView confirmPasswordStateImg;

  /**
   * emailTv, leftTimeTv, notReceiveTv and resentTv are plain TextViews. This class sets no text or
   * click handling on them.
   */
  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView leftTimeTv;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final TextView notReceiveTv;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final ImageView passwordStateImg;

  @NonNull
  public final TextView resentTv;

  /**
   * Typed as a LinearLayout, so callers can toggle or lay out the views it contains as one group.
   */
  @NonNull
  public final LinearLayout resetLl;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final EditText verifyCodeEdit;

  /**
   * Private, so bind is the only caller. That is why all fifteen parameters, and the fields they
   * fill, can be NonNull.
   */
  private ActivityResetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull EditText confirmPasswordEdit,
      @NonNull ImageView confirmPasswordStateImg, @NonNull TextView emailTv,
      @NonNull TextView leftTimeTv, @NonNull TextView nextTv, @NonNull TextView notReceiveTv,
      @NonNull EditText passwordEdit, @NonNull ImageView passwordStateImg,
      @NonNull TextView resentTv, @NonNull LinearLayout resetLl, @NonNull NestedScrollView scrollView,
      @NonNull RelativeLayout titleRl, @NonNull EditText verifyCodeEdit) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.confirmPasswordStateImg = confirmPasswordStateImg;
    this.emailTv = emailTv;
    this.leftTimeTv = leftTimeTv;
    this.nextTv = nextTv;
    this.notReceiveTv = notReceiveTv;
    this.passwordEdit = passwordEdit;
    this.passwordStateImg = passwordStateImg;
    this.resentTv = resentTv;
    this.resetLl = resetLl;
    this.scrollView = scrollView;
    this.titleRl = titleRl;
    this.verifyCodeEdit = verifyCodeEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the root without parent layout params. The caller
    // places it, usually with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent, since
    // bind needs the root. The parent, when given, only supplies layout params. With
    // attachToParent true the root is added manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Any lookup that finds nothing leaves the block, and its id is reported.
    int id;
    // Fifteen lookups in field order, each ending the block on a miss with id left at the view
    // being searched. For example, a layout lacking password_edit gets past the first seven
    // lookups, reports password_edit, and never searches the six ids after it.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.confirm_password_edit;
      EditText confirmPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEdit == null) {
        break missingId;
      }

      id = R.id.confirm_password_state_img;
      ImageView confirmPasswordStateImg = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordStateImg == null) {
        break missingId;
      }

      id = R.id.email_tv;
      TextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.left_time_tv;
      TextView leftTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTimeTv == null) {
        break missingId;
      }

      id = R.id.next_tv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.not_receive_tv;
      TextView notReceiveTv = ViewBindings.findChildViewById(rootView, id);
      if (notReceiveTv == null) {
        break missingId;
      }

      id = R.id.password_edit;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.password_state_img;
      ImageView passwordStateImg = ViewBindings.findChildViewById(rootView, id);
      if (passwordStateImg == null) {
        break missingId;
      }

      id = R.id.resent_tv;
      TextView resentTv = ViewBindings.findChildViewById(rootView, id);
      if (resentTv == null) {
        break missingId;
      }

      id = R.id.reset_ll;
      LinearLayout resetLl = ViewBindings.findChildViewById(rootView, id);
      if (resetLl == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.verify_code_edit;
      EditText verifyCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEdit == null) {
        break missingId;
      }

      // Runs only when verify_code_edit, the last lookup, is found. The cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityResetPasswordBinding((RelativeLayout) rootView, backImg,
          confirmPasswordEdit, confirmPasswordStateImg, emailTv, leftTimeTv, nextTv, notReceiveTv,
          passwordEdit, passwordStateImg, resentTv, resetLl, scrollView, titleRl, verifyCodeEdit);
    }
    // The numeric id is converted to its full resource name, so the exception message tells which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

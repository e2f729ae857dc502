/*
 * Binds the activity_register_verify layout, a screen with one EditText and several TextViews
 * under a scrolling container, to final typed fields. Callers go through inflate, which creates
 * the views and delegates to bind, or call bind directly on a root they already have. bind
 * resolves each id in turn and constructs the binding only when all nine are present; otherwise it
 * throws and names the first id that was missing. getRoot exposes the root view so the caller can
 * show or attach the whole tree.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityRegisterVerifyBinding implements ViewBinding {
  /**
   * Not public. Callers reach it only through getRoot, the ViewBinding method.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once in the constructor and never null. The binding itself writes no text or listeners to
   * these views, so what they show comes from the layout or from the caller.
   */
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView canNotReceiveTv;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView leftTimeTv;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final TextView resentTv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final EditText verifyCodeEdit;

  /**
   * The only way in is bind, so every instance has passed all nine lookups.
   */
  private ActivityRegisterVerifyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView canNotReceiveTv, @NonNull TextView emailTv,
      @NonNull TextView leftTimeTv, @NonNull TextView nextTv, @NonNull TextView resentTv,
      @NonNull NestedScrollView scrollView, @NonNull RelativeLayout titleRl,
      @NonNull EditText verifyCodeEdit) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.canNotReceiveTv = canNotReceiveTv;
    this.emailTv = emailTv;
    this.leftTimeTv = leftTimeTv;
    this.nextTv = nextTv;
    this.resentTv = resentTv;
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
  public static ActivityRegisterVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached root with no parent, as used when the caller sets the root as an
    // activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always yields the layout's own root, which is what bind expects.
    // The parent, if any, only supplies layout params. addView below runs only on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterVerifyBinding bind(@NonNull View rootView) {
    // Any lookup that finds nothing leaves the block, and its id is reported.
    int id;
    // Order matters for the error. If email_tv is missing, back_img and can_not_receive_tv have
    // already been found, id equals email_tv when the block is left, and the remaining six are
    // skipped.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.can_not_receive_tv;
      TextView canNotReceiveTv = ViewBindings.findChildViewById(rootView, id);
      if (canNotReceiveTv == null) {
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

      id = R.id.resent_tv;
      TextView resentTv = ViewBindings.findChildViewById(rootView, id);
      if (resentTv == null) {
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

      // Runs only after the last lookup, verify_code_edit, succeeds. The cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityRegisterVerifyBinding((RelativeLayout) rootView, backImg, canNotReceiveTv,
          emailTv, leftTimeTv, nextTv, resentTv, scrollView, titleRl, verifyCodeEdit);
    }
    // The id converts to a readable resource name here, so the NullPointerException message
    // identifies the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_register_password layout, so callers need no
 * findViewById calls of their own. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up every required child by id and throws if one is absent. Only after every
 * lookup succeeds does it call the private constructor. The finished object holds one final
 * reference per view and never changes, so every read of a field returns the same view.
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

public final class ActivityRegisterPasswordBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns the very view that was handed to
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is assigned once in the constructor and cannot be null, because bind
   * builds an instance only after all of its lookups have found a view.
   */
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final EditText confirmPasswordEdit;

  @NonNull
  public final ImageView confirmPasswordStateImg;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final ImageView passwordStateImg;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout titleRl;

  /**
   * Private so that bind is the only way to create an instance, which is what upholds the non-null
   * promise of the fields.
   */
  private ActivityRegisterPasswordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull EditText confirmPasswordEdit, @NonNull ImageView confirmPasswordStateImg,
      @NonNull TextView nextTv, @NonNull EditText passwordEdit, @NonNull ImageView passwordStateImg,
      @NonNull NestedScrollView scrollView, @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.confirmPasswordStateImg = confirmPasswordStateImg;
    this.nextTv = nextTv;
    this.passwordEdit = passwordEdit;
    this.passwordStateImg = passwordStateImg;
    this.scrollView = scrollView;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container. The caller still has to
    // place the root somewhere, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params for the root, but attachToRoot stays
    // false so inflate returns the layout root rather than the parent. Attaching is done by hand
    // below. When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_register_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterPasswordBinding bind(@NonNull View rootView) {
    // Any lookup that finds nothing leaves the block, and its id is reported.
    int id;
    // Lookups run in field order and stop at the first miss. If back_img is found but
    // confirm_password_edit is not, id still holds confirm_password_edit when the block is left,
    // and the six later ids are never searched.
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

      id = R.id.next_tv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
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

      // Reached only when all eight lookups succeeded. The cast needs the layout root to be a
      // RelativeLayout; any other root type throws ClassCastException here instead of the
      // missing-view error.
      return new ActivityRegisterPasswordBinding((RelativeLayout) rootView, backImg,
          confirmPasswordEdit, confirmPasswordStateImg, nextTv, passwordEdit, passwordStateImg,
          scrollView, titleRl);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

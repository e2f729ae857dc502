/*
 * Binds the activity_welcome layout, whose root is a NestedScrollView, to seven typed fields.
 * inflate creates the tree and passes its root to bind. bind finds six children by id and takes
 * the scroll view from the root itself. It then builds the holder, or throws with the name of the
 * first missing id.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout agreementLl;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final CheckBox loginAgreementCb;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final TextView registerTv;

  /**
   * This is the same object as the private rootView and as getRoot's result. No separate view is
   * looked up for it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView welcomeIconImg;

  private ActivityWelcomeBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout agreementLl, @NonNull TextView agreementTv,
      @NonNull CheckBox loginAgreementCb, @NonNull TextView loginTv, @NonNull TextView registerTv,
      @NonNull NestedScrollView scrollView, @NonNull ImageView welcomeIconImg) {
    this.rootView = rootView;
    this.agreementLl = agreementLl;
    this.agreementTv = agreementTv;
    this.loginAgreementCb = loginAgreementCb;
    this.loginTv = loginTv;
    this.registerTv = registerTv;
    this.scrollView = scrollView;
    this.welcomeIconImg = welcomeIconImg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout. Attaching happens below only when requested, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.agreement_ll;
      LinearLayout agreementLl = ViewBindings.findChildViewById(rootView, id);
      if (agreementLl == null) {
        break missingId;
      }

      id = R.id.agreement_tv;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.login_agreement_cb;
      CheckBox loginAgreementCb = ViewBindings.findChildViewById(rootView, id);
      if (loginAgreementCb == null) {
        break missingId;
      }

      id = R.id.login_tv;
      TextView loginTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.register_tv;
      TextView registerTv = ViewBindings.findChildViewById(rootView, id);
      if (registerTv == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so it cannot break out to the missing-id message. A root
      // that is not a NestedScrollView throws a ClassCastException here, after the five earlier
      // lookups have succeeded, and welcome_icon_img is never searched for.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // This lookup runs after the cast, so a missing welcome_icon_img is reported only when the
      // root is a NestedScrollView.
      id = R.id.welcome_icon_img;
      ImageView welcomeIconImg = ViewBindings.findChildViewById(rootView, id);
      if (welcomeIconImg == null) {
        break missingId;
      }

      // The root is cast a second time. It is the same object as scrollView, so rootView and
      // scrollView point at one view.
      return new ActivityWelcomeBinding((NestedScrollView) rootView, agreementLl, agreementTv,
          loginAgreementCb, loginTv, registerTv, scrollView, welcomeIconImg);
    }
    // id holds whichever lookup broke out; the scroll view cast never sets id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

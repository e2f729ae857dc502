/*
 * Holds typed references to the views of the phone login layout so the screen can reach them
 * without its own lookups. Either inflate method builds R.layout.activity_phone_login and hands
 * the new tree to bind. bind finds each required child by id and packs them into one immutable
 * object, and it can also be called directly on a tree that is already inflated. The root is a
 * NestedScrollView and also serves as the scrollView field. A missing view fails at bind time, not
 * later at first use.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.hbb20.CountryCodePicker;

public final class ActivityPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout agreementLl;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final TextView appNameTv;

  @NonNull
  public final CountryCodePicker ccPickerView;

  @NonNull
  public final CheckBox loginAgreementCb;

  @NonNull
  public final TextView loginByPasswordTv;

  @NonNull
  public final ImageView loginIconImg;

  @NonNull
  public final TextView loginRegisterTv;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final LinearLayout phoneInfoLl;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private so that every instance comes from bind, which has already checked that none of the
   * child views is null.
   */
  private ActivityPhoneLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout agreementLl, @NonNull TextView agreementTv,
      @NonNull TextView appNameTv, @NonNull CountryCodePicker ccPickerView,
      @NonNull CheckBox loginAgreementCb, @NonNull TextView loginByPasswordTv,
      @NonNull ImageView loginIconImg, @NonNull TextView loginRegisterTv, @NonNull TextView nextTv,
      @NonNull EditText phoneEdit, @NonNull LinearLayout phoneInfoLl,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.agreementLl = agreementLl;
    this.agreementTv = agreementTv;
    this.appNameTv = appNameTv;
    this.ccPickerView = ccPickerView;
    this.loginAgreementCb = loginAgreementCb;
    this.loginByPasswordTv = loginByPasswordTv;
    this.loginIconImg = loginIconImg;
    this.loginRegisterTv = loginRegisterTv;
    this.nextTv = nextTv;
    this.phoneEdit = phoneEdit;
    this.phoneInfoLl = phoneInfoLl;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attachment is always
    // left to the next step so the inflater returns this layout's own root for bind, not the
    // parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the first
    // view that was not found.
    int id;
    missingId: {
      // Each lookup searches below rootView, and the first null jumps past the return to the
      // throw. The checks therefore run in this order, and only the first missing id is reported.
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

      id = R.id.app_name_tv;
      TextView appNameTv = ViewBindings.findChildViewById(rootView, id);
      if (appNameTv == null) {
        break missingId;
      }

      id = R.id.cc_picker_view;
      CountryCodePicker ccPickerView = ViewBindings.findChildViewById(rootView, id);
      if (ccPickerView == null) {
        break missingId;
      }

      id = R.id.login_agreement_cb;
      CheckBox loginAgreementCb = ViewBindings.findChildViewById(rootView, id);
      if (loginAgreementCb == null) {
        break missingId;
      }

      id = R.id.login_by_password_tv;
      TextView loginByPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (loginByPasswordTv == null) {
        break missingId;
      }

      id = R.id.login_icon_img;
      ImageView loginIconImg = ViewBindings.findChildViewById(rootView, id);
      if (loginIconImg == null) {
        break missingId;
      }

      id = R.id.login_register_tv;
      TextView loginRegisterTv = ViewBindings.findChildViewById(rootView, id);
      if (loginRegisterTv == null) {
        break missingId;
      }

      id = R.id.next_tv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.phone_info_ll;
      LinearLayout phoneInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (phoneInfoLl == null) {
        break missingId;
      }

      // The scroll view is the root itself rather than a child, so it is cast instead of looked
      // up; a root of any other type throws ClassCastException here.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      return new ActivityPhoneLoginBinding((NestedScrollView) rootView, agreementLl, agreementTv,
          appNameTv, ccPickerView, loginAgreementCb, loginByPasswordTv, loginIconImg,
          loginRegisterTv, nextTv, phoneEdit, phoneInfoLl, scrollView);
    }
    // Reached only after a break. For example, if agreement_tv is absent, id still equals
    // R.id.agreement_tv, and the message ends with its full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

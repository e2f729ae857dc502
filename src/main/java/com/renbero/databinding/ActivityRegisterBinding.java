/*
 * Binds the views of R.layout.activity_register to typed fields, so callers can read its inputs
 * without findViewById. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up fifteen IDs in order and either builds the binding or throws, naming the first ID it
 * could not find. Every field is therefore non-null once an instance exists, and the root must be
 * a RelativeLayout because bind casts it.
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
import com.hbb20.CountryCodePicker;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The root that bind received, cast to RelativeLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * Typed as the imported com.hbb20 CountryCodePicker. The view with ID cc_picker_view must be
   * that class or a subclass, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final CountryCodePicker ccPickerView;

  @NonNull
  public final LinearLayout companyCodeLl;

  @NonNull
  public final TextView companyCodeTipTv;

  @NonNull
  public final EditText emailAddressEdit;

  @NonNull
  public final EditText enterpriseCodeEdit;

  @NonNull
  public final EditText invitationCodeEdit;

  @NonNull
  public final LinearLayout invitationCodeLl;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final ImageView passwordStateImg;

  @NonNull
  public final EditText phoneNumberEdit;

  /**
   * Found by ID like the other fields. Views nested inside it, such as the edit fields, are still
   * found directly, because the search covers all descendants of the root.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView signUpTitle;

  @NonNull
  public final RelativeLayout titleRl;

  /**
   * Called only by bind, with every argument already checked for null. Six parameters share the
   * EditText and TextView types, so argument order must match this list exactly.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull CountryCodePicker ccPickerView, @NonNull LinearLayout companyCodeLl,
      @NonNull TextView companyCodeTipTv, @NonNull EditText emailAddressEdit,
      @NonNull EditText enterpriseCodeEdit, @NonNull EditText invitationCodeEdit,
      @NonNull LinearLayout invitationCodeLl, @NonNull TextView nextTv,
      @NonNull EditText passwordEdit, @NonNull ImageView passwordStateImg,
      @NonNull EditText phoneNumberEdit, @NonNull NestedScrollView scrollView,
      @NonNull TextView signUpTitle, @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.ccPickerView = ccPickerView;
    this.companyCodeLl = companyCodeLl;
    this.companyCodeTipTv = companyCodeTipTv;
    this.emailAddressEdit = emailAddressEdit;
    this.enterpriseCodeEdit = enterpriseCodeEdit;
    this.invitationCodeEdit = invitationCodeEdit;
    this.invitationCodeLl = invitationCodeLl;
    this.nextTv = nextTv;
    this.passwordEdit = passwordEdit;
    this.passwordStateImg = passwordStateImg;
    this.phoneNumberEdit = phoneNumberEdit;
    this.scrollView = scrollView;
    this.signUpTitle = signUpTitle;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, parent.addView throws on a
   * null parent.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, while parent, when
    // given, still supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. A failed check breaks out of the block, and the code after it
    // reports that ID.
    missingId: {
      id = R.id.back_img;
      // Returns null when no descendant of rootView has this ID; rootView itself is never matched.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.cc_picker_view;
      CountryCodePicker ccPickerView = ViewBindings.findChildViewById(rootView, id);
      if (ccPickerView == null) {
        break missingId;
      }

      id = R.id.company_code_ll;
      LinearLayout companyCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (companyCodeLl == null) {
        break missingId;
      }

      id = R.id.company_code_tip_tv;
      TextView companyCodeTipTv = ViewBindings.findChildViewById(rootView, id);
      if (companyCodeTipTv == null) {
        break missingId;
      }

      id = R.id.email_address_edit;
      EditText emailAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressEdit == null) {
        break missingId;
      }

      id = R.id.enterprise_code_edit;
      EditText enterpriseCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseCodeEdit == null) {
        break missingId;
      }

      id = R.id.invitation_code_edit;
      EditText invitationCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (invitationCodeEdit == null) {
        break missingId;
      }

      id = R.id.invitation_code_ll;
      LinearLayout invitationCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (invitationCodeLl == null) {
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

      id = R.id.phone_number_edit;
      EditText phoneNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEdit == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sign_up_title;
      TextView signUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (signUpTitle == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      // Runs only when all fifteen lookups succeeded. It throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ActivityRegisterBinding((RelativeLayout) rootView, backImg, ccPickerView,
          companyCodeLl, companyCodeTipTv, emailAddressEdit, enterpriseCodeEdit,
          invitationCodeEdit, invitationCodeLl, nextTv, passwordEdit, passwordStateImg,
          phoneNumberEdit, scrollView, signUpTitle, titleRl);
    }
    // getResourceName gives the full package:type/entry name of the first missing ID, so the
    // message points to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

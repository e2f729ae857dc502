/*
 * Connects RegisterActivity to its layout: each bound field is looked up by id in the source view
 * and cast to its declared type. The back, next and password-toggle views route clicks to the
 * activity's onClick through a debouncing listener. unbind reverses this by nulling the fields and
 * detaching the click listeners. It may run only once, because the target reference is cleared on
 * the first call.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;
import com.hbb20.CountryCodePicker;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; it also serves as the guard against a second unbind.
   */
  private RegisterActivity target;

  /**
   * These three clickable views are kept so that unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View backImgView;
  private View nextTvView;
  private View passwordStateImgView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // With no source given, views are looked up in the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error raised when the layout has
    // no view with this id.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    backImgView = view;
    // The debouncing listener ignores a rapid repeat click before forwarding it, which limits
    // double taps on next from starting two registrations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are looked up and cast in one step, and each fails if absent or of the
    // wrong type.
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.emailAddressEdit = Utils.findRequiredViewAsType(source, R.id.email_address_edit, "field 'emailAddressEdit'", EditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'passwordEdit'", EditText.class);
    target.enterpriseCodeEdit = Utils.findRequiredViewAsType(source, R.id.enterprise_code_edit, "field 'enterpriseCodeEdit'", EditText.class);
    target.phoneNumberEdit = Utils.findRequiredViewAsType(source, R.id.phone_number_edit, "field 'phoneNumberEdit'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'nextTv' and method 'onClick'");
    target.nextTv = Utils.castView(view, R.id.next_tv, "field 'nextTv'", TextView.class);
    nextTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_state_img, "field 'passwordStateImg' and method 'onClick'");
    target.passwordStateImg = Utils.castView(view, R.id.password_state_img, "field 'passwordStateImg'", ImageView.class);
    passwordStateImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.countryCodePicker = Utils.findRequiredViewAsType(source, R.id.cc_picker_view, "field 'countryCodePicker'", CountryCodePicker.class);
    target.signUpTitle = Utils.findRequiredViewAsType(source, R.id.sign_up_title, "field 'signUpTitle'", TextView.class);
    target.companyCodeLl = Utils.findRequiredViewAsType(source, R.id.company_code_ll, "field 'companyCodeLl'", LinearLayout.class);
    target.companyCodeTipTv = Utils.findRequiredViewAsType(source, R.id.company_code_tip_tv, "field 'companyCodeTipTv'", TextView.class);
    target.invitationCodeLl = Utils.findRequiredViewAsType(source, R.id.invitation_code_ll, "field 'invitationCodeLl'", LinearLayout.class);
    target.invitationCodeEdit = Utils.findRequiredViewAsType(source, R.id.invitation_code_edit, "field 'invitationCodeEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call fails instead of silently doing nothing, because the target was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleRl = null;
    target.emailAddressEdit = null;
    target.passwordEdit = null;
    target.enterpriseCodeEdit = null;
    target.phoneNumberEdit = null;
    target.scrollView = null;
    target.nextTv = null;
    target.passwordStateImg = null;
    target.countryCodePicker = null;
    target.signUpTitle = null;
    target.companyCodeLl = null;
    target.companyCodeTipTv = null;
    target.invitationCodeLl = null;
    target.invitationCodeEdit = null;

    // Listeners are detached so the views no longer hold the anonymous listeners, and through them
    // the activity.
    backImgView.setOnClickListener(null);
    backImgView = null;
    nextTvView.setOnClickListener(null);
    nextTvView = null;
    passwordStateImgView.setOnClickListener(null);
    passwordStateImgView = null;
  }
}

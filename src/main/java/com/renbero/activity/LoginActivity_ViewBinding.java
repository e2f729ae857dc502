/*
 * Binds the login screen's views to the fields of a LoginActivity and sends clicks on four of them
 * to its onViewClicked method, then undoes all of this on unbind. The constructor looks up each
 * view by id under a root view, casts it to the field's type and stores it on the target. For the
 * clickable views it also keeps the view in a field of its own, so that unbind can remove the
 * listener later. unbind may run only once; after it, the target and every bound field are null.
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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there, which is how a second unbind call is detected.
   */
  private LoginActivity target;

  /**
   * Kept only so unbind can clear the click listener on the password state image; the other three
   * view fields do the same for the forgot-password text, the person row and the company row.
   */
  private View view7f0a05b9;

  private View view7f0a03a7;

  private View view7f0a05c8;

  private View view7f0a0237;

  /**
   * Uses the decor view of the activity window as the search root, so the content view must
   * already be set when this runs, or the required lookups fail.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.loginFixTv = Utils.findRequiredViewAsType(source, R.id.login_fix_tv, "field 'loginFixTv'", TextView.class);
    target.emailAddressTv = Utils.findRequiredViewAsType(source, R.id.email_address_tv, "field 'emailAddressTv'", TextView.class);
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.email_edit, "field 'emailEdit'", EditText.class);
    target.passwordFixTv = Utils.findRequiredViewAsType(source, R.id.password_fix_tv, "field 'passwordFixTv'", TextView.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'passwordEdit'", EditText.class);
    // Found as a plain View first so the same reference can be cast into the field and also given
    // the click listener; the description string is the text a failed lookup reports.
    view = Utils.findRequiredView(source, R.id.password_state_img, "field 'passwordStateImg' and method 'onViewClicked'");
    target.passwordStateImg = Utils.castView(view, R.id.password_state_img, "field 'passwordStateImg'", ImageView.class);
    view7f0a05b9 = view;
    // All four clickable views share one target method, so onViewClicked must tell them apart by
    // the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password_tv, "field 'forgetPasswordTv' and method 'onViewClicked'");
    target.forgetPasswordTv = Utils.castView(view, R.id.forget_password_tv, "field 'forgetPasswordTv'", TextView.class);
    view7f0a03a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.enterOrganizationFixTv = Utils.findRequiredViewAsType(source, R.id.enter_organization_fix_tv, "field 'enterOrganizationFixTv'", TextView.class);
    target.organizationCodeEdit = Utils.findRequiredViewAsType(source, R.id.organization_code_edit, "field 'organizationCodeEdit'", EditText.class);
    target.contactAdministratorTv = Utils.findRequiredViewAsType(source, R.id.contact_administrator_tv, "field 'contactAdministratorTv'", TextView.class);
    target.loginTv = Utils.findRequiredViewAsType(source, R.id.login_tv, "field 'loginTv'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.person_ll, "field 'personLl' and method 'onViewClicked'");
    target.personLl = Utils.castView(view, R.id.person_ll, "field 'personLl'", LinearLayout.class);
    view7f0a05c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personTv = Utils.findRequiredViewAsType(source, R.id.person_tv, "field 'personTv'", TextView.class);
    target.personLine = Utils.findRequiredViewAsType(source, R.id.person_line, "field 'personLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.company_ll, "field 'companyLl' and method 'onViewClicked'");
    target.companyLl = Utils.castView(view, R.id.company_ll, "field 'companyLl'", LinearLayout.class);
    view7f0a0237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.companyTv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'companyTv'", TextView.class);
    target.companyLine = Utils.findRequiredViewAsType(source, R.id.company_line, "field 'companyLine'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against a second call, because the first call has already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding stops holding the activity.
    this.target = null;

    target.backImg = null;
    target.titleRl = null;
    target.loginFixTv = null;
    target.emailAddressTv = null;
    target.emailEdit = null;
    target.passwordFixTv = null;
    target.passwordEdit = null;
    target.passwordStateImg = null;
    target.forgetPasswordTv = null;
    target.enterOrganizationFixTv = null;
    target.organizationCodeEdit = null;
    target.contactAdministratorTv = null;
    target.loginTv = null;
    target.scrollView = null;
    target.personLl = null;
    target.personTv = null;
    target.personLine = null;
    target.companyLl = null;
    target.companyTv = null;
    target.companyLine = null;

    // Listeners are removed as well as the references dropped, because each anonymous listener
    // captures the target activity to call onViewClicked.
    view7f0a05b9.setOnClickListener(null);
    view7f0a05b9 = null;
    view7f0a03a7.setOnClickListener(null);
    view7f0a03a7 = null;
    view7f0a05c8.setOnClickListener(null);
    view7f0a05c8 = null;
    view7f0a0237.setOnClickListener(null);
    view7f0a0237 = null;
  }
}

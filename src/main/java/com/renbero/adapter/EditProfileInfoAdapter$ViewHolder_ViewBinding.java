/*
 * Connects the six view fields of an EditProfileInfoAdapter.ViewHolder to views in its item layout
 * by id, and later releases them. The constructor looks up each view in the source view, and
 * unbind nulls the same fields. Each binding can be unbound only once.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class EditProfileInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private EditProfileInfoAdapter.ViewHolder target;

  @UiThread
  public EditProfileInfoAdapter$ViewHolder_ViewBinding(EditProfileInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, when the id is missing from
    // source or the view is not of the given class.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.phoneCountryCode = Utils.findRequiredViewAsType(source, R.id.phone_country_code, "field 'phoneCountryCode'", TextView.class);
    target.countryCodeLl = Utils.findRequiredViewAsType(source, R.id.country_code_ll, "field 'countryCodeLl'", LinearLayout.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.downArrow = Utils.findRequiredViewAsType(source, R.id.down_arrow, "field 'downArrow'", ImageView.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProfileInfoAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of quietly clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.phoneCountryCode = null;
    target.countryCodeLl = null;
    target.contentTv = null;
    target.downArrow = null;
    target.contentRl = null;
  }
}

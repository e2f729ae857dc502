/*
 * Binds the item_edit_profile_info layout: a RelativeLayout root holding a content container and
 * its text, a country-code group with a down arrow and code text, and a title. The inflate
 * overloads inflate the layout detached, optionally add it to the parent, then call bind. bind
 * finds the six children in a fixed order and either returns a binding with all of them or throws
 * naming the first missing id.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemEditProfileInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * content_rl is a child found by id, not the root itself, so contentRl and getRoot() are
   * different views.
   */
  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout countryCodeLl;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final TextView phoneCountryCode;

  @NonNull
  public final TextView titleTv;

  private ItemEditProfileInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentRl, @NonNull TextView contentTv,
      @NonNull LinearLayout countryCodeLl, @NonNull ImageView downArrow,
      @NonNull TextView phoneCountryCode, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentRl = contentRl;
    this.contentTv = contentTv;
    this.countryCodeLl = countryCodeLl;
    this.downArrow = downArrow;
    this.phoneCountryCode = phoneCountryCode;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the layout take the parent's params, while
    // attachToParent alone decides whether it is attached.
    View root = inflater.inflate(R.layout.item_edit_profile_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditProfileInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content_rl;
      RelativeLayout contentRl = ViewBindings.findChildViewById(rootView, id);
      if (contentRl == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.country_code_ll;
      LinearLayout countryCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeLl == null) {
        break missingId;
      }

      id = R.id.down_arrow;
      ImageView downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.phone_country_code;
      TextView phoneCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneCountryCode == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast of rootView happens last, so a root that is not a RelativeLayout is reported as
      // ClassCastException only once all six children are found.
      return new ItemEditProfileInfoBinding((RelativeLayout) rootView, contentRl, contentTv,
          countryCodeLl, downArrow, phoneCountryCode, titleTv);
    }
    // Example: with content_rl, content_tv and country_code_ll present but down_arrow absent, id
    // still holds R.id.down_arrow here. The message names down_arrow, and phone_country_code and
    // title_tv are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

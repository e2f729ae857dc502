/*
 * Holds direct references to the views of the dialog_add_user_info layout so callers can reach
 * them without repeated id lookups. Callers get an instance only through inflate or bind. inflate
 * builds the view tree from the layout resource and hands its root to bind, which looks up each
 * required child by id and passes them all to the private constructor. Every field is final and
 * set once, so the binding reflects the tree as it stood when bind ran. A missing child makes bind
 * throw rather than return a partly filled binding.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot; the class is final and has no public constructor.
 */
public final class DialogAddUserInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts its
   * argument to RelativeLayout, so a root of any other type fails with a ClassCastException before
   * an instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountTypeTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final EditText companyNameEdit;

  @NonNull
  public final RelativeLayout companyRl;

  @NonNull
  public final ImageView companyTypeArrowIcon;

  @NonNull
  public final RelativeLayout companyTypeInfoRl;

  @NonNull
  public final TextView companyTypeTitleTv;

  @NonNull
  public final TextView companyTypeTv;

  @NonNull
  public final TextView confirmTv;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child; changes made through either reference affect the same layout.
   */
  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final ImageView countryArrowIcon;

  @NonNull
  public final RelativeLayout countryInfoRl;

  @NonNull
  public final TextView countryTv;

  @NonNull
  public final ImageView destinationArrowIcon;

  @NonNull
  public final TextView destinationFixTv;

  @NonNull
  public final RelativeLayout destinationInfoRl;

  @NonNull
  public final TextView destinationTv;

  @NonNull
  public final ImageView fasArrowIcon;

  @NonNull
  public final TextView fasFixTv;

  @NonNull
  public final RelativeLayout fasInfoRl;

  @NonNull
  public final TextView fasTv;

  @NonNull
  public final EditText firstNameEdit;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final EditText lastNameEdit;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final RelativeLayout topRl;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments are
   * stored without any check, which is why bind must reject nulls before calling it.
   */
  private DialogAddUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountTypeTv, @NonNull ImageView backImg,
      @NonNull LinearLayout bottomLl, @NonNull EditText companyNameEdit,
      @NonNull RelativeLayout companyRl, @NonNull ImageView companyTypeArrowIcon,
      @NonNull RelativeLayout companyTypeInfoRl, @NonNull TextView companyTypeTitleTv,
      @NonNull TextView companyTypeTv, @NonNull TextView confirmTv,
      @NonNull RelativeLayout contentRl, @NonNull ImageView countryArrowIcon,
      @NonNull RelativeLayout countryInfoRl, @NonNull TextView countryTv,
      @NonNull ImageView destinationArrowIcon, @NonNull TextView destinationFixTv,
      @NonNull RelativeLayout destinationInfoRl, @NonNull TextView destinationTv,
      @NonNull ImageView fasArrowIcon, @NonNull TextView fasFixTv,
      @NonNull RelativeLayout fasInfoRl, @NonNull TextView fasTv,
      @NonNull EditText firstNameEdit, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull EditText lastNameEdit, @NonNull TextView privacy,
      @NonNull RelativeLayout topRl) {
    this.rootView = rootView;
    this.accountTypeTv = accountTypeTv;
    this.backImg = backImg;
    this.bottomLl = bottomLl;
    this.companyNameEdit = companyNameEdit;
    this.companyRl = companyRl;
    this.companyTypeArrowIcon = companyTypeArrowIcon;
    this.companyTypeInfoRl = companyTypeInfoRl;
    this.companyTypeTitleTv = companyTypeTitleTv;
    this.companyTypeTv = companyTypeTv;
    this.confirmTv = confirmTv;
    this.contentRl = contentRl;
    this.countryArrowIcon = countryArrowIcon;
    this.countryInfoRl = countryInfoRl;
    this.countryTv = countryTv;
    this.destinationArrowIcon = destinationArrowIcon;
    this.destinationFixTv = destinationFixTv;
    this.destinationInfoRl = destinationInfoRl;
    this.destinationTv = destinationTv;
    this.fasArrowIcon = fasArrowIcon;
    this.fasFixTv = fasFixTv;
    this.fasInfoRl = fasInfoRl;
    this.fasTv = fasTv;
    this.firstNameEdit = firstNameEdit;
    this.horizontalScrollView = horizontalScrollView;
    this.lastNameEdit = lastNameEdit;
    this.privacy = privacy;
    this.topRl = topRl;
  }

  /**
   * The return type narrows View to RelativeLayout through a covariant override; this root is what
   * a caller attaches to a window or container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params generated from a parent and stays detached
   * for the caller to place.
   */
  @NonNull
  public static DialogAddUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach, so the view returned
    // is the layout's own root rather than the parent; a parent that is given still supplies
    // layout params for that root.
    View root = inflater.inflate(R.layout.dialog_add_user_info, parent, false);
    // Attaching is done by hand here; passing true with a null parent reaches addView on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout. Lookups run in the fixed order below,
   * alphabetical by field name rather than layout order, so the id reported is the first missing
   * one in that order.
   */
  @NonNull
  public static DialogAddUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores its id before searching, so when a break fires, id names exactly the view
    // that was not found. Example: if every view up to fas_tv is present but first_name_edit is
    // missing, the break at that check leaves id equal to R.id.first_name_edit, and the views
    // already found are dropped.
    missingId: {
      id = R.id.account_type_tv;
      TextView accountTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeTv == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.company_name_edit;
      EditText companyNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (companyNameEdit == null) {
        break missingId;
      }

      id = R.id.company_rl;
      RelativeLayout companyRl = ViewBindings.findChildViewById(rootView, id);
      if (companyRl == null) {
        break missingId;
      }

      id = R.id.company_type_arrow_icon;
      ImageView companyTypeArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (companyTypeArrowIcon == null) {
        break missingId;
      }

      id = R.id.company_type_info_rl;
      RelativeLayout companyTypeInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (companyTypeInfoRl == null) {
        break missingId;
      }

      id = R.id.company_type_title_tv;
      TextView companyTypeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (companyTypeTitleTv == null) {
        break missingId;
      }

      id = R.id.company_type_tv;
      TextView companyTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (companyTypeTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself fills this field, so this step can never
      // trigger the break, and contentRl and getRoot return the same object.
      RelativeLayout contentRl = (RelativeLayout) rootView;

      id = R.id.country_arrow_icon;
      ImageView countryArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (countryArrowIcon == null) {
        break missingId;
      }

      id = R.id.country_info_rl;
      RelativeLayout countryInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (countryInfoRl == null) {
        break missingId;
      }

      id = R.id.country_tv;
      TextView countryTv = ViewBindings.findChildViewById(rootView, id);
      if (countryTv == null) {
        break missingId;
      }

      id = R.id.destination_arrow_icon;
      ImageView destinationArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (destinationArrowIcon == null) {
        break missingId;
      }

      id = R.id.destination_fix_tv;
      TextView destinationFixTv = ViewBindings.findChildViewById(rootView, id);
      if (destinationFixTv == null) {
        break missingId;
      }

      id = R.id.destination_info_rl;
      RelativeLayout destinationInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (destinationInfoRl == null) {
        break missingId;
      }

      id = R.id.destination_tv;
      TextView destinationTv = ViewBindings.findChildViewById(rootView, id);
      if (destinationTv == null) {
        break missingId;
      }

      id = R.id.fas_arrow_icon;
      ImageView fasArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (fasArrowIcon == null) {
        break missingId;
      }

      id = R.id.fas_fix_tv;
      TextView fasFixTv = ViewBindings.findChildViewById(rootView, id);
      if (fasFixTv == null) {
        break missingId;
      }

      id = R.id.fas_info_rl;
      RelativeLayout fasInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (fasInfoRl == null) {
        break missingId;
      }

      id = R.id.fas_tv;
      TextView fasTv = ViewBindings.findChildViewById(rootView, id);
      if (fasTv == null) {
        break missingId;
      }

      id = R.id.first_name_edit;
      EditText firstNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEdit == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll_view;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.last_name_edit;
      EditText lastNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEdit == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.top_rl;
      RelativeLayout topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter order exactly, since neighbouring parameters often share a type and a swap would
      // still compile.
      return new DialogAddUserInfoBinding((RelativeLayout) rootView, accountTypeTv, backImg,
          bottomLl, companyNameEdit, companyRl, companyTypeArrowIcon, companyTypeInfoRl,
          companyTypeTitleTv, companyTypeTv, confirmTv, contentRl, countryArrowIcon,
          countryInfoRl, countryTv, destinationArrowIcon, destinationFixTv, destinationInfoRl,
          destinationTv, fasArrowIcon, fasFixTv, fasInfoRl, fasTv, firstNameEdit,
          horizontalScrollView, lastNameEdit, privacy, topRl);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form, so the message ends in something like id/first_name_edit.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a missing view always ends in this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

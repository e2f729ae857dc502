/*
 * Gives typed access to the views of the settings layout, whose root is a RelativeLayout. The
 * layout has twenty further views: rows, arrow icons, text views, a back image and a bottom
 * LinearLayout. inflate builds the tree from R.layout.fragment_setting and passes its root to
 * bind. bind looks each view up once, stops at the first one that is absent, and otherwise fills
 * the final fields through the private constructor. No field changes after construction, so the
 * object stays tied to the one tree it was built from.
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

/**
 * Holds only view references, with no listeners or other state. A freshly inflated tree needs a
 * new instance from bind.
 */
public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final RelativeLayout changeLanguageRl;

  @NonNull
  public final RelativeLayout changePhoneNumbRl;

  @NonNull
  public final ImageView clearCacheArrowIcon;

  @NonNull
  public final RelativeLayout clearCacheRl;

  @NonNull
  public final TextView clearCacheTv;

  @NonNull
  public final ImageView contractArrowIcon;

  @NonNull
  public final TextView contractInfoTv;

  @NonNull
  public final RelativeLayout contractRl;

  @NonNull
  public final TextView currentVersionTv;

  @NonNull
  public final ImageView languageArrowIcon;

  @NonNull
  public final TextView languageTypeTv;

  @NonNull
  public final ImageView phoneArrowIcon;

  @NonNull
  public final TextView phoneNumbTv;

  @NonNull
  public final ImageView privacyArrowIcon;

  @NonNull
  public final TextView privacyInfoTv;

  @NonNull
  public final RelativeLayout privacyRl;

  @NonNull
  public final TextView quitTv;

  @NonNull
  public final RelativeLayout topRl;

  /**
   * Private, so instances come only from bind. bind calls it only after every view was found
   * non-null, which backs the NonNull marks on the fields.
   */
  private FragmentSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull LinearLayout bottomLl, @NonNull RelativeLayout changeLanguageRl,
      @NonNull RelativeLayout changePhoneNumbRl, @NonNull ImageView clearCacheArrowIcon,
      @NonNull RelativeLayout clearCacheRl, @NonNull TextView clearCacheTv,
      @NonNull ImageView contractArrowIcon, @NonNull TextView contractInfoTv,
      @NonNull RelativeLayout contractRl, @NonNull TextView currentVersionTv,
      @NonNull ImageView languageArrowIcon, @NonNull TextView languageTypeTv,
      @NonNull ImageView phoneArrowIcon, @NonNull TextView phoneNumbTv,
      @NonNull ImageView privacyArrowIcon, @NonNull TextView privacyInfoTv,
      @NonNull RelativeLayout privacyRl, @NonNull TextView quitTv, @NonNull RelativeLayout topRl) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bottomLl = bottomLl;
    this.changeLanguageRl = changeLanguageRl;
    this.changePhoneNumbRl = changePhoneNumbRl;
    this.clearCacheArrowIcon = clearCacheArrowIcon;
    this.clearCacheRl = clearCacheRl;
    this.clearCacheTv = clearCacheTv;
    this.contractArrowIcon = contractArrowIcon;
    this.contractInfoTv = contractInfoTv;
    this.contractRl = contractRl;
    this.currentVersionTv = currentVersionTv;
    this.languageArrowIcon = languageArrowIcon;
    this.languageTypeTv = languageTypeTv;
    this.phoneArrowIcon = phoneArrowIcon;
    this.phoneNumbTv = phoneNumbTv;
    this.privacyArrowIcon = privacyArrowIcon;
    this.privacyInfoTv = privacyInfoTv;
    this.privacyRl = privacyRl;
    this.quitTv = quitTv;
    this.topRl = topRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout params unresolved and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root, which bind
    // needs. Attaching, when requested, happens separately below.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced on the
    // next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its id.
    int id;
    // The labeled block gives every failed lookup a single exit to the error path. Control leaves
    // the block only by break, because its last statement returns.
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the missing id. For
      // example, if back_img is found but bottom_ll is not, the message names bottom_ll.
      id = R.id.back_img;
      // The lookup searches the views below the root, and its result type comes from this local. A
      // view with this id but a different class throws ClassCastException here instead of reaching
      // the null check.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.change_language_rl;
      RelativeLayout changeLanguageRl = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguageRl == null) {
        break missingId;
      }

      id = R.id.change_phone_numb_rl;
      RelativeLayout changePhoneNumbRl = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneNumbRl == null) {
        break missingId;
      }

      id = R.id.clear_cache_arrow_icon;
      ImageView clearCacheArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheArrowIcon == null) {
        break missingId;
      }

      id = R.id.clear_cache_rl;
      RelativeLayout clearCacheRl = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheRl == null) {
        break missingId;
      }

      id = R.id.clear_cache_tv;
      TextView clearCacheTv = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheTv == null) {
        break missingId;
      }

      id = R.id.contract_arrow_icon;
      ImageView contractArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (contractArrowIcon == null) {
        break missingId;
      }

      id = R.id.contract_info_tv;
      TextView contractInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (contractInfoTv == null) {
        break missingId;
      }

      id = R.id.contract_rl;
      RelativeLayout contractRl = ViewBindings.findChildViewById(rootView, id);
      if (contractRl == null) {
        break missingId;
      }

      id = R.id.current_version_tv;
      TextView currentVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (currentVersionTv == null) {
        break missingId;
      }

      id = R.id.language_arrow_icon;
      ImageView languageArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (languageArrowIcon == null) {
        break missingId;
      }

      id = R.id.language_type_tv;
      TextView languageTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (languageTypeTv == null) {
        break missingId;
      }

      id = R.id.phone_arrow_icon;
      ImageView phoneArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneArrowIcon == null) {
        break missingId;
      }

      id = R.id.phone_numb_tv;
      TextView phoneNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumbTv == null) {
        break missingId;
      }

      id = R.id.privacy_arrow_icon;
      ImageView privacyArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (privacyArrowIcon == null) {
        break missingId;
      }

      id = R.id.privacy_info_tv;
      TextView privacyInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyInfoTv == null) {
        break missingId;
      }

      id = R.id.privacy_rl;
      RelativeLayout privacyRl = ViewBindings.findChildViewById(rootView, id);
      if (privacyRl == null) {
        break missingId;
      }

      id = R.id.quit_tv;
      TextView quitTv = ViewBindings.findChildViewById(rootView, id);
      if (quitTv == null) {
        break missingId;
      }

      id = R.id.top_rl;
      RelativeLayout topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The types repeat, so swapping two
      // TextViews or two RelativeLayouts would still compile but would bind the wrong views.
      return new FragmentSettingBinding((RelativeLayout) rootView, backImg, bottomLl,
          changeLanguageRl, changePhoneNumbRl, clearCacheArrowIcon, clearCacheRl, clearCacheTv,
          contractArrowIcon, contractInfoTv, contractRl, currentVersionTv, languageArrowIcon,
          languageTypeTv, phoneArrowIcon, phoneNumbTv, privacyArrowIcon, privacyInfoTv, privacyRl,
          quitTv, topRl);
    }
    // getResourceName gives the full name in package:type/entry form, so the message ends with the
    // package followed by :id/ and the entry, such as top_rl.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not as a resource or layout exception. A
    // caller that wants to handle it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}

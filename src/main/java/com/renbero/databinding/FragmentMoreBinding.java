/*
 * Binds the "more" screen layout, whose root is a RelativeLayout, to final fields for fourteen
 * named descendants: text views, container rows, a message icon and a FrameLayout for sub-content.
 * The inflate overloads inflate the layout and hand the root to bind. bind looks up each id in a
 * fixed order inside one labeled block. It returns a fully populated binding through the private
 * constructor, or throws a NullPointerException naming the first id it could not find. Because
 * each field is final and checked before construction, callers can use any of them without null
 * checks.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Every public field is final and non-null, fixed when bind builds the instance.
 */
public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accountLl;

  @NonNull
  public final TextView accountMsgNumbTv;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final LinearLayout changeWeightLl;

  @NonNull
  public final TextView currentUnitTv;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final LinearLayout marketSwitchLl;

  @NonNull
  public final RelativeLayout messageRl;

  @NonNull
  public final TextView moreTitleTv;

  @NonNull
  public final ImageView msgIcon;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final LinearLayout settingLl;

  /**
   * A FrameLayout container inside this layout. Nothing in this class places content into it.
   */
  @NonNull
  public final FrameLayout subContentFl;

  @NonNull
  public final LinearLayout wantedLl;

  /**
   * Private, so the only way to obtain an instance is through bind or inflate. It stores its
   * arguments as given, because bind has already rejected any null.
   */
  private FragmentMoreBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout accountLl,
      @NonNull TextView accountMsgNumbTv, @NonNull TextView actionTv,
      @NonNull LinearLayout changeWeightLl, @NonNull TextView currentUnitTv, @NonNull TextView helpTv,
      @NonNull LinearLayout marketSwitchLl, @NonNull RelativeLayout messageRl,
      @NonNull TextView moreTitleTv, @NonNull ImageView msgIcon, @NonNull TextView privacyTv,
      @NonNull LinearLayout settingLl, @NonNull FrameLayout subContentFl,
      @NonNull LinearLayout wantedLl) {
    this.rootView = rootView;
    this.accountLl = accountLl;
    this.accountMsgNumbTv = accountMsgNumbTv;
    this.actionTv = actionTv;
    this.changeWeightLl = changeWeightLl;
    this.currentUnitTv = currentUnitTv;
    this.helpTv = helpTv;
    this.marketSwitchLl = marketSwitchLl;
    this.messageRl = messageRl;
    this.moreTitleTv = moreTitleTv;
    this.msgIcon = msgIcon;
    this.privacyTv = privacyTv;
    this.settingLl = settingLl;
    this.subContentFl = subContentFl;
    this.wantedLl = wantedLl;
  }

  /**
   * Returns the root passed to bind, typed as RelativeLayout so callers can use it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no layout params built for a container. Callers
   * adding it to a known container should use the three-argument overload.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, because it would then return the parent instead of the
   * layout root. Attaching happens afterwards through addView, which needs a non-null parent
   * whenever attachToParent is true.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. Lookups search only its descendants, and the final
   * cast fails with ClassCastException unless it is a RelativeLayout.
   */
  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // A break anywhere in this block skips the return and lands on the throw, giving one place
    // that reports whichever view was missing.
    missingId: {
      // Each step assigns id before its lookup so the value left after a break names the failed
      // view. For example, if help_tv is absent, the block stops at the sixth lookup and id holds
      // the help_tv id.
      id = R.id.account_ll;
      LinearLayout accountLl = ViewBindings.findChildViewById(rootView, id);
      if (accountLl == null) {
        break missingId;
      }

      id = R.id.account_msg_numb_tv;
      TextView accountMsgNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (accountMsgNumbTv == null) {
        break missingId;
      }

      id = R.id.action_tv;
      TextView actionTv = ViewBindings.findChildViewById(rootView, id);
      if (actionTv == null) {
        break missingId;
      }

      id = R.id.change_weight_ll;
      LinearLayout changeWeightLl = ViewBindings.findChildViewById(rootView, id);
      if (changeWeightLl == null) {
        break missingId;
      }

      id = R.id.current_unit_tv;
      TextView currentUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (currentUnitTv == null) {
        break missingId;
      }

      id = R.id.help_tv;
      TextView helpTv = ViewBindings.findChildViewById(rootView, id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.market_switch_ll;
      LinearLayout marketSwitchLl = ViewBindings.findChildViewById(rootView, id);
      if (marketSwitchLl == null) {
        break missingId;
      }

      id = R.id.message_rl;
      RelativeLayout messageRl = ViewBindings.findChildViewById(rootView, id);
      if (messageRl == null) {
        break missingId;
      }

      id = R.id.more_title_tv;
      TextView moreTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTitleTv == null) {
        break missingId;
      }

      id = R.id.msg_icon;
      ImageView msgIcon = ViewBindings.findChildViewById(rootView, id);
      if (msgIcon == null) {
        break missingId;
      }

      id = R.id.privacy_tv;
      TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      id = R.id.setting_ll;
      LinearLayout settingLl = ViewBindings.findChildViewById(rootView, id);
      if (settingLl == null) {
        break missingId;
      }

      // The only FrameLayout found here. Its lookup and null check work the same way as those of
      // every other view.
      id = R.id.sub_content_fl;
      FrameLayout subContentFl = ViewBindings.findChildViewById(rootView, id);
      if (subContentFl == null) {
        break missingId;
      }

      id = R.id.wanted_ll;
      LinearLayout wantedLl = ViewBindings.findChildViewById(rootView, id);
      if (wantedLl == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. Several parameters share a type, such as
      // the six TextViews and the five LinearLayouts, so the order must match the constructor
      // exactly or views would be silently swapped.
      return new FragmentMoreBinding((RelativeLayout) rootView, accountLl, accountMsgNumbTv,
          actionTv, changeWeightLl, currentUnitTv, helpTv, marketSwitchLl, messageRl, moreTitleTv,
          msgIcon, privacyTv, settingLl, subContentFl, wantedLl);
    }
    // Resolves the numeric id to a name such as package:id/wanted_ll for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null guarantees that callers never hold a binding with an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

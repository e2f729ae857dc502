/*
 * Wraps the view tree inflated from R.layout.fragment_tab_more, whose root is a RelativeLayout,
 * and exposes each required descendant view as a public final field. Callers either call inflate,
 * which inflates the layout and passes the new root to bind, or call bind directly on a tree they
 * already hold. bind looks up every child id in a fixed order and passes all of them to the
 * private constructor. An instance therefore exists only when every view was found; otherwise bind
 * throws before any object is made. The fields are final, so one binding always points at the same
 * views for its whole life.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class FragmentTabMoreBinding implements ViewBinding {
  /**
   * Returned only through getRoot. It is the same View object that was passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is set only after its lookup in bind returned non-null, so code
   * holding a binding can dereference any of them without a null check.
   */
  @NonNull
  public final LinearLayout actionListLl;

  @NonNull
  public final NestedScrollView actionListScroll;

  @NonNull
  public final ImageView addMemberArrow;

  @NonNull
  public final ImageView addMemberIv;

  /**
   * Typed as plain View, so any view class carrying this id is accepted. Fields with a narrower
   * type instead make bind throw ClassCastException when the view found has another class.
   */
  @NonNull
  public final View addMemberLine;

  @NonNull
  public final RelativeLayout addMemberRl;

  @NonNull
  public final TextView appVersionTv;

  @NonNull
  public final RelativeLayout changeUnitRl;

  @NonNull
  public final TextView changeUnitTv;

  @NonNull
  public final TextView departmentNameTv;

  @NonNull
  public final ImageView manageSubArrow;

  @NonNull
  public final ImageView manageSubIv;

  @NonNull
  public final View manageSubLine;

  @NonNull
  public final RelativeLayout manageSubRl;

  @NonNull
  public final ImageView moreChangeWeightImg;

  @NonNull
  public final ImageView moreContactIcon;

  @NonNull
  public final ImageView moreProfileImg;

  @NonNull
  public final ImageView moreSettingImg;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final ImageView organizationIv;

  @NonNull
  public final RelativeLayout organizationRl;

  @NonNull
  public final RelativeLayout profileInfoRl;

  @NonNull
  public final TextView roleTv;

  @NonNull
  public final RelativeLayout settingRl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tryFreeTv;

  @NonNull
  public final RelativeLayout upgradeTipRl;

  @NonNull
  public final LinearLayout userInfoLl;

  /**
   * Private, so the only way to get an instance is bind, called directly or through inflate. It
   * stores the references without checking them and relies on bind having already rejected nulls.
   */
  private FragmentTabMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionListLl, @NonNull NestedScrollView actionListScroll,
      @NonNull ImageView addMemberArrow, @NonNull ImageView addMemberIv,
      @NonNull View addMemberLine, @NonNull RelativeLayout addMemberRl,
      @NonNull TextView appVersionTv, @NonNull RelativeLayout changeUnitRl,
      @NonNull TextView changeUnitTv, @NonNull TextView departmentNameTv,
      @NonNull ImageView manageSubArrow, @NonNull ImageView manageSubIv,
      @NonNull View manageSubLine, @NonNull RelativeLayout manageSubRl,
      @NonNull ImageView moreChangeWeightImg, @NonNull ImageView moreContactIcon,
      @NonNull ImageView moreProfileImg, @NonNull ImageView moreSettingImg,
      @NonNull TextView nickNameTv, @NonNull ImageView organizationIv,
      @NonNull RelativeLayout organizationRl, @NonNull RelativeLayout profileInfoRl,
      @NonNull TextView roleTv, @NonNull RelativeLayout settingRl, @NonNull TextView titleTv,
      @NonNull TextView tryFreeTv, @NonNull RelativeLayout upgradeTipRl,
      @NonNull LinearLayout userInfoLl) {
    this.rootView = rootView;
    this.actionListLl = actionListLl;
    this.actionListScroll = actionListScroll;
    this.addMemberArrow = addMemberArrow;
    this.addMemberIv = addMemberIv;
    this.addMemberLine = addMemberLine;
    this.addMemberRl = addMemberRl;
    this.appVersionTv = appVersionTv;
    this.changeUnitRl = changeUnitRl;
    this.changeUnitTv = changeUnitTv;
    this.departmentNameTv = departmentNameTv;
    this.manageSubArrow = manageSubArrow;
    this.manageSubIv = manageSubIv;
    this.manageSubLine = manageSubLine;
    this.manageSubRl = manageSubRl;
    this.moreChangeWeightImg = moreChangeWeightImg;
    this.moreContactIcon = moreContactIcon;
    this.moreProfileImg = moreProfileImg;
    this.moreSettingImg = moreSettingImg;
    this.nickNameTv = nickNameTv;
    this.organizationIv = organizationIv;
    this.organizationRl = organizationRl;
    this.profileInfoRl = profileInfoRl;
    this.roleTv = roleTv;
    this.settingRl = settingRl;
    this.titleTv = titleTv;
    this.tryFreeTv = tryFreeTv;
    this.upgradeTipRl = upgradeTipRl;
    this.userInfoLl = userInfoLl;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout through a covariant override, so callers
   * get the concrete root type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container to build LayoutParams from. The layout_
   * attributes on the root element are not applied until something adds the root to a parent.
   */
  @NonNull
  public static FragmentTabMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, parent.addView throws NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static FragmentTabMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, even when attachToParent is true. parent is still
    // passed so the root gets LayoutParams for that container. Attaching is then done by hand, so
    // bind receives the inflated root itself rather than the parent that an attaching inflate
    // would return.
    View root = inflater.inflate(R.layout.fragment_tab_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only looks views up and never inflates or attaches anything. It throws NullPointerException
   * naming the first missing id. It throws ClassCastException if a found view has a different
   * class than its field, or if rootView is not a RelativeLayout.
   */
  @NonNull
  public static FragmentTabMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup. When a lookup returns null and the break leaves this
    // block, id still holds the id that failed, and the code after the block reads it.
    missingId: {
      id = R.id.action_list_ll;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself. Its generic
      // result is cast to the local's declared type at this assignment.
      LinearLayout actionListLl = ViewBindings.findChildViewById(rootView, id);
      if (actionListLl == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing only the first one is
      // reported. For example, if both action_list_scroll and user_info_ll are absent, the message
      // names action_list_scroll.
      id = R.id.action_list_scroll;
      NestedScrollView actionListScroll = ViewBindings.findChildViewById(rootView, id);
      if (actionListScroll == null) {
        break missingId;
      }

      id = R.id.add_member_arrow;
      ImageView addMemberArrow = ViewBindings.findChildViewById(rootView, id);
      if (addMemberArrow == null) {
        break missingId;
      }

      id = R.id.add_member_iv;
      ImageView addMemberIv = ViewBindings.findChildViewById(rootView, id);
      if (addMemberIv == null) {
        break missingId;
      }

      id = R.id.add_member_line;
      View addMemberLine = ViewBindings.findChildViewById(rootView, id);
      if (addMemberLine == null) {
        break missingId;
      }

      id = R.id.add_member_rl;
      RelativeLayout addMemberRl = ViewBindings.findChildViewById(rootView, id);
      if (addMemberRl == null) {
        break missingId;
      }

      id = R.id.app_version_tv;
      TextView appVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (appVersionTv == null) {
        break missingId;
      }

      id = R.id.change_unit_rl;
      RelativeLayout changeUnitRl = ViewBindings.findChildViewById(rootView, id);
      if (changeUnitRl == null) {
        break missingId;
      }

      id = R.id.change_unit_tv;
      TextView changeUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (changeUnitTv == null) {
        break missingId;
      }

      id = R.id.department_name_tv;
      TextView departmentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (departmentNameTv == null) {
        break missingId;
      }

      id = R.id.manage_sub_arrow;
      ImageView manageSubArrow = ViewBindings.findChildViewById(rootView, id);
      if (manageSubArrow == null) {
        break missingId;
      }

      id = R.id.manage_sub_iv;
      ImageView manageSubIv = ViewBindings.findChildViewById(rootView, id);
      if (manageSubIv == null) {
        break missingId;
      }

      id = R.id.manage_sub_line;
      View manageSubLine = ViewBindings.findChildViewById(rootView, id);
      if (manageSubLine == null) {
        break missingId;
      }

      id = R.id.manage_sub_rl;
      RelativeLayout manageSubRl = ViewBindings.findChildViewById(rootView, id);
      if (manageSubRl == null) {
        break missingId;
      }

      // The view's class is checked only when the result is assigned here. A view with this id
      // that is not an ImageView fails with ClassCastException, not with the missing-view message.
      id = R.id.more_change_weight_img;
      ImageView moreChangeWeightImg = ViewBindings.findChildViewById(rootView, id);
      if (moreChangeWeightImg == null) {
        break missingId;
      }

      id = R.id.more_contact_icon;
      ImageView moreContactIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreContactIcon == null) {
        break missingId;
      }

      id = R.id.more_profile_img;
      ImageView moreProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (moreProfileImg == null) {
        break missingId;
      }

      id = R.id.more_setting_img;
      ImageView moreSettingImg = ViewBindings.findChildViewById(rootView, id);
      if (moreSettingImg == null) {
        break missingId;
      }

      id = R.id.nick_name_tv;
      TextView nickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.organization_iv;
      ImageView organizationIv = ViewBindings.findChildViewById(rootView, id);
      if (organizationIv == null) {
        break missingId;
      }

      id = R.id.organization_rl;
      RelativeLayout organizationRl = ViewBindings.findChildViewById(rootView, id);
      if (organizationRl == null) {
        break missingId;
      }

      id = R.id.profile_info_rl;
      RelativeLayout profileInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (profileInfoRl == null) {
        break missingId;
      }

      id = R.id.role_tv;
      TextView roleTv = ViewBindings.findChildViewById(rootView, id);
      if (roleTv == null) {
        break missingId;
      }

      id = R.id.setting_rl;
      RelativeLayout settingRl = ViewBindings.findChildViewById(rootView, id);
      if (settingRl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.try_free_tv;
      TextView tryFreeTv = ViewBindings.findChildViewById(rootView, id);
      if (tryFreeTv == null) {
        break missingId;
      }

      id = R.id.upgrade_tip_rl;
      RelativeLayout upgradeTipRl = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTipRl == null) {
        break missingId;
      }

      // This is the last lookup. Once it succeeds, no break can leave the block, so control always
      // reaches the return below.
      id = R.id.user_info_ll;
      LinearLayout userInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLl == null) {
        break missingId;
      }

      // rootView is cast only here, after every child was found. A root of the wrong class
      // therefore surfaces only when all children exist.
      return new FragmentTabMoreBinding((RelativeLayout) rootView, actionListLl, actionListScroll,
          addMemberArrow, addMemberIv, addMemberLine, addMemberRl, appVersionTv, changeUnitRl,
          changeUnitTv, departmentNameTv, manageSubArrow, manageSubIv, manageSubLine, manageSubRl,
          moreChangeWeightImg, moreContactIcon, moreProfileImg, moreSettingImg, nickNameTv,
          organizationIv, organizationRl, profileInfoRl, roleTv, settingRl, titleTv, tryFreeTv,
          upgradeTipRl, userInfoLl);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in
    // package:type/entry form. For example, a missing user_info_ll gives a name ending in
    // id/user_info_ll.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, so a caller catching a different exception
    // type will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

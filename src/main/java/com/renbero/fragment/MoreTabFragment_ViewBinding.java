/*
 * Wires MoreTabFragment's annotated fields and click handler to a view tree, using ButterKnife's
 * helper calls. The constructor finds each view by id, casts it into the matching fragment field,
 * and attaches debounced listeners that forward clicks to the fragment's onClick. References to
 * the clickable views are kept so that unbind can detach those listeners later. unbind must be
 * called only once: it clears every field and listener and refuses a second call.
 */
package com.renbero.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

public class MoreTabFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; null after unbind, which is how a repeated unbind is detected.
   */
  private MoreTabFragment target;

  /**
   * Holds the clickable view for each onClick id so unbind can remove its listener after the
   * fragment's fields are cleared. One field is kept per row.
   */
  private View view7f0a0636;

  private View view7f0a07f7;

  private View view7f0a01dc;

  private View view7f0a059e;

  private View view7f0a094e;

  private View view7f0a00b3;

  private View view7f0a04e3;

  /**
   * Must run on the UI thread. Every lookup is required, so a layout lacking any of these ids
   * fails here rather than later.
   */
  @UiThread
  public MoreTabFragment_ViewBinding(final MoreTabFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the view is missing or has the
    // wrong type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.userInfoLl = Utils.findRequiredViewAsType(source, R.id.user_info_ll, "field 'userInfoLl'", LinearLayout.class);
    target.moreProfileImg = Utils.findRequiredViewAsType(source, R.id.more_profile_img, "field 'moreProfileImg'", ImageView.class);
    target.moreSettingImg = Utils.findRequiredViewAsType(source, R.id.more_setting_img, "field 'moreSettingImg'", ImageView.class);
    target.moreChangeWeightImg = Utils.findRequiredViewAsType(source, R.id.more_change_weight_img, "field 'moreChangeWeightImg'", ImageView.class);
    target.actionListLl = Utils.findRequiredViewAsType(source, R.id.action_list_ll, "field 'actionListLl'", LinearLayout.class);
    target.nickNameTv = Utils.findRequiredViewAsType(source, R.id.nick_name_tv, "field 'nickNameTv'", TextView.class);
    target.departmentNameTv = Utils.findRequiredViewAsType(source, R.id.department_name_tv, "field 'departmentNameTv'", TextView.class);
    target.roleTv = Utils.findRequiredViewAsType(source, R.id.role_tv, "field 'roleTv'", TextView.class);
    // Clickable rows are found as plain views first, so the same reference can be cast into the
    // field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.profile_info_rl, "field 'profileInfoRl' and method 'onClick'");
    target.profileInfoRl = Utils.castView(view, R.id.profile_info_rl, "field 'profileInfoRl'", RelativeLayout.class);
    view7f0a0636 = view;
    // The debouncing wrapper filters rapid repeat taps before forwarding the click, with its view,
    // to the fragment's single switch-based handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_rl, "field 'settingRl' and method 'onClick'");
    target.settingRl = Utils.castView(view, R.id.setting_rl, "field 'settingRl'", RelativeLayout.class);
    view7f0a07f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.changeUnitTv = Utils.findRequiredViewAsType(source, R.id.change_unit_tv, "field 'changeUnitTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_unit_rl, "field 'changeUnitRl' and method 'onClick'");
    target.changeUnitRl = Utils.castView(view, R.id.change_unit_rl, "field 'changeUnitRl'", RelativeLayout.class);
    view7f0a01dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.appVersionTv = Utils.findRequiredViewAsType(source, R.id.app_version_tv, "field 'appVersionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.organization_rl, "field 'organizationRl' and method 'onClick'");
    target.organizationRl = Utils.castView(view, R.id.organization_rl, "field 'organizationRl'", RelativeLayout.class);
    view7f0a059e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upgrade_tip_rl, "field 'upgradeTipRl' and method 'onClick'");
    target.upgradeTipRl = Utils.castView(view, R.id.upgrade_tip_rl, "field 'upgradeTipRl'", RelativeLayout.class);
    view7f0a094e = view;
    // The fragment later replaces this listener when it sets its own one on the row in
    // setExpireInfo.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tryFreeTv = Utils.findRequiredViewAsType(source, R.id.try_free_tv, "field 'tryFreeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_member_rl, "field 'addMemberRl' and method 'onClick'");
    target.addMemberRl = Utils.castView(view, R.id.add_member_rl, "field 'addMemberRl'", RelativeLayout.class);
    view7f0a00b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Divider lines are typed as plain View, so no cast is needed.
    target.addMemberLine = Utils.findRequiredView(source, R.id.add_member_line, "field 'addMemberLine'");
    view = Utils.findRequiredView(source, R.id.manage_sub_rl, "field 'manageSubRl' and method 'onClick'");
    target.manageSubRl = Utils.castView(view, R.id.manage_sub_rl, "field 'manageSubRl'", RelativeLayout.class);
    view7f0a04e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.manageSubLine = Utils.findRequiredView(source, R.id.manage_sub_line, "field 'manageSubLine'");
  }

  /**
   * Clears the target first, so a second call throws IllegalStateException instead of touching
   * nulled fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    MoreTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment no longer refers to views of a torn-down layout.
    target.titleTv = null;
    target.userInfoLl = null;
    target.moreProfileImg = null;
    target.moreSettingImg = null;
    target.moreChangeWeightImg = null;
    target.actionListLl = null;
    target.nickNameTv = null;
    target.departmentNameTv = null;
    target.roleTv = null;
    target.profileInfoRl = null;
    target.settingRl = null;
    target.changeUnitTv = null;
    target.changeUnitRl = null;
    target.appVersionTv = null;
    target.organizationRl = null;
    target.upgradeTipRl = null;
    target.tryFreeTv = null;
    target.addMemberRl = null;
    target.addMemberLine = null;
    target.manageSubRl = null;
    target.manageSubLine = null;

    // Removes each forwarding listener, since it captures the fragment and would otherwise keep it
    // reachable from the views.
    view7f0a0636.setOnClickListener(null);
    view7f0a0636 = null;
    view7f0a07f7.setOnClickListener(null);
    view7f0a07f7 = null;
    view7f0a01dc.setOnClickListener(null);
    view7f0a01dc = null;
    view7f0a059e.setOnClickListener(null);
    view7f0a059e = null;
    view7f0a094e.setOnClickListener(null);
    view7f0a094e = null;
    view7f0a00b3.setOnClickListener(null);
    view7f0a00b3 = null;
    view7f0a04e3.setOnClickListener(null);
    view7f0a04e3 = null;
  }
}

/*
 * Connects ChoosePlanActivity's annotated fields to views found by id, and routes taps on the
 * back, upgrade-now and contact-us views to its single onClick method. The constructor does every
 * lookup at once and keeps the three clickable views, so that unbind can later detach their
 * listeners and null every field.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

public class ChoosePlanActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind, which is how a second unbind is detected.
   */
  private ChoosePlanActivity target;

  /**
   * This and the next two fields are kept only so that unbind can remove the click listeners that
   * were set on these views.
   */
  private View backImgView;

  private View upgradeNowTvView;

  private View contactUsTvView;

  @UiThread
  public ChoosePlanActivity_ViewBinding(ChoosePlanActivity target) {
    // The activity form searches the window's decor view, so the activity's content view must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoosePlanActivity_ViewBinding(final ChoosePlanActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception ButterKnife throws when the id is
    // missing or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    backImgView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same onClick, which must tell them apart by view id.
        target.onClick(p0);
      }
    });
    // Finds and casts in one step; views without a listener keep no extra reference here.
    target.userInfoRl = Utils.findRequiredViewAsType(source, R.id.user_info_rl, "field 'userInfoRl'", RelativeLayout.class);
    target.avatarImg = Utils.findRequiredViewAsType(source, R.id.avatar_img, "field 'avatarImg'", ImageView.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'emailTv'", TextView.class);
    target.expireInfoTv = Utils.findRequiredViewAsType(source, R.id.expire_info_tv, "field 'expireInfoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.upgrade_now_tv, "field 'upgradeNowTv' and method 'onClick'");
    target.upgradeNowTv = Utils.castView(view, R.id.upgrade_now_tv, "field 'upgradeNowTv'", TextView.class);
    upgradeNowTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_us_tv, "field 'contactUsTv' and method 'onClick'");
    target.contactUsTv = Utils.castView(view, R.id.contact_us_tv, "field 'contactUsTv'", TextView.class);
    contactUsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.planRecyclerView = Utils.findRequiredViewAsType(source, R.id.plan_recycler_view, "field 'planRecyclerView'", RecyclerView.class);
    target.functionRecyclerView = Utils.findRequiredViewAsType(source, R.id.function_recycler_view, "field 'functionRecyclerView'", RecyclerView.class);
    target.functionLl = Utils.findRequiredViewAsType(source, R.id.function_ll, "field 'functionLl'", LinearLayout.class);
    target.planLl = Utils.findRequiredViewAsType(source, R.id.plan_ll, "field 'planLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePlanActivity target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call fails at the check above.
    this.target = null;

    target.backImg = null;
    target.userInfoRl = null;
    target.avatarImg = null;
    target.emailTv = null;
    target.expireInfoTv = null;
    target.upgradeNowTv = null;
    target.contactUsTv = null;
    target.titleRl = null;
    target.planRecyclerView = null;
    target.functionRecyclerView = null;
    target.functionLl = null;
    target.planLl = null;

    // Removing the listeners stops the views from calling back into the activity through the
    // captured target after unbinding.
    backImgView.setOnClickListener(null);
    backImgView = null;
    upgradeNowTvView.setOnClickListener(null);
    upgradeNowTvView = null;
    contactUsTvView.setOnClickListener(null);
    contactUsTvView = null;
  }
}

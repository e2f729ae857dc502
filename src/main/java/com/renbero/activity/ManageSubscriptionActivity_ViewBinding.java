/*
 * Connects ManageSubscriptionActivity's annotated fields to views found by id, and routes taps on
 * the back, upgrade and cancel views to its single onClick method. The constructor does every
 * lookup at once and keeps the three clickable views, so that unbind can later detach their
 * listeners and null every field.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

public class ManageSubscriptionActivity_ViewBinding implements Unbinder {
  private ManageSubscriptionActivity target;

  /**
   * Kept only so that unbind can remove the listener; the other two view fields serve the same
   * purpose.
   */
  private View backImgView;

  private View upgradeTvView;

  private View cancelSubscriptionView;

  @UiThread
  public ManageSubscriptionActivity_ViewBinding(ManageSubscriptionActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageSubscriptionActivity_ViewBinding(final ManageSubscriptionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, putting the description text in the error
    // message, and the cast that follows checks the view's type.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    backImgView = view;
    // The debouncing listener suppresses rapid repeated taps before calling the activity's shared
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.subPlanTv = Utils.findRequiredViewAsType(source, R.id.sub_plan_tv, "field 'subPlanTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.expireDateTv = Utils.findRequiredViewAsType(source, R.id.expire_date_tv, "field 'expireDateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.upgrade_tv, "field 'upgradeTv' and method 'onClick'");
    target.upgradeTv = Utils.castView(view, R.id.upgrade_tv, "field 'upgradeTv'", TextView.class);
    upgradeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.functionRecyclerView = Utils.findRequiredViewAsType(source, R.id.function_recycler_view, "field 'functionRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel_subscription, "field 'cancelSubscription' and method 'onClick'");
    target.cancelSubscription = Utils.castView(view, R.id.cancel_subscription, "field 'cancelSubscription'", TextView.class);
    cancelSubscriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageSubscriptionActivity target = this.target;
    // A second call to unbind fails here instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity let go of its view references after unbinding.
    target.backImg = null;
    target.titleRl = null;
    target.subPlanTv = null;
    target.priceTv = null;
    target.expireDateTv = null;
    target.upgradeTv = null;
    target.functionRecyclerView = null;
    target.cancelSubscription = null;
    target.scrollView = null;

    // Removing the listeners stops the views from holding the anonymous listeners, each of which
    // references the activity.
    backImgView.setOnClickListener(null);
    backImgView = null;
    upgradeTvView.setOnClickListener(null);
    upgradeTvView = null;
    cancelSubscriptionView.setOnClickListener(null);
    cancelSubscriptionView = null;
  }
}

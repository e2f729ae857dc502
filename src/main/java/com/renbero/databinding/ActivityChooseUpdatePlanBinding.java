/*
 * Binds a RelativeLayout inflated from R.layout.activity_choose_update_plan to 12 required
 * descendants, among them two separate RecyclerViews, held in final public fields. Inflation goes
 * through bind, which looks up ids in alphabetical order. It builds the binding only if every id
 * resolves; otherwise it throws with the first missing id's resource name. The two RecyclerViews
 * are distinct fields found under distinct ids, so each needs its own adapter set by the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityChooseUpdatePlanBinding implements ViewBinding {
  /**
   * Private reference to the root given to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatarImg;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView contactUsTv;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView expireInfoTv;

  @NonNull
  public final LinearLayout functionLl;

  @NonNull
  public final RecyclerView functionRecyclerView;

  @NonNull
  public final LinearLayout planLl;

  @NonNull
  public final RecyclerView planRecyclerView;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView upgradeNowTv;

  @NonNull
  public final RelativeLayout userInfoRl;

  /**
   * Only bind calls this, after checking each argument for null, so the NonNull marks on every
   * field hold for every instance.
   */
  private ActivityChooseUpdatePlanBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView avatarImg, @NonNull ImageView backImg, @NonNull TextView contactUsTv,
      @NonNull TextView emailTv, @NonNull TextView expireInfoTv, @NonNull LinearLayout functionLl,
      @NonNull RecyclerView functionRecyclerView, @NonNull LinearLayout planLl,
      @NonNull RecyclerView planRecyclerView, @NonNull RelativeLayout titleRl,
      @NonNull TextView upgradeNowTv, @NonNull RelativeLayout userInfoRl) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.backImg = backImg;
    this.contactUsTv = contactUsTv;
    this.emailTv = emailTv;
    this.expireInfoTv = expireInfoTv;
    this.functionLl = functionLl;
    this.functionRecyclerView = functionRecyclerView;
    this.planLl = planLl;
    this.planRecyclerView = planRecyclerView;
    this.titleRl = titleRl;
    this.upgradeNowTv = upgradeNowTv;
    this.userInfoRl = userInfoRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseUpdatePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach: the root comes back detached, with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseUpdatePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false still gives the root layout params from that
    // parent. Adding happens only through addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_update_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding with all 12 views or throws. rootView must be a RelativeLayout for the cast
   * before the constructor call.
   */
  @NonNull
  public static ActivityChooseUpdatePlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks to the error path after this block, with id still set to the id it
    // was seeking.
    missingId: {
      id = R.id.avatar_img;
      ImageView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.contact_us_tv;
      TextView contactUsTv = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTv == null) {
        break missingId;
      }

      // email_tv is also looked up by ActivityCheckInBinding, so shared ids alone do not tell
      // layouts apart. A root from the wrong layout passes every check it happens to share and
      // fails at the first id it lacks.
      id = R.id.email_tv;
      TextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.expire_info_tv;
      TextView expireInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (expireInfoTv == null) {
        break missingId;
      }

      id = R.id.function_ll;
      LinearLayout functionLl = ViewBindings.findChildViewById(rootView, id);
      if (functionLl == null) {
        break missingId;
      }

      // Example: with function_ll present but function_recycler_view absent, the break here leaves
      // id equal to R.id.function_recycler_view, and plan_ll onward is never checked.
      id = R.id.function_recycler_view;
      RecyclerView functionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (functionRecyclerView == null) {
        break missingId;
      }

      id = R.id.plan_ll;
      LinearLayout planLl = ViewBindings.findChildViewById(rootView, id);
      if (planLl == null) {
        break missingId;
      }

      id = R.id.plan_recycler_view;
      RecyclerView planRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (planRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.upgrade_now_tv;
      TextView upgradeNowTv = ViewBindings.findChildViewById(rootView, id);
      if (upgradeNowTv == null) {
        break missingId;
      }

      id = R.id.user_info_rl;
      RelativeLayout userInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (userInfoRl == null) {
        break missingId;
      }

      // Success path, reached only after every lookup; a root that is not a RelativeLayout fails
      // here with a ClassCastException.
      return new ActivityChooseUpdatePlanBinding((RelativeLayout) rootView, avatarImg, backImg,
          contactUsTv, emailTv, expireInfoTv, functionLl, functionRecyclerView, planLl,
          planRecyclerView, titleRl, upgradeNowTv, userInfoRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

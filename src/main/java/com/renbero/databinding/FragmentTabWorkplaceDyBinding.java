/*
 * Binds the tree inflated from R.layout.fragment_tab_workplace_dy, whose root must be a
 * MyTouchRelativeLayout, to twelve looked-up child views plus the root itself. inflate builds the
 * tree and passes its root to bind. bind casts the root first, then looks up each remaining id in
 * order, and constructs the binding only if all were found. The root is exposed twice, through
 * getRoot and as the public field baseFgContentRl, and both refer to the same object.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.renbero.view.MyTouchRelativeLayout;

public final class FragmentTabWorkplaceDyBinding implements ViewBinding {
  /**
   * Holds the same object as baseFgContentRl, since bind passes the root for both constructor
   * parameters.
   */
  @NonNull
  private final MyTouchRelativeLayout rootView;

  /**
   * Never found by lookup. bind assigns it the root view itself, so it is the very object getRoot
   * returns.
   */
  @NonNull
  public final MyTouchRelativeLayout baseFgContentRl;

  @NonNull
  public final LinearLayout companyNameLl;

  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final RelativeLayout customerRl;

  @NonNull
  public final ImageView customerServerImg;

  @NonNull
  public final RelativeLayout expireRl;

  @NonNull
  public final TextView expireTv;

  @NonNull
  public final RecyclerView homeRecyclerView;

  @NonNull
  public final TextView messageNumbTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView tipUpgradeIcon;

  @NonNull
  public final TextView upgradeTv;

  @NonNull
  public final TextView welcomeTv;

  /**
   * Receives the root twice, once as rootView and once as baseFgContentRl. Only bind calls it, so
   * all arguments are non-null.
   */
  private FragmentTabWorkplaceDyBinding(@NonNull MyTouchRelativeLayout rootView,
      @NonNull MyTouchRelativeLayout baseFgContentRl, @NonNull LinearLayout companyNameLl,
      @NonNull TextView companyNameTv, @NonNull RelativeLayout customerRl,
      @NonNull ImageView customerServerImg, @NonNull RelativeLayout expireRl,
      @NonNull TextView expireTv, @NonNull RecyclerView homeRecyclerView,
      @NonNull TextView messageNumbTv, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ImageView tipUpgradeIcon, @NonNull TextView upgradeTv, @NonNull TextView welcomeTv) {
    this.rootView = rootView;
    this.baseFgContentRl = baseFgContentRl;
    this.companyNameLl = companyNameLl;
    this.companyNameTv = companyNameTv;
    this.customerRl = customerRl;
    this.customerServerImg = customerServerImg;
    this.expireRl = expireRl;
    this.expireTv = expireTv;
    this.homeRecyclerView = homeRecyclerView;
    this.messageNumbTv = messageNumbTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tipUpgradeIcon = tipUpgradeIcon;
    this.upgradeTv = upgradeTv;
    this.welcomeTv = welcomeTv;
  }

  /**
   * Returns the root typed as MyTouchRelativeLayout through a covariant override of the
   * ViewBinding method.
   */
  @Override
  @NonNull
  public MyTouchRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not applied until the view is added to a
   * container.
   */
  @NonNull
  public static FragmentTabWorkplaceDyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabWorkplaceDyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root itself. parent is used only for
    // LayoutParams and is added to by hand below; a null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.fragment_tab_workplace_dy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabWorkplaceDyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another class fails immediately with
      // ClassCastException even if children are also missing. findChildViewById looks only below
      // rootView and could not return the root.
      MyTouchRelativeLayout baseFgContentRl = (MyTouchRelativeLayout) rootView;

      // From here id is set before each lookup, so a break leaves it naming the view that was not
      // found.
      id = R.id.company_name_ll;
      LinearLayout companyNameLl = ViewBindings.findChildViewById(rootView, id);
      if (companyNameLl == null) {
        break missingId;
      }

      id = R.id.company_name_tv;
      TextView companyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTv == null) {
        break missingId;
      }

      id = R.id.customer_rl;
      RelativeLayout customerRl = ViewBindings.findChildViewById(rootView, id);
      if (customerRl == null) {
        break missingId;
      }

      id = R.id.customer_server_img;
      ImageView customerServerImg = ViewBindings.findChildViewById(rootView, id);
      if (customerServerImg == null) {
        break missingId;
      }

      id = R.id.expire_rl;
      RelativeLayout expireRl = ViewBindings.findChildViewById(rootView, id);
      if (expireRl == null) {
        break missingId;
      }

      id = R.id.expire_tv;
      TextView expireTv = ViewBindings.findChildViewById(rootView, id);
      if (expireTv == null) {
        break missingId;
      }

      // RecyclerView and SwipeRefreshLayout are looked up like any other child. bind only stores
      // them and sets no adapter or listener.
      id = R.id.home_recycler_view;
      RecyclerView homeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerView == null) {
        break missingId;
      }

      id = R.id.message_numb_tv;
      TextView messageNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (messageNumbTv == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tip_upgrade_icon;
      ImageView tipUpgradeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipUpgradeIcon == null) {
        break missingId;
      }

      id = R.id.upgrade_tv;
      TextView upgradeTv = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTv == null) {
        break missingId;
      }

      // The last lookup. If it succeeds, control always reaches the constructor call below.
      id = R.id.welcome_tv;
      TextView welcomeTv = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTv == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the same cast already succeeded at the
      // top of the block.
      return new FragmentTabWorkplaceDyBinding((MyTouchRelativeLayout) rootView, baseFgContentRl,
          companyNameLl, companyNameTv, customerRl, customerServerImg, expireRl, expireTv,
          homeRecyclerView, messageNumbTv, swipeRefreshLayout, tipUpgradeIcon, upgradeTv,
          welcomeTv);
    }
    // Reached only through a break. For example, a missing swipe_refresh_layout produces a message
    // ending in id/swipe_refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

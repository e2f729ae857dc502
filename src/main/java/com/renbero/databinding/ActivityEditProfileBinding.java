/*
 * Binds the activity_edit_profile layout: a LinearLayout root holding a back image, a title bar
 * and a RecyclerView for user info. inflate produces the root view and hands it to bind. bind
 * finds the three children by id and throws if any is absent; otherwise it wraps them with the
 * root in a binding whose public fields are all non-null.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityEditProfileBinding implements ViewBinding {

  /**
   * Returned by getRoot; it is the same view given to bind, cast to LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView backImg;

  public final RelativeLayout titleRl;

  public final RecyclerView userInfoRecyclerView;

  private ActivityEditProfileBinding(LinearLayout rootView, ImageView backImg,
      RelativeLayout titleRl, RecyclerView userInfoRecyclerView) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.titleRl = titleRl;
    this.userInfoRecyclerView = userInfoRecyclerView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding manually keeps the parent's layout params while
    // letting attachToParent decide; a true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.user_info_recycler_view;
      RecyclerView userInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userInfoRecyclerView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new ActivityEditProfileBinding((LinearLayout) rootView, backImg, titleRl,
          userInfoRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a RelativeLayout inflated from R.layout.activity_choose_img to five required descendants,
 * among them a PullLoadMoreRecyclerView, each exposed as a final public field. Inflation always
 * ends in bind. bind looks up the ids in alphabetical order and either builds the binding with all
 * five or throws, naming the first id it could not find.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.renbero.view.PullLoadMoreRecyclerView;

public final class ActivityChooseImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final PullLoadMoreRecyclerView pullLoadMoreRecyclerview;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topBar;

  private ActivityChooseImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView confirmTv, @NonNull PullLoadMoreRecyclerView pullLoadMoreRecyclerview,
      @NonNull TextView titleTv, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.confirmTv = confirmTv;
    this.pullLoadMoreRecyclerview = pullLoadMoreRecyclerview;
    this.titleTv = titleTv;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The tree is added to it through addView when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out here, skipping the constructor. id keeps the last value assigned,
    // so the message names the view that failed.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      // The result is assigned to PullLoadMoreRecyclerView, so a view under this id of another
      // class causes a ClassCastException, not the missing-view error.
      id = R.id.pull_load_more_recyclerview;
      PullLoadMoreRecyclerView pullLoadMoreRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (pullLoadMoreRecyclerview == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the root itself to be a
      // RelativeLayout.
      return new ActivityChooseImgBinding((RelativeLayout) rootView, backImg, confirmTv,
          pullLoadMoreRecyclerview, titleTv, topBar);
    }
    // Example: if confirm_tv is absent, id equals R.id.confirm_tv here and the exception message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

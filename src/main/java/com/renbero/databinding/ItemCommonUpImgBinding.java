/*
 * Binds the item_common_up_img layout, a ConstraintLayout root with four ImageViews found by id:
 * add icon, chosen image, delete and video play. The inflate overloads inflate the layout detached
 * and pass its root to bind. bind checks the ids in a fixed order and stops at the first one that
 * is absent. The root is held twice, as rootView and as contentCl.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemCommonUpImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addIconImg;

  @NonNull
  public final ImageView chooseImg;

  /**
   * Same object as the root returned by getRoot(), not a separate child view.
   */
  @NonNull
  public final ConstraintLayout contentCl;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final ImageView videoPlayImg;

  private ItemCommonUpImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addIconImg, @NonNull ImageView chooseImg,
      @NonNull ConstraintLayout contentCl, @NonNull ImageView deleteImg,
      @NonNull ImageView videoPlayImg) {
    this.rootView = rootView;
    this.addIconImg = addIconImg;
    this.chooseImg = chooseImg;
    this.contentCl = contentCl;
    this.deleteImg = deleteImg;
    this.videoPlayImg = videoPlayImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonUpImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonUpImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_up_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonUpImgBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_icon_img;
      ImageView addIconImg = ViewBindings.findChildViewById(rootView, id);
      if (addIconImg == null) {
        break missingId;
      }

      id = R.id.choose_img;
      ImageView chooseImg = ViewBindings.findChildViewById(rootView, id);
      if (chooseImg == null) {
        break missingId;
      }

      // The cast sits between lookups, so a wrong root type is reported only after add_icon_img
      // and choose_img were found. If add_icon_img is missing, the NullPointerException comes
      // first.
      ConstraintLayout contentCl = (ConstraintLayout) rootView;

      id = R.id.delete_img;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.video_play_img;
      ImageView videoPlayImg = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayImg == null) {
        break missingId;
      }

      return new ItemCommonUpImgBinding((ConstraintLayout) rootView, addIconImg, chooseImg,
          contentCl, deleteImg, videoPlayImg);
    }
    // Example: with the first two images present and delete_img absent, id still holds
    // R.id.delete_img here. The message therefore names delete_img, and video_play_img is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

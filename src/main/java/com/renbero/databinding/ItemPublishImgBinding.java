/*
 * Holds typed references to the three ImageViews of the item_publish_img layout, which is rooted
 * in a RelativeLayout. The inflate overloads create the layout and pass its root to bind, which
 * finds each child by ID. It either returns a fully set binding or throws a NullPointerException
 * naming the first ID not found.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemPublishImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addIconImg;

  @NonNull
  public final ImageView chooseImg;

  @NonNull
  public final ImageView deleteImg;

  private ItemPublishImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addIconImg,
      @NonNull ImageView chooseImg, @NonNull ImageView deleteImg) {
    this.rootView = rootView;
    this.addIconImg = addIconImg;
    this.chooseImg = chooseImg;
    this.deleteImg = deleteImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishImgBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not passed on; attaching happens through addView below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_publish_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishImgBinding bind(@NonNull View rootView) {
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

      id = R.id.delete_img;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemPublishImgBinding((RelativeLayout) rootView, addIconImg, chooseImg, deleteImg);
    }
    // Only reached through a break, with id still holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated item_choose_image_list layout, keeping typed references to its LinearLayout
 * root, a MySquareImageView preview and an ImageView for selection. Both inflate overloads inflate
 * the layout and pass its root to bind. bind finds the two children by id in a fixed order and
 * either returns a binding or throws naming the first id it did not find.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.renbero.view.MySquareImageView;

public final class ItemChooseImageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MySquareImageView previewImage;

  @NonNull
  public final ImageView selectImg;

  private ItemChooseImageListBinding(@NonNull LinearLayout rootView,
      @NonNull MySquareImageView previewImage, @NonNull ImageView selectImg) {
    this.rootView = rootView;
    this.previewImage = previewImage;
    this.selectImg = selectImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. A null parent
    // with attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_choose_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseImageListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.preview_image;
      MySquareImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      return new ItemChooseImageListBinding((LinearLayout) rootView, previewImage, selectImg);
    }
    // Example: if preview_image exists but select_img does not, id still holds R.id.select_img
    // here, so the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_check_in_img, a RelativeLayout holding a MyRoundSquareImageView and a delete image.
 * inflate builds the tree and passes it to bind, which requires both children and throws an
 * exception naming the first one absent. The fields are final and set once, so each binding stays
 * tied to the tree it was built from.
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
import com.renbero.view.MyRoundSquareImageView;

public final class ItemCheckInImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as MyRoundSquareImageView, so the choose_img view must be of that class. Otherwise bind
   * throws ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final MyRoundSquareImageView chooseImg;

  @NonNull
  public final ImageView deleteImg;

  private ItemCheckInImgBinding(@NonNull RelativeLayout rootView,
      @NonNull MyRoundSquareImageView chooseImg, @NonNull ImageView deleteImg) {
    this.rootView = rootView;
    this.chooseImg = chooseImg;
    this.deleteImg = deleteImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckInImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckInImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, with addView only on request. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_check_in_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckInImgBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      MyRoundSquareImageView chooseImg = ViewBindings.findChildViewById(rootView, R.id.choose_img);
      if (chooseImg == null) {
        id = R.id.choose_img;
        break missingId;
      }

      // delete_img is checked after choose_img, so a layout missing both reports choose_img.
      // Reaching the constructor means both views were found and the root is a RelativeLayout.
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, R.id.delete_img);
      if (deleteImg == null) {
        id = R.id.delete_img;
        break missingId;
      }

      return new ItemCheckInImgBinding((RelativeLayout) rootView, chooseImg, deleteImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

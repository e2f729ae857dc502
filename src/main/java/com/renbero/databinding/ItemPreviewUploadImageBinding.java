/*
 * Holds typed references to the three child views of the item_preview_upload_image layout. The
 * inflate overloads create the layout and hand its root to bind, which finds each child by ID. It
 * either returns a fully populated binding or throws a NullPointerException naming the first ID it
 * could not find.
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

public final class ItemPreviewUploadImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final MySquareImageView previewImage;

  @NonNull
  public final ImageView videoPlayIcon;

  private ItemPreviewUploadImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteImg,
      @NonNull MySquareImageView previewImage, @NonNull ImageView videoPlayIcon) {
    this.rootView = rootView;
    this.deleteImg = deleteImg;
    this.previewImage = previewImage;
    this.videoPlayIcon = videoPlayIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without container layout parameters and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; with attachToParent true, a null parent makes that call
    // throw.
    View root = inflater.inflate(R.layout.item_preview_upload_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewUploadImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delete_img;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.preview_image;
      // The assignment casts to the project's MySquareImageView, so a view of another class under
      // preview_image throws ClassCastException.
      MySquareImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.video_play_icon;
      ImageView videoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIcon == null) {
        break missingId;
      }

      return new ItemPreviewUploadImageBinding((LinearLayout) rootView, deleteImg, previewImage,
          videoPlayIcon);
    }
    // Only reached through a break; id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

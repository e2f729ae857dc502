/*
 * Binds item_gallery_image_list, a LinearLayout row holding a CheckBox, a MyRoundSquareImageView
 * and an ImageView, each found by ID in bind. inflate creates the tree, optionally adds it to a
 * parent, then calls bind. bind either returns a binding with all three references or throws
 * NullPointerException naming the first missing ID.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.renbero.view.MyRoundSquareImageView;

public final class ItemGalleryImageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final MyRoundSquareImageView previewImage;

  @NonNull
  public final ImageView videoPlayIcon;

  private ItemGalleryImageListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull MyRoundSquareImageView previewImage, @NonNull ImageView videoPlayIcon) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.previewImage = previewImage;
    this.videoPlayIcon = videoPlayIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryImageListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gallery_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryImageListBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the throw after the block can name it; if checkbox
    // exists but preview_image does not, the message names preview_image.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.preview_image;
      // A child with this ID whose class is not MyRoundSquareImageView fails here with
      // ClassCastException, not with the missing-view error.
      MyRoundSquareImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.video_play_icon;
      ImageView videoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIcon == null) {
        break missingId;
      }

      return new ItemGalleryImageListBinding((LinearLayout) rootView, checkbox, previewImage,
          videoPlayIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

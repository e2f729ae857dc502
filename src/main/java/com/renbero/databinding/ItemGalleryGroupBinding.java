/*
 * Wraps one inflated item_gallery_group layout, rooted at a LinearLayout, and holds typed
 * references to eleven of its child views. The static inflate overloads create the view tree and
 * hand it to bind. bind looks up every required child by ID and either builds the binding or
 * throws, naming the first ID it could not find. Callers then read the public final fields instead
 * of repeating lookups, and those fields never change after construction.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemGalleryGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final TextView feedbackGradeTv;

  @NonNull
  public final ImageView groupDelete;

  @NonNull
  public final TextView groupDes;

  @NonNull
  public final ImageView groupEdit;

  @NonNull
  public final ImageView groupFavorite;

  @NonNull
  public final TextView groupImageCount;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final RoundedImageView previewImage;

  @NonNull
  public final FrameLayout previewImageLayout;

  @NonNull
  public final RecyclerView recyclerViewInfo;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemGalleryGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView authorTv,
      @NonNull TextView feedbackGradeTv, @NonNull ImageView groupDelete,
      @NonNull TextView groupDes, @NonNull ImageView groupEdit, @NonNull ImageView groupFavorite,
      @NonNull TextView groupImageCount, @NonNull TextView groupName,
      @NonNull RoundedImageView previewImage, @NonNull FrameLayout previewImageLayout,
      @NonNull RecyclerView recyclerViewInfo) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.feedbackGradeTv = feedbackGradeTv;
    this.groupDelete = groupDelete;
    this.groupDes = groupDes;
    this.groupEdit = groupEdit;
    this.groupFavorite = groupFavorite;
    this.groupImageCount = groupImageCount;
    this.groupName = groupName;
    this.previewImage = previewImage;
    this.previewImageLayout = previewImageLayout;
    this.recyclerViewInfo = recyclerViewInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view separately lets the parent supply
    // layout params while bind still receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_gallery_group, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent fails here with a NullPointerException before any
      // binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryGroupBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on failure, it holds the ID of the child just searched;
    // if author_tv is missing, for example, the error names author_tv.
    int id;
    // Any break out of this labeled block skips the constructor and falls through to the throw
    // below; lookups run in the order shown, so only the first missing view is reported.
    missingId: {
      id = R.id.author_tv;
      // The generic result is cast at this assignment, so a child with this ID but a different
      // view class fails with ClassCastException rather than the missing-view error.
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.feedback_grade_tv;
      TextView feedbackGradeTv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackGradeTv == null) {
        break missingId;
      }

      id = R.id.group_delete;
      ImageView groupDelete = ViewBindings.findChildViewById(rootView, id);
      if (groupDelete == null) {
        break missingId;
      }

      id = R.id.group_des;
      TextView groupDes = ViewBindings.findChildViewById(rootView, id);
      if (groupDes == null) {
        break missingId;
      }

      id = R.id.group_edit;
      ImageView groupEdit = ViewBindings.findChildViewById(rootView, id);
      if (groupEdit == null) {
        break missingId;
      }

      id = R.id.group_favorite;
      ImageView groupFavorite = ViewBindings.findChildViewById(rootView, id);
      if (groupFavorite == null) {
        break missingId;
      }

      id = R.id.group_image_count;
      TextView groupImageCount = ViewBindings.findChildViewById(rootView, id);
      if (groupImageCount == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.preview_image;
      RoundedImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.preview_image_layout;
      FrameLayout previewImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewImageLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_info;
      RecyclerView recyclerViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemGalleryGroupBinding((LinearLayout) rootView, authorTv, feedbackGradeTv,
          groupDelete, groupDes, groupEdit, groupFavorite, groupImageCount, groupName, previewImage,
          previewImageLayout, recyclerViewInfo);
    }
    // Turns the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_gallery_preview, a FrameLayout root holding a PhotoView and an ImageView. The root
 * serves both as getRoot and as frameLayoutContent. The two children are looked up by ID in bind,
 * which throws naming the first missing ID. inflate creates the tree and always ends in bind.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ItemGalleryPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutContent;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ImageView videoPlayIcon;

  private ItemGalleryPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayoutContent, @NonNull PhotoView photoView,
      @NonNull ImageView videoPlayIcon) {
    this.rootView = rootView;
    this.frameLayoutContent = frameLayoutContent;
    this.photoView = photoView;
    this.videoPlayIcon = videoPlayIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gallery_preview, parent, false);
    // parent.addView throws NullPointerException when attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryPreviewBinding bind(@NonNull View rootView) {
    // This is the root itself, not a child lookup; a root that is not a FrameLayout throws
    // ClassCastException here, before either child is searched.
    FrameLayout frameLayoutContent = (FrameLayout) rootView;

    // Set before each lookup so a break reports the right view; photo_view is checked first, then
    // video_play_icon.
    int id;
    missingId: {
      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.video_play_icon;
      ImageView videoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIcon == null) {
        break missingId;
      }

      return new ItemGalleryPreviewBinding((FrameLayout) rootView, frameLayoutContent, photoView,
          videoPlayIcon);
    }
    // getResourceName converts the int ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_gallery_list_content layout, a lone FrameLayout root that doubles as the
 * galleryListContent field. No child ids are resolved, so bind can fail only on a null or wrongly
 * typed root.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbero.R;

public final class ActivityGalleryListContentBinding implements ViewBinding {

  private final FrameLayout rootView;

  public final FrameLayout galleryListContent;

  private ActivityGalleryListContentBinding(FrameLayout rootView, FrameLayout galleryListContent) {
    this.rootView = rootView;
    this.galleryListContent = galleryListContent;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets default layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gallery_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryListContentBinding bind(@NonNull View rootView) {
    // Needed because a cast of null succeeds in Java; without it a null root would produce a
    // binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout galleryListContent = (FrameLayout) rootView;

    return new ActivityGalleryListContentBinding((FrameLayout) rootView, galleryListContent);
  }
}

/*
 * Gives typed access to the activity_gallery_detail_content layout, which consists only of a
 * FrameLayout root; inflate creates it and bind wraps it without searching for any children.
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

public final class ActivityGalleryDetailContentBinding implements ViewBinding {

  private final FrameLayout rootView;

  /**
   * Refers to the very same view as rootView, so changes through either reference affect the one
   * FrameLayout.
   */
  public final FrameLayout galleryDetailContent;

  private ActivityGalleryDetailContentBinding(FrameLayout rootView,
      FrameLayout galleryDetailContent) {
    this.rootView = rootView;
    this.galleryDetailContent = galleryDetailContent;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView call below, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gallery_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryDetailContentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type fails here with ClassCastException instead of a missing-view
    // error.
    FrameLayout galleryDetailContent = (FrameLayout) rootView;

    return new ActivityGalleryDetailContentBinding((FrameLayout) rootView, galleryDetailContent);
  }
}

/*
 * Wraps the activity_gallery layout, whose root is a single FrameLayout with no required children,
 * so bind only checks for null and casts.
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

public final class ActivityGalleryBinding implements ViewBinding {

  private final FrameLayout rootView;

  /**
   * Same object as rootView: the layout's root itself is this field's view, so no id lookup is
   * done for it.
   */
  public final FrameLayout galleryContent;

  private ActivityGalleryBinding(FrameLayout rootView, FrameLayout galleryContent) {
    this.rootView = rootView;
    this.galleryContent = galleryContent;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    // Casting null does not throw in Java, so without this check a null root would yield a binding
    // whose fields are both null instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout galleryContent = (FrameLayout) rootView;

    return new ActivityGalleryBinding((FrameLayout) rootView, galleryContent);
  }
}

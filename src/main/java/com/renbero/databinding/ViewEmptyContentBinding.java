/*
 * Wraps R.layout.view_empty_content in an object that exposes its image, its tip text and its
 * root, each found once when bind runs. inflate builds the tree and hands it to bind, which
 * returns the object or throws, naming the first missing ID. The root, a RelativeLayout, doubles
 * as noContentLayout.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ViewEmptyContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView emptyImg;

  @NonNull
  public final TextView emptySearchTipTv;

  /**
   * The same object as rootView; bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout noContentLayout;

  private ViewEmptyContentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView emptyImg, @NonNull TextView emptySearchTipTv,
      @NonNull RelativeLayout noContentLayout) {
    this.rootView = rootView;
    this.emptyImg = emptyImg;
    this.emptySearchTipTv = emptySearchTipTv;
    this.noContentLayout = noContentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the new root; parent only supplies layout
    // params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_empty_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyContentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.empty_img;
      AppCompatImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.empty_search_tip_tv;
      TextView emptySearchTipTv = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchTipTv == null) {
        break missingId;
      }

      // The root cannot be missing, so there is no null check, but a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout noContentLayout = (RelativeLayout) rootView;

      return new ViewEmptyContentBinding((RelativeLayout) rootView, emptyImg, emptySearchTipTv,
          noContentLayout);
    }
    // Reached only after a break: id holds the ID that failed, for example
    // R.id.empty_search_tip_tv when the image was found but the tip text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

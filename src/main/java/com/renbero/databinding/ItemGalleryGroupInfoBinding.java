/*
 * Binds the item_gallery_group_info layout, whose RelativeLayout root is exposed both by getRoot
 * and as galleryInfoContentRl, plus one required TextView found by ID. inflate builds the tree and
 * delegates to bind, which throws if that TextView is absent.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemGalleryGroupInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout galleryInfoContentRl;

  @NonNull
  public final TextView groupKeyTv;

  private ItemGalleryGroupInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout galleryInfoContentRl, @NonNull TextView groupKeyTv) {
    this.rootView = rootView;
    this.galleryInfoContentRl = galleryInfoContentRl;
    this.groupKeyTv = groupKeyTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; attachment happens below, and a true flag with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_gallery_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryGroupInfoBinding bind(@NonNull View rootView) {
    // No lookup is needed because this field is the root itself; it fails only with a
    // ClassCastException when the root is not a RelativeLayout.
    RelativeLayout galleryInfoContentRl = (RelativeLayout) rootView;

    int id = R.id.group_key_tv;
    TextView groupKeyTv = ViewBindings.findChildViewById(rootView, id);
    // Only one child is required, so a single check replaces the labeled block; the message names
    // group_key_tv through its resource name.
    if (groupKeyTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemGalleryGroupInfoBinding((RelativeLayout) rootView, galleryInfoContentRl,
        groupKeyTv);
  }
}

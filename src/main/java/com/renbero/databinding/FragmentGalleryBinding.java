/*
 * Holds typed references to the views of the fragment_gallery layout, a RelativeLayout root with
 * twelve required descendants, one of them a FrameLayout container. inflate builds the tree
 * without attaching it, optionally adds it to the parent, and passes the root to bind. bind finds
 * each required child in turn and throws, naming the first one missing. Instances exist only
 * through bind, so every field is non-null.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView cameraBtn;

  @NonNull
  public final RelativeLayout customToolbar;

  @NonNull
  public final ImageView editIcon;

  /**
   * A FrameLayout nested in this layout; the binding only references it and places nothing in it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RelativeLayout guideRl;

  @NonNull
  public final RelativeLayout menuCreateGroup;

  @NonNull
  public final RelativeLayout menuEditGroup;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final TextView searchTipTv;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private constructor; bind is its only caller and passes views it has already checked for null.
   */
  private FragmentGalleryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView cameraBtn, @NonNull RelativeLayout customToolbar,
      @NonNull ImageView editIcon, @NonNull FrameLayout fragmentContainer,
      @NonNull RelativeLayout guideRl, @NonNull RelativeLayout menuCreateGroup,
      @NonNull RelativeLayout menuEditGroup, @NonNull ImageView searchIcon,
      @NonNull RelativeLayout searchRl, @NonNull TextView searchTipTv,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.cameraBtn = cameraBtn;
    this.customToolbar = customToolbar;
    this.editIcon = editIcon;
    this.fragmentContainer = fragmentContainer;
    this.guideRl = guideRl;
    this.menuCreateGroup = menuCreateGroup;
    this.menuEditGroup = menuEditGroup;
    this.searchIcon = searchIcon;
    this.searchRl = searchRl;
    this.searchTipTv = searchTipTv;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, so the returned view is the layout
    // root rather than the parent; in that case parent must be non-null for the addView call
    // below.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks to the throw below with id set to the failing
    // resource; for example, if edit_icon is absent, the checks for fragment_container and every
    // later id never run.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.camera_btn;
      ImageView cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      RelativeLayout customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.edit_icon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.guide_rl;
      RelativeLayout guideRl = ViewBindings.findChildViewById(rootView, id);
      if (guideRl == null) {
        break missingId;
      }

      id = R.id.menu_create_group;
      RelativeLayout menuCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (menuCreateGroup == null) {
        break missingId;
      }

      id = R.id.menu_edit_group;
      RelativeLayout menuEditGroup = ViewBindings.findChildViewById(rootView, id);
      if (menuEditGroup == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_rl;
      RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, id);
      if (searchRl == null) {
        break missingId;
      }

      id = R.id.search_tip_tv;
      TextView searchTipTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTipTv == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast requires the fragment_gallery root to be a RelativeLayout; another root class
      // throws ClassCastException here.
      return new FragmentGalleryBinding((RelativeLayout) rootView, backImg, cameraBtn,
          customToolbar, editIcon, fragmentContainer, guideRl, menuCreateGroup, menuEditGroup,
          searchIcon, searchRl, searchTipTv, toolbarTitle);
    }
    // Converts the numeric id to its resource name, so the message ends in id/ plus the entry name
    // of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_create_gallery_group layout, whose root is a LinearLayout, to fields for a back
 * image, a save text, a title bar RelativeLayout and a RecyclerView. inflate builds the tree and
 * calls bind, which finds four children by id and reuses the root itself as contentLl. The binding
 * is then built by the private constructor. The first missing id makes bind throw.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

/**
 * Unlike the RelativeLayout-rooted dialogs, this root and contentLl are LinearLayouts.
 */
public final class DialogCreateGalleryGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final RecyclerView infoRecyclerView;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final RelativeLayout titleRl;

  private DialogCreateGalleryGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImg, @NonNull LinearLayout contentLl,
      @NonNull RecyclerView infoRecyclerView, @NonNull TextView saveTv,
      @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.contentLl = contentLl;
    this.infoRecyclerView = infoRecyclerView;
    this.saveTv = saveTv;
    this.titleRl = titleRl;
  }

  /**
   * Returns the LinearLayout root, which is the same object as contentLl.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateGalleryGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateGalleryGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_create_gallery_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateGalleryGroupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Order: back_img, info_recycler_view, save_tv, title_rl; a null stops the search with id set
    // to that view.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      // The root is taken as contentLl by a cast, which throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout contentLl = (LinearLayout) rootView;

      id = R.id.info_recycler_view;
      RecyclerView infoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (infoRecyclerView == null) {
        break missingId;
      }

      id = R.id.save_tv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      return new DialogCreateGalleryGroupBinding((LinearLayout) rootView, backImg, contentLl,
          infoRecyclerView, saveTv, titleRl);
    }
    // For example, a layout without title_rl leaves id at R.id.title_rl, and the message ends in
    // ":id/title_rl".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

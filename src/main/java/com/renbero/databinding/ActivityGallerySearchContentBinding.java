/*
 * Binds the activity_gallery_search_content layout: a LinearLayout root with a title bar, a search
 * field with clear and confirm controls, a category selector with an arrow, a filter area and a
 * FrameLayout content slot. inflate builds the view tree and always routes it through bind, which
 * resolves nine children by id in a fixed order. Construction happens only after all nine are
 * found, so each public field is a non-null, final reference into that one tree. Any absence is
 * reported by resource name through a NullPointerException.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityGallerySearchContentBinding implements ViewBinding {

  /**
   * Same view that bind received, cast to LinearLayout and exposed through getRoot.
   */
  private final LinearLayout rootView;

  public final LinearLayout filterLl;

  /**
   * Unlike the gallery bindings whose FrameLayout is the root, this FrameLayout is a child found
   * by the gallery_search_content id.
   */
  public final FrameLayout gallerySearchContent;

  public final ImageView searchBack;

  public final ImageView searchCategoryArrow;

  public final TextView searchCategoryTv;

  public final ImageView searchClearImg;

  public final TextView searchConfirmTv;

  public final EditText searchEdit;

  public final RelativeLayout titleRl;

  private ActivityGallerySearchContentBinding(LinearLayout rootView, LinearLayout filterLl,
      FrameLayout gallerySearchContent, ImageView searchBack, ImageView searchCategoryArrow,
      TextView searchCategoryTv, ImageView searchClearImg, TextView searchConfirmTv,
      EditText searchEdit, RelativeLayout titleRl) {
    this.rootView = rootView;
    this.filterLl = filterLl;
    this.gallerySearchContent = gallerySearchContent;
    this.searchBack = searchBack;
    this.searchCategoryArrow = searchCategoryArrow;
    this.searchCategoryTv = searchCategoryTv;
    this.searchClearImg = searchClearImg;
    this.searchConfirmTv = searchConfirmTv;
    this.searchEdit = searchEdit;
    this.titleRl = titleRl;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGallerySearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGallerySearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call and addView below does the attaching, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gallery_search_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGallerySearchContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the error: if filter_ll and search_edit are both absent, the
      // message names filter_ll, since the first failed check breaks out.
      id = R.id.filter_ll;
      LinearLayout filterLl = ViewBindings.findChildViewById(rootView, id);
      if (filterLl == null) {
        break missingId;
      }

      id = R.id.gallery_search_content;
      FrameLayout gallerySearchContent = ViewBindings.findChildViewById(rootView, id);
      if (gallerySearchContent == null) {
        break missingId;
      }

      id = R.id.search_back;
      ImageView searchBack = ViewBindings.findChildViewById(rootView, id);
      if (searchBack == null) {
        break missingId;
      }

      id = R.id.search_category_arrow;
      ImageView searchCategoryArrow = ViewBindings.findChildViewById(rootView, id);
      if (searchCategoryArrow == null) {
        break missingId;
      }

      id = R.id.search_category_tv;
      TextView searchCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (searchCategoryTv == null) {
        break missingId;
      }

      id = R.id.search_clear_img;
      ImageView searchClearImg = ViewBindings.findChildViewById(rootView, id);
      if (searchClearImg == null) {
        break missingId;
      }

      id = R.id.search_confirm_tv;
      TextView searchConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (searchConfirmTv == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a LinearLayout throws ClassCastException
      // only after all nine children were found.
      return new ActivityGallerySearchContentBinding((LinearLayout) rootView, filterLl,
          gallerySearchContent, searchBack, searchCategoryArrow, searchCategoryTv, searchClearImg,
          searchConfirmTv, searchEdit, titleRl);
    }
    // Uses the resources of rootView to map the id left by the failed check to its full name, such
    // as package:id/search_edit, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

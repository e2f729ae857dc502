/*
 * Binds the gallery search layout, whose root is a LinearLayout, to final fields for its six named
 * descendants. The inflate overloads inflate the layout and pass the root to bind. bind checks
 * each id in turn and either builds the binding through the private constructor or throws a
 * NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class FragmentGallerySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView searchBack;

  @NonNull
  public final ImageView searchCategoryArrow;

  @NonNull
  public final TextView searchCategoryTv;

  @NonNull
  public final ImageView searchClearImg;

  @NonNull
  public final TextView searchConfirmTv;

  @NonNull
  public final RelativeLayout titleRl;

  /**
   * Only bind calls this, after it has confirmed every argument is non-null.
   */
  private FragmentGallerySearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView searchBack, @NonNull ImageView searchCategoryArrow,
      @NonNull TextView searchCategoryTv, @NonNull ImageView searchClearImg,
      @NonNull TextView searchConfirmTv, @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.searchBack = searchBack;
    this.searchCategoryArrow = searchCategoryArrow;
    this.searchCategoryTv = searchCategoryTv;
    this.searchClearImg = searchClearImg;
    this.searchConfirmTv = searchConfirmTv;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGallerySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the returned view is the layout root. If attachToParent is
   * true, it adds the root to the parent itself, which requires parent to be non-null.
   */
  @NonNull
  public static FragmentGallerySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gallery_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root LinearLayout. The lookups search below it, and the cast
   * before the return fails for any other root type.
   */
  @NonNull
  public static FragmentGallerySearchBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // id is set before each lookup so that an early exit leaves it naming the view that was not
      // found. A missing search_clear_img, for example, stops the block at its fourth lookup.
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

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The two TextView arguments and the four
      // ImageView arguments must stay in constructor order, since swapping two of the same type
      // still compiles.
      return new FragmentGallerySearchBinding((LinearLayout) rootView, searchBack,
          searchCategoryArrow, searchCategoryTv, searchClearImg, searchConfirmTv, titleRl);
    }
    // getResourceName gives a readable name such as package:id/title_rl for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

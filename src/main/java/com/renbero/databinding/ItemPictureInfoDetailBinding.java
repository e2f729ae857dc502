/*
 * Holds typed references to the views of the item_picture_info_detail layout, so callers can reach
 * each one without searching the view tree again. Both inflate overloads create the layout and
 * pass its root to bind, which looks up fourteen child views by ID in a fixed order. Instances
 * come only from bind, so every field of a returned object is non-null. If a view is absent,
 * binding stops at the first such view and throws a NullPointerException naming its resource ID.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.ai.renbero.view.FloatingExtendMenu;

public final class ItemPictureInfoDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as the layout's
   * ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final ImageView discountImg;

  @NonNull
  public final TextView discountTv;

  /**
   * Declared with the project's FloatingExtendMenu type, so bind requires the view under
   * floating_menu to be of that class.
   */
  @NonNull
  public final FloatingExtendMenu floatingMenu;

  @NonNull
  public final ImageView impurityImg;

  @NonNull
  public final TextView impurityTv;

  @NonNull
  public final ImageView menuDelete;

  @NonNull
  public final ImageView menuFavorite;

  @NonNull
  public final ImageView menuMoveto;

  @NonNull
  public final ImageView menuShare;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final ImageView scoreImg;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final LinearLayout targetInfoLl;

  /**
   * Called only from bind, after every lookup has returned a view, which is what makes the NonNull
   * markings on the fields hold.
   */
  private ItemPictureInfoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryList, @NonNull ImageView discountImg,
      @NonNull TextView discountTv, @NonNull FloatingExtendMenu floatingMenu,
      @NonNull ImageView impurityImg, @NonNull TextView impurityTv, @NonNull ImageView menuDelete,
      @NonNull ImageView menuFavorite, @NonNull ImageView menuMoveto, @NonNull ImageView menuShare,
      @NonNull ImageView photoView, @NonNull ImageView scoreImg, @NonNull TextView scoreTv,
      @NonNull LinearLayout targetInfoLl) {
    this.rootView = rootView;
    this.categoryList = categoryList;
    this.discountImg = discountImg;
    this.discountTv = discountTv;
    this.floatingMenu = floatingMenu;
    this.impurityImg = impurityImg;
    this.impurityTv = impurityTv;
    this.menuDelete = menuDelete;
    this.menuFavorite = menuFavorite;
    this.menuMoveto = menuMoveto;
    this.menuShare = menuShare;
    this.photoView = photoView;
    this.scoreImg = scoreImg;
    this.scoreTv = scoreTv;
    this.targetInfoLl = targetInfoLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only to supply layout parameters, and attaching is done
    // separately below. When attachToParent is true the parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.item_picture_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureInfoDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup returns null and the break leaves the labelled
    // block, id still names the view that was not found.
    int id;
    missingId: {
      id = R.id.category_list;
      // findChildViewById is generic and searches the root's descendants. A view found under this
      // ID but of another class fails with ClassCastException on assignment, rather than leading
      // to the break.
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.discount_img;
      ImageView discountImg = ViewBindings.findChildViewById(rootView, id);
      if (discountImg == null) {
        break missingId;
      }

      id = R.id.discount_tv;
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.floating_menu;
      FloatingExtendMenu floatingMenu = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenu == null) {
        break missingId;
      }

      id = R.id.impurity_img;
      ImageView impurityImg = ViewBindings.findChildViewById(rootView, id);
      if (impurityImg == null) {
        break missingId;
      }

      id = R.id.impurity_tv;
      TextView impurityTv = ViewBindings.findChildViewById(rootView, id);
      if (impurityTv == null) {
        break missingId;
      }

      id = R.id.menu_delete;
      ImageView menuDelete = ViewBindings.findChildViewById(rootView, id);
      if (menuDelete == null) {
        break missingId;
      }

      id = R.id.menu_favorite;
      ImageView menuFavorite = ViewBindings.findChildViewById(rootView, id);
      if (menuFavorite == null) {
        break missingId;
      }

      id = R.id.menu_moveto;
      ImageView menuMoveto = ViewBindings.findChildViewById(rootView, id);
      if (menuMoveto == null) {
        break missingId;
      }

      id = R.id.menu_share;
      ImageView menuShare = ViewBindings.findChildViewById(rootView, id);
      if (menuShare == null) {
        break missingId;
      }

      id = R.id.photo_view;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.score_img;
      ImageView scoreImg = ViewBindings.findChildViewById(rootView, id);
      if (scoreImg == null) {
        break missingId;
      }

      id = R.id.score_tv;
      TextView scoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTv == null) {
        break missingId;
      }

      id = R.id.target_info_ll;
      LinearLayout targetInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (targetInfoLl == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ItemPictureInfoDetailBinding((ConstraintLayout) rootView, categoryList, discountImg,
          discountTv, floatingMenu, impurityImg, impurityTv, menuDelete, menuFavorite, menuMoveto,
          menuShare, photoView, scoreImg, scoreTv, targetInfoLl);
    }
    // Runs only after a break, since the success path returns inside the block. If several views
    // are absent, the first in lookup order is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

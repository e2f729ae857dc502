/*
 * Binds the activity_goods_search layout, whose root is a DrawerLayout holding a search bar,
 * category and market selectors, a result list with a no-result message, a top filter area and a
 * filter panel with its own list. inflate produces the tree and passes it to bind. bind resolves
 * twenty children by id in a fixed order, treats the root itself as the drawerLayout field, and
 * binds the filter_content_cl child through FilterContentBinding. The object is built only when
 * every lookup succeeds, so all public fields are non-null and refer into this one tree.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityGoodsSearchBinding implements ViewBinding {

  /**
   * Holds the same object as drawerLayout; getRoot returns it typed as DrawerLayout.
   */
  private final DrawerLayout rootView;

  public final ImageView categoryArrowImg;

  public final TextView categoryTv;

  public final LinearLayout clearLl;

  public final ImageView clearSearchImg;

  public final ImageView divideArrow;

  /**
   * Not found by id: it is the root view itself, so this field and getRoot always return the same
   * object.
   */
  public final DrawerLayout drawerLayout;

  public final ImageView filterClose;

  /**
   * A nested binding rather than a view: it wraps the included filter_content_cl subtree, whose
   * own views are reached through its fields.
   */
  public final FilterContentBinding filterContentCl;

  public final RecyclerView filterRecyclerVew;

  public final TextView filterTv;

  public final ImageView marketArrowImg;

  public final TextView marketTv;

  public final TextView noResultTv;

  public final RecyclerView resultListRecyclerView;

  public final EditText searchEdit;

  public final ImageView searchIconImg;

  public final RelativeLayout searchInputRl;

  public final RelativeLayout searchRl;

  public final LinearLayout searchTypeLl;

  public final ImageView topCloseImg;

  public final ConstraintLayout topFilterConstraintLayout;

  private ActivityGoodsSearchBinding(DrawerLayout rootView, ImageView categoryArrowImg,
      TextView categoryTv, LinearLayout clearLl, ImageView clearSearchImg, ImageView divideArrow,
      DrawerLayout drawerLayout, ImageView filterClose, FilterContentBinding filterContentCl,
      RecyclerView filterRecyclerVew, TextView filterTv, ImageView marketArrowImg, TextView marketTv,
      TextView noResultTv, RecyclerView resultListRecyclerView, EditText searchEdit,
      ImageView searchIconImg, RelativeLayout searchInputRl, RelativeLayout searchRl,
      LinearLayout searchTypeLl, ImageView topCloseImg, ConstraintLayout topFilterConstraintLayout) {
    this.rootView = rootView;
    this.categoryArrowImg = categoryArrowImg;
    this.categoryTv = categoryTv;
    this.clearLl = clearLl;
    this.clearSearchImg = clearSearchImg;
    this.divideArrow = divideArrow;
    this.drawerLayout = drawerLayout;
    this.filterClose = filterClose;
    this.filterContentCl = filterContentCl;
    this.filterRecyclerVew = filterRecyclerVew;
    this.filterTv = filterTv;
    this.marketArrowImg = marketArrowImg;
    this.marketTv = marketTv;
    this.noResultTv = noResultTv;
    this.resultListRecyclerView = resultListRecyclerView;
    this.searchEdit = searchEdit;
    this.searchIconImg = searchIconImg;
    this.searchInputRl = searchInputRl;
    this.searchRl = searchRl;
    this.searchTypeLl = searchTypeLl;
    this.topCloseImg = topCloseImg;
    this.topFilterConstraintLayout = topFilterConstraintLayout;
  }

  @NonNull
  @Override
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_goods_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in this order, and only the first absent id is reported: if category_tv and
      // top_close_img are both missing, the message names category_tv.
      id = R.id.category_arrow_img;
      ImageView categoryArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (categoryArrowImg == null) {
        break missingId;
      }

      id = R.id.category_tv;
      TextView categoryTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTv == null) {
        break missingId;
      }

      id = R.id.clear_ll;
      LinearLayout clearLl = ViewBindings.findChildViewById(rootView, id);
      if (clearLl == null) {
        break missingId;
      }

      id = R.id.clear_search_img;
      ImageView clearSearchImg = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchImg == null) {
        break missingId;
      }

      id = R.id.divide_arrow;
      ImageView divideArrow = ViewBindings.findChildViewById(rootView, id);
      if (divideArrow == null) {
        break missingId;
      }

      // The drawer gets no lookup or null check because the root is used directly; a root of
      // another type throws ClassCastException here, before any later id is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.filter_close;
      ImageView filterClose = ViewBindings.findChildViewById(rootView, id);
      if (filterClose == null) {
        break missingId;
      }

      id = R.id.filter_content_cl;
      // Looked up as a plain View because only its presence is tested here; its contents are typed
      // by the nested binding built below.
      View filterContentCl = ViewBindings.findChildViewById(rootView, id);
      if (filterContentCl == null) {
        break missingId;
      }
      // Any failure inside FilterContentBinding.bind propagates from this call rather than through
      // the missingId exit, since only a null from the lookup above breaks out.
      FilterContentBinding binding_filterContentCl = FilterContentBinding.bind(filterContentCl);

      id = R.id.filter_recycler_vew;
      RecyclerView filterRecyclerVew = ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerVew == null) {
        break missingId;
      }

      id = R.id.filter_tv;
      TextView filterTv = ViewBindings.findChildViewById(rootView, id);
      if (filterTv == null) {
        break missingId;
      }

      id = R.id.market_arrow_img;
      ImageView marketArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (marketArrowImg == null) {
        break missingId;
      }

      id = R.id.market_tv;
      TextView marketTv = ViewBindings.findChildViewById(rootView, id);
      if (marketTv == null) {
        break missingId;
      }

      id = R.id.no_result_tv;
      TextView noResultTv = ViewBindings.findChildViewById(rootView, id);
      if (noResultTv == null) {
        break missingId;
      }

      id = R.id.result_list_recycler_view;
      RecyclerView resultListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resultListRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_icon_img;
      ImageView searchIconImg = ViewBindings.findChildViewById(rootView, id);
      if (searchIconImg == null) {
        break missingId;
      }

      id = R.id.search_input_rl;
      RelativeLayout searchInputRl = ViewBindings.findChildViewById(rootView, id);
      if (searchInputRl == null) {
        break missingId;
      }

      id = R.id.search_rl;
      RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, id);
      if (searchRl == null) {
        break missingId;
      }

      id = R.id.search_type_ll;
      LinearLayout searchTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (searchTypeLl == null) {
        break missingId;
      }

      id = R.id.top_close_img;
      ImageView topCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (topCloseImg == null) {
        break missingId;
      }

      id = R.id.top_filter_constraint_layout;
      // This is the last lookup; reaching the constructor means all twenty ids resolved and the
      // nested filter binding was built.
      ConstraintLayout topFilterConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFilterConstraintLayout == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as drawerLayout; the earlier cast already proved
      // it is a DrawerLayout.
      return new ActivityGoodsSearchBinding((DrawerLayout) rootView, categoryArrowImg, categoryTv,
          clearLl, clearSearchImg, divideArrow, drawerLayout, filterClose, binding_filterContentCl,
          filterRecyclerVew, filterTv, marketArrowImg, marketTv, noResultTv, resultListRecyclerView,
          searchEdit, searchIconImg, searchInputRl, searchRl, searchTypeLl, topCloseImg,
          topFilterConstraintLayout);
    }
    // Turns the numeric id from the failed check into a readable full resource name, such as
    // package:id/no_result_tv, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

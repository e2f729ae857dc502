/*
 * Gives the price list screen direct, typed access to its views: back and clear icons, a search
 * field and its container, a tab strip and a ViewPager. Both inflate methods build
 * R.layout.activity_price_list and pass the tree to bind. bind fetches each required view by id
 * and fails fast with a NullPointerException naming the first one that is absent. An instance only
 * holds these references and keeps no other state.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.renbero.R;
import com.renbero.view.MyPagerSlidingTabStrip;

public final class ActivityPriceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final MyPagerSlidingTabStrip indicatorPst;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final ViewPager viewPager;

  private ActivityPriceListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView clearImg, @NonNull MyPagerSlidingTabStrip indicatorPst,
      @NonNull EditText searchEdit, @NonNull ImageView searchIcon,
      @NonNull RelativeLayout searchRl, @NonNull RelativeLayout titleRl,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.clearImg = clearImg;
    this.indicatorPst = indicatorPst;
    this.searchEdit = searchEdit;
    this.searchIcon = searchIcon;
    this.searchRl = searchRl;
    this.titleRl = titleRl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the returned root is not yet
    // part of any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root, which bind
    // needs; parent only shapes its layout params. Passing attachToParent as true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_price_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceListBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id pointing at the view that was not found. Passing every check reaches
    // the return, so the code after the block runs only on failure.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.clear_img;
      ImageView clearImg = ViewBindings.findChildViewById(rootView, id);
      if (clearImg == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view with this id but a different class fails here with
      // a ClassCastException on assignment, not with the missing-view error.
      id = R.id.indicator_pst;
      MyPagerSlidingTabStrip indicatorPst = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPst == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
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

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException even when
      // every child was found.
      return new ActivityPriceListBinding((RelativeLayout) rootView, backImg, clearImg,
          indicatorPst, searchEdit, searchIcon, searchRl, titleRl, viewPager);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, such as one
    // ending in id/search_edit, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

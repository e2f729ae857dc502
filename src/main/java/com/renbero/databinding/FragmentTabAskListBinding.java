/*
 * Gives typed access to the views of the ask-list tab layout, whose root is a RelativeLayout. The
 * layout holds three category tabs with their AppCompatTextView labels, search containers, filter
 * and help texts, a publish FrameLayout, a ViewPager and a top RecyclerView. inflate builds the
 * tree from R.layout.fragment_tab_ask_list and passes its root to bind. bind resolves all fifteen
 * ids in a fixed order and builds the holder only when every one is present.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.renbero.R;

/**
 * Each instance is bound to exactly one inflated tree. Its fields are final and set only by the
 * private constructor.
 */
public final class FragmentTabAskListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView askListTitle;

  @NonNull
  public final LinearLayout categoryTab1;

  @NonNull
  public final LinearLayout categoryTab2;

  @NonNull
  public final LinearLayout categoryTab3;

  @NonNull
  public final TextView filterTv;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final ViewPager myViewPager;

  @NonNull
  public final FrameLayout publishAskFl;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final AppCompatTextView tabTv1;

  @NonNull
  public final AppCompatTextView tabTv2;

  @NonNull
  public final AppCompatTextView tabTv3;

  @NonNull
  public final RecyclerView topRecyclerView;

  @NonNull
  public final LinearLayout topTabLl;

  /**
   * Reached only from bind, after every lookup succeeded, so no field is ever null.
   */
  private FragmentTabAskListBinding(@NonNull RelativeLayout rootView, @NonNull TextView askListTitle,
      @NonNull LinearLayout categoryTab1, @NonNull LinearLayout categoryTab2,
      @NonNull LinearLayout categoryTab3, @NonNull TextView filterTv, @NonNull TextView helpTv,
      @NonNull ViewPager myViewPager, @NonNull FrameLayout publishAskFl,
      @NonNull LinearLayout searchLl, @NonNull RelativeLayout searchRl,
      @NonNull AppCompatTextView tabTv1, @NonNull AppCompatTextView tabTv2,
      @NonNull AppCompatTextView tabTv3, @NonNull RecyclerView topRecyclerView,
      @NonNull LinearLayout topTabLl) {
    this.rootView = rootView;
    this.askListTitle = askListTitle;
    this.categoryTab1 = categoryTab1;
    this.categoryTab2 = categoryTab2;
    this.categoryTab3 = categoryTab3;
    this.filterTv = filterTv;
    this.helpTv = helpTv;
    this.myViewPager = myViewPager;
    this.publishAskFl = publishAskFl;
    this.searchLl = searchLl;
    this.searchRl = searchRl;
    this.tabTv1 = tabTv1;
    this.tabTv2 = tabTv2;
    this.tabTv3 = tabTv3;
    this.topRecyclerView = topRecyclerView;
    this.topTabLl = topTabLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabAskListBinding inflate(@NonNull LayoutInflater inflater) {
    // Calling this overload is the same as passing a null parent and false, so no parent layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabAskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root rather than the parent.
    // Attaching, when requested, is done manually afterwards.
    View root = inflater.inflate(R.layout.fragment_tab_ask_list, parent, false);
    // attachToParent true with a null parent fails on the dereference below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabAskListBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its id.
    int id;
    missingId: {
      // Lookups run in field order. When several views are absent, the first one in this sequence
      // decides the message.
      id = R.id.ask_list_title;
      TextView askListTitle = ViewBindings.findChildViewById(rootView, id);
      if (askListTitle == null) {
        break missingId;
      }

      id = R.id.category_tab_1;
      // The three category tabs are separate lookups. A layout missing only category_tab_3 still
      // fails, after the first two succeed.
      LinearLayout categoryTab1 = ViewBindings.findChildViewById(rootView, id);
      if (categoryTab1 == null) {
        break missingId;
      }

      id = R.id.category_tab_2;
      LinearLayout categoryTab2 = ViewBindings.findChildViewById(rootView, id);
      if (categoryTab2 == null) {
        break missingId;
      }

      id = R.id.category_tab_3;
      LinearLayout categoryTab3 = ViewBindings.findChildViewById(rootView, id);
      if (categoryTab3 == null) {
        break missingId;
      }

      id = R.id.filter_tv;
      TextView filterTv = ViewBindings.findChildViewById(rootView, id);
      if (filterTv == null) {
        break missingId;
      }

      id = R.id.help_tv;
      TextView helpTv = ViewBindings.findChildViewById(rootView, id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.my_view_pager;
      ViewPager myViewPager = ViewBindings.findChildViewById(rootView, id);
      if (myViewPager == null) {
        break missingId;
      }

      id = R.id.publish_ask_fl;
      FrameLayout publishAskFl = ViewBindings.findChildViewById(rootView, id);
      if (publishAskFl == null) {
        break missingId;
      }

      id = R.id.search_ll;
      LinearLayout searchLl = ViewBindings.findChildViewById(rootView, id);
      if (searchLl == null) {
        break missingId;
      }

      id = R.id.search_rl;
      RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, id);
      if (searchRl == null) {
        break missingId;
      }

      id = R.id.tab_tv_1;
      // The local is typed AppCompatTextView, so the view with id tab_tv_1 must be that class or a
      // subclass. A plain TextView in the layout fails the implicit cast with ClassCastException.
      AppCompatTextView tabTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tabTv1 == null) {
        break missingId;
      }

      id = R.id.tab_tv_2;
      AppCompatTextView tabTv2 = ViewBindings.findChildViewById(rootView, id);
      if (tabTv2 == null) {
        break missingId;
      }

      id = R.id.tab_tv_3;
      AppCompatTextView tabTv3 = ViewBindings.findChildViewById(rootView, id);
      if (tabTv3 == null) {
        break missingId;
      }

      id = R.id.top_recycler_view;
      RecyclerView topRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topRecyclerView == null) {
        break missingId;
      }

      id = R.id.top_tab_ll;
      LinearLayout topTabLl = ViewBindings.findChildViewById(rootView, id);
      if (topTabLl == null) {
        break missingId;
      }

      // The cast fixes the root class to RelativeLayout. Arguments follow the constructor's order,
      // in which several LinearLayouts sit next to each other and could be swapped without a
      // compile error.
      return new FragmentTabAskListBinding((RelativeLayout) rootView, askListTitle, categoryTab1,
          categoryTab2, categoryTab3, filterTv, helpTv, myViewPager, publishAskFl, searchLl,
          searchRl, tabTv1, tabTv2, tabTv3, topRecyclerView, topTabLl);
    }
    // The message carries the full resource name, in package:type/entry form, of the lookup that
    // broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}

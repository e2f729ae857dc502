/*
 * Gives typed access to the views of the buyer-quote tab layout, whose root is a ConstraintLayout.
 * The layout also holds a nested ConstraintLayout, three RadioButtons, a RadioGroup, a ViewPager,
 * search containers and several text views. inflate builds the tree from
 * R.layout.fragment_tab_buyer_quote and passes its root to bind. bind resolves each id in turn and
 * stops at the first one that is absent.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.renbero.R;

/**
 * Holds eleven view references plus the root. They are set once by the private constructor and
 * never replaced.
 */
public final class FragmentTabBuyerQuoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountTopTextView;

  @NonNull
  public final RadioButton btn0;

  @NonNull
  public final RadioButton btn1;

  @NonNull
  public final RadioButton btn2;

  @NonNull
  public final TextView filterTv;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final RadioGroup quoteRadiogroup;

  @NonNull
  public final ConstraintLayout quoteTopLayout;

  @NonNull
  public final ViewPager quoteViewPager;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final RelativeLayout searchRl;

  private FragmentTabBuyerQuoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountTopTextView, @NonNull RadioButton btn0, @NonNull RadioButton btn1,
      @NonNull RadioButton btn2, @NonNull TextView filterTv, @NonNull TextView helpTv,
      @NonNull RadioGroup quoteRadiogroup, @NonNull ConstraintLayout quoteTopLayout,
      @NonNull ViewPager quoteViewPager, @NonNull LinearLayout searchLl,
      @NonNull RelativeLayout searchRl) {
    this.rootView = rootView;
    this.accountTopTextView = accountTopTextView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.filterTv = filterTv;
    this.helpTv = helpTv;
    this.quoteRadiogroup = quoteRadiogroup;
    this.quoteTopLayout = quoteTopLayout;
    this.quoteViewPager = quoteViewPager;
    this.searchLl = searchLl;
    this.searchRl = searchRl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type narrows to ConstraintLayout, so callers need no cast. The object returned is
    // the same view that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentTabBuyerQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabBuyerQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root that bind expects. The
    // optional attach follows.
    View root = inflater.inflate(R.layout.fragment_tab_buyer_quote, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabBuyerQuoteBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its id.
    int id;
    missingId: {
      // After a failed lookup, id still holds the value assigned just before it, and the error
      // path turns that value into a name.
      id = R.id.account_top_textView;
      TextView accountTopTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountTopTextView == null) {
        break missingId;
      }

      id = R.id.btn_0;
      // The three RadioButtons are looked up on their own ids. bind does not check that they
      // belong to quote_radiogroup.
      RadioButton btn0 = ViewBindings.findChildViewById(rootView, id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn_1;
      RadioButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      RadioButton btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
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

      id = R.id.quote_radiogroup;
      RadioGroup quoteRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (quoteRadiogroup == null) {
        break missingId;
      }

      id = R.id.quote_top_layout;
      // quote_top_layout is a nested ConstraintLayout. The lookup searches the views below the
      // root, so the root itself is never matched by id here; it is only cast.
      ConstraintLayout quoteTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (quoteTopLayout == null) {
        break missingId;
      }

      id = R.id.quote_view_pager;
      ViewPager quoteViewPager = ViewBindings.findChildViewById(rootView, id);
      if (quoteViewPager == null) {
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

      // The cast requires a ConstraintLayout root. Argument order must match the constructor,
      // where btn0, btn1 and btn2 share a type and could be swapped silently.
      return new FragmentTabBuyerQuoteBinding((ConstraintLayout) rootView, accountTopTextView, btn0,
          btn1, btn2, filterTv, helpTv, quoteRadiogroup, quoteTopLayout, quoteViewPager, searchLl,
          searchRl);
    }
    // getResourceName produces package:type/entry, so a missing search_rl is reported with
    // :id/search_rl after the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}

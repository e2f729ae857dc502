/*
 * Gives typed access to the views of the price-list layout. Both inflate overloads build the tree
 * from R.layout.fragment_price_list and pass its root to bind. bind looks up the RecyclerView and
 * the LinearLayout by id and stores them, with the root, in final fields. Callers read views
 * through those fields and install getRoot.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class FragmentPriceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout tableFixHeadLl;

  private FragmentPriceListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout tableFixHeadLl) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tableFixHeadLl = tableFixHeadLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and attached by hand below. With attachToRoot true,
    // inflate would return the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_price_list, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceListBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its id.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.table_fix_head_ll;
      LinearLayout tableFixHeadLl = ViewBindings.findChildViewById(rootView, id);
      if (tableFixHeadLl == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root class throws
      // ClassCastException here.
      return new FragmentPriceListBinding((RelativeLayout) rootView, recyclerView, tableFixHeadLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}

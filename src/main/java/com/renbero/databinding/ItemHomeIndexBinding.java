/*
 * Binds item_home_index, a RelativeLayout root with two TextViews and a nested RecyclerView, all
 * required. inflate builds the view tree and passes it to bind. bind fetches the three children by
 * ID in order and either returns a binding holding them or throws a NullPointerException that
 * names the first missing one.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemHomeIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView categoryTitleTv;

  /**
   * Declared as a TextView, so a view with this ID of another type fails the assignment in bind
   * with ClassCastException.
   */
  @NonNull
  public final TextView divedLine;

  @NonNull
  public final RecyclerView subRecyclerView;

  private ItemHomeIndexBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView categoryTitleTv, @NonNull TextView divedLine,
      @NonNull RecyclerView subRecyclerView) {
    this.rootView = rootView;
    this.categoryTitleTv = categoryTitleTv;
    this.divedLine = divedLine;
    this.subRecyclerView = subRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so container layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeIndexBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; if category_title_tv and dived_line are found but
    // sub_recycler_view is not, it still holds sub_recycler_view when the throw below runs.
    int id;
    missingId: {
      id = R.id.category_title_tv;
      TextView categoryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleTv == null) {
        break missingId;
      }

      id = R.id.dived_line;
      TextView divedLine = ViewBindings.findChildViewById(rootView, id);
      if (divedLine == null) {
        break missingId;
      }

      id = R.id.sub_recycler_view;
      RecyclerView subRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subRecyclerView == null) {
        break missingId;
      }

      return new ItemHomeIndexBinding((RelativeLayout) rootView, categoryTitleTv, divedLine,
          subRecyclerView);
    }
    // Only reached by a break above; the successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a small search-type row with a RelativeLayout root and exposes its two TextViews. inflate
 * always inflates detached and passes the root to bind, which looks up both children in order and
 * throws with the first missing ID, so a constructed instance always holds both views.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemSearchTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView searchAdpLine;

  @NonNull
  public final TextView searchAdpTypeTv;

  /**
   * Receives views that bind has already checked for null.
   */
  private ItemSearchTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView searchAdpLine, @NonNull TextView searchAdpTypeTv) {
    this.rootView = rootView;
    this.searchAdpLine = searchAdpLine;
    this.searchAdpTypeTv = searchAdpTypeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by hand after inflating with false; parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ItemSearchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so if only search_adp_type_tv is missing, id still
    // holds that ID after the break and the message names it rather than search_adp_line.
    missingId: {
      id = R.id.search_adp_line;
      TextView searchAdpLine = ViewBindings.findChildViewById(rootView, id);
      if (searchAdpLine == null) {
        break missingId;
      }

      id = R.id.search_adp_type_tv;
      TextView searchAdpTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (searchAdpTypeTv == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout and throws ClassCastException otherwise.
      return new ItemSearchTypeBinding((RelativeLayout) rootView, searchAdpLine, searchAdpTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

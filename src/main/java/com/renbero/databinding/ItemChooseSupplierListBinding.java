/*
 * Binds the item_choose_supplier_list layout, whose root is a RelativeLayout, to typed fields for
 * that root and its info TextView. The inflate overloads inflate the layout and pass the root to
 * bind, which looks up info_tv and throws if it is absent.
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

public final class ItemChooseSupplierListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView infoTv;

  /**
   * Holds the same RelativeLayout instance as rootView, so changes made through itemRl and through
   * getRoot() act on one view.
   */
  @NonNull
  public final RelativeLayout itemRl;

  private ItemChooseSupplierListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView infoTv, @NonNull RelativeLayout itemRl) {
    this.rootView = rootView;
    this.infoTv = infoTv;
    this.itemRl = itemRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseSupplierListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseSupplierListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_supplier_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseSupplierListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      // The root doubles as itemRl, so no child search is done. A root of another type makes this
      // cast throw ClassCastException, which can only happen after info_tv has been found.
      RelativeLayout itemRl = (RelativeLayout) rootView;

      return new ItemChooseSupplierListBinding((RelativeLayout) rootView, infoTv, itemRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout whose root is a RelativeLayout to typed final fields: an add text, title and
 * marker texts, a content text, an arrow image and nested containers. Unlike the other fields,
 * setSupplierRl needs no lookup, so getRoot and setSupplierRl return the same object. bind
 * resolves the remaining six children in a fixed order and throws, naming the first id that is
 * missing.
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

public final class ItemAddStorageSelectSupplierBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addSupplierTv;

  /**
   * Same instance as rootView, so a listener or visibility change set through either reference
   * acts on one view.
   */
  @NonNull
  public final RelativeLayout setSupplierRl;

  @NonNull
  public final ImageView supplierArrowImg;

  @NonNull
  public final TextView supplierContentText;

  @NonNull
  public final RelativeLayout supplierEditRl;

  @NonNull
  public final LinearLayout supplierInfoContentLl;

  @NonNull
  public final TextView supplierMustTagTv;

  @NonNull
  public final TextView supplierTitleName;

  private ItemAddStorageSelectSupplierBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addSupplierTv, @NonNull RelativeLayout setSupplierRl,
      @NonNull ImageView supplierArrowImg, @NonNull TextView supplierContentText,
      @NonNull RelativeLayout supplierEditRl, @NonNull LinearLayout supplierInfoContentLl,
      @NonNull TextView supplierMustTagTv, @NonNull TextView supplierTitleName) {
    this.rootView = rootView;
    this.addSupplierTv = addSupplierTv;
    this.setSupplierRl = setSupplierRl;
    this.supplierArrowImg = supplierArrowImg;
    this.supplierContentText = supplierContentText;
    this.supplierEditRl = supplierEditRl;
    this.supplierInfoContentLl = supplierInfoContentLl;
    this.supplierMustTagTv = supplierMustTagTv;
    this.supplierTitleName = supplierTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddStorageSelectSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddStorageSelectSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; when attachToParent is true it must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_add_storage_select_supplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemAddStorageSelectSupplierBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // findChildViewById searches only the root's children, so it could never match the root's own
    // id; that is why setSupplierRl is taken from rootView. add_supplier_tv is checked before the
    // root is cast, so its absence is reported even when the root is not a RelativeLayout.
    missingId: {
      id = R.id.add_supplier_tv;
      TextView addSupplierTv = ViewBindings.findChildViewById(rootView, id);
      if (addSupplierTv == null) {
        break missingId;
      }

      // The root layout itself is the set_supplier_rl view.
      RelativeLayout setSupplierRl = (RelativeLayout) rootView;

      // By the time this lookup runs the root has already been cast, so a root of another class
      // has thrown ClassCastException before any of the ids below are checked.
      id = R.id.supplier_arrow_img;
      ImageView supplierArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (supplierArrowImg == null) {
        break missingId;
      }

      id = R.id.supplier_content_text;
      TextView supplierContentText = ViewBindings.findChildViewById(rootView, id);
      if (supplierContentText == null) {
        break missingId;
      }

      id = R.id.supplier_edit_rl;
      // supplier_edit_rl is a separate descendant from setSupplierRl; only the root's id is exempt
      // from lookup.
      RelativeLayout supplierEditRl = ViewBindings.findChildViewById(rootView, id);
      if (supplierEditRl == null) {
        break missingId;
      }

      id = R.id.supplier_info_content_ll;
      LinearLayout supplierInfoContentLl = ViewBindings.findChildViewById(rootView, id);
      if (supplierInfoContentLl == null) {
        break missingId;
      }

      id = R.id.supplier_must_tag_tv;
      TextView supplierMustTagTv = ViewBindings.findChildViewById(rootView, id);
      if (supplierMustTagTv == null) {
        break missingId;
      }

      id = R.id.supplier_titleName;
      TextView supplierTitleName = ViewBindings.findChildViewById(rootView, id);
      if (supplierTitleName == null) {
        break missingId;
      }

      // The root is cast again for the constructor; this cannot fail here, because the same cast
      // already succeeded earlier in the block.
      return new ItemAddStorageSelectSupplierBinding((RelativeLayout) rootView, addSupplierTv,
          setSupplierRl, supplierArrowImg, supplierContentText, supplierEditRl,
          supplierInfoContentLl, supplierMustTagTv, supplierTitleName);
    }
    // For example, if add_supplier_tv and supplier_arrow_img resolve but supplier_content_text
    // does not, id holds R.id.supplier_content_text and the message ends with
    // :id/supplier_content_text after the app package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

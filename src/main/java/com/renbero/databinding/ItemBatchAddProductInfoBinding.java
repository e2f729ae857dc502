/*
 * Binds item_batch_add_product_info, a RelativeLayout row holding a delete image, a position text
 * and a nested RecyclerView. Callers inflate or bind it and then reach the children through the
 * final fields. The binding only holds productRecyclerView and sets no adapter or layout manager
 * on it, so it shows no items until those are assigned.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemBatchAddProductInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView goodsDeleteImg;

  @NonNull
  public final TextView goodsPosTv;

  @NonNull
  public final RecyclerView productRecyclerView;

  /**
   * The constructor is private, so bind is the only way to get an instance, and each field refers
   * to a view found inside rootView.
   */
  private ItemBatchAddProductInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView goodsDeleteImg, @NonNull TextView goodsPosTv,
      @NonNull RecyclerView productRecyclerView) {
    this.rootView = rootView;
    this.goodsDeleteImg = goodsDeleteImg;
    this.goodsPosTv = goodsPosTv;
    this.productRecyclerView = productRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchAddProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchAddProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater give the root layout params for
    // that container without adding it. addView then runs only on request, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_batch_add_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchAddProductInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Lookups run in field order, and the first null ends the block with id set. So if both
      // goods_delete_img and goods_pos_tv are absent, only goods_delete_img is named.
      ImageView goodsDeleteImg = ViewBindings.findChildViewById(rootView, R.id.goods_delete_img);
      if (goodsDeleteImg == null) {
        id = R.id.goods_delete_img;
        break missingId;
      }

      TextView goodsPosTv = ViewBindings.findChildViewById(rootView, R.id.goods_pos_tv);
      if (goodsPosTv == null) {
        id = R.id.goods_pos_tv;
        break missingId;
      }

      RecyclerView productRecyclerView = ViewBindings.findChildViewById(rootView, R.id.product_recycler_view);
      if (productRecyclerView == null) {
        id = R.id.product_recycler_view;
        break missingId;
      }

      // This line is reached only when all three lookups succeed. The root cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemBatchAddProductInfoBinding((RelativeLayout) rootView, goodsDeleteImg,
          goodsPosTv, productRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

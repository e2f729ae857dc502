/*
 * Holds typed references to the views of the item_price_list layout, which is rooted in a
 * RelativeLayout. The fields pair up by name into purchase and sold groups, each with a price
 * text, a new-tag text, a tag image and a top info container; commodity and country texts and an
 * arrow image complete the set. bind finds eleven children by ID in field order and takes itemRl
 * from the root itself. It either returns a binding with every field set or throws a
 * NullPointerException naming the first ID not found.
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

public final class ItemPriceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commodityTv;

  @NonNull
  public final TextView countryTv;

  /**
   * Same object as rootView; it is taken from the root in bind instead of being looked up.
   */
  @NonNull
  public final RelativeLayout itemRl;

  @NonNull
  public final TextView purchaseNewTagTv;

  @NonNull
  public final TextView purchasePriceTv;

  @NonNull
  public final ImageView purchaseSoldTag;

  @NonNull
  public final LinearLayout purchaseTopInfoLl;

  @NonNull
  public final ImageView rightArrowImg;

  @NonNull
  public final TextView soldNewTagTv;

  @NonNull
  public final TextView soldPriceTv;

  @NonNull
  public final ImageView soldTag;

  /**
   * Found under top_info_ll, an ID separate from purchase_top_info_ll, so the two containers are
   * distinct views.
   */
  @NonNull
  public final LinearLayout topInfoLl;

  private ItemPriceListBinding(@NonNull RelativeLayout rootView, @NonNull TextView commodityTv,
      @NonNull TextView countryTv, @NonNull RelativeLayout itemRl,
      @NonNull TextView purchaseNewTagTv, @NonNull TextView purchasePriceTv,
      @NonNull ImageView purchaseSoldTag, @NonNull LinearLayout purchaseTopInfoLl,
      @NonNull ImageView rightArrowImg, @NonNull TextView soldNewTagTv,
      @NonNull TextView soldPriceTv, @NonNull ImageView soldTag, @NonNull LinearLayout topInfoLl) {
    this.rootView = rootView;
    this.commodityTv = commodityTv;
    this.countryTv = countryTv;
    this.itemRl = itemRl;
    this.purchaseNewTagTv = purchaseNewTagTv;
    this.purchasePriceTv = purchasePriceTv;
    this.purchaseSoldTag = purchaseSoldTag;
    this.purchaseTopInfoLl = purchaseTopInfoLl;
    this.rightArrowImg = rightArrowImg;
    this.soldNewTagTv = soldNewTagTv;
    this.soldPriceTv = soldPriceTv;
    this.soldTag = soldTag;
    this.topInfoLl = topInfoLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added with addView below, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_price_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceListBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure path can report exactly which ID was absent. The
    // labelled break skips the return and lands on the code after the block.
    int id;
    missingId: {
      id = R.id.commodity_tv;
      TextView commodityTv = ViewBindings.findChildViewById(rootView, id);
      if (commodityTv == null) {
        break missingId;
      }

      id = R.id.country_tv;
      TextView countryTv = ViewBindings.findChildViewById(rootView, id);
      if (countryTv == null) {
        break missingId;
      }

      // The root serves as itemRl without a lookup, so id is unchanged here. A root that is not a
      // RelativeLayout fails with ClassCastException.
      RelativeLayout itemRl = (RelativeLayout) rootView;

      id = R.id.purchase_new_tag_tv;
      TextView purchaseNewTagTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseNewTagTv == null) {
        break missingId;
      }

      id = R.id.purchase_price_tv;
      TextView purchasePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (purchasePriceTv == null) {
        break missingId;
      }

      id = R.id.purchase_sold_tag;
      // Each lookup's result type is fixed by the variable it is assigned to. A view under
      // purchase_sold_tag that is not an ImageView therefore throws ClassCastException rather than
      // breaking.
      ImageView purchaseSoldTag = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSoldTag == null) {
        break missingId;
      }

      id = R.id.purchase_top_info_ll;
      LinearLayout purchaseTopInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTopInfoLl == null) {
        break missingId;
      }

      id = R.id.right_arrow_img;
      ImageView rightArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImg == null) {
        break missingId;
      }

      id = R.id.sold_new_tag_tv;
      TextView soldNewTagTv = ViewBindings.findChildViewById(rootView, id);
      if (soldNewTagTv == null) {
        break missingId;
      }

      id = R.id.sold_price_tv;
      TextView soldPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (soldPriceTv == null) {
        break missingId;
      }

      id = R.id.sold_tag;
      ImageView soldTag = ViewBindings.findChildViewById(rootView, id);
      if (soldTag == null) {
        break missingId;
      }

      id = R.id.top_info_ll;
      LinearLayout topInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (topInfoLl == null) {
        break missingId;
      }

      return new ItemPriceListBinding((RelativeLayout) rootView, commodityTv, countryTv, itemRl,
          purchaseNewTagTv, purchasePriceTv, purchaseSoldTag, purchaseTopInfoLl, rightArrowImg,
          soldNewTagTv, soldPriceTv, soldTag, topInfoLl);
    }
    // Reached only through a break. If both sold_price_tv and sold_tag were absent, the message
    // names sold_price_tv, since lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

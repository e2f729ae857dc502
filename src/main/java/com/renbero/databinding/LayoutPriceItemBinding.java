/*
 * Wraps one inflated price-item layout so callers reach its views through typed final fields
 * instead of repeated ID lookups. Either inflate overload builds the tree from
 * R.layout.layout_price_item and hands it to bind. bind looks up each required view by ID and
 * calls the private constructor only when every one is present. bind also works on a tree inflated
 * elsewhere. Any missing view stops binding with an exception naming its resource, so a partly
 * filled binding is never returned.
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

public final class LayoutPriceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commodityTv;

  @NonNull
  public final TextView countryTipTv;

  @NonNull
  public final TextView countryTv;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final RelativeLayout itemRl;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView nextTv;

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

  @NonNull
  public final TextView soldTipTv;

  @NonNull
  public final RelativeLayout subContent;

  @NonNull
  public final LinearLayout topInfoLl;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private LayoutPriceItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView commodityTv,
      @NonNull TextView countryTipTv, @NonNull TextView countryTv, @NonNull LinearLayout emptyLl,
      @NonNull ImageView iconImg, @NonNull TextView introduceTv, @NonNull RelativeLayout itemRl,
      @NonNull LinearLayout mainLayout, @NonNull TextView nextTv, @NonNull TextView purchaseNewTagTv,
      @NonNull TextView purchasePriceTv, @NonNull ImageView purchaseSoldTag,
      @NonNull LinearLayout purchaseTopInfoLl, @NonNull ImageView rightArrowImg,
      @NonNull TextView soldNewTagTv, @NonNull TextView soldPriceTv, @NonNull ImageView soldTag,
      @NonNull TextView soldTipTv, @NonNull RelativeLayout subContent,
      @NonNull LinearLayout topInfoLl) {
    this.rootView = rootView;
    this.commodityTv = commodityTv;
    this.countryTipTv = countryTipTv;
    this.countryTv = countryTv;
    this.emptyLl = emptyLl;
    this.iconImg = iconImg;
    this.introduceTv = introduceTv;
    this.itemRl = itemRl;
    this.mainLayout = mainLayout;
    this.nextTv = nextTv;
    this.purchaseNewTagTv = purchaseNewTagTv;
    this.purchasePriceTv = purchasePriceTv;
    this.purchaseSoldTag = purchaseSoldTag;
    this.purchaseTopInfoLl = purchaseTopInfoLl;
    this.rightArrowImg = rightArrowImg;
    this.soldNewTagTv = soldNewTagTv;
    this.soldPriceTv = soldPriceTv;
    this.soldTag = soldTag;
    this.soldTipTv = soldTipTv;
    this.subContent = subContent;
    this.topInfoLl = topInfoLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent while
    // leaving attachment to the check below. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPriceItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    // Lookups run in this fixed order and stop at the first absent view. If both country_tv and
    // next_tv are missing, id still holds R.id.country_tv at the break, so only country_tv is
    // named.
    missingId: {
      id = R.id.commodity_tv;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself.
      TextView commodityTv = ViewBindings.findChildViewById(rootView, id);
      if (commodityTv == null) {
        break missingId;
      }

      id = R.id.country_tip_tv;
      TextView countryTipTv = ViewBindings.findChildViewById(rootView, id);
      if (countryTipTv == null) {
        break missingId;
      }

      id = R.id.country_tv;
      TextView countryTv = ViewBindings.findChildViewById(rootView, id);
      if (countryTv == null) {
        break missingId;
      }

      id = R.id.empty_ll;
      LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.icon_img;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.introduce_tv;
      TextView introduceTv = ViewBindings.findChildViewById(rootView, id);
      if (introduceTv == null) {
        break missingId;
      }

      id = R.id.item_rl;
      RelativeLayout itemRl = ViewBindings.findChildViewById(rootView, id);
      if (itemRl == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.next_tv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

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

      id = R.id.sold_tip_tv;
      TextView soldTipTv = ViewBindings.findChildViewById(rootView, id);
      if (soldTipTv == null) {
        break missingId;
      }

      // subContent is the root view itself, so it is cast rather than searched for. A root that is
      // not a RelativeLayout throws ClassCastException here, before top_info_ll is checked.
      RelativeLayout subContent = (RelativeLayout) rootView;

      id = R.id.top_info_ll;
      LinearLayout topInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (topInfoLl == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. rootView is cast again for the root field,
      // so getRoot() and subContent return the same object.
      return new LayoutPriceItemBinding((RelativeLayout) rootView, commodityTv, countryTipTv,
          countryTv, emptyLl, iconImg, introduceTv, itemRl, mainLayout, nextTv, purchaseNewTagTv,
          purchasePriceTv, purchaseSoldTag, purchaseTopInfoLl, rightArrowImg, soldNewTagTv,
          soldPriceTv, soldTag, soldTipTv, subContent, topInfoLl);
    }
    // getResourceName turns the int ID into its full resource name, so the message names the view,
    // such as one ending in id/commodity_tv, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown here, not returned as null, so a layout that lost a required view
    // fails at bind time instead of at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

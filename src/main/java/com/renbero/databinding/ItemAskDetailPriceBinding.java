/*
 * Binds the item_ask_detail_price layout so callers reach its child views through typed final
 * fields instead of repeated id lookups. Both inflate overloads end in bind, which resolves every
 * required child under the root and either returns a finished binding or throws, naming the first
 * id it could not find. A binding never changes once built, so its fields always point into the
 * one tree it was bound to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

/**
 * Instances come only from bind, through the private constructor, so no field is null when a
 * caller sees it.
 */
public final class ItemAskDetailPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as getRoot(): bind casts the root itself into this field rather than
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final TextView countryTv;

  @NonNull
  public final TextView deliverInfoTv;

  @NonNull
  public final TextView destinationTv;

  @NonNull
  public final TextView divedLine;

  @NonNull
  public final RelativeLayout infoRl;

  @NonNull
  public final TextView offerTv;

  @NonNull
  public final ImageView priceSelectImg;

  @NonNull
  public final ImageView tagImg;

  private ItemAskDetailPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentRl, @NonNull TextView countryTv,
      @NonNull TextView deliverInfoTv, @NonNull TextView destinationTv,
      @NonNull TextView divedLine, @NonNull RelativeLayout infoRl, @NonNull TextView offerTv,
      @NonNull ImageView priceSelectImg, @NonNull ImageView tagImg) {
    this.rootView = rootView;
    this.contentRl = contentRl;
    this.countryTv = countryTv;
    this.deliverInfoTv = deliverInfoTv;
    this.destinationTv = destinationTv;
    this.divedLine = divedLine;
    this.infoRl = infoRl;
    this.offerTv = offerTv;
    this.priceSelectImg = priceSelectImg;
    this.tagImg = tagImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAskDetailPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskDetailPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached so that bind runs on it first. Passing parent still
    // lets the inflater build layout params that suit it. If attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_ask_detail_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskDetailPriceBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than with a missing-id error.
      RelativeLayout contentRl = (RelativeLayout) rootView;

      // Here id is set before each lookup, so when a lookup returns null the break leaves id
      // holding that view's id. Lookups stop at the first miss, so only one id is ever reported.
      id = R.id.country_tv;
      TextView countryTv = ViewBindings.findChildViewById(rootView, id);
      if (countryTv == null) {
        break missingId;
      }

      id = R.id.deliver_info_tv;
      TextView deliverInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (deliverInfoTv == null) {
        break missingId;
      }

      id = R.id.destination_tv;
      TextView destinationTv = ViewBindings.findChildViewById(rootView, id);
      if (destinationTv == null) {
        break missingId;
      }

      id = R.id.dived_line;
      TextView divedLine = ViewBindings.findChildViewById(rootView, id);
      if (divedLine == null) {
        break missingId;
      }

      id = R.id.info_rl;
      RelativeLayout infoRl = ViewBindings.findChildViewById(rootView, id);
      if (infoRl == null) {
        break missingId;
      }

      id = R.id.offer_tv;
      TextView offerTv = ViewBindings.findChildViewById(rootView, id);
      if (offerTv == null) {
        break missingId;
      }

      id = R.id.price_select_img;
      ImageView priceSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (priceSelectImg == null) {
        break missingId;
      }

      id = R.id.tag_img;
      ImageView tagImg = ViewBindings.findChildViewById(rootView, id);
      if (tagImg == null) {
        break missingId;
      }

      return new ItemAskDetailPriceBinding((RelativeLayout) rootView, contentRl, countryTv,
          deliverInfoTv, destinationTv, divedLine, infoRl, offerTv, priceSelectImg, tagImg);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, a
    // missing tag_img is reported by a name ending in id/tag_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

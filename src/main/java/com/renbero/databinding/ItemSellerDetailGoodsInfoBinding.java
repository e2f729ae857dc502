/*
 * Binds a goods-info list item under a RelativeLayout root: a cover image, title and subtitle, two
 * price lines, an expiry line, an action label and an arrow icon. inflate inflates the layout
 * detached, optionally adds the root to a parent, and passes it to bind. bind resolves each child
 * by ID in declaration order and throws on the first one not found. contentRl is never looked up
 * because it is the root itself, so it and getRoot always return the same object.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSellerDetailGoodsInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final ImageView arrowIconImg;

  @NonNull
  public final TextView bottomPrice;

  /**
   * Same object as rootView, so changing its layout or visibility affects the whole item.
   */
  @NonNull
  public final RelativeLayout contentRl;

  /**
   * A RoundedImageView from the makeramen library; the layout must declare that type for this
   * field to hold one.
   */
  @NonNull
  public final RoundedImageView coverImg;

  @NonNull
  public final TextView expireTv;

  @NonNull
  public final TextView mainTittleTv;

  /**
   * Typed as a plain View, so any view class under this ID satisfies the lookup.
   */
  @NonNull
  public final View middleStripeLine;

  @NonNull
  public final LinearLayout priceInfoLl;

  @NonNull
  public final TextView subTittleTv;

  @NonNull
  public final TextView topPrice;

  /**
   * Parameters are assigned without checks; bind guarantees that none is null.
   */
  private ItemSellerDetailGoodsInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionTv, @NonNull ImageView arrowIconImg, @NonNull TextView bottomPrice,
      @NonNull RelativeLayout contentRl, @NonNull RoundedImageView coverImg,
      @NonNull TextView expireTv, @NonNull TextView mainTittleTv, @NonNull View middleStripeLine,
      @NonNull LinearLayout priceInfoLl, @NonNull TextView subTittleTv,
      @NonNull TextView topPrice) {
    this.rootView = rootView;
    this.actionTv = actionTv;
    this.arrowIconImg = arrowIconImg;
    this.bottomPrice = bottomPrice;
    this.contentRl = contentRl;
    this.coverImg = coverImg;
    this.expireTv = expireTv;
    this.mainTittleTv = mainTittleTv;
    this.middleStripeLine = middleStripeLine;
    this.priceInfoLl = priceInfoLl;
    this.subTittleTv = subTittleTv;
    this.topPrice = topPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellerDetailGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellerDetailGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the item view and not the parent.
    View root = inflater.inflate(R.layout.item_seller_detail_goods_info, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellerDetailGoodsInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups each set id before searching; a break leaves id at the failed one, so the thrown
    // message names exactly the first missing child.
    missingId: {
      id = R.id.action_tv;
      TextView actionTv = ViewBindings.findChildViewById(rootView, id);
      if (actionTv == null) {
        break missingId;
      }

      id = R.id.arrow_icon_img;
      ImageView arrowIconImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowIconImg == null) {
        break missingId;
      }

      id = R.id.bottom_price;
      TextView bottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (bottomPrice == null) {
        break missingId;
      }

      // The root is cast here and again at the constructor call; a root that is not a
      // RelativeLayout throws ClassCastException at this line, before the remaining lookups run.
      RelativeLayout contentRl = (RelativeLayout) rootView;

      id = R.id.cover_img;
      // The lookup is generic, so a view of another class under cover_img fails with
      // ClassCastException at this assignment rather than with a missing-ID error.
      RoundedImageView coverImg = ViewBindings.findChildViewById(rootView, id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.expire_tv;
      TextView expireTv = ViewBindings.findChildViewById(rootView, id);
      if (expireTv == null) {
        break missingId;
      }

      id = R.id.main_tittle_tv;
      TextView mainTittleTv = ViewBindings.findChildViewById(rootView, id);
      if (mainTittleTv == null) {
        break missingId;
      }

      id = R.id.middle_stripe_line;
      View middleStripeLine = ViewBindings.findChildViewById(rootView, id);
      if (middleStripeLine == null) {
        break missingId;
      }

      id = R.id.price_info_ll;
      LinearLayout priceInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (priceInfoLl == null) {
        break missingId;
      }

      id = R.id.sub_tittle_tv;
      TextView subTittleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTittleTv == null) {
        break missingId;
      }

      id = R.id.top_price;
      TextView topPrice = ViewBindings.findChildViewById(rootView, id);
      if (topPrice == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new ItemSellerDetailGoodsInfoBinding((RelativeLayout) rootView, actionTv, arrowIconImg,
          bottomPrice, contentRl, coverImg, expireTv, mainTittleTv, middleStripeLine, priceInfoLl,
          subTittleTv, topPrice);
    }
    // Converts the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

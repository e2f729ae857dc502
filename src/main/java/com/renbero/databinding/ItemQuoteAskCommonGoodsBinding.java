/*
 * Holds typed references to the views of the item_quote_ask_common_goods layout, so callers can
 * fill in a goods card without repeated id lookups. Instances come only from bind. It works either
 * on an existing view tree or through inflate, which creates the tree first and then hands it to
 * bind. bind resolves every required child id before it builds the object, so a finished binding
 * never holds a null view, and a layout that lacks any id makes bind throw instead.
 * ItemQuoteAskListSingleBinding reuses this class by binding its included single_inner_rl view
 * with it.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * 报价相关列表item_quote_ask_common_goods公共的商品部分
 */
public final class ItemQuoteAskCommonGoodsBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed through getRoot. bind casts the view it
   * receives to RelativeLayout, so the layout's root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout acceptPriceLl;

  @NonNull
  public final TextView acceptPriceTv;

  @NonNull
  public final ImageView acceptTagImg;

  @NonNull
  public final RoundedImageView coverImg;

  /**
   * 成交价
   */
  @NonNull
  public final TextView dealQuotePriceTv;

  @NonNull
  public final LinearLayout dickerLl;

  /**
   * 还价
   */
  @NonNull
  public final TextView dickerPriceTv;

  @NonNull
  public final TextView dickerQuotePriceTv;

  /**
   * 有效期
   */
  @NonNull
  public final TextView expireTv;

  /**
   * 主标题
   */
  @NonNull
  public final TextView mainTittleTv;

  @NonNull
  public final View middleStripeLine;

  @NonNull
  public final FrameLayout priceInfoFl;

  /**
   * 报价
   */
  @NonNull
  public final TextView quotePriceTv;

  @NonNull
  public final RelativeLayout recRlContent;

  @NonNull
  public final LinearLayout receiveQuoteLl;

  /**
   * 动态价
   */
  @NonNull
  public final TextView receiveTopDynamicPriceTv;

  /**
   * 一口价
   */
  @NonNull
  public final TextView receiveTopFixPriceTv;

  /**
   * 副标题
   */
  @NonNull
  public final TextView subTittleTv;

  /**
   * Private, so that every instance passes through bind's null checks. It only stores the
   * references it is given, in the same order that bind passes them.
   */
  private ItemQuoteAskCommonGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout acceptPriceLl, @NonNull TextView acceptPriceTv,
      @NonNull ImageView acceptTagImg, @NonNull RoundedImageView coverImg,
      @NonNull TextView dealQuotePriceTv, @NonNull LinearLayout dickerLl,
      @NonNull TextView dickerPriceTv, @NonNull TextView dickerQuotePriceTv,
      @NonNull TextView expireTv, @NonNull TextView mainTittleTv, @NonNull View middleStripeLine,
      @NonNull FrameLayout priceInfoFl, @NonNull TextView quotePriceTv,
      @NonNull RelativeLayout recRlContent, @NonNull LinearLayout receiveQuoteLl,
      @NonNull TextView receiveTopDynamicPriceTv, @NonNull TextView receiveTopFixPriceTv,
      @NonNull TextView subTittleTv) {
    this.rootView = rootView;
    this.acceptPriceLl = acceptPriceLl;
    this.acceptPriceTv = acceptPriceTv;
    this.acceptTagImg = acceptTagImg;
    this.coverImg = coverImg;
    this.dealQuotePriceTv = dealQuotePriceTv;
    this.dickerLl = dickerLl;
    this.dickerPriceTv = dickerPriceTv;
    this.dickerQuotePriceTv = dickerQuotePriceTv;
    this.expireTv = expireTv;
    this.mainTittleTv = mainTittleTv;
    this.middleStripeLine = middleStripeLine;
    this.priceInfoFl = priceInfoFl;
    this.quotePriceTv = quotePriceTv;
    this.recRlContent = recRlContent;
    this.receiveQuoteLl = receiveQuoteLl;
    this.receiveTopDynamicPriceTv = receiveTopDynamicPriceTv;
    this.receiveTopFixPriceTv = receiveTopFixPriceTv;
    this.subTittleTv = subTittleTv;
  }

  /**
   * Returns the RelativeLayout that bind received; every public field is a descendant of it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from the XML are not resolved against
   * any container, and the view is left detached.
   */
  @NonNull
  public static ItemQuoteAskCommonGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuoteAskCommonGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout parameters
    // suited to that parent without adding the view. Adding happens below only on request, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.item_quote_ask_common_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so the ids are looked up in the freshly inflated tree in
    // either case.
    return bind(root);
  }

  @NonNull
  public static ItemQuoteAskCommonGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching. The first null result breaks out of this
    // block and skips the return, so id still names the missing view for the exception below. For
    // example, if accept_tag_img is absent, the accept_price_ll and accept_price_tv lookups
    // succeed, id is left as R.id.accept_tag_img, and later ids are never searched.
    missingId: {
      id = R.id.accept_price_ll;
      LinearLayout acceptPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (acceptPriceLl == null) {
        break missingId;
      }

      id = R.id.accept_price_tv;
      TextView acceptPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (acceptPriceTv == null) {
        break missingId;
      }

      id = R.id.accept_tag_img;
      ImageView acceptTagImg = ViewBindings.findChildViewById(rootView, id);
      if (acceptTagImg == null) {
        break missingId;
      }

      id = R.id.cover_img;
      // If the view with this id is some other class than RoundedImageView, the assignment throws
      // ClassCastException instead of reaching the missing-id path.
      RoundedImageView coverImg = ViewBindings.findChildViewById(rootView, id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.deal_quote_price_tv;
      TextView dealQuotePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (dealQuotePriceTv == null) {
        break missingId;
      }

      id = R.id.dicker_ll;
      LinearLayout dickerLl = ViewBindings.findChildViewById(rootView, id);
      if (dickerLl == null) {
        break missingId;
      }

      id = R.id.dicker_price_tv;
      TextView dickerPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (dickerPriceTv == null) {
        break missingId;
      }

      id = R.id.dicker_quote_price_tv;
      TextView dickerQuotePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (dickerQuotePriceTv == null) {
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
      // Typed as a plain View, so any view class in the layout satisfies this lookup as long as
      // the id exists.
      View middleStripeLine = ViewBindings.findChildViewById(rootView, id);
      if (middleStripeLine == null) {
        break missingId;
      }

      id = R.id.price_info_fl;
      FrameLayout priceInfoFl = ViewBindings.findChildViewById(rootView, id);
      if (priceInfoFl == null) {
        break missingId;
      }

      id = R.id.quote_price_tv;
      TextView quotePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (quotePriceTv == null) {
        break missingId;
      }

      id = R.id.rec_rl_content;
      RelativeLayout recRlContent = ViewBindings.findChildViewById(rootView, id);
      if (recRlContent == null) {
        break missingId;
      }

      id = R.id.receive_quote_ll;
      LinearLayout receiveQuoteLl = ViewBindings.findChildViewById(rootView, id);
      if (receiveQuoteLl == null) {
        break missingId;
      }

      id = R.id.receive_top_dynamic_price_tv;
      TextView receiveTopDynamicPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveTopDynamicPriceTv == null) {
        break missingId;
      }

      id = R.id.receive_top_fix_price_tv;
      TextView receiveTopFixPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveTopFixPriceTv == null) {
        break missingId;
      }

      id = R.id.sub_tittle_tv;
      TextView subTittleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTittleTv == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast throws ClassCastException, not
      // the missing-view NullPointerException, if the root is not a RelativeLayout.
      return new ItemQuoteAskCommonGoodsBinding((RelativeLayout) rootView, acceptPriceLl,
          acceptPriceTv, acceptTagImg, coverImg, dealQuotePriceTv, dickerLl, dickerPriceTv,
          dickerQuotePriceTv, expireTv, mainTittleTv, middleStripeLine, priceInfoFl, quotePriceTv,
          recRlContent, receiveQuoteLl, receiveTopDynamicPriceTv, receiveTopFixPriceTv,
          subTittleTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message points
    // at the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the item_quote_ask_list_single layout, the list row for
 * an entry with one goods category. Most fields are direct child views, but singleInnerRl is
 * itself an ItemQuoteAskCommonGoodsBinding, so the shared goods card inside this row is reached
 * through a second binding. bind resolves the row's own ids and binds the included card along the
 * way. The object is built only when every view in both the row and the card is present.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

/**
 * 单品类商品
 */
public final class ItemQuoteAskListSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final TextView latestTagTv;

  @NonNull
  public final TextView originCountryTv;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView quoteNumbTv;

  @NonNull
  public final TextView refuseTagTv;

  /**
   * A nested binding rather than a view. Its getRoot() is the view found under single_inner_rl,
   * and its own fields cover that card's children.
   */
  @NonNull
  public final ItemQuoteAskCommonGoodsBinding singleInnerRl;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final LinearLayout tagRl;

  private ItemQuoteAskListSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionTv, @NonNull TextView latestTagTv,
      @NonNull TextView originCountryTv, @NonNull TextView productName,
      @NonNull TextView quoteNumbTv, @NonNull TextView refuseTagTv,
      @NonNull ItemQuoteAskCommonGoodsBinding singleInnerRl, @NonNull TextView stateTv,
      @NonNull LinearLayout tagRl) {
    this.rootView = rootView;
    this.actionTv = actionTv;
    this.latestTagTv = latestTagTv;
    this.originCountryTv = originCountryTv;
    this.productName = productName;
    this.quoteNumbTv = quoteNumbTv;
    this.refuseTagTv = refuseTagTv;
    this.singleInnerRl = singleInnerRl;
    this.stateTv = stateTv;
    this.tagRl = tagRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuoteAskListSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuoteAskListSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. attachToParent true requires a non-null
    // parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_quote_ask_list_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuoteAskListSingleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Same early-exit scheme as the other bindings: when control leaves this block, id holds the
    // lookup that failed.
    missingId: {
      id = R.id.action_tv;
      TextView actionTv = ViewBindings.findChildViewById(rootView, id);
      if (actionTv == null) {
        break missingId;
      }

      id = R.id.latest_tag_tv;
      TextView latestTagTv = ViewBindings.findChildViewById(rootView, id);
      if (latestTagTv == null) {
        break missingId;
      }

      id = R.id.origin_country_tv;
      TextView originCountryTv = ViewBindings.findChildViewById(rootView, id);
      if (originCountryTv == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.quote_numb_tv;
      TextView quoteNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (quoteNumbTv == null) {
        break missingId;
      }

      id = R.id.refuse_tag_tv;
      TextView refuseTagTv = ViewBindings.findChildViewById(rootView, id);
      if (refuseTagTv == null) {
        break missingId;
      }

      id = R.id.single_inner_rl;
      // Fetched as a plain View because its concrete type is checked by the nested bind, which
      // casts it to RelativeLayout.
      View singleInnerRl = ViewBindings.findChildViewById(rootView, id);
      if (singleInnerRl == null) {
        break missingId;
      }
      // The nested bind runs before state_tv and tag_rl are looked up, and it throws its own
      // exception for any card id it cannot find. So a broken card is reported ahead of a missing
      // state_tv or tag_rl in this row.
      ItemQuoteAskCommonGoodsBinding binding_singleInnerRl = ItemQuoteAskCommonGoodsBinding.bind(singleInnerRl);

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.tag_rl;
      LinearLayout tagRl = ViewBindings.findChildViewById(rootView, id);
      if (tagRl == null) {
        break missingId;
      }

      // The nested binding is passed in place of a view, so callers reach the card's fields as
      // singleInnerRl.coverImg and so on.
      return new ItemQuoteAskListSingleBinding((RelativeLayout) rootView, actionTv, latestTagTv,
          originCountryTv, productName, quoteNumbTv, refuseTagTv, binding_singleInnerRl, stateTv,
          tagRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

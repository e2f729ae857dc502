/*
 * Holds typed references to the views of the item_quote_ask_list_multi layout, the list row for an
 * entry with several goods categories. inflate builds the tree and defers to bind. bind checks all
 * eleven child ids before the private constructor runs, so every public field is non-null once an
 * object exists. The row's RecyclerView is only located here; this class sets no adapter or layout
 * manager on it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

/**
 * 多品类商品
 */
public final class ItemQuoteAskListMultiBinding implements ViewBinding {
  /**
   * Root of the row. bind casts the incoming view to RelativeLayout, so the layout must keep that
   * root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final TextView latestTagTv;

  @NonNull
  public final TextView moreEllipsizeTv;

  /**
   * 多品类信息
   */
  @NonNull
  public final LinearLayout multiInfoLl;

  /**
   * Located like any other child. Any adapter or layout manager must be attached by the caller,
   * since nothing in this class configures it.
   */
  @NonNull
  public final RecyclerView multiRecyclerView;

  @NonNull
  public final TextView originCountryTv;

  /**
   * 商品名
   */
  @NonNull
  public final TextView productName;

  /**
   * 报价次数标识
   */
  @NonNull
  public final TextView quoteNumbTv;

  /**
   * 拒单标识
   */
  @NonNull
  public final TextView refuseTagTv;

  @NonNull
  public final TextView stateTv;

  /**
   * Named tagRl but typed LinearLayout. The lookup casts to the declared type, so the view with
   * this id must be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tagRl;

  private ItemQuoteAskListMultiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionTv, @NonNull TextView latestTagTv,
      @NonNull TextView moreEllipsizeTv, @NonNull LinearLayout multiInfoLl,
      @NonNull RecyclerView multiRecyclerView, @NonNull TextView originCountryTv,
      @NonNull TextView productName, @NonNull TextView quoteNumbTv, @NonNull TextView refuseTagTv,
      @NonNull TextView stateTv, @NonNull LinearLayout tagRl) {
    this.rootView = rootView;
    this.actionTv = actionTv;
    this.latestTagTv = latestTagTv;
    this.moreEllipsizeTv = moreEllipsizeTv;
    this.multiInfoLl = multiInfoLl;
    this.multiRecyclerView = multiRecyclerView;
    this.originCountryTv = originCountryTv;
    this.productName = productName;
    this.quoteNumbTv = quoteNumbTv;
    this.refuseTagTv = refuseTagTv;
    this.stateTv = stateTv;
    this.tagRl = tagRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuoteAskListMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuoteAskListMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by addView below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_quote_ask_list_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuoteAskListMultiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks to the throw with id still set to that lookup, so lookups stop at the
    // first missing view. For instance, a layout without more_ellipsize_tv reports that name and
    // never checks multi_info_ll or any later id.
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

      id = R.id.more_ellipsize_tv;
      TextView moreEllipsizeTv = ViewBindings.findChildViewById(rootView, id);
      if (moreEllipsizeTv == null) {
        break missingId;
      }

      id = R.id.multi_info_ll;
      LinearLayout multiInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (multiInfoLl == null) {
        break missingId;
      }

      id = R.id.multi_recycler_view;
      RecyclerView multiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (multiRecyclerView == null) {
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

      // Reached only after all eleven lookups return non-null, so the constructor never receives a
      // null view.
      return new ItemQuoteAskListMultiBinding((RelativeLayout) rootView, actionTv, latestTagTv,
          moreEllipsizeTv, multiInfoLl, multiRecyclerView, originCountryTv, productName,
          quoteNumbTv, refuseTagTv, stateTv, tagRl);
    }
    // Converts the id to its resource name for the message. The exception type is
    // NullPointerException even though the cause is a layout that lacks a view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps R.layout.view_seller_one_time_offer, exposing a price EditText, the texts and container
 * around it, and a RecyclerView, each found once by ID. inflate builds the tree and calls bind,
 * which returns a populated object or throws a NullPointerException naming the first ID it cannot
 * find. Unlike the other bindings, the root is reachable only through getRoot; no field aliases
 * it.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ViewSellerOneTimeOfferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout editLl;

  @NonNull
  public final TextView endStrTv;

  @NonNull
  public final TextView oneTimeOfferFixTv;

  @NonNull
  public final TextView preStrTv;

  @NonNull
  public final EditText priceEdit;

  /**
   * Exposed as found; this class sets neither an adapter nor a layout manager, so callers must
   * supply both before it shows any items.
   */
  @NonNull
  public final RecyclerView quotePriceTypeRecyclerView;

  private ViewSellerOneTimeOfferBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout editLl, @NonNull TextView endStrTv, @NonNull TextView oneTimeOfferFixTv,
      @NonNull TextView preStrTv, @NonNull EditText priceEdit,
      @NonNull RecyclerView quotePriceTypeRecyclerView) {
    this.rootView = rootView;
    this.editLl = editLl;
    this.endStrTv = endStrTv;
    this.oneTimeOfferFixTv = oneTimeOfferFixTv;
    this.preStrTv = preStrTv;
    this.priceEdit = priceEdit;
    this.quotePriceTypeRecyclerView = quotePriceTypeRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSellerOneTimeOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSellerOneTimeOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout params; attaching is done by hand below and
    // dereferences parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_seller_one_time_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSellerOneTimeOfferBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    // Lookups run in field order, so when several IDs are absent, the message names the earliest
    // one, for example edit_ll rather than price_edit.
    missingId: {
      id = R.id.edit_ll;
      LinearLayout editLl = ViewBindings.findChildViewById(rootView, id);
      if (editLl == null) {
        break missingId;
      }

      id = R.id.end_str_tv;
      TextView endStrTv = ViewBindings.findChildViewById(rootView, id);
      if (endStrTv == null) {
        break missingId;
      }

      id = R.id.one_time_offer_fix_tv;
      TextView oneTimeOfferFixTv = ViewBindings.findChildViewById(rootView, id);
      if (oneTimeOfferFixTv == null) {
        break missingId;
      }

      id = R.id.pre_str_tv;
      TextView preStrTv = ViewBindings.findChildViewById(rootView, id);
      if (preStrTv == null) {
        break missingId;
      }

      id = R.id.price_edit;
      EditText priceEdit = ViewBindings.findChildViewById(rootView, id);
      if (priceEdit == null) {
        break missingId;
      }

      id = R.id.quote_price_type_recycler_view;
      // The assignment casts to RecyclerView, so a view with this ID of another class throws
      // ClassCastException instead of taking the missing-ID path.
      RecyclerView quotePriceTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quotePriceTypeRecyclerView == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups pass; a root that is not a
      // RelativeLayout throws ClassCastException.
      return new ViewSellerOneTimeOfferBinding((RelativeLayout) rootView, editLl, endStrTv,
          oneTimeOfferFixTv, preStrTv, priceEdit, quotePriceTypeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

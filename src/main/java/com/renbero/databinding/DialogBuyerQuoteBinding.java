/*
 * Gives typed access to the views of the dialog_buyer_quote layout. inflate builds the tree and
 * hands it to bind, while bind on its own wraps a tree that already exists. bind resolves twelve
 * child views by id, including a ChoosePaymentInfoView and a RecyclerView, and reuses the root
 * LinearLayout as contentLl. It throws if any view is absent, so a returned instance never holds a
 * null view.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.renbero.view.ChoosePaymentInfoView;

/**
 * Only bind can create instances, because the constructor is private. The fields are final, so
 * they always point at the views found at bind time.
 */
public final class DialogBuyerQuoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final ChoosePaymentInfoView choosePaymentInfoView;

  /**
   * Refers to the root LinearLayout itself, which is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final RelativeLayout editLl;

  @NonNull
  public final TextView endStrTv;

  @NonNull
  public final TextView preStrTv;

  @NonNull
  public final EditText priceEdit;

  @NonNull
  public final RelativeLayout priceTypeRl;

  @NonNull
  public final TextView quotePriceTypeFixTv;

  /**
   * This class only finds the list. Any adapter or other setup for it is left to the callers.
   */
  @NonNull
  public final RecyclerView quotePriceTypeRecyclerView;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final RelativeLayout titleRl;

  private DialogBuyerQuoteBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull RelativeLayout bottomRl, @NonNull ChoosePaymentInfoView choosePaymentInfoView,
      @NonNull LinearLayout contentLl, @NonNull RelativeLayout editLl, @NonNull TextView endStrTv,
      @NonNull TextView preStrTv, @NonNull EditText priceEdit, @NonNull RelativeLayout priceTypeRl,
      @NonNull TextView quotePriceTypeFixTv, @NonNull RecyclerView quotePriceTypeRecyclerView,
      @NonNull TextView submitTv, @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bottomRl = bottomRl;
    this.choosePaymentInfoView = choosePaymentInfoView;
    this.contentLl = contentLl;
    this.editLl = editLl;
    this.endStrTv = endStrTv;
    this.preStrTv = preStrTv;
    this.priceEdit = priceEdit;
    this.priceTypeRl = priceTypeRl;
    this.quotePriceTypeFixTv = quotePriceTypeFixTv;
    this.quotePriceTypeRecyclerView = quotePriceTypeRecyclerView;
    this.submitTv = submitTv;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyerQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout parameters, so the caller must add getRoot()
    // somewhere to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyerQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand, so bind gets the
    // layout's own root. A true attachToParent needs a non-null parent, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.dialog_buyer_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyerQuoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first. A break therefore leaves id naming the view that was not
    // found, and the code after the block reports it.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottom_rl;
      RelativeLayout bottomRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.choose_payment_info_view;
      // The lookup is typed to ChoosePaymentInfoView, so the layout must use that class for this
      // id. Any other view type fails with a ClassCastException rather than the missing-view
      // error.
      ChoosePaymentInfoView choosePaymentInfoView = ViewBindings.findChildViewById(rootView, id);
      if (choosePaymentInfoView == null) {
        break missingId;
      }

      // contentLl is the root itself, and a descendant search never returns the root, so it is
      // cast directly. A root of any other type throws ClassCastException.
      LinearLayout contentLl = (LinearLayout) rootView;

      id = R.id.edit_ll;
      RelativeLayout editLl = ViewBindings.findChildViewById(rootView, id);
      if (editLl == null) {
        break missingId;
      }

      id = R.id.end_str_tv;
      TextView endStrTv = ViewBindings.findChildViewById(rootView, id);
      if (endStrTv == null) {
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

      id = R.id.price_type_rl;
      RelativeLayout priceTypeRl = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeRl == null) {
        break missingId;
      }

      id = R.id.quote_price_type_fix_tv;
      TextView quotePriceTypeFixTv = ViewBindings.findChildViewById(rootView, id);
      if (quotePriceTypeFixTv == null) {
        break missingId;
      }

      id = R.id.quote_price_type_recycler_view;
      RecyclerView quotePriceTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quotePriceTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded. rootView and contentLl are stored as the
      // same object.
      return new DialogBuyerQuoteBinding((LinearLayout) rootView, backImg, bottomRl,
          choosePaymentInfoView, contentLl, editLl, endStrTv, preStrTv, priceEdit, priceTypeRl,
          quotePriceTypeFixTv, quotePriceTypeRecyclerView, submitTv, titleRl);
    }
    // Reached only through a break. The stored id becomes its resource name for the message, and
    // only the first missing view in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

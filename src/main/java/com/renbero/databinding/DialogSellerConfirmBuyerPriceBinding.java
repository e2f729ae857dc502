/*
 * Wraps the view tree of R.layout.dialog_seller_confirm_buyer_price, with a LinearLayout root, in
 * an object with non-null fields for four looked-up children. inflate produces the tree and then
 * calls bind. bind throws, naming the first id it cannot find.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class DialogSellerConfirmBuyerPriceBinding implements ViewBinding {
  /**
   * Shares its object with dialogContentLl.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout dialogContentLl;

  @NonNull
  public final LinearLayout priceLl;

  @NonNull
  public final TextView title;

  private DialogSellerConfirmBuyerPriceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView confirmTv,
      @NonNull LinearLayout dialogContentLl, @NonNull LinearLayout priceLl,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.dialogContentLl = dialogContentLl;
    this.priceLl = priceLl;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSellerConfirmBuyerPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSellerConfirmBuyerPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, and that path needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.dialog_seller_confirm_buyer_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSellerConfirmBuyerPriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      // The root is cast to become dialogContentLl; a non-LinearLayout root throws
      // ClassCastException instead of the missing-view error.
      LinearLayout dialogContentLl = (LinearLayout) rootView;

      id = R.id.price_ll;
      LinearLayout priceLl = ViewBindings.findChildViewById(rootView, id);
      if (priceLl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when cancel_tv, confirm_tv, price_ll and title were all found.
      return new DialogSellerConfirmBuyerPriceBinding((LinearLayout) rootView, cancelTv, confirmTv,
          dialogContentLl, priceLl, title);
    }
    // For example, if price_ll is missing, id still equals R.id.price_ll here, and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

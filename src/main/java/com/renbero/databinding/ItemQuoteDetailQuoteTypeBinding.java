/*
 * Holds typed references for the item_quote_detail_quote_type layout: a LinearLayout root with a
 * price-type label and a selection-dot image. The root is itself one of the bound fields, so bind
 * searches for only two ids before it builds the object.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemQuoteDetailQuoteTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView priceTypeTv;

  @NonNull
  public final ImageView selectDotImg;

  @NonNull
  public final LinearLayout typeLl;

  private ItemQuoteDetailQuoteTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView priceTypeTv, @NonNull ImageView selectDotImg,
      @NonNull LinearLayout typeLl) {
    this.rootView = rootView;
    this.priceTypeTv = priceTypeTv;
    this.selectDotImg = selectDotImg;
    this.typeLl = typeLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuoteDetailQuoteTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuoteDetailQuoteTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_quote_detail_quote_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuoteDetailQuoteTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only price_type_tv and select_dot_img can trigger the missing-view exception, and id names
    // whichever of them was found absent first.
    missingId: {
      id = R.id.price_type_tv;
      TextView priceTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeTv == null) {
        break missingId;
      }

      id = R.id.select_dot_img;
      ImageView selectDotImg = ViewBindings.findChildViewById(rootView, id);
      if (selectDotImg == null) {
        break missingId;
      }

      // typeLl is the root itself, not a searched child, so it needs no lookup or null check.
      // typeLl and getRoot() return the same object, and the cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout typeLl = (LinearLayout) rootView;

      return new ItemQuoteDetailQuoteTypeBinding((LinearLayout) rootView, priceTypeTv, selectDotImg,
          typeLl);
    }
    // Turns the failed id into its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

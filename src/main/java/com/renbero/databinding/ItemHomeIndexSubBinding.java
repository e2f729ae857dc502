/*
 * Binds item_home_index_sub, a RelativeLayout root with an ImageView, a LinearLayout, a TextView
 * and an AppCompatTextView, each looked up by ID. inflate makes the tree and delegates to bind.
 * bind checks item_img, item_ll, item_tv and numb_tv in that order and throws with the first
 * missing one's name. The fields are fixed once constructed.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemHomeIndexSubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView itemTv;

  /**
   * Typed as AppCompatTextView, so the view with this ID must be that class or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView numbTv;

  /**
   * Private, so instances come only from bind after all four children are shown to be non-null.
   */
  private ItemHomeIndexSubBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemImg,
      @NonNull LinearLayout itemLl, @NonNull TextView itemTv, @NonNull AppCompatTextView numbTv) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemLl = itemLl;
    this.itemTv = itemTv;
    this.numbTv = numbTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeIndexSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeIndexSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_index_sub, parent, false);
    if (attachToParent) {
      // Attaching separately means the binding's root remains the inflated RelativeLayout even
      // when a parent is given.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeIndexSubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_ll;
      LinearLayout itemLl = ViewBindings.findChildViewById(rootView, id);
      if (itemLl == null) {
        break missingId;
      }

      id = R.id.item_tv;
      TextView itemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      id = R.id.numb_tv;
      AppCompatTextView numbTv = ViewBindings.findChildViewById(rootView, id);
      if (numbTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a RelativeLayout.
      return new ItemHomeIndexSubBinding((RelativeLayout) rootView, itemImg, itemLl, itemTv,
          numbTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the resource name; for example, it names numb_tv
    // when only that child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

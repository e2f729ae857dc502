/*
 * Binds the item_ask_image_detail layout, whose root must be a FrameLayout holding one required
 * image view, show_img. inflate creates the tree and hands it to bind, which either returns the
 * binding or throws an exception naming the missing id.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemAskImageDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView showImg;

  private ItemAskImageDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView showImg) {
    this.rootView = rootView;
    this.showImg = showImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAskImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added to parent only when asked. attachToParent true with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_ask_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskImageDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // There is only one lookup, so the failure path can only ever report show_img. The
      // FrameLayout cast runs only after that lookup succeeds.
      ImageView showImg = ViewBindings.findChildViewById(rootView, R.id.show_img);
      if (showImg == null) {
        id = R.id.show_img;
        break missingId;
      }

      return new ItemAskImageDetailBinding((FrameLayout) rootView, showImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

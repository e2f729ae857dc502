/*
 * Binds a guide overlay layout that holds an empty area, an icon, an introduction text, a main
 * container and a next text. inflate inflates the layout detached and passes the root to bind,
 * which resolves five children by ID and throws with the first missing one. subContent is not
 * looked up: it is the root cast to RelativeLayout, so it and getRoot refer to the same view.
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

public final class LayoutGuideMarketPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView nextTv;

  /**
   * Alias of rootView, so hiding or removing it affects the whole layout.
   */
  @NonNull
  public final RelativeLayout subContent;

  private LayoutGuideMarketPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyLl, @NonNull ImageView iconImg, @NonNull TextView introduceTv,
      @NonNull LinearLayout mainLayout, @NonNull TextView nextTv,
      @NonNull RelativeLayout subContent) {
    this.rootView = rootView;
    this.emptyLl = emptyLl;
    this.iconImg = iconImg;
    this.introduceTv = introduceTv;
    this.mainLayout = mainLayout;
    this.nextTv = nextTv;
    this.subContent = subContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideMarketPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to parent by hand, so parent must then be
   * non-null.
   */
  @NonNull
  public static LayoutGuideMarketPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_guide_market_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideMarketPriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it holds the ID that was not found; for
    // example, a missing next_tv leaves id equal to R.id.next_tv.
    missingId: {
      id = R.id.empty_ll;
      LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.icon_img;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.introduce_tv;
      TextView introduceTv = ViewBindings.findChildViewById(rootView, id);
      if (introduceTv == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.next_tv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      // Because the root is cast here, a root of any other type throws ClassCastException only
      // after all five lookups have succeeded.
      RelativeLayout subContent = (RelativeLayout) rootView;

      return new LayoutGuideMarketPriceBinding((RelativeLayout) rootView, emptyLl, iconImg,
          introduceTv, mainLayout, nextTv, subContent);
    }
    // Reached only through a break; the resource name makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

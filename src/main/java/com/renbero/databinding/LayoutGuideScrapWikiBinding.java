/*
 * Binds a second guide layout with the same fields and ID names as the market-price guide, but
 * inflated from layout_guide_scrap_wiki. Both inflate overloads inflate without attaching,
 * optionally add the root to a parent, and hand it to bind. bind finds five children in order and
 * fails on the first absent ID. subContent is the root itself, so a caller holding it holds the
 * same view getRoot returns.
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

public final class LayoutGuideScrapWikiBinding implements ViewBinding {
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
   * Shares its object with rootView; no child lookup produces it.
   */
  @NonNull
  public final RelativeLayout subContent;

  /**
   * All references are stored as given, because the checks already ran in bind.
   */
  private LayoutGuideScrapWikiBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static LayoutGuideScrapWikiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideScrapWikiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind always receives this
    // layout's root.
    View root = inflater.inflate(R.layout.layout_guide_scrap_wiki, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideScrapWikiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is reassigned before each search, the value left after a break identifies the
    // first missing child; views after it are never searched.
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

      // A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout subContent = (RelativeLayout) rootView;

      return new LayoutGuideScrapWikiBinding((RelativeLayout) rootView, emptyLl, iconImg,
          introduceTv, mainLayout, nextTv, subContent);
    }
    // Looks up the resource name of the failed ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

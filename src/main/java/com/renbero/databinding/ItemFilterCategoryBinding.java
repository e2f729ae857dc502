/*
 * Binds the item_filter_category layout, a LinearLayout root with one TextView, attention_name_tv.
 * Both inflate overloads end in bind, which returns the binding when that text view is found and
 * throws otherwise.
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

public final class ItemFilterCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attentionNameTv;

  private ItemFilterCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attentionNameTv) {
    this.rootView = rootView;
    this.attentionNameTv = attentionNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_category, parent, false);
    // parent must be non-null when attachToParent is true, because the inflate call above never
    // attaches the view by itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.attention_name_tv;
      TextView attentionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionNameTv == null) {
        break missingId;
      }

      // The root is cast without a check, so a root other than a LinearLayout throws
      // ClassCastException here.
      return new ItemFilterCategoryBinding((LinearLayout) rootView, attentionNameTv);
    }
    // Only one id is searched, so this message always names attention_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated list-item layout and exposes fourteen of its child views as final fields, so
 * callers can fill the batch, product, time, weight and quality rows and read the two EditText
 * inputs without repeated lookups. Both inflate overloads inflate the layout detached and hand the
 * root to bind. bind resolves every child by ID, fails fast on the first missing one, and only
 * then calls the private constructor. An instance holds fixed references into one view tree, so
 * keep it alongside that tree, for example in a list holder, and don't reuse it for another.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

/**
 * Instances exist only through inflate or bind, because the constructor is private; every field is
 * set once and never reassigned.
 */
public final class ItemRemoveStorageBatchBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot so callers attach or return the
   * whole item.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView batchNumbTv;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final TextView productTv;

  @NonNull
  public final LinearLayout qualityContentLl;

  @NonNull
  public final TextView qualityLeftTv;

  @NonNull
  public final LinearLayout qualityLl;

  @NonNull
  public final TextView qualityMustTv;

  @NonNull
  public final TextView qualityTitleTv;

  /**
   * Input field that callers read back; the binding keeps no copy of its text, so values always
   * come live from the view.
   */
  @NonNull
  public final EditText removeQualityEdit;

  @NonNull
  public final EditText removeWeightEdit;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final LinearLayout weightLl;

  @NonNull
  public final TextView weightTv;

  /**
   * Stores references as given; every null check has already happened in bind, which is why each
   * parameter can be marked non-null.
   */
  private ItemRemoveStorageBatchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView batchNumbTv, @NonNull ImageView deleteImg, @NonNull TextView leftTv,
      @NonNull TextView productTv, @NonNull LinearLayout qualityContentLl,
      @NonNull TextView qualityLeftTv, @NonNull LinearLayout qualityLl,
      @NonNull TextView qualityMustTv, @NonNull TextView qualityTitleTv,
      @NonNull EditText removeQualityEdit, @NonNull EditText removeWeightEdit,
      @NonNull TextView timeTv, @NonNull LinearLayout weightLl, @NonNull TextView weightTv) {
    this.rootView = rootView;
    this.batchNumbTv = batchNumbTv;
    this.deleteImg = deleteImg;
    this.leftTv = leftTv;
    this.productTv = productTv;
    this.qualityContentLl = qualityContentLl;
    this.qualityLeftTv = qualityLeftTv;
    this.qualityLl = qualityLl;
    this.qualityMustTv = qualityMustTv;
    this.qualityTitleTv = qualityTitleTv;
    this.removeQualityEdit = removeQualityEdit;
    this.removeWeightEdit = removeWeightEdit;
    this.timeTv = timeTv;
    this.weightLl = weightLl;
    this.weightTv = weightTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params on the root element are not resolved against a
   * container; use the three-argument form when a parent exists.
   */
  @NonNull
  public static ItemRemoveStorageBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemoveStorageBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself rather than the parent;
    // attaching is done by hand below, which keeps the returned view the one bind expects.
    View root = inflater.inflate(R.layout.item_remove_storage_batch, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these IDs, such as a row recycled from a list or a view
   * inflated elsewhere.
   */
  @NonNull
  public static ItemRemoveStorageBatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id and then breaks out on null, so after the block id
    // names the first view not found; views after it are not checked at all.
    missingId: {
      // Example: if batch_numb_tv exists but delete_img does not, the break at the delete check
      // leaves id equal to R.id.delete_img, and the exception below names that resource.
      id = R.id.batch_numb_tv;
      TextView batchNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (batchNumbTv == null) {
        break missingId;
      }

      id = R.id.delete_img;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.product_tv;
      TextView productTv = ViewBindings.findChildViewById(rootView, id);
      if (productTv == null) {
        break missingId;
      }

      id = R.id.quality_content_ll;
      LinearLayout qualityContentLl = ViewBindings.findChildViewById(rootView, id);
      if (qualityContentLl == null) {
        break missingId;
      }

      id = R.id.quality_left_tv;
      TextView qualityLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (qualityLeftTv == null) {
        break missingId;
      }

      id = R.id.quality_ll;
      LinearLayout qualityLl = ViewBindings.findChildViewById(rootView, id);
      if (qualityLl == null) {
        break missingId;
      }

      id = R.id.quality_must_tv;
      TextView qualityMustTv = ViewBindings.findChildViewById(rootView, id);
      if (qualityMustTv == null) {
        break missingId;
      }

      id = R.id.quality_title_tv;
      TextView qualityTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (qualityTitleTv == null) {
        break missingId;
      }

      id = R.id.remove_quality_edit;
      EditText removeQualityEdit = ViewBindings.findChildViewById(rootView, id);
      if (removeQualityEdit == null) {
        break missingId;
      }

      id = R.id.remove_weight_edit;
      EditText removeWeightEdit = ViewBindings.findChildViewById(rootView, id);
      if (removeWeightEdit == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.weight_ll;
      LinearLayout weightLl = ViewBindings.findChildViewById(rootView, id);
      if (weightLl == null) {
        break missingId;
      }

      id = R.id.weight_tv;
      TextView weightTv = ViewBindings.findChildViewById(rootView, id);
      if (weightTv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the given root is not a RelativeLayout.
      return new ItemRemoveStorageBatchBinding((RelativeLayout) rootView, batchNumbTv, deleteImg,
          leftTv, productTv, qualityContentLl, qualityLeftTv, qualityLl, qualityMustTv,
          qualityTitleTv, removeQualityEdit, removeWeightEdit, timeTv, weightLl, weightTv);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

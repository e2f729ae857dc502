/*
 * Binds the view_batch_storage_input layout so callers reach its amount, weight, unit price and
 * total price inputs, plus the related labels and arrow images, through typed fields. inflate
 * creates the tree and passes it to bind. bind looks up each required child by ID and builds the
 * binding only when all are found. The root LinearLayout is also stored as calculateLl, so both
 * refer to one view.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ViewBatchStorageInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amountEdit;

  @NonNull
  public final ImageView arrowImg;

  /**
   * Not found by ID: bind assigns the root itself here, so calculateLl and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout calculateLl;

  @NonNull
  public final LinearLayout inputWeightLl;

  @NonNull
  public final EditText totalPriceEdit;

  @NonNull
  public final EditText unitPriceEdit;

  @NonNull
  public final TextView unitTextTv;

  @NonNull
  public final ImageView weightArrowImg;

  @NonNull
  public final EditText weightEdit;

  @NonNull
  public final TextView weightUnitTextTv;

  private ViewBatchStorageInputBinding(@NonNull LinearLayout rootView, @NonNull EditText amountEdit,
      @NonNull ImageView arrowImg, @NonNull LinearLayout calculateLl,
      @NonNull LinearLayout inputWeightLl, @NonNull EditText totalPriceEdit,
      @NonNull EditText unitPriceEdit, @NonNull TextView unitTextTv,
      @NonNull ImageView weightArrowImg, @NonNull EditText weightEdit,
      @NonNull TextView weightUnitTextTv) {
    this.rootView = rootView;
    this.amountEdit = amountEdit;
    this.arrowImg = arrowImg;
    this.calculateLl = calculateLl;
    this.inputWeightLl = inputWeightLl;
    this.totalPriceEdit = totalPriceEdit;
    this.unitPriceEdit = unitPriceEdit;
    this.unitTextTv = unitTextTv;
    this.weightArrowImg = weightArrowImg;
    this.weightEdit = weightEdit;
    this.weightUnitTextTv = weightUnitTextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBatchStorageInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBatchStorageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_batch_storage_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBatchStorageInputBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    // Each lookup stores its ID in id first, and a null result breaks out with that ID. Only the
    // first absent view in this order is reported: if both are gone, amount_edit is named before
    // weight_edit.
    missingId: {
      id = R.id.amount_edit;
      // findChildViewById searches beneath rootView and does not match the root itself.
      EditText amountEdit = ViewBindings.findChildViewById(rootView, id);
      if (amountEdit == null) {
        break missingId;
      }

      id = R.id.arrow_img;
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because a child search cannot return it. A root
      // that is not a LinearLayout throws ClassCastException here, before input_weight_ll is
      // checked.
      LinearLayout calculateLl = (LinearLayout) rootView;

      id = R.id.input_weight_ll;
      LinearLayout inputWeightLl = ViewBindings.findChildViewById(rootView, id);
      if (inputWeightLl == null) {
        break missingId;
      }

      id = R.id.total_price_edit;
      EditText totalPriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceEdit == null) {
        break missingId;
      }

      id = R.id.unit_price_edit;
      EditText unitPriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceEdit == null) {
        break missingId;
      }

      id = R.id.unit_text_tv;
      TextView unitTextTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTextTv == null) {
        break missingId;
      }

      id = R.id.weight_arrow_img;
      ImageView weightArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (weightArrowImg == null) {
        break missingId;
      }

      id = R.id.weight_edit;
      EditText weightEdit = ViewBindings.findChildViewById(rootView, id);
      if (weightEdit == null) {
        break missingId;
      }

      id = R.id.weight_unit_text_tv;
      TextView weightUnitTextTv = ViewBindings.findChildViewById(rootView, id);
      if (weightUnitTextTv == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The same root object fills both the root and
      // calculateLl parameters.
      return new ViewBatchStorageInputBinding((LinearLayout) rootView, amountEdit, arrowImg,
          calculateLl, inputWeightLl, totalPriceEdit, unitPriceEdit, unitTextTv, weightArrowImg,
          weightEdit, weightUnitTextTv);
    }
    // The numeric ID is resolved to its resource name so the exception text names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

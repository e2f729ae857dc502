/*
 * Holds typed references to the views of the item_publish_goods layout, whose root is a
 * FrameLayout. The layout carries two RecyclerViews, three EditTexts, five LinearLayouts, a delete
 * image and a unit label. bind finds twelve children by ID in field order and uses the root itself
 * as itemFl. It either returns a binding with every field set or throws a NullPointerException
 * naming the first ID not found.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemPublishGoodsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout categoryLl;

  /**
   * Only the view is held here; the binding sets no adapter or layout manager on either
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final ImageView deleteImg;

  /**
   * Exposed directly, so callers read and write the entered text through this reference; the
   * binding keeps no copy of it.
   */
  @NonNull
  public final EditText descriptionEdt;

  @NonNull
  public final RecyclerView imgRecyclerView;

  @NonNull
  public final LinearLayout infoContentLl;

  /**
   * Same object as rootView, assigned from the root in bind rather than found by ID.
   */
  @NonNull
  public final FrameLayout itemFl;

  @NonNull
  public final LinearLayout myContentLl;

  @NonNull
  public final EditText productNameEdt;

  @NonNull
  public final LinearLayout productNameLl;

  @NonNull
  public final TextView publishUnitTv;

  @NonNull
  public final EditText weightEdt;

  @NonNull
  public final LinearLayout weightLl;

  /**
   * Private: only bind creates instances, and only after all twelve lookups returned a view.
   */
  private ItemPublishGoodsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout categoryLl,
      @NonNull RecyclerView categoryRecyclerView, @NonNull ImageView deleteImg,
      @NonNull EditText descriptionEdt, @NonNull RecyclerView imgRecyclerView,
      @NonNull LinearLayout infoContentLl, @NonNull FrameLayout itemFl,
      @NonNull LinearLayout myContentLl, @NonNull EditText productNameEdt,
      @NonNull LinearLayout productNameLl, @NonNull TextView publishUnitTv,
      @NonNull EditText weightEdt, @NonNull LinearLayout weightLl) {
    this.rootView = rootView;
    this.categoryLl = categoryLl;
    this.categoryRecyclerView = categoryRecyclerView;
    this.deleteImg = deleteImg;
    this.descriptionEdt = descriptionEdt;
    this.imgRecyclerView = imgRecyclerView;
    this.infoContentLl = infoContentLl;
    this.itemFl = itemFl;
    this.myContentLl = myContentLl;
    this.productNameEdt = productNameEdt;
    this.productNameLl = productNameLl;
    this.publishUnitTv = publishUnitTv;
    this.weightEdt = weightEdt;
    this.weightLl = weightLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the explicit addView below does the
    // attaching. That call throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_publish_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishGoodsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; the labelled break leaves it at the failing ID for the message
    // after the block.
    int id;
    missingId: {
      id = R.id.category_ll;
      LinearLayout categoryLl = ViewBindings.findChildViewById(rootView, id);
      if (categoryLl == null) {
        break missingId;
      }

      id = R.id.category_recycler_view;
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      // delete_img is also used by the preview and publish image item layouts. Lookups search only
      // below this root, so those views do not collide.
      id = R.id.delete_img;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.description_edt;
      EditText descriptionEdt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEdt == null) {
        break missingId;
      }

      id = R.id.img_recycler_view;
      RecyclerView imgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imgRecyclerView == null) {
        break missingId;
      }

      id = R.id.info_content_ll;
      LinearLayout infoContentLl = ViewBindings.findChildViewById(rootView, id);
      if (infoContentLl == null) {
        break missingId;
      }

      // No lookup: the root itself is cast, so a root of another class throws ClassCastException
      // rather than the NullPointerException after the block.
      FrameLayout itemFl = (FrameLayout) rootView;

      id = R.id.my_content_ll;
      LinearLayout myContentLl = ViewBindings.findChildViewById(rootView, id);
      if (myContentLl == null) {
        break missingId;
      }

      id = R.id.product_name_edt;
      EditText productNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (productNameEdt == null) {
        break missingId;
      }

      id = R.id.product_name_ll;
      LinearLayout productNameLl = ViewBindings.findChildViewById(rootView, id);
      if (productNameLl == null) {
        break missingId;
      }

      id = R.id.publish_unit_tv;
      TextView publishUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (publishUnitTv == null) {
        break missingId;
      }

      id = R.id.weight_edt;
      EditText weightEdt = ViewBindings.findChildViewById(rootView, id);
      if (weightEdt == null) {
        break missingId;
      }

      id = R.id.weight_ll;
      LinearLayout weightLl = ViewBindings.findChildViewById(rootView, id);
      if (weightLl == null) {
        break missingId;
      }

      return new ItemPublishGoodsBinding((FrameLayout) rootView, categoryLl, categoryRecyclerView,
          deleteImg, descriptionEdt, imgRecyclerView, infoContentLl, itemFl, myContentLl,
          productNameEdt, productNameLl, publishUnitTv, weightEdt, weightLl);
    }
    // Reached only after a break; getResourceName turns the numeric ID into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the publish ask layout to one object of typed view references. The layout holds product
 * name, weight and description fields, three RecyclerViews and the publish controls. inflate
 * builds R.layout.activity_publish_ask and passes the result to bind, and bind can also wrap a
 * tree inflated elsewhere. bind checks nineteen ids one after another and either returns a fully
 * populated instance or throws before any instance exists, so a caller never sees a partly bound
 * object. Unlike the phone login binding, the NestedScrollView here is a child looked up by id,
 * while the root is a RelativeLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityPublishAskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addMoreGoodsTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout bottomActionLl;

  @NonNull
  public final LinearLayout categoryLl;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final EditText descriptionEdt;

  @NonNull
  public final RecyclerView imgRecyclerView;

  @NonNull
  public final LinearLayout infoContentLl;

  /**
   * Found by id below the root, so it is a separate view from rootView, not the root itself.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final EditText productNameEdt;

  @NonNull
  public final LinearLayout productNameLl;

  @NonNull
  public final RecyclerView publishRecyclerView;

  @NonNull
  public final TextView publishTv;

  @NonNull
  public final TextView publishUnitTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final EditText weightEdt;

  @NonNull
  public final LinearLayout weightLl;

  /**
   * Private; only bind calls it, after every lookup has returned a non-null view, so each field is
   * non-null for the object's whole lifetime.
   */
  private ActivityPublishAskBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addMoreGoodsTv, @NonNull ImageView backImg,
      @NonNull LinearLayout bottomActionLl, @NonNull LinearLayout categoryLl,
      @NonNull RecyclerView categoryRecyclerView, @NonNull ImageView deleteImg,
      @NonNull EditText descriptionEdt, @NonNull RecyclerView imgRecyclerView,
      @NonNull LinearLayout infoContentLl, @NonNull NestedScrollView nestedScrollView,
      @NonNull EditText productNameEdt, @NonNull LinearLayout productNameLl,
      @NonNull RecyclerView publishRecyclerView, @NonNull TextView publishTv,
      @NonNull TextView publishUnitTv, @NonNull TextView titleTv, @NonNull RelativeLayout topRl,
      @NonNull EditText weightEdt, @NonNull LinearLayout weightLl) {
    this.rootView = rootView;
    this.addMoreGoodsTv = addMoreGoodsTv;
    this.backImg = backImg;
    this.bottomActionLl = bottomActionLl;
    this.categoryLl = categoryLl;
    this.categoryRecyclerView = categoryRecyclerView;
    this.deleteImg = deleteImg;
    this.descriptionEdt = descriptionEdt;
    this.imgRecyclerView = imgRecyclerView;
    this.infoContentLl = infoContentLl;
    this.nestedScrollView = nestedScrollView;
    this.productNameEdt = productNameEdt;
    this.productNameLl = productNameLl;
    this.publishRecyclerView = publishRecyclerView;
    this.publishTv = publishTv;
    this.publishUnitTv = publishUnitTv;
    this.titleTv = titleTv;
    this.topRl = topRl;
    this.weightEdt = weightEdt;
    this.weightLl = weightLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishAskBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the root is left unattached, and the caller must
    // add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root, which bind later casts to
    // RelativeLayout, while parent still supplies layout params. If attachToParent is true, parent
    // must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_publish_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishAskBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; a break leaves it at the one that came back null, and the code
    // after the block reports that id.
    int id;
    missingId: {
      // The lookups run in a fixed order and stop at the first missing view. For example, if both
      // delete_img and weight_ll are absent, the checks break at delete_img and the message names
      // only that one.
      id = R.id.add_more_goods_tv;
      TextView addMoreGoodsTv = ViewBindings.findChildViewById(rootView, id);
      if (addMoreGoodsTv == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottom_action_ll;
      LinearLayout bottomActionLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionLl == null) {
        break missingId;
      }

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

      // Looked up by id like the other children instead of being cast from the root, so the layout
      // must contain it below the RelativeLayout.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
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

      id = R.id.publish_recycler_view;
      RecyclerView publishRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (publishRecyclerView == null) {
        break missingId;
      }

      id = R.id.publish_tv;
      TextView publishTv = ViewBindings.findChildViewById(rootView, id);
      if (publishTv == null) {
        break missingId;
      }

      id = R.id.publish_unit_tv;
      TextView publishUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (publishUnitTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_rl;
      RelativeLayout topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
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

      // Reached only when all nineteen lookups succeed; the root cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new ActivityPublishAskBinding((RelativeLayout) rootView, addMoreGoodsTv, backImg,
          bottomActionLl, categoryLl, categoryRecyclerView, deleteImg, descriptionEdt,
          imgRecyclerView, infoContentLl, nestedScrollView, productNameEdt, productNameLl,
          publishRecyclerView, publishTv, publishUnitTv, titleTv, topRl, weightEdt, weightLl);
    }
    // Converts the failing id to its full resource name, such as one ending in id/weight_edt, so
    // the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

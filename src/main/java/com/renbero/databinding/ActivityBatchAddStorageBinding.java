/*
 * Wraps the batch add-storage layout in an object whose final fields point straight at its sixteen
 * required child views, so callers skip repeated findViewById calls. Construction runs one way:
 * either inflate overload produces the view tree and delegates to bind, and bind resolves every
 * child by ID before calling the private constructor. A layout lacking any of those IDs never
 * yields a binding; bind throws a NullPointerException that names the first absent resource.
 * Nothing is cached between calls, so each bind performs a fresh set of lookups.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityBatchAddStorageBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind casts whatever it receives, so a view that is not a
   * RelativeLayout fails with ClassCastException, and only after all sixteen lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addGoodsTv;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final TextView commodityInformationTitle;

  @NonNull
  public final LinearLayout confirmLl;

  @NonNull
  public final TextView confirmPubTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final RelativeLayout customToolbar;

  @NonNull
  public final RelativeLayout editRl;

  @NonNull
  public final TextView inboundInformationTitleTv;

  @NonNull
  public final RecyclerView infoRecyclerView;

  @NonNull
  public final RecyclerView productListRecyclerView;

  @NonNull
  public final RecyclerView productRecyclerView;

  @NonNull
  public final RecyclerView receiveRecyclerView;

  @NonNull
  public final TextView receivingInformationTitle;

  @NonNull
  public final RelativeLayout toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only bind calls this, and only after each of the sixteen lookups returned a view, which is
   * what makes the NonNull marks on the fields hold.
   */
  private ActivityBatchAddStorageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addGoodsTv, @NonNull TextView closeTv,
      @NonNull TextView commodityInformationTitle, @NonNull LinearLayout confirmLl,
      @NonNull TextView confirmPubTv, @NonNull TextView confirmTv,
      @NonNull RelativeLayout customToolbar, @NonNull RelativeLayout editRl,
      @NonNull TextView inboundInformationTitleTv, @NonNull RecyclerView infoRecyclerView,
      @NonNull RecyclerView productListRecyclerView, @NonNull RecyclerView productRecyclerView,
      @NonNull RecyclerView receiveRecyclerView, @NonNull TextView receivingInformationTitle,
      @NonNull RelativeLayout toolbarBack, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.addGoodsTv = addGoodsTv;
    this.closeTv = closeTv;
    this.commodityInformationTitle = commodityInformationTitle;
    this.confirmLl = confirmLl;
    this.confirmPubTv = confirmPubTv;
    this.confirmTv = confirmTv;
    this.customToolbar = customToolbar;
    this.editRl = editRl;
    this.inboundInformationTitleTv = inboundInformationTitleTv;
    this.infoRecyclerView = infoRecyclerView;
    this.productListRecyclerView = productListRecyclerView;
    this.productRecyclerView = productRecyclerView;
    this.receiveRecyclerView = receiveRecyclerView;
    this.receivingInformationTitle = receivingInformationTitle;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchAddStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the view comes back unattached, and layout parameters declared on
    // its root element are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchAddStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so root is the layout's own top view; attaching is
    // then done with addView, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_batch_add_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchAddStorageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    // Views are looked up in alphabetical order of their ID names, and id is updated before each
    // lookup, so a break leaves id holding the first absent view in that order; later IDs are
    // never checked, so more than one may be missing.
    missingId: {
      id = R.id.add_goods_tv;
      TextView addGoodsTv = ViewBindings.findChildViewById(rootView, id);
      if (addGoodsTv == null) {
        break missingId;
      }

      id = R.id.close_tv;
      TextView closeTv = ViewBindings.findChildViewById(rootView, id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.commodity_information_title;
      TextView commodityInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (commodityInformationTitle == null) {
        break missingId;
      }

      id = R.id.confirm_ll;
      LinearLayout confirmLl = ViewBindings.findChildViewById(rootView, id);
      if (confirmLl == null) {
        break missingId;
      }

      id = R.id.confirm_pub_tv;
      TextView confirmPubTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmPubTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      RelativeLayout customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.edit_rl;
      RelativeLayout editRl = ViewBindings.findChildViewById(rootView, id);
      if (editRl == null) {
        break missingId;
      }

      id = R.id.inbound_information_title_tv;
      TextView inboundInformationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (inboundInformationTitleTv == null) {
        break missingId;
      }

      id = R.id.info_recycler_view;
      RecyclerView infoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (infoRecyclerView == null) {
        break missingId;
      }

      id = R.id.product_list_recycler_view;
      RecyclerView productListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productListRecyclerView == null) {
        break missingId;
      }

      id = R.id.product_recycler_view;
      RecyclerView productRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productRecyclerView == null) {
        break missingId;
      }

      id = R.id.receive_recycler_view;
      RecyclerView receiveRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (receiveRecyclerView == null) {
        break missingId;
      }

      id = R.id.receiving_information_title;
      TextView receivingInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (receivingInformationTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      RelativeLayout toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // All sixteen children exist at this point; the rootView cast is the last step that can
      // fail.
      return new ActivityBatchAddStorageBinding((RelativeLayout) rootView, addGoodsTv, closeTv,
          commodityInformationTitle, confirmLl, confirmPubTv, confirmTv, customToolbar, editRl,
          inboundInformationTitleTv, infoRecyclerView, productListRecyclerView, productRecyclerView,
          receiveRecyclerView, receivingInformationTitle, toolbarBack, toolbarTitle);
    }
    // getResourceName turns the integer id into a readable name of the form package:type/entry for
    // the exception text, e.g. one ending in id/close_tv when close_tv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives an activity typed, non-null references to the views of the add-storage layout. inflate
 * creates the layout and hands its root to bind, which finds each required child by ID and, only
 * once all are present, passes them to the private constructor. If any child is absent, bind
 * throws a NullPointerException naming that view's resource instead of returning a partly filled
 * binding. The references are final, so they describe the view tree as it was when bind ran.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityAddStorageBinding implements ViewBinding {
  /**
   * Root of the layout, handed back by getRoot; bind casts the supplied view to RelativeLayout, so
   * the layout must have one at its top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commodityInformationTitle;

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
   * Private so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityAddStorageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commodityInformationTitle, @NonNull TextView confirmTv,
      @NonNull RelativeLayout customToolbar, @NonNull RelativeLayout editRl,
      @NonNull TextView inboundInformationTitleTv, @NonNull RecyclerView infoRecyclerView,
      @NonNull RecyclerView productRecyclerView, @NonNull RecyclerView receiveRecyclerView,
      @NonNull TextView receivingInformationTitle, @NonNull RelativeLayout toolbarBack,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.commodityInformationTitle = commodityInformationTitle;
    this.confirmTv = confirmTv;
    this.customToolbar = customToolbar;
    this.editRl = editRl;
    this.inboundInformationTitleTv = inboundInformationTitleTv;
    this.infoRecyclerView = infoRecyclerView;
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
  public static ActivityAddStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and its XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view by hand, so root is the layout itself rather than
    // the parent; attachToParent true with a null parent throws a NullPointerException at
    // parent.addView.
    View root = inflater.inflate(R.layout.activity_add_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddStorageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    // id is set before each lookup, so after a break it still names the view that was missing;
    // e.g. with confirm_tv absent, the search stops there and the nine views after it are never
    // looked up.
    missingId: {
      id = R.id.commodity_information_title;
      TextView commodityInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (commodityInformationTitle == null) {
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

      // Reached only when all eleven children were found; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityAddStorageBinding((RelativeLayout) rootView, commodityInformationTitle,
          confirmTv, customToolbar, editRl, inboundInformationTitleTv, infoRecyclerView,
          productRecyclerView, receiveRecyclerView, receivingInformationTitle, toolbarBack,
          toolbarTitle);
    }
    // Turns the numeric id into its resource name so the error reports a readable view ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

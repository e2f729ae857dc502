/*
 * Binds the activity_remove_storage layout to eighteen typed, final view fields. These are two
 * RecyclerViews, a RadioGroup with two RadioButtons, a toolbar built from RelativeLayouts and
 * TextViews, and a row of total and cost TextViews. inflate creates the tree and forwards its root
 * to bind. bind walks the ids in a fixed order and builds the binding only when every view exists,
 * throwing on the first gap. After construction the object is read-only: the fields point at views
 * in the tree returned by getRoot, and the binding sets no adapters, listeners or text on them.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityRemoveStorageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object that bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding assigns no adapter or layout manager to either RecyclerView, so callers must set
   * both before the lists show anything.
   */
  @NonNull
  public final RecyclerView batchRecyclerView;

  @NonNull
  public final RecyclerView columnRecyclerView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final RelativeLayout customToolbar;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final TextView outStorageTitle;

  /**
   * qualityOption, weightOption and selectRadioGroup are looked up independently by id. The
   * binding keeps no link between them beyond their place in the inflated tree.
   */
  @NonNull
  public final RadioButton qualityOption;

  @NonNull
  public final RadioGroup selectRadioGroup;

  @NonNull
  public final RelativeLayout toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The total and cost TextViews are bound as plain views. Any values they display are written by
   * callers, never by this class.
   */
  @NonNull
  public final TextView totalCostFixTv;

  @NonNull
  public final TextView totalCostTv;

  @NonNull
  public final TextView totalFixTv;

  /**
   * A LinearLayout rather than a text view, so callers can show or hide the group as a whole.
   */
  @NonNull
  public final LinearLayout totalLl;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final TextView unitCostFixTv;

  @NonNull
  public final TextView unitCostTv;

  @NonNull
  public final RadioButton weightOption;

  /**
   * Private so that an instance exists only after bind has found all eighteen views. That is why
   * every field can be marked NonNull.
   */
  private ActivityRemoveStorageBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView batchRecyclerView, @NonNull RecyclerView columnRecyclerView,
      @NonNull TextView confirmTv, @NonNull RelativeLayout customToolbar, @NonNull TextView editTv,
      @NonNull TextView outStorageTitle, @NonNull RadioButton qualityOption,
      @NonNull RadioGroup selectRadioGroup, @NonNull RelativeLayout toolbarBack,
      @NonNull TextView toolbarTitle, @NonNull TextView totalCostFixTv, @NonNull TextView totalCostTv,
      @NonNull TextView totalFixTv, @NonNull LinearLayout totalLl, @NonNull TextView totalTv,
      @NonNull TextView unitCostFixTv, @NonNull TextView unitCostTv,
      @NonNull RadioButton weightOption) {
    this.rootView = rootView;
    this.batchRecyclerView = batchRecyclerView;
    this.columnRecyclerView = columnRecyclerView;
    this.confirmTv = confirmTv;
    this.customToolbar = customToolbar;
    this.editTv = editTv;
    this.outStorageTitle = outStorageTitle;
    this.qualityOption = qualityOption;
    this.selectRadioGroup = selectRadioGroup;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.totalCostFixTv = totalCostFixTv;
    this.totalCostTv = totalCostTv;
    this.totalFixTv = totalFixTv;
    this.totalLl = totalLl;
    this.totalTv = totalTv;
    this.unitCostFixTv = unitCostFixTv;
    this.unitCostTv = unitCostTv;
    this.weightOption = weightOption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoveStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root has no parent layout params and must be placed by
    // the caller, typically as the activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoveStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false makes inflate return the layout root itself,
    // which bind needs. The parent serves only to generate layout params. A true attachToParent
    // then adds the root by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_remove_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoveStorageBinding bind(@NonNull View rootView) {
    // Any lookup that finds nothing leaves the block, and its id is reported.
    int id;
    // Eighteen lookups run in field order, and the first miss ends the block with id still set to
    // the id being searched. If custom_toolbar is absent, the three ids before it were found, the
    // message names custom_toolbar, and the fourteen after it are never looked up.
    missingId: {
      id = R.id.batch_recycler_view;
      RecyclerView batchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (batchRecyclerView == null) {
        break missingId;
      }

      id = R.id.column_recycler_view;
      RecyclerView columnRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (columnRecyclerView == null) {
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

      id = R.id.edit_tv;
      TextView editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.out_storage_title;
      TextView outStorageTitle = ViewBindings.findChildViewById(rootView, id);
      if (outStorageTitle == null) {
        break missingId;
      }

      id = R.id.quality_option;
      RadioButton qualityOption = ViewBindings.findChildViewById(rootView, id);
      if (qualityOption == null) {
        break missingId;
      }

      id = R.id.select_radio_group;
      RadioGroup selectRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectRadioGroup == null) {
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

      id = R.id.total_cost_fix_tv;
      TextView totalCostFixTv = ViewBindings.findChildViewById(rootView, id);
      if (totalCostFixTv == null) {
        break missingId;
      }

      id = R.id.total_cost_tv;
      TextView totalCostTv = ViewBindings.findChildViewById(rootView, id);
      if (totalCostTv == null) {
        break missingId;
      }

      id = R.id.total_fix_tv;
      TextView totalFixTv = ViewBindings.findChildViewById(rootView, id);
      if (totalFixTv == null) {
        break missingId;
      }

      id = R.id.total_ll;
      LinearLayout totalLl = ViewBindings.findChildViewById(rootView, id);
      if (totalLl == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.unit_cost_fix_tv;
      TextView unitCostFixTv = ViewBindings.findChildViewById(rootView, id);
      if (unitCostFixTv == null) {
        break missingId;
      }

      id = R.id.unit_cost_tv;
      TextView unitCostTv = ViewBindings.findChildViewById(rootView, id);
      if (unitCostTv == null) {
        break missingId;
      }

      id = R.id.weight_option;
      RadioButton weightOption = ViewBindings.findChildViewById(rootView, id);
      if (weightOption == null) {
        break missingId;
      }

      // Only reached after weight_option, the last lookup, succeeds. The cast needs the layout
      // root to be a RelativeLayout and throws ClassCastException otherwise, before any
      // missing-view message could be built.
      return new ActivityRemoveStorageBinding((RelativeLayout) rootView, batchRecyclerView,
          columnRecyclerView, confirmTv, customToolbar, editTv, outStorageTitle, qualityOption,
          selectRadioGroup, toolbarBack, toolbarTitle, totalCostFixTv, totalCostTv, totalFixTv,
          totalLl, totalTv, unitCostFixTv, unitCostTv, weightOption);
    }
    // The numeric id is turned into its package:type/entry resource name for the message. The
    // error therefore points at the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with a message, rather than a null return, so a layout missing a view
    // fails at bind time instead of at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

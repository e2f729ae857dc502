/*
 * Finds the views of RemoveStorageActivity's layout, stores them in the activity's fields, and
 * routes clicks on the back button, the title and the confirm text to the activity's single
 * onClick. The three clickable views are also kept here so that unbind can detach their listeners.
 * Unbind may run at most once, and afterwards all of the activity's bound view fields are null.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

public class RemoveStorageActivity_ViewBinding implements Unbinder {
  /**
   * The constructor sets this and unbind clears it, so null means the bindings were already
   * released.
   */
  private RemoveStorageActivity target;

  /**
   * These are held apart from the activity's fields because unbind nulls those fields before it
   * removes the listeners, and it still needs to reach these views.
   */
  private View toolbarBackClickView;
  private View toolbarTitleClickView;
  private View confirmClickView;

  /**
   * This binds against the window's decor view, so ids are searched across the whole activity
   * content. It must run after setContentView, or the required lookups throw.
   */
  public RemoveStorageActivity_ViewBinding(RemoveStorageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RemoveStorageActivity_ViewBinding(final RemoveStorageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from source, and the
    // description string only feeds that message.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    toolbarBackClickView = view;
    // With a debouncing listener, a second click that arrives before the first has been handled is
    // dropped. All three clickable views forward to the same onClick, which has to tell them apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle' and method 'onClick'");
    target.toolbarTitle = Utils.castView(view, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    toolbarTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without click handlers are looked up and cast in one step, and a view of the wrong
    // class fails here with the field name in the message.
    target.customToolbar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolbar'", RelativeLayout.class);
    target.batchRecyclerView = Utils.findRequiredViewAsType(source, R.id.batch_recycler_view, "field 'batchRecyclerView'", RecyclerView.class);
    target.columnRecyclerView = Utils.findRequiredViewAsType(source, R.id.column_recycler_view, "field 'columnRecyclerView'", RecyclerView.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'totalTv'", TextView.class);
    target.totalCostTv = Utils.findRequiredViewAsType(source, R.id.total_cost_tv, "field 'totalCostTv'", TextView.class);
    target.unitCostTv = Utils.findRequiredViewAsType(source, R.id.unit_cost_tv, "field 'unitCostTv'", TextView.class);
    target.totalFixTv = Utils.findRequiredViewAsType(source, R.id.total_fix_tv, "field 'totalFixTv'", TextView.class);
    target.totalCostFixTv = Utils.findRequiredViewAsType(source, R.id.total_cost_fix_tv, "field 'totalCostFixTv'", TextView.class);
    target.unitCostFixTv = Utils.findRequiredViewAsType(source, R.id.unit_cost_fix_tv, "field 'unitCostFixTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onClick'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.editTv = Utils.findRequiredViewAsType(source, R.id.edit_tv, "field 'editTv'", TextView.class);
    target.outStorageTitle = Utils.findRequiredViewAsType(source, R.id.out_storage_title, "field 'outStorageTitle'", TextView.class);
    target.totalLl = Utils.findRequiredViewAsType(source, R.id.total_ll, "field 'totalLl'", LinearLayout.class);
    target.selectRadioGroup = Utils.findRequiredViewAsType(source, R.id.select_radio_group, "field 'selectRadioGroup'", RadioGroup.class);
    target.weightOption = Utils.findRequiredViewAsType(source, R.id.weight_option, "field 'weightOption'", RadioButton.class);
    target.qualityOption = Utils.findRequiredViewAsType(source, R.id.quality_option, "field 'qualityOption'", RadioButton.class);
  }

  @Override
  public void unbind() {
    RemoveStorageActivity target = this.target;
    // A second call to unbind fails fast instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first so this binding no longer holds the activity once unbind has
    // run.
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.customToolbar = null;
    target.batchRecyclerView = null;
    target.columnRecyclerView = null;
    target.totalTv = null;
    target.totalCostTv = null;
    target.unitCostTv = null;
    target.totalFixTv = null;
    target.totalCostFixTv = null;
    target.unitCostFixTv = null;
    target.confirmTv = null;
    target.editTv = null;
    target.outStorageTitle = null;
    target.totalLl = null;
    target.selectRadioGroup = null;
    target.weightOption = null;
    target.qualityOption = null;

    // Removing the listeners drops the anonymous listener objects, each of which holds the
    // activity as its captured target.
    toolbarBackClickView.setOnClickListener(null);
    toolbarBackClickView = null;
    toolbarTitleClickView.setOnClickListener(null);
    toolbarTitleClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}

/*
 * Binds a row layout rooted in a ConstraintLayout to five typed final fields: three text views, a
 * plain View and a Switch. Both inflate variants lead into bind, which looks up each id in
 * declaration order and either builds the binding or throws, naming the first id that is absent.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class GetallwantedListvewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView wantedItemNotificationTv;

  @NonNull
  public final TextView wantedItemTextview1;

  @NonNull
  public final TextView wantedItemTextview2;

  /**
   * Typed as a plain View, so a widget of any class under wanted_line passes the lookup; the
   * lookup fails only if the id is absent.
   */
  @NonNull
  public final View wantedLine;

  /**
   * This is android.widget.Switch rather than a compat switch, so the view under wanted_switch
   * must be that class or a subclass of it.
   */
  @NonNull
  public final Switch wantedSwitch;

  private GetallwantedListvewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView wantedItemNotificationTv, @NonNull TextView wantedItemTextview1,
      @NonNull TextView wantedItemTextview2, @NonNull View wantedLine,
      @NonNull Switch wantedSwitch) {
    this.rootView = rootView;
    this.wantedItemNotificationTv = wantedItemNotificationTv;
    this.wantedItemTextview1 = wantedItemTextview1;
    this.wantedItemTextview2 = wantedItemTextview2;
    this.wantedLine = wantedLine;
    this.wantedSwitch = wantedSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetallwantedListvewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetallwantedListvewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but the inflater never attaches the root; with attachToParent
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.getallwanted_listvew_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetallwantedListvewItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Lookups stop at the first null. If wanted_item_notification_tv is present but
    // wanted_item_textview1 is absent, id still holds R.id.wanted_item_textview1 when the block is
    // left, and that name goes into the exception.
    missingId: {
      id = R.id.wanted_item_notification_tv;
      TextView wantedItemNotificationTv = ViewBindings.findChildViewById(rootView, id);
      if (wantedItemNotificationTv == null) {
        break missingId;
      }

      id = R.id.wanted_item_textview1;
      TextView wantedItemTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (wantedItemTextview1 == null) {
        break missingId;
      }

      id = R.id.wanted_item_textview2;
      TextView wantedItemTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (wantedItemTextview2 == null) {
        break missingId;
      }

      id = R.id.wanted_line;
      View wantedLine = ViewBindings.findChildViewById(rootView, id);
      if (wantedLine == null) {
        break missingId;
      }

      id = R.id.wanted_switch;
      Switch wantedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wantedSwitch == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout is detected only once all
      // five children exist.
      return new GetallwantedListvewItemBinding((ConstraintLayout) rootView,
          wantedItemNotificationTv, wantedItemTextview1, wantedItemTextview2, wantedLine,
          wantedSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

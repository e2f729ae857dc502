/*
 * Holds typed references to the inflated dialog_upgrade_tip layout: cancel and confirm text
 * actions, a close image, a tip and a title. inflate builds the layout and passes its root to
 * bind. bind looks up the five views in order and throws naming the first missing id. Otherwise it
 * wraps them with the RelativeLayout root.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class DialogUpgradeTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as androidx AppCompatTextView, so the view under action_cancel must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView actionCancel;

  @NonNull
  public final AppCompatTextView actionConfirm;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView dialogTip;

  @NonNull
  public final TextView dialogTitle;

  private DialogUpgradeTipBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView actionCancel, @NonNull AppCompatTextView actionConfirm,
      @NonNull ImageView closeImg, @NonNull TextView dialogTip, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.actionConfirm = actionConfirm;
    this.closeImg = closeImg;
    this.dialogTip = dialogTip;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind receives the layout's own root. Passing true for
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_upgrade_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeTipBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out of this labeled block with id still set to the failed lookup. For
    // example, a missing close_img leaves id as R.id.close_img.
    missingId: {
      id = R.id.action_cancel;
      AppCompatTextView actionCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.action_confirm;
      AppCompatTextView actionConfirm = ViewBindings.findChildViewById(rootView, id);
      if (actionConfirm == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.dialog_tip;
      TextView dialogTip = ViewBindings.findChildViewById(rootView, id);
      if (dialogTip == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must be a RelativeLayout, or this
      // cast throws ClassCastException.
      return new DialogUpgradeTipBinding((RelativeLayout) rootView, actionCancel, actionConfirm,
          closeImg, dialogTip, dialogTitle);
    }
    // Reports the failing id by its full resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

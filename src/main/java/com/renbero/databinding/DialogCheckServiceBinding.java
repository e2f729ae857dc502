/*
 * Gives typed access to the five child views of the dialog_check_service layout under a
 * RelativeLayout root: two AppCompatTextView actions, an ImageView and two TextViews. inflate
 * builds the tree and passes it to bind. bind looks up each view by id and throws if any is
 * absent, so every field of a returned instance is non-null.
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

public final class DialogCheckServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Private, so bind is the only way to create an instance, and it passes only references it has
   * already checked.
   */
  private DialogCheckServiceBinding(@NonNull RelativeLayout rootView,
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
  public static DialogCheckServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() before the views can appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and adds the root by hand, so bind receives the root itself. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_check_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on a break it still names the view that came back null.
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

      // Reached only when all five lookups succeeded. The cast requires the root to be a
      // RelativeLayout.
      return new DialogCheckServiceBinding((RelativeLayout) rootView, actionCancel, actionConfirm,
          closeImg, dialogTip, dialogTitle);
    }
    // Turns the failed id into its resource name. Only the first absent view in lookup order
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

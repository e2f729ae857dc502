/*
 * Maps the dialog_create_folder layout to typed fields: two EditTexts for name and info, each with
 * a tip TextView, plus title, cancel and confirm texts and two containers. inflate builds the view
 * tree and passes it to bind, which resolves every child by id before calling the private
 * constructor. The root RelativeLayout serves as both rootView and contentRl. Because the fields
 * are final and bind throws on any missing child, a returned binding always has all nine views.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

/**
 * Holds references only; reading the EditTexts or wiring the buttons is up to the dialog that uses
 * this binding.
 */
public final class DialogCreateFolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final LinearLayout dialogContentLl;

  @NonNull
  public final EditText infoEdit;

  @NonNull
  public final TextView infoTipTv;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView nameTipTv;

  @NonNull
  public final TextView title;

  private DialogCreateFolderBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView confirmTv, @NonNull RelativeLayout contentRl,
      @NonNull LinearLayout dialogContentLl, @NonNull EditText infoEdit,
      @NonNull TextView infoTipTv, @NonNull EditText nameEdit, @NonNull TextView nameTipTv,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.contentRl = contentRl;
    this.dialogContentLl = dialogContentLl;
    this.infoEdit = infoEdit;
    this.infoTipTv = infoTipTv;
    this.nameEdit = nameEdit;
    this.nameTipTv = nameTipTv;
    this.title = title;
  }

  /**
   * Gives the dialog the root to set as its content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the layout root comes back, then attaches by hand.
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.dialog_create_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateFolderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Order of lookups: cancel_tv, confirm_tv, dialog_content_ll, info_edit, info_tip_tv,
    // name_edit, name_tip_tv, title. id changes just before each one, so it always names the view
    // being tried.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      // Cast, not searched: the root is the contentRl view, and a non-RelativeLayout root throws
      // ClassCastException.
      RelativeLayout contentRl = (RelativeLayout) rootView;

      id = R.id.dialog_content_ll;
      LinearLayout dialogContentLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentLl == null) {
        break missingId;
      }

      id = R.id.info_edit;
      EditText infoEdit = ViewBindings.findChildViewById(rootView, id);
      if (infoEdit == null) {
        break missingId;
      }

      id = R.id.info_tip_tv;
      TextView infoTipTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTipTv == null) {
        break missingId;
      }

      id = R.id.name_edit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.name_tip_tv;
      TextView nameTipTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTipTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogCreateFolderBinding((RelativeLayout) rootView, cancelTv, confirmTv,
          contentRl, dialogContentLl, infoEdit, infoTipTv, nameEdit, nameTipTv, title);
    }
    // Example: if name_edit is absent, the lookups before it succeed, the break leaves id as
    // R.id.name_edit, and the message ends in ":id/name_edit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Provides typed access to the views of the dialog_create_scrap100_account layout: contact and
 * phone EditTexts, several TextViews including a must tag and a content text, cancel and confirm
 * texts, and two nested LinearLayouts. Either inflate overload inflates the layout and defers to
 * bind. bind resolves ten children by id in a fixed order, takes the root RelativeLayout itself as
 * contentRl, and passes everything to the private constructor. Any missing child stops bind with a
 * NullPointerException whose message names the id, so no partly built binding is ever returned.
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
 * Eleven view fields are set once in the constructor and never change; rootView and contentRl are
 * the same RelativeLayout.
 */
public final class DialogCreateScrap100AccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final EditText contactEdit;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final TextView contentT;

  @NonNull
  public final LinearLayout dialogContentLl;

  @NonNull
  public final LinearLayout infoContentLl;

  @NonNull
  public final TextView mustTagTv;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleName;

  private DialogCreateScrap100AccountBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView confirmTv, @NonNull EditText contactEdit,
      @NonNull RelativeLayout contentRl, @NonNull TextView contentT,
      @NonNull LinearLayout dialogContentLl, @NonNull LinearLayout infoContentLl,
      @NonNull TextView mustTagTv, @NonNull EditText phoneEdit, @NonNull TextView title,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.contactEdit = contactEdit;
    this.contentRl = contentRl;
    this.contentT = contentT;
    this.dialogContentLl = dialogContentLl;
    this.infoContentLl = infoContentLl;
    this.mustTagTv = mustTagTv;
    this.phoneEdit = phoneEdit;
    this.title = title;
    this.titleName = titleName;
  }

  /**
   * Hands back the stored root, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateScrap100AccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is detached and carries only the layout file's own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateScrap100AccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root while still letting the parent
    // shape its layout params. addView follows only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_create_scrap100_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateScrap100AccountBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups run cancel_tv, confirm_tv, contact_edit, content_t, dialog_content_ll,
    // info_content_ll, must_tag_tv, phone_edit, title, titleName. id is reassigned before each, so
    // a break reports the first one missing.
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

      id = R.id.contact_edit;
      EditText contactEdit = ViewBindings.findChildViewById(rootView, id);
      if (contactEdit == null) {
        break missingId;
      }

      // Not an id lookup: the root is cast to RelativeLayout, which throws ClassCastException for
      // any other root type.
      RelativeLayout contentRl = (RelativeLayout) rootView;

      id = R.id.content_t;
      TextView contentT = ViewBindings.findChildViewById(rootView, id);
      if (contentT == null) {
        break missingId;
      }

      id = R.id.dialog_content_ll;
      LinearLayout dialogContentLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentLl == null) {
        break missingId;
      }

      id = R.id.info_content_ll;
      LinearLayout infoContentLl = ViewBindings.findChildViewById(rootView, id);
      if (infoContentLl == null) {
        break missingId;
      }

      id = R.id.must_tag_tv;
      TextView mustTagTv = ViewBindings.findChildViewById(rootView, id);
      if (mustTagTv == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      return new DialogCreateScrap100AccountBinding((RelativeLayout) rootView, cancelTv, confirmTv,
          contactEdit, contentRl, contentT, dialogContentLl, infoContentLl, mustTagTv, phoneEdit,
          title, titleName);
    }
    // Example: if every view up to must_tag_tv is found but phone_edit is not, id stays
    // R.id.phone_edit, getResourceName returns its "package:id/phone_edit" form, and the message
    // ends in ":id/phone_edit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the dialog_create_factory layout, holding its arrow image, country text, place EditText,
 * title texts, cancel and confirm texts and the containing layouts. inflate builds the tree and
 * always hands it to bind. bind fetches the eight child views by id, uses the root itself for
 * contentRl, and calls the private constructor. A missing id ends bind with an exception that
 * names it, so a layout edit that drops or renames a view fails on first use.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

/**
 * All views are public final fields, fixed at construction; the root stays private behind getRoot.
 */
public final class DialogCreateFactoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final LinearLayout dialogContentLl;

  @NonNull
  public final EditText placeEdit;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleName;

  private DialogCreateFactoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowImg,
      @NonNull TextView cancelTv, @NonNull TextView confirmTv,
      @NonNull RelativeLayout contentRl, @NonNull TextView countryText,
      @NonNull LinearLayout dialogContentLl, @NonNull EditText placeEdit,
      @NonNull TextView title, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.contentRl = contentRl;
    this.countryText = countryText;
    this.dialogContentLl = dialogContentLl;
    this.placeEdit = placeEdit;
    this.title = title;
    this.titleName = titleName;
  }

  /**
   * Same object as contentRl, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateFactoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateFactoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot false makes inflate return the
    // layout root. addView then attaches it, which throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.dialog_create_factory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateFactoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // The labeled block lets any lookup jump straight to the error code; only the final return
    // leaves the block normally.
    missingId: {
      // Lookups run arrow_img, cancel_tv, confirm_tv, country_text, dialog_content_ll, place_edit,
      // title, titleName; the first that is absent is the one reported.
      id = R.id.arrow_img;
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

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

      // The root is reused as contentRl rather than found by id, and the cast requires a
      // RelativeLayout root.
      RelativeLayout contentRl = (RelativeLayout) rootView;

      id = R.id.country_text;
      TextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.dialog_content_ll;
      LinearLayout dialogContentLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentLl == null) {
        break missingId;
      }

      id = R.id.place_edit;
      EditText placeEdit = ViewBindings.findChildViewById(rootView, id);
      if (placeEdit == null) {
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

      return new DialogCreateFactoryBinding((RelativeLayout) rootView, arrowImg, cancelTv,
          confirmTv, contentRl, countryText, dialogContentLl, placeEdit, title, titleName);
    }
    // For example, with every view present except place_edit, id is still R.id.place_edit here,
    // and the message ends in ":id/place_edit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

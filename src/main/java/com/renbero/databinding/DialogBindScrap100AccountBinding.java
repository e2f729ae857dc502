/*
 * Binds the views of the dialog_bind_scrap100_account layout to final fields so callers can use
 * them without id lookups. inflate builds the tree from the layout resource and passes the root to
 * bind. bind finds each required child by id, throws if any is absent, and only then calls the
 * private constructor. getRoot exposes the RelativeLayout root, which is also stored as contentRl.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class DialogBindScrap100AccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  /**
   * Same object as the root returned by getRoot; bind assigns the cast root here rather than
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout dialogContentLl;

  @NonNull
  public final RelativeLayout editRl;

  @NonNull
  public final LinearLayout infoContentLl;

  @NonNull
  public final TextView mustTagTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleName;

  /**
   * Reached only from bind once all ten looked-up children were found, so none of the fields it
   * sets is ever null.
   */
  private DialogBindScrap100AccountBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowImg, @NonNull TextView cancelTv, @NonNull TextView confirmTv,
      @NonNull RelativeLayout contentRl, @NonNull TextView contentText,
      @NonNull LinearLayout dialogContentLl, @NonNull RelativeLayout editRl,
      @NonNull LinearLayout infoContentLl, @NonNull TextView mustTagTv, @NonNull TextView title,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.contentRl = contentRl;
    this.contentText = contentText;
    this.dialogContentLl = dialogContentLl;
    this.editRl = editRl;
    this.infoContentLl = infoContentLl;
    this.mustTagTv = mustTagTv;
    this.title = title;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindScrap100AccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindScrap100AccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the returned root is the layout's own root; when the
    // caller asked to attach, addView below does it, and a null parent with true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bind_scrap100_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field-name order, so if both title and titleName are missing, the message names
   * title, the first one checked.
   */
  @NonNull
  public static DialogBindScrap100AccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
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

      // Set from the root without a lookup, so it cannot trigger the break; the cast throws
      // ClassCastException for a root of any other type, and only after arrow_img, cancel_tv and
      // confirm_tv were found.
      RelativeLayout contentRl = (RelativeLayout) rootView;

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.dialog_content_ll;
      LinearLayout dialogContentLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentLl == null) {
        break missingId;
      }

      id = R.id.edit_rl;
      RelativeLayout editRl = ViewBindings.findChildViewById(rootView, id);
      if (editRl == null) {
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

      // Argument order must follow the constructor exactly; title, titleName and contentText are
      // all TextViews, so a swap would compile yet bind the wrong views.
      return new DialogBindScrap100AccountBinding((RelativeLayout) rootView, arrowImg, cancelTv,
          confirmTv, contentRl, contentText, dialogContentLl, editRl, infoContentLl, mustTagTv,
          title, titleName);
    }
    // Only reached by a break, when id still holds the id of the failed lookup; its resource name
    // makes the message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

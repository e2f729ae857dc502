/*
 * Gives typed access to the views of the dialog_create_category layout: the cancel and confirm
 * texts, the category EditText, the title texts and the containing layouts. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each required child by id and hands all
 * of them to the private constructor. The root RelativeLayout is stored twice, as rootView and as
 * contentRl, so both refer to one object. A layout missing any required child makes bind throw
 * rather than return a partly filled binding.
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
 * Instances come only from bind, so every public field is non-null once a caller holds one.
 */
public final class DialogCreateCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final EditText categoryEdit;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final LinearLayout dialogContentLl;

  @NonNull
  public final LinearLayout infoContentLl;

  @NonNull
  public final TextView mustTagTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleName;

  private DialogCreateCategoryBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelTv,
      @NonNull EditText categoryEdit, @NonNull TextView confirmTv,
      @NonNull RelativeLayout contentRl, @NonNull LinearLayout dialogContentLl,
      @NonNull LinearLayout infoContentLl, @NonNull TextView mustTagTv, @NonNull TextView title,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.categoryEdit = categoryEdit;
    this.confirmTv = confirmTv;
    this.contentRl = contentRl;
    this.dialogContentLl = dialogContentLl;
    this.infoContentLl = infoContentLl;
    this.mustTagTv = mustTagTv;
    this.title = title;
    this.titleName = titleName;
  }

  /**
   * Returns the same root the constructor stored, narrowed to RelativeLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent to supply layout params; the caller adds it to a
    // dialog or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the result is this layout's root
    // and not the parent; the parent still supplies layout params. When attachToParent is true the
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_create_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateCategoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // id is set before every lookup, so on a break it holds exactly the id that came back null,
    // and no later view is searched.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.category_edit;
      EditText categoryEdit = ViewBindings.findChildViewById(rootView, id);
      if (categoryEdit == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout contentRl = (RelativeLayout) rootView;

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

      return new DialogCreateCategoryBinding((RelativeLayout) rootView, cancelTv, categoryEdit,
          confirmTv, contentRl, dialogContentLl, infoContentLl, mustTagTv, title, titleName);
    }
    // getResourceName gives "package:type/entry". For example, if cancel_tv is found but
    // category_edit is not, the message ends in ":id/category_edit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

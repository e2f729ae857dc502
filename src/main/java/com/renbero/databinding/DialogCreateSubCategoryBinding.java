/*
 * Wraps the view tree of R.layout.dialog_create_sub_category in an object with one final field for
 * each required child view, so callers reach widgets without looking them up again. A caller can
 * use inflate, which builds the tree and then calls bind, or pass an already inflated root to bind
 * directly. bind looks up each child by id in a fixed order and stops at the first one that is
 * absent, throwing an exception that carries that id's resource name. When bind returns, every
 * field is non-null for the life of the binding.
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

public final class DialogCreateSubCategoryBinding implements ViewBinding {
  /**
   * Holds the view that bind received. contentRl refers to this same object, so both fields name
   * one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final LinearLayout dialogContentLl;

  @NonNull
  public final EditText subCategoryEdit;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleName;

  private DialogCreateSubCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowImg, @NonNull TextView cancelTv, @NonNull TextView categoryText,
      @NonNull TextView confirmTv, @NonNull RelativeLayout contentRl,
      @NonNull LinearLayout dialogContentLl, @NonNull EditText subCategoryEdit,
      @NonNull TextView title, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.cancelTv = cancelTv;
    this.categoryText = categoryText;
    this.confirmTv = confirmTv;
    this.contentRl = contentRl;
    this.dialogContentLl = dialogContentLl;
    this.subCategoryEdit = subCategoryEdit;
    this.title = title;
    this.titleName = titleName;
  }

  /**
   * The return type is narrowed to RelativeLayout, so callers get the root as a layout without
   * casting it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it uses parent only to build layout params.
    // Attaching, when requested, happens in the next step, which means parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_create_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateSubCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id of the
      // view that was not found.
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

      id = R.id.category_text;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      // contentRl is the root itself: it is cast rather than searched for, so a root that is not a
      // RelativeLayout fails with ClassCastException instead of the missing-view error.
      RelativeLayout contentRl = (RelativeLayout) rootView;

      id = R.id.dialog_content_ll;
      LinearLayout dialogContentLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentLl == null) {
        break missingId;
      }

      id = R.id.sub_category_edit;
      EditText subCategoryEdit = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryEdit == null) {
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

      // Reached only when all eight lookups found a view.
      return new DialogCreateSubCategoryBinding((RelativeLayout) rootView, arrowImg, cancelTv,
          categoryText, confirmTv, contentRl, dialogContentLl, subCategoryEdit, title, titleName);
    }
    // Reached only through a break. For example, if arrow_img is present but cancel_tv is not, id
    // still equals R.id.cancel_tv and the message ends with that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

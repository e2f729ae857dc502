/*
 * Binds the item_create_group_info layout, a RelativeLayout root with eight child views: an arrow
 * image, two LinearLayout containers, an EditText, and text views for content, a tag and a title.
 * Inflation always goes through bind, which searches the ids one by one in field order and throws
 * a NullPointerException naming the first id it cannot find. A returned binding therefore has
 * every field non-null. The views are looked up once and kept, so callers read them from the
 * fields rather than searching the tree again.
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

public final class ItemCreateGroupInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final LinearLayout blankContentLl;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final RelativeLayout editRl;

  @NonNull
  public final LinearLayout infoContentLl;

  @NonNull
  public final TextView mustTagTv;

  @NonNull
  public final TextView titleName;

  private ItemCreateGroupInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowImg,
      @NonNull LinearLayout blankContentLl, @NonNull EditText contentEdit,
      @NonNull TextView contentText, @NonNull RelativeLayout editRl,
      @NonNull LinearLayout infoContentLl, @NonNull TextView mustTagTv,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.blankContentLl = blankContentLl;
    this.contentEdit = contentEdit;
    this.contentText = contentText;
    this.editRl = editRl;
    this.infoContentLl = infoContentLl;
    this.mustTagTv = mustTagTv;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, and the root is attached by hand below.
    // A null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_create_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateGroupInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.arrow_img;
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.blank_content_ll;
      LinearLayout blankContentLl = ViewBindings.findChildViewById(rootView, id);
      if (blankContentLl == null) {
        break missingId;
      }

      id = R.id.content_edit;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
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

      // This id is spelled titleName in mixed case, unlike the underscored ids above, so renaming
      // it in the layout means changing this reference too.
      id = R.id.titleName;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root that is not a RelativeLayout throws
      // ClassCastException, and only after all eight children were found.
      return new ItemCreateGroupInfoBinding((RelativeLayout) rootView, arrowImg, blankContentLl,
          contentEdit, contentText, editRl, infoContentLl, mustTagTv, titleName);
    }
    // Example: if everything up to content_text exists but edit_rl does not, id holds R.id.edit_rl
    // here and the last three ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

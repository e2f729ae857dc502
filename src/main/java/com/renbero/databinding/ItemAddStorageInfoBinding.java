/*
 * Binds a layout rooted in a FrameLayout to typed final fields: title and marker texts, a
 * read-only text, an editable field, a radio group with two radio buttons, a RecyclerView and
 * several container layouts. Both inflate methods delegate to bind, which resolves the fifteen
 * child ids one at a time in a fixed order and stops at the first one that is absent. Only bind
 * constructs the class, so every field of an instance is a non-null descendant of getRoot.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ItemAddStorageInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addNewTv;

  /**
   * Bound separately from selectRadioGroup; bind does not check that this button lies inside the
   * group, only that some descendant has the id.
   */
  @NonNull
  public final RadioButton allPriceOption;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final LinearLayout blankContentLl;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final RelativeLayout editRl;

  /**
   * bind only finds this view and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView imgRecyclerView;

  @NonNull
  public final LinearLayout infoContentLl;

  @NonNull
  public final TextView mustTagTv;

  @NonNull
  public final TextView percentTv;

  @NonNull
  public final RadioGroup selectRadioGroup;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final RadioButton unitPriceOption;

  /**
   * Receives the cast root and the fifteen children in the order bind found them. Several
   * neighbouring parameters share a type, so a swapped argument in the call would still compile.
   */
  private ItemAddStorageInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView addNewTv,
      @NonNull RadioButton allPriceOption, @NonNull ImageView arrowImg,
      @NonNull LinearLayout blankContentLl, @NonNull EditText contentEdit,
      @NonNull RelativeLayout contentRl, @NonNull TextView contentText,
      @NonNull RelativeLayout editRl, @NonNull RecyclerView imgRecyclerView,
      @NonNull LinearLayout infoContentLl, @NonNull TextView mustTagTv,
      @NonNull TextView percentTv, @NonNull RadioGroup selectRadioGroup,
      @NonNull TextView titleName, @NonNull RadioButton unitPriceOption) {
    this.rootView = rootView;
    this.addNewTv = addNewTv;
    this.allPriceOption = allPriceOption;
    this.arrowImg = arrowImg;
    this.blankContentLl = blankContentLl;
    this.contentEdit = contentEdit;
    this.contentRl = contentRl;
    this.contentText = contentText;
    this.editRl = editRl;
    this.imgRecyclerView = imgRecyclerView;
    this.infoContentLl = infoContentLl;
    this.mustTagTv = mustTagTv;
    this.percentTv = percentTv;
    this.selectRadioGroup = selectRadioGroup;
    this.titleName = titleName;
    this.unitPriceOption = unitPriceOption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddStorageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not built against any container, and the
    // result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddStorageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_add_storage_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddStorageInfoBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // If the first nine ids resolve and info_content_ll does not, id equals R.id.info_content_ll
    // when the break leaves the block, and the thrown message names that entry.
    missingId: {
      id = R.id.add_new_tv;
      TextView addNewTv = ViewBindings.findChildViewById(rootView, id);
      if (addNewTv == null) {
        break missingId;
      }

      id = R.id.all_price_option;
      // The view's class is checked at this assignment, so a non-RadioButton under
      // all_price_option throws ClassCastException instead of breaking out.
      RadioButton allPriceOption = ViewBindings.findChildViewById(rootView, id);
      if (allPriceOption == null) {
        break missingId;
      }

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

      id = R.id.content_rl;
      RelativeLayout contentRl = ViewBindings.findChildViewById(rootView, id);
      if (contentRl == null) {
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

      id = R.id.img_recycler_view;
      RecyclerView imgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imgRecyclerView == null) {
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

      id = R.id.percent_tv;
      TextView percentTv = ViewBindings.findChildViewById(rootView, id);
      if (percentTv == null) {
        break missingId;
      }

      id = R.id.select_radio_group;
      RadioGroup selectRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectRadioGroup == null) {
        break missingId;
      }

      // This id is camelCase titleName, unlike its snake_case neighbours, so the layout must use
      // exactly that spelling.
      id = R.id.titleName;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.unit_price_option;
      RadioButton unitPriceOption = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceOption == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups succeed, so a missing child is reported
      // before a root that is not a FrameLayout could fail the cast.
      return new ItemAddStorageInfoBinding((FrameLayout) rootView, addNewTv, allPriceOption,
          arrowImg, blankContentLl, contentEdit, contentRl, contentText, editRl, imgRecyclerView,
          infoContentLl, mustTagTv, percentTv, selectRadioGroup, titleName, unitPriceOption);
    }
    // Reached only through a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

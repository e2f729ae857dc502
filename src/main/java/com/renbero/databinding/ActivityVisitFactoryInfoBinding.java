/*
 * Binds the activity_visit_factory_info layout, whose root is a LinearLayout, to thirty-two typed
 * child fields. The fields cover layouts, text views, edit fields, images, two radio buttons and a
 * NestedScrollView. inflate creates the tree and passes its root to bind. bind looks up each child
 * by id, in alphabetical order of the id names, and stops at the first one that is absent. Only
 * when all are found does the private constructor receive them, so a built instance has no null
 * field and holds the same view objects that live in the tree.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityVisitFactoryInfoBinding implements ViewBinding {
  /**
   * getRoot returns this field. Unlike every other field, it is the view passed to bind, not a
   * child found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addCategoryRl;

  @NonNull
  public final TextView addCategoryTv;

  @NonNull
  public final RelativeLayout addPriceUnitRl;

  @NonNull
  public final TextView addUnit;

  @NonNull
  public final EditText amountEdit;

  @NonNull
  public final RelativeLayout amountUnitRl;

  @NonNull
  public final TextView amountUnitTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView categoryArrowImg;

  @NonNull
  public final TextView categoryContentTv;

  @NonNull
  public final RelativeLayout categoryRl;

  @NonNull
  public final TextView categoryTv;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final EditText desEdit;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final LinearLayout infoContentLl;

  @NonNull
  public final EditText priceEdit;

  /**
   * bind checks this button on its own. Any grouping with weightRb comes from the layout, not from
   * this class.
   */
  @NonNull
  public final RadioButton priceRb;

  @NonNull
  public final ImageView priceUnitArrowImg;

  @NonNull
  public final RelativeLayout priceUnitRl;

  @NonNull
  public final TextView priceUnitTv;

  /**
   * Unlike in ActivityWelcomeBinding, this NestedScrollView is a child found by id, not the root.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout speakerInfoRl;

  @NonNull
  public final ImageView subCategoryArrowImg;

  @NonNull
  public final TextView subCategoryContentTv;

  @NonNull
  public final RelativeLayout subCategoryRl;

  @NonNull
  public final LinearLayout titleContentLl;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView unitArrowImg;

  @NonNull
  public final RadioButton weightRb;

  /**
   * The argument order must match the call in bind exactly. Many neighbouring parameters share a
   * type, for example desEdit and priceEdit are both EditText. A swap there would still compile
   * but bind views to the wrong fields.
   */
  private ActivityVisitFactoryInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addCategoryRl, @NonNull TextView addCategoryTv,
      @NonNull RelativeLayout addPriceUnitRl, @NonNull TextView addUnit,
      @NonNull EditText amountEdit, @NonNull RelativeLayout amountUnitRl,
      @NonNull TextView amountUnitTv, @NonNull ImageView backImg,
      @NonNull ImageView categoryArrowImg, @NonNull TextView categoryContentTv,
      @NonNull RelativeLayout categoryRl, @NonNull TextView categoryTv,
      @NonNull ImageView deleteImg, @NonNull EditText desEdit, @NonNull TextView desTv,
      @NonNull LinearLayout infoContentLl, @NonNull EditText priceEdit,
      @NonNull RadioButton priceRb, @NonNull ImageView priceUnitArrowImg,
      @NonNull RelativeLayout priceUnitRl, @NonNull TextView priceUnitTv,
      @NonNull NestedScrollView scrollView, @NonNull RelativeLayout speakerInfoRl,
      @NonNull ImageView subCategoryArrowImg, @NonNull TextView subCategoryContentTv,
      @NonNull RelativeLayout subCategoryRl, @NonNull LinearLayout titleContentLl,
      @NonNull EditText titleEdit, @NonNull RelativeLayout titleRl, @NonNull TextView titleTv,
      @NonNull ImageView unitArrowImg, @NonNull RadioButton weightRb) {
    // These are plain reference assignments: the fields hold the live views from the tree, so
    // changes made through them affect the inflated layout itself.
    this.rootView = rootView;
    this.addCategoryRl = addCategoryRl;
    this.addCategoryTv = addCategoryTv;
    this.addPriceUnitRl = addPriceUnitRl;
    this.addUnit = addUnit;
    this.amountEdit = amountEdit;
    this.amountUnitRl = amountUnitRl;
    this.amountUnitTv = amountUnitTv;
    this.backImg = backImg;
    this.categoryArrowImg = categoryArrowImg;
    this.categoryContentTv = categoryContentTv;
    this.categoryRl = categoryRl;
    this.categoryTv = categoryTv;
    this.deleteImg = deleteImg;
    this.desEdit = desEdit;
    this.desTv = desTv;
    this.infoContentLl = infoContentLl;
    this.priceEdit = priceEdit;
    this.priceRb = priceRb;
    this.priceUnitArrowImg = priceUnitArrowImg;
    this.priceUnitRl = priceUnitRl;
    this.priceUnitTv = priceUnitTv;
    this.scrollView = scrollView;
    this.speakerInfoRl = speakerInfoRl;
    this.subCategoryArrowImg = subCategoryArrowImg;
    this.subCategoryContentTv = subCategoryContentTv;
    this.subCategoryRl = subCategoryRl;
    this.titleContentLl = titleContentLl;
    this.titleEdit = titleEdit;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
    this.unitArrowImg = unitArrowImg;
    this.weightRb = weightRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityVisitFactoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, for use when no container is involved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitFactoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's layout params
    // from the parent without adding the root. The call then returns the layout root itself.
    View root = inflater.inflate(R.layout.activity_visit_factory_info, parent, false);
    // A true attachToParent needs a non-null parent. addView runs before bind, so if a child is
    // missing, the exception is thrown after the view is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitFactoryInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are tried in alphabetical order of their names. With several views missing, the message
    // names the alphabetically first one; for example, lacking both des_edit and title_edit
    // reports des_edit.
    missingId: {
      id = R.id.add_category_rl;
      // findChildViewById searches the root's descendants, never the root itself, and returns null
      // when no view has the id. Depth of nesting in the layout therefore does not matter.
      RelativeLayout addCategoryRl = ViewBindings.findChildViewById(rootView, id);
      if (addCategoryRl == null) {
        break missingId;
      }

      id = R.id.add_category_tv;
      TextView addCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (addCategoryTv == null) {
        break missingId;
      }

      id = R.id.add_price_unit_rl;
      RelativeLayout addPriceUnitRl = ViewBindings.findChildViewById(rootView, id);
      if (addPriceUnitRl == null) {
        break missingId;
      }

      id = R.id.add_unit;
      TextView addUnit = ViewBindings.findChildViewById(rootView, id);
      if (addUnit == null) {
        break missingId;
      }

      id = R.id.amount_edit;
      // The declared variable type fixes the cast. A view with this id that is not an EditText
      // ends bind with a ClassCastException, not with the missing-view message.
      EditText amountEdit = ViewBindings.findChildViewById(rootView, id);
      if (amountEdit == null) {
        break missingId;
      }

      id = R.id.amount_unit_rl;
      RelativeLayout amountUnitRl = ViewBindings.findChildViewById(rootView, id);
      if (amountUnitRl == null) {
        break missingId;
      }

      id = R.id.amount_unit_tv;
      TextView amountUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (amountUnitTv == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.category_arrow_img;
      ImageView categoryArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (categoryArrowImg == null) {
        break missingId;
      }

      id = R.id.category_content_tv;
      TextView categoryContentTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryContentTv == null) {
        break missingId;
      }

      id = R.id.category_rl;
      RelativeLayout categoryRl = ViewBindings.findChildViewById(rootView, id);
      if (categoryRl == null) {
        break missingId;
      }

      id = R.id.category_tv;
      TextView categoryTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTv == null) {
        break missingId;
      }

      id = R.id.delete_img;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.des_edit;
      EditText desEdit = ViewBindings.findChildViewById(rootView, id);
      if (desEdit == null) {
        break missingId;
      }

      id = R.id.des_tv;
      TextView desTv = ViewBindings.findChildViewById(rootView, id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.info_content_ll;
      LinearLayout infoContentLl = ViewBindings.findChildViewById(rootView, id);
      if (infoContentLl == null) {
        break missingId;
      }

      id = R.id.price_edit;
      EditText priceEdit = ViewBindings.findChildViewById(rootView, id);
      if (priceEdit == null) {
        break missingId;
      }

      id = R.id.price_rb;
      // Only presence is checked; the button's checked state is neither read nor set here.
      RadioButton priceRb = ViewBindings.findChildViewById(rootView, id);
      if (priceRb == null) {
        break missingId;
      }

      id = R.id.price_unit_arrow_img;
      ImageView priceUnitArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (priceUnitArrowImg == null) {
        break missingId;
      }

      id = R.id.price_unit_rl;
      RelativeLayout priceUnitRl = ViewBindings.findChildViewById(rootView, id);
      if (priceUnitRl == null) {
        break missingId;
      }

      id = R.id.price_unit_tv;
      TextView priceUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (priceUnitTv == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // This NestedScrollView is searched for like any other child. Views inside it are found by
      // the same descendant search.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.speaker_info_rl;
      RelativeLayout speakerInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (speakerInfoRl == null) {
        break missingId;
      }

      id = R.id.sub_category_arrow_img;
      ImageView subCategoryArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryArrowImg == null) {
        break missingId;
      }

      id = R.id.sub_category_content_tv;
      TextView subCategoryContentTv = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryContentTv == null) {
        break missingId;
      }

      id = R.id.sub_category_rl;
      RelativeLayout subCategoryRl = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryRl == null) {
        break missingId;
      }

      id = R.id.title_content_ll;
      LinearLayout titleContentLl = ViewBindings.findChildViewById(rootView, id);
      if (titleContentLl == null) {
        break missingId;
      }

      id = R.id.title_edit;
      EditText titleEdit = ViewBindings.findChildViewById(rootView, id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.unit_arrow_img;
      ImageView unitArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (unitArrowImg == null) {
        break missingId;
      }

      id = R.id.weight_rb;
      // This is the last lookup. Reaching the return below means all thirty-two children were
      // found.
      RadioButton weightRb = ViewBindings.findChildViewById(rootView, id);
      if (weightRb == null) {
        break missingId;
      }

      // The root cast comes after every lookup. A root that is not a LinearLayout but has all
      // children present fails here with a ClassCastException rather than the missing-id message.
      return new ActivityVisitFactoryInfoBinding((LinearLayout) rootView, addCategoryRl,
          addCategoryTv, addPriceUnitRl, addUnit, amountEdit, amountUnitRl, amountUnitTv, backImg,
          categoryArrowImg, categoryContentTv, categoryRl, categoryTv, deleteImg, desEdit, desTv,
          infoContentLl, priceEdit, priceRb, priceUnitArrowImg, priceUnitRl, priceUnitTv,
          scrollView, speakerInfoRl, subCategoryArrowImg, subCategoryContentTv, subCategoryRl,
          titleContentLl, titleEdit, titleRl, titleTv, unitArrowImg, weightRb);
    }
    // id was last assigned for the failing lookup, so getResourceName yields the full resource
    // name of that id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled with an unchecked NullPointerException, so callers see no checked
    // exception. No instance is ever returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

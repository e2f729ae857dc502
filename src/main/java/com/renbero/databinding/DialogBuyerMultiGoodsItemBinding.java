/*
 * Gives typed, non-null access to the views of the dialog_buyer_multi_goods_item layout, so
 * callers do not look views up one by one. An instance comes from inflate, which builds the view
 * tree, or from bind, which wraps a tree that already exists. Both paths end in bind. It resolves
 * 30 child views by id, reuses the root as contentRl, and fails as a whole if any view is absent.
 * The instance only holds the references it was given, so its fields are the same view objects
 * that are on screen. getRoot hands the outer RelativeLayout to whatever hosts it.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.renbero.R;

/**
 * Each instance is a fixed set of view references taken when bind ran. Nothing here looks views up
 * again if the tree is changed later.
 */
public final class DialogBuyerMultiGoodsItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView askCountryTv;

  @NonNull
  public final TextView askDateTv;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final TextView categoryFixTv;

  @NonNull
  public final TextView confirmTv;

  /**
   * This is the same object as rootView, because bind takes it from the root instead of searching.
   * Changes made through contentRl and through getRoot affect one view.
   */
  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final EditText descriptionEdt;

  @NonNull
  public final RelativeLayout editLl;

  @NonNull
  public final TextView endStrTv;

  @NonNull
  public final TextView expBuyerPriceTv;

  @NonNull
  public final TextView expQuoteTv;

  @NonNull
  public final LinearLayout expandView;

  @NonNull
  public final RelativeLayout myCategoryRl;

  @NonNull
  public final TextView myCategoryTv;

  @NonNull
  public final RelativeLayout myCountryRl;

  @NonNull
  public final RelativeLayout myDateRl;

  @NonNull
  public final RelativeLayout myDescriptionRl;

  @NonNull
  public final RelativeLayout myProductNameRl;

  @NonNull
  public final RelativeLayout mySubcategoryRl;

  @NonNull
  public final TextView mySubcategoryTv;

  @NonNull
  public final RelativeLayout myWeightRl;

  @NonNull
  public final TextView picNumbTv;

  @NonNull
  public final TextView preStrTv;

  @NonNull
  public final EditText priceEdit;

  @NonNull
  public final EditText productNameEdt;

  @NonNull
  public final TextView productNameFixTv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView subcategoryFixTv;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final EditText weightEdt;

  @NonNull
  public final TextView weightUnitTv;

  /**
   * Private, so every instance comes from bind, which has already made sure no argument is null.
   * The constructor does no checks of its own and only stores the references.
   */
  private DialogBuyerMultiGoodsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView askCountryTv, @NonNull TextView askDateTv,
      @NonNull RelativeLayout bottomRl, @NonNull TextView categoryFixTv,
      @NonNull TextView confirmTv, @NonNull RelativeLayout contentRl,
      @NonNull EditText descriptionEdt, @NonNull RelativeLayout editLl,
      @NonNull TextView endStrTv, @NonNull TextView expBuyerPriceTv,
      @NonNull TextView expQuoteTv, @NonNull LinearLayout expandView,
      @NonNull RelativeLayout myCategoryRl, @NonNull TextView myCategoryTv,
      @NonNull RelativeLayout myCountryRl, @NonNull RelativeLayout myDateRl,
      @NonNull RelativeLayout myDescriptionRl, @NonNull RelativeLayout myProductNameRl,
      @NonNull RelativeLayout mySubcategoryRl, @NonNull TextView mySubcategoryTv,
      @NonNull RelativeLayout myWeightRl, @NonNull TextView picNumbTv, @NonNull TextView preStrTv,
      @NonNull EditText priceEdit, @NonNull EditText productNameEdt,
      @NonNull TextView productNameFixTv, @NonNull NestedScrollView scrollView,
      @NonNull TextView subcategoryFixTv, @NonNull ViewPager viewPager, @NonNull EditText weightEdt,
      @NonNull TextView weightUnitTv) {
    this.rootView = rootView;
    this.askCountryTv = askCountryTv;
    this.askDateTv = askDateTv;
    this.bottomRl = bottomRl;
    this.categoryFixTv = categoryFixTv;
    this.confirmTv = confirmTv;
    this.contentRl = contentRl;
    this.descriptionEdt = descriptionEdt;
    this.editLl = editLl;
    this.endStrTv = endStrTv;
    this.expBuyerPriceTv = expBuyerPriceTv;
    this.expQuoteTv = expQuoteTv;
    this.expandView = expandView;
    this.myCategoryRl = myCategoryRl;
    this.myCategoryTv = myCategoryTv;
    this.myCountryRl = myCountryRl;
    this.myDateRl = myDateRl;
    this.myDescriptionRl = myDescriptionRl;
    this.myProductNameRl = myProductNameRl;
    this.mySubcategoryRl = mySubcategoryRl;
    this.mySubcategoryTv = mySubcategoryTv;
    this.myWeightRl = myWeightRl;
    this.picNumbTv = picNumbTv;
    this.preStrTv = preStrTv;
    this.priceEdit = priceEdit;
    this.productNameEdt = productNameEdt;
    this.productNameFixTv = productNameFixTv;
    this.scrollView = scrollView;
    this.subcategoryFixTv = subcategoryFixTv;
    this.viewPager = viewPager;
    this.weightEdt = weightEdt;
    this.weightUnitTv = weightUnitTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root's layout parameters are not resolved
   * against any container until the caller adds it somewhere.
   */
  @NonNull
  public static DialogBuyerMultiGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent still supplies layout parameters for the root even when attachToParent is
   * false. When attachToParent is true, parent must be non-null because parent.addView is called
   * on it directly.
   */
  @NonNull
  public static DialogBuyerMultiGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards. That way bind receives
    // the layout's own root rather than the parent, which LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.dialog_buyer_multi_goods_item, parent, false);
    // The view is added before bind runs. If bind then throws, the root it could not bind is
    // already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and returns a binding only if all
   * of them were found. It accepts a tree inflated elsewhere, as long as its root is a
   * RelativeLayout.
   */
  @NonNull
  public static DialogBuyerMultiGoodsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump past the return straight to the error code after the
    // block. id is written before each lookup, so after a break it still holds the id that came
    // back null. Example: if pic_numb_tv is absent, every check through my_weight_rl passes, id
    // becomes R.id.pic_numb_tv, the lookup yields null, and that id is reported.
    missingId: {
      id = R.id.ask_country_tv;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has this id. If the view with this id is not a TextView, a
      // ClassCastException is thrown at this assignment instead of the missing-view error.
      TextView askCountryTv = ViewBindings.findChildViewById(rootView, id);
      if (askCountryTv == null) {
        break missingId;
      }

      id = R.id.ask_date_tv;
      TextView askDateTv = ViewBindings.findChildViewById(rootView, id);
      if (askDateTv == null) {
        break missingId;
      }

      id = R.id.bottom_rl;
      RelativeLayout bottomRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.category_fix_tv;
      TextView categoryFixTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryFixTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      // There is no lookup here. contentRl is the root itself, which a descendant search would
      // never find, so the root is cast directly. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      RelativeLayout contentRl = (RelativeLayout) rootView;

      id = R.id.description_edt;
      EditText descriptionEdt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEdt == null) {
        break missingId;
      }

      id = R.id.edit_ll;
      RelativeLayout editLl = ViewBindings.findChildViewById(rootView, id);
      if (editLl == null) {
        break missingId;
      }

      id = R.id.end_str_tv;
      TextView endStrTv = ViewBindings.findChildViewById(rootView, id);
      if (endStrTv == null) {
        break missingId;
      }

      id = R.id.exp_buyer_price_tv;
      TextView expBuyerPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (expBuyerPriceTv == null) {
        break missingId;
      }

      id = R.id.exp_quote_tv;
      TextView expQuoteTv = ViewBindings.findChildViewById(rootView, id);
      if (expQuoteTv == null) {
        break missingId;
      }

      id = R.id.expand_view;
      LinearLayout expandView = ViewBindings.findChildViewById(rootView, id);
      if (expandView == null) {
        break missingId;
      }

      id = R.id.my_category_rl;
      RelativeLayout myCategoryRl = ViewBindings.findChildViewById(rootView, id);
      if (myCategoryRl == null) {
        break missingId;
      }

      id = R.id.my_category_tv;
      TextView myCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (myCategoryTv == null) {
        break missingId;
      }

      id = R.id.my_country_rl;
      RelativeLayout myCountryRl = ViewBindings.findChildViewById(rootView, id);
      if (myCountryRl == null) {
        break missingId;
      }

      id = R.id.my_date_rl;
      RelativeLayout myDateRl = ViewBindings.findChildViewById(rootView, id);
      if (myDateRl == null) {
        break missingId;
      }

      id = R.id.my_description_rl;
      RelativeLayout myDescriptionRl = ViewBindings.findChildViewById(rootView, id);
      if (myDescriptionRl == null) {
        break missingId;
      }

      id = R.id.my_product_name_rl;
      RelativeLayout myProductNameRl = ViewBindings.findChildViewById(rootView, id);
      if (myProductNameRl == null) {
        break missingId;
      }

      id = R.id.my_subcategory_rl;
      RelativeLayout mySubcategoryRl = ViewBindings.findChildViewById(rootView, id);
      if (mySubcategoryRl == null) {
        break missingId;
      }

      id = R.id.my_subcategory_tv;
      TextView mySubcategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (mySubcategoryTv == null) {
        break missingId;
      }

      id = R.id.my_weight_rl;
      RelativeLayout myWeightRl = ViewBindings.findChildViewById(rootView, id);
      if (myWeightRl == null) {
        break missingId;
      }

      id = R.id.pic_numb_tv;
      TextView picNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (picNumbTv == null) {
        break missingId;
      }

      id = R.id.pre_str_tv;
      TextView preStrTv = ViewBindings.findChildViewById(rootView, id);
      if (preStrTv == null) {
        break missingId;
      }

      id = R.id.price_edit;
      EditText priceEdit = ViewBindings.findChildViewById(rootView, id);
      if (priceEdit == null) {
        break missingId;
      }

      id = R.id.product_name_edt;
      EditText productNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (productNameEdt == null) {
        break missingId;
      }

      id = R.id.product_name_fix_tv;
      TextView productNameFixTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameFixTv == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.subcategory_fix_tv;
      TextView subcategoryFixTv = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryFixTv == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.weight_edt;
      EditText weightEdt = ViewBindings.findChildViewById(rootView, id);
      if (weightEdt == null) {
        break missingId;
      }

      id = R.id.weight_unit_tv;
      TextView weightUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (weightUnitTv == null) {
        break missingId;
      }

      // Reached only when all 30 lookups succeeded. rootView is cast again for the private root
      // field, so rootView and contentRl end up as the same object.
      return new DialogBuyerMultiGoodsItemBinding((RelativeLayout) rootView, askCountryTv, askDateTv,
          bottomRl, categoryFixTv, confirmTv, contentRl, descriptionEdt, editLl, endStrTv,
          expBuyerPriceTv, expQuoteTv, expandView, myCategoryRl, myCategoryTv, myCountryRl,
          myDateRl, myDescriptionRl, myProductNameRl, mySubcategoryRl, mySubcategoryTv, myWeightRl,
          picNumbTv, preStrTv, priceEdit, productNameEdt, productNameFixTv, scrollView,
          subcategoryFixTv, viewPager, weightEdt, weightUnitTv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // says which id is missing. This String shares its name with the label, which Java keeps in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with absent views.
    // Only the first missing view in lookup order is reported, even if several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

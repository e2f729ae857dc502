/*
 * Holds typed references to the views of the inflated dialog_seller_multi_goods_item layout: text
 * views, edit fields, layout containers, a NestedScrollView and a ViewPager. Callers reach them
 * without looking each one up again. A caller either calls inflate, which builds the layout and
 * passes its root to bind, or calls bind directly on a view tree that already exists. bind looks
 * up every required view by id in a fixed order and builds the object only when all of them are
 * found. If one is missing, it throws instead, naming the first missing id. Every reference is
 * final and set once, so later changes to the tree are not reflected in these fields.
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
 * Implements ViewBinding so generic code can reach the root through getRoot. The class is final
 * and its only constructor is private, so instances come only from bind, either directly or
 * through inflate.
 */
public final class DialogSellerMultiGoodsItemBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. The casts in bind require it to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView askCountryTv;

  @NonNull
  public final TextView askDateTv;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final TextView buyerQuotePriceTv;

  @NonNull
  public final TextView categoryFixTv;

  @NonNull
  public final TextView confirmTv;

  /**
   * Not found by id: bind stores the root view itself here, so contentRl and getRoot() are the
   * same object.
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
  public final TextView expItemQuoteNumbTv;

  @NonNull
  public final TextView expItemQuoteTopNumbTv;

  @NonNull
  public final TextView expItemQuoteTopTv;

  @NonNull
  public final TextView expItemQuoteTv;

  @NonNull
  public final LinearLayout expSellerLl;

  @NonNull
  public final LinearLayout expandView;

  @NonNull
  public final TextView fixProductName;

  @NonNull
  public final TextView itemUnitTv;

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
   * Private and called only from bind after every lookup has succeeded, so each argument is
   * non-null. It just stores the references and does no checking of its own.
   */
  private DialogSellerMultiGoodsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView askCountryTv, @NonNull TextView askDateTv, @NonNull LinearLayout bottomLl,
      @NonNull RelativeLayout bottomRl, @NonNull TextView buyerQuotePriceTv,
      @NonNull TextView categoryFixTv, @NonNull TextView confirmTv,
      @NonNull RelativeLayout contentRl, @NonNull EditText descriptionEdt,
      @NonNull RelativeLayout editLl, @NonNull TextView endStrTv,
      @NonNull TextView expItemQuoteNumbTv, @NonNull TextView expItemQuoteTopNumbTv,
      @NonNull TextView expItemQuoteTopTv, @NonNull TextView expItemQuoteTv,
      @NonNull LinearLayout expSellerLl, @NonNull LinearLayout expandView,
      @NonNull TextView fixProductName, @NonNull TextView itemUnitTv,
      @NonNull RelativeLayout myCategoryRl, @NonNull TextView myCategoryTv,
      @NonNull RelativeLayout myCountryRl, @NonNull RelativeLayout myDateRl,
      @NonNull RelativeLayout myDescriptionRl, @NonNull RelativeLayout myProductNameRl,
      @NonNull RelativeLayout mySubcategoryRl, @NonNull TextView mySubcategoryTv,
      @NonNull RelativeLayout myWeightRl, @NonNull TextView picNumbTv, @NonNull TextView preStrTv,
      @NonNull EditText priceEdit, @NonNull EditText productNameEdt,
      @NonNull NestedScrollView scrollView, @NonNull TextView subcategoryFixTv,
      @NonNull ViewPager viewPager, @NonNull EditText weightEdt, @NonNull TextView weightUnitTv) {
    this.rootView = rootView;
    this.askCountryTv = askCountryTv;
    this.askDateTv = askDateTv;
    this.bottomLl = bottomLl;
    this.bottomRl = bottomRl;
    this.buyerQuotePriceTv = buyerQuotePriceTv;
    this.categoryFixTv = categoryFixTv;
    this.confirmTv = confirmTv;
    this.contentRl = contentRl;
    this.descriptionEdt = descriptionEdt;
    this.editLl = editLl;
    this.endStrTv = endStrTv;
    this.expItemQuoteNumbTv = expItemQuoteNumbTv;
    this.expItemQuoteTopNumbTv = expItemQuoteTopNumbTv;
    this.expItemQuoteTopTv = expItemQuoteTopTv;
    this.expItemQuoteTv = expItemQuoteTv;
    this.expSellerLl = expSellerLl;
    this.expandView = expandView;
    this.fixProductName = fixProductName;
    this.itemUnitTv = itemUnitTv;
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
    this.scrollView = scrollView;
    this.subcategoryFixTv = subcategoryFixTv;
    this.viewPager = viewPager;
    this.weightEdt = weightEdt;
    this.weightUnitTv = weightUnitTv;
  }

  /**
   * Returns the same RelativeLayout instance held in contentRl. This is the view to add to a
   * window or parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the layout parameters written on
   * the root in XML are not resolved against any container, and the caller must attach the view
   * itself.
   */
  @NonNull
  public static DialogSellerMultiGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSellerMultiGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than the parent, which is the view bind needs. The parent is still passed so the root
    // gets layout parameters made by that parent.
    View root = inflater.inflate(R.layout.dialog_seller_multi_goods_item, parent, false);
    // Attaching is done by hand. With attachToParent true and a null parent, addView throws
    // NullPointerException, so true must come with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the view has already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, including one inflated elsewhere. Each
   * call builds a new wrapper; nothing is cached on the view.
   */
  @NonNull
  public static DialogSellerMultiGoodsItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Each lookup writes id first and then breaks out of this block on null. The block's last
    // statement returns, so leaving it by any other path means a view was missing. Example: if
    // ask_date_tv is absent, id stays R.id.ask_date_tv and the code after the block reports that
    // id.
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing, only the first one in
      // this order is reported.
      id = R.id.ask_country_tv;
      // findChildViewById searches the views below rootView. Its result is cast to the declared
      // type on assignment, so an id used by a different view class throws ClassCastException
      // rather than giving null.
      TextView askCountryTv = ViewBindings.findChildViewById(rootView, id);
      if (askCountryTv == null) {
        break missingId;
      }

      id = R.id.ask_date_tv;
      TextView askDateTv = ViewBindings.findChildViewById(rootView, id);
      if (askDateTv == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.bottom_rl;
      RelativeLayout bottomRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.buyer_quote_price_tv;
      TextView buyerQuotePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (buyerQuotePriceTv == null) {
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

      // No lookup here: contentRl is the root itself. This cast throws ClassCastException if the
      // root is not a RelativeLayout, before any later id is checked.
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

      id = R.id.exp_item_quote_numb_tv;
      TextView expItemQuoteNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (expItemQuoteNumbTv == null) {
        break missingId;
      }

      id = R.id.exp_item_quote_top_numb_tv;
      TextView expItemQuoteTopNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (expItemQuoteTopNumbTv == null) {
        break missingId;
      }

      id = R.id.exp_item_quote_top_tv;
      TextView expItemQuoteTopTv = ViewBindings.findChildViewById(rootView, id);
      if (expItemQuoteTopTv == null) {
        break missingId;
      }

      id = R.id.exp_item_quote_tv;
      TextView expItemQuoteTv = ViewBindings.findChildViewById(rootView, id);
      if (expItemQuoteTv == null) {
        break missingId;
      }

      id = R.id.exp_seller_ll;
      LinearLayout expSellerLl = ViewBindings.findChildViewById(rootView, id);
      if (expSellerLl == null) {
        break missingId;
      }

      id = R.id.expand_view;
      LinearLayout expandView = ViewBindings.findChildViewById(rootView, id);
      if (expandView == null) {
        break missingId;
      }

      id = R.id.fix_product_name;
      TextView fixProductName = ViewBindings.findChildViewById(rootView, id);
      if (fixProductName == null) {
        break missingId;
      }

      id = R.id.item_unit_tv;
      TextView itemUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (itemUnitTv == null) {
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

      id = R.id.scroll_view;
      // The tree must hold the androidx NestedScrollView class, or a subclass, under this id for
      // the assignment's cast to succeed.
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
      // Same rule as scrollView: the view under view_pager must be an androidx ViewPager or a
      // subclass.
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

      // Reached only when every lookup returned non-null. rootView is cast again here, the same
      // cast used for contentRl, so both fields refer to one object.
      return new DialogSellerMultiGoodsItemBinding((RelativeLayout) rootView, askCountryTv,
          askDateTv, bottomLl, bottomRl, buyerQuotePriceTv, categoryFixTv, confirmTv,
          contentRl, descriptionEdt, editLl, endStrTv, expItemQuoteNumbTv,
          expItemQuoteTopNumbTv, expItemQuoteTopTv, expItemQuoteTv, expSellerLl, expandView,
          fixProductName, itemUnitTv, myCategoryRl, myCategoryTv, myCountryRl, myDateRl,
          myDescriptionRl, myProductNameRl, mySubcategoryRl, mySubcategoryTv, myWeightRl, picNumbTv,
          preStrTv, priceEdit, productNameEdt, scrollView, subcategoryFixTv, viewPager, weightEdt,
          weightUnitTv);
    }
    // Turns the failing id into its full resource name, in the package:type/entry form that
    // getResourceName returns, so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, in line with the @NonNull promise on every field. No partial
    // binding is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

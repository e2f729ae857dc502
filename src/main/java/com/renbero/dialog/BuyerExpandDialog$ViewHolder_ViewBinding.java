/*
 * Connects each view field of the expand dialog's view holder to its view in an inflated layout,
 * and later releases those references. The constructor looks up every view by resource id in the
 * given root and casts it to the field's type. A layout that lacks any of these ids therefore
 * fails at binding time rather than at first use. unbind clears the holder's fields and its own
 * target in one pass, and it may run only once per binding.
 */
package com.renbero.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class BuyerExpandDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. It is set by the constructor and cleared by unbind, which
   * also uses it to tell whether the bindings are still active.
   */
  private BuyerExpandDialog.ViewHolder target;

  /**
   * Every lookup here is required. findRequiredViewAsType raises an IllegalStateException naming
   * the quoted field when the id is absent from source or the found view is not of the requested
   * class, so the layout passed in must contain all of these ids.
   */
  public BuyerExpandDialog$ViewHolder_ViewBinding(BuyerExpandDialog.ViewHolder target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.picNumbTv = Utils.findRequiredViewAsType(source, R.id.pic_numb_tv, "field 'picNumbTv'", TextView.class);
    target.productNameEdt = Utils.findRequiredViewAsType(source, R.id.product_name_edt, "field 'productNameEdt'", EditText.class);
    target.myProductNameRl = Utils.findRequiredViewAsType(source, R.id.my_product_name_rl, "field 'myProductNameRl'", RelativeLayout.class);
    target.myCategoryTv = Utils.findRequiredViewAsType(source, R.id.my_category_tv, "field 'myCategoryTv'", TextView.class);
    target.myCategoryRl = Utils.findRequiredViewAsType(source, R.id.my_category_rl, "field 'myCategoryRl'", RelativeLayout.class);
    target.mySubcategoryTv = Utils.findRequiredViewAsType(source, R.id.my_subcategory_tv, "field 'mySubcategoryTv'", TextView.class);
    target.mySubcategoryRl = Utils.findRequiredViewAsType(source, R.id.my_subcategory_rl, "field 'mySubcategoryRl'", RelativeLayout.class);
    target.weightEdt = Utils.findRequiredViewAsType(source, R.id.weight_edt, "field 'weightEdt'", EditText.class);
    target.weightUnitTv = Utils.findRequiredViewAsType(source, R.id.weight_unit_tv, "field 'weightUnitTv'", TextView.class);
    target.myWeightRl = Utils.findRequiredViewAsType(source, R.id.my_weight_rl, "field 'myWeightRl'", RelativeLayout.class);
    target.askDateTv = Utils.findRequiredViewAsType(source, R.id.ask_date_tv, "field 'askDateTv'", TextView.class);
    target.myDateRl = Utils.findRequiredViewAsType(source, R.id.my_date_rl, "field 'myDateRl'", RelativeLayout.class);
    target.askCountryTv = Utils.findRequiredViewAsType(source, R.id.ask_country_tv, "field 'askCountryTv'", TextView.class);
    target.myCountryRl = Utils.findRequiredViewAsType(source, R.id.my_country_rl, "field 'myCountryRl'", RelativeLayout.class);
    target.myDescriptionRl = Utils.findRequiredViewAsType(source, R.id.my_description_rl, "field 'myDescriptionRl'", RelativeLayout.class);
    target.descriptionEdt = Utils.findRequiredViewAsType(source, R.id.description_edt, "field 'descriptionEdt'", EditText.class);
    target.expBuyerPriceTv = Utils.findRequiredViewAsType(source, R.id.exp_buyer_price_tv, "field 'expBuyerPriceTv'", TextView.class);
    target.expQuoteTv = Utils.findRequiredViewAsType(source, R.id.exp_quote_tv, "field 'expQuoteTv'", TextView.class);
    // The dialog later replaces the layout params of contentRl and expandView directly, so both
    // must resolve here like every other field.
    target.expandView = Utils.findRequiredViewAsType(source, R.id.expand_view, "field 'expandView'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.preStrTv = Utils.findRequiredViewAsType(source, R.id.pre_str_tv, "field 'preStrTv'", TextView.class);
    target.endStrTv = Utils.findRequiredViewAsType(source, R.id.end_str_tv, "field 'endStrTv'", TextView.class);
    target.priceEdit = Utils.findRequiredViewAsType(source, R.id.price_edit, "field 'priceEdit'", EditText.class);
    target.bottomRl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottomRl'", RelativeLayout.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local first lets the method clear this.target before touching the holder's
    // fields, so the check and the release work on one reference.
    BuyerExpandDialog.ViewHolder target = this.target;
    // A null target means unbind already ran for this binding, so a repeated call fails instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the views, so the inflated layout is no
    // longer held through it. Any holder code that runs after this point sees null views.
    target.viewPager = null;
    target.picNumbTv = null;
    target.productNameEdt = null;
    target.myProductNameRl = null;
    target.myCategoryTv = null;
    target.myCategoryRl = null;
    target.mySubcategoryTv = null;
    target.mySubcategoryRl = null;
    target.weightEdt = null;
    target.weightUnitTv = null;
    target.myWeightRl = null;
    target.askDateTv = null;
    target.myDateRl = null;
    target.askCountryTv = null;
    target.myCountryRl = null;
    target.myDescriptionRl = null;
    target.descriptionEdt = null;
    target.expBuyerPriceTv = null;
    target.expQuoteTv = null;
    target.expandView = null;
    target.scrollView = null;
    target.preStrTv = null;
    target.endStrTv = null;
    target.priceEdit = null;
    target.bottomRl = null;
    target.contentRl = null;
    target.confirmTv = null;
  }
}

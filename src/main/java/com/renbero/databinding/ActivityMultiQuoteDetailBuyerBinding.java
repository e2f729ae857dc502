/*
 * Binds the buyer-side multi-quote detail screen layout to typed view references so callers can
 * reach every needed view without calling findViewById themselves. Callers create an instance
 * through one of the two inflate methods or through bind, then read the public final fields and
 * getRoot. Both inflate paths end in bind, which looks up all 81 child views by id, stops at the
 * first one that cannot be found, and otherwise passes them all into the private constructor. No
 * state is shared beyond the fields fixed at construction, so one instance always describes
 * exactly one view tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.renbero.view.ChoosePaymentInfoView;

/**
 * Holds one final reference per required child view of the layout plus its RelativeLayout root.
 * Instances can only come from bind, since the constructor is private, so every field is filled
 * and non-null once an object exists. Changing the layout's ids or view types means updating the
 * matching field, constructor parameter, lookup in bind and constructor call together.
 */
public final class ActivityMultiQuoteDetailBuyerBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, kept private and exposed only through getRoot; bind
   * casts the view it receives to RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView askNameFixTv;

  @NonNull
  public final RelativeLayout askNameRl;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout bottomActionLl;

  @NonNull
  public final LinearLayout bottomContentLl;

  @NonNull
  public final TextView chinaSellerFixTv;

  @NonNull
  public final RelativeLayout chinaSellerInfoRl;

  @NonNull
  public final TextView chinaSellerTv;

  /**
   * Typed as the app's own ChoosePaymentInfoView, so the layout entry with this id must be that
   * class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ChoosePaymentInfoView choosePaymentInfoView;

  @NonNull
  public final RelativeLayout cnCityRl;

  @NonNull
  public final TextView cnCityTv;

  @NonNull
  public final ImageView csChatImg;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final TextView descriptionFixTv;

  @NonNull
  public final RelativeLayout descriptionRl;

  @NonNull
  public final ImageView detailHelpImg;

  /**
   * Only the view reference is stored here; nothing in this class sets an adapter or layout
   * manager on this list, so that is left to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView infoContentRecyclerView;

  @NonNull
  public final TextView leftTimeTv;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final TextView multiAskDateTv;

  /**
   * The only editable field in the binding, and the only one typed as EditText; the text entered
   * in it is not read or kept anywhere in this class.
   */
  @NonNull
  public final EditText multiDescEdt;

  @NonNull
  public final RelativeLayout multiMyDateRl;

  @NonNull
  public final TextView multiTitleTv;

  /**
   * Stored as a NestedScrollView, so the layout entry with id nested_scroll_view must be a
   * NestedScrollView or subclass.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout offerLl;

  @NonNull
  public final TextView offerNumbTv;

  @NonNull
  public final TextView oneTimeOfferBtn;

  @NonNull
  public final TextView oneTimeOfferFixTv;

  @NonNull
  public final LinearLayout oneTimeOfferPriceLl;

  @NonNull
  public final TextView oneTimeOfferPriceTv;

  @NonNull
  public final RelativeLayout oneTimeOfferRl;

  @NonNull
  public final TextView oneTimeOfferTv;

  @NonNull
  public final RelativeLayout originCountryRl;

  @NonNull
  public final TextView originCountryTv;

  /**
   * Declared as a LinearLayout despite the Rl suffix, because bind assigns the price_info_rl
   * lookup to a LinearLayout; the field type follows the view's class, not its name.
   */
  @NonNull
  public final LinearLayout priceInfoRl;

  @NonNull
  public final RelativeLayout priceTypeRl;

  @NonNull
  public final TextView quotePriceTypeFixTv;

  @NonNull
  public final RecyclerView quotePriceTypeRecyclerView;

  @NonNull
  public final TextView quoteTitleTv;

  /**
   * One of several pairs, such as quoteTitleTv and quoteTitleTv2 or selfPriceLl and selfPriceLl2,
   * that are separate views with separate ids, each looked up and required on its own.
   */
  @NonNull
  public final TextView quoteTitleTv2;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView selfPriceCountryTv;

  @NonNull
  public final TextView selfPriceCountryTv2;

  @NonNull
  public final LinearLayout selfPriceLl;

  @NonNull
  public final LinearLayout selfPriceLl2;

  @NonNull
  public final ImageView selfPriceStateIcon;

  @NonNull
  public final ImageView selfPriceStateIcon2;

  @NonNull
  public final TextView selfPriceTv;

  @NonNull
  public final TextView selfPriceTv2;

  @NonNull
  public final RelativeLayout sellInfoRl;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final RelativeLayout startCountryRl;

  @NonNull
  public final TextView startCountryTv;

  @NonNull
  public final TextView suCnDeliverDetailTv;

  @NonNull
  public final TextView suCnDeliverFixTv;

  @NonNull
  public final LinearLayout suCnDeliverLl;

  @NonNull
  public final TextView suCnDeliverTv;

  @NonNull
  public final LinearLayout suLl;

  @NonNull
  public final TextView suPayFixTv;

  @NonNull
  public final LinearLayout suPayLl;

  @NonNull
  public final TextView suPayTv;

  @NonNull
  public final TextView suPortFixTv;

  @NonNull
  public final LinearLayout suPortLl;

  @NonNull
  public final TextView suPortTv;

  @NonNull
  public final TextView suQuoteFixTv;

  @NonNull
  public final LinearLayout suQuoteLl;

  @NonNull
  public final TextView suQuoteTv;

  @NonNull
  public final TextView suTermFixTv;

  @NonNull
  public final LinearLayout suTermLl;

  @NonNull
  public final TextView suTermTv;

  /**
   * Kept as a SwipeRefreshLayout reference; no refresh listener or colours are set on it in this
   * class.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final LinearLayout totalPriceLl;

  @NonNull
  public final TextView totalPriceTv;

  @NonNull
  public final TextView totalWeightTv;

  @NonNull
  public final RelativeLayout validTimeRl;

  @NonNull
  public final TextView validTimeTv;

  @NonNull
  public final LinearLayout viewLl;

  @NonNull
  public final TextView viewNumbTv;

  /**
   * Private so bind is the only way to construct a binding, which guarantees each argument has
   * already passed its null check. The parameter list is long and mostly made of TextViews, so a
   * swap between two same-typed arguments in the call in bind would still compile yet link the
   * wrong view to a field.
   */
  private ActivityMultiQuoteDetailBuyerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView askNameFixTv, @NonNull RelativeLayout askNameRl, @NonNull ImageView backImg,
      @NonNull LinearLayout bottomActionLl, @NonNull LinearLayout bottomContentLl,
      @NonNull TextView chinaSellerFixTv, @NonNull RelativeLayout chinaSellerInfoRl,
      @NonNull TextView chinaSellerTv, @NonNull ChoosePaymentInfoView choosePaymentInfoView,
      @NonNull RelativeLayout cnCityRl, @NonNull TextView cnCityTv, @NonNull ImageView csChatImg,
      @NonNull ImageView deleteImg, @NonNull TextView descriptionFixTv,
      @NonNull RelativeLayout descriptionRl, @NonNull ImageView detailHelpImg,
      @NonNull RecyclerView infoContentRecyclerView, @NonNull TextView leftTimeTv,
      @NonNull TextView leftTv, @NonNull TextView multiAskDateTv, @NonNull EditText multiDescEdt,
      @NonNull RelativeLayout multiMyDateRl, @NonNull TextView multiTitleTv,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout offerLl,
      @NonNull TextView offerNumbTv, @NonNull TextView oneTimeOfferBtn,
      @NonNull TextView oneTimeOfferFixTv, @NonNull LinearLayout oneTimeOfferPriceLl,
      @NonNull TextView oneTimeOfferPriceTv, @NonNull RelativeLayout oneTimeOfferRl,
      @NonNull TextView oneTimeOfferTv, @NonNull RelativeLayout originCountryRl,
      @NonNull TextView originCountryTv, @NonNull LinearLayout priceInfoRl,
      @NonNull RelativeLayout priceTypeRl, @NonNull TextView quotePriceTypeFixTv,
      @NonNull RecyclerView quotePriceTypeRecyclerView, @NonNull TextView quoteTitleTv,
      @NonNull TextView quoteTitleTv2, @NonNull TextView rightTv,
      @NonNull TextView selfPriceCountryTv, @NonNull TextView selfPriceCountryTv2,
      @NonNull LinearLayout selfPriceLl, @NonNull LinearLayout selfPriceLl2,
      @NonNull ImageView selfPriceStateIcon, @NonNull ImageView selfPriceStateIcon2,
      @NonNull TextView selfPriceTv, @NonNull TextView selfPriceTv2,
      @NonNull RelativeLayout sellInfoRl, @NonNull ImageView shareImg,
      @NonNull RelativeLayout startCountryRl, @NonNull TextView startCountryTv,
      @NonNull TextView suCnDeliverDetailTv, @NonNull TextView suCnDeliverFixTv,
      @NonNull LinearLayout suCnDeliverLl, @NonNull TextView suCnDeliverTv,
      @NonNull LinearLayout suLl, @NonNull TextView suPayFixTv, @NonNull LinearLayout suPayLl,
      @NonNull TextView suPayTv, @NonNull TextView suPortFixTv, @NonNull LinearLayout suPortLl,
      @NonNull TextView suPortTv, @NonNull TextView suQuoteFixTv, @NonNull LinearLayout suQuoteLl,
      @NonNull TextView suQuoteTv, @NonNull TextView suTermFixTv, @NonNull LinearLayout suTermLl,
      @NonNull TextView suTermTv, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RelativeLayout titleRl, @NonNull TextView titleTv, @NonNull LinearLayout topLl,
      @NonNull LinearLayout totalPriceLl, @NonNull TextView totalPriceTv,
      @NonNull TextView totalWeightTv, @NonNull RelativeLayout validTimeRl,
      @NonNull TextView validTimeTv, @NonNull LinearLayout viewLl,
      @NonNull TextView viewNumbTv) {
    // Plain field assignments with no checks or side effects; their order has no effect, since
    // each field is final and set exactly once here.
    this.rootView = rootView;
    this.askNameFixTv = askNameFixTv;
    this.askNameRl = askNameRl;
    this.backImg = backImg;
    this.bottomActionLl = bottomActionLl;
    this.bottomContentLl = bottomContentLl;
    this.chinaSellerFixTv = chinaSellerFixTv;
    this.chinaSellerInfoRl = chinaSellerInfoRl;
    this.chinaSellerTv = chinaSellerTv;
    this.choosePaymentInfoView = choosePaymentInfoView;
    this.cnCityRl = cnCityRl;
    this.cnCityTv = cnCityTv;
    this.csChatImg = csChatImg;
    this.deleteImg = deleteImg;
    this.descriptionFixTv = descriptionFixTv;
    this.descriptionRl = descriptionRl;
    this.detailHelpImg = detailHelpImg;
    this.infoContentRecyclerView = infoContentRecyclerView;
    this.leftTimeTv = leftTimeTv;
    this.leftTv = leftTv;
    this.multiAskDateTv = multiAskDateTv;
    this.multiDescEdt = multiDescEdt;
    this.multiMyDateRl = multiMyDateRl;
    this.multiTitleTv = multiTitleTv;
    this.nestedScrollView = nestedScrollView;
    this.offerLl = offerLl;
    this.offerNumbTv = offerNumbTv;
    this.oneTimeOfferBtn = oneTimeOfferBtn;
    this.oneTimeOfferFixTv = oneTimeOfferFixTv;
    this.oneTimeOfferPriceLl = oneTimeOfferPriceLl;
    this.oneTimeOfferPriceTv = oneTimeOfferPriceTv;
    this.oneTimeOfferRl = oneTimeOfferRl;
    this.oneTimeOfferTv = oneTimeOfferTv;
    this.originCountryRl = originCountryRl;
    this.originCountryTv = originCountryTv;
    this.priceInfoRl = priceInfoRl;
    this.priceTypeRl = priceTypeRl;
    this.quotePriceTypeFixTv = quotePriceTypeFixTv;
    this.quotePriceTypeRecyclerView = quotePriceTypeRecyclerView;
    this.quoteTitleTv = quoteTitleTv;
    this.quoteTitleTv2 = quoteTitleTv2;
    this.rightTv = rightTv;
    this.selfPriceCountryTv = selfPriceCountryTv;
    this.selfPriceCountryTv2 = selfPriceCountryTv2;
    this.selfPriceLl = selfPriceLl;
    this.selfPriceLl2 = selfPriceLl2;
    this.selfPriceStateIcon = selfPriceStateIcon;
    this.selfPriceStateIcon2 = selfPriceStateIcon2;
    this.selfPriceTv = selfPriceTv;
    this.selfPriceTv2 = selfPriceTv2;
    this.sellInfoRl = sellInfoRl;
    this.shareImg = shareImg;
    this.startCountryRl = startCountryRl;
    this.startCountryTv = startCountryTv;
    this.suCnDeliverDetailTv = suCnDeliverDetailTv;
    this.suCnDeliverFixTv = suCnDeliverFixTv;
    this.suCnDeliverLl = suCnDeliverLl;
    this.suCnDeliverTv = suCnDeliverTv;
    this.suLl = suLl;
    this.suPayFixTv = suPayFixTv;
    this.suPayLl = suPayLl;
    this.suPayTv = suPayTv;
    this.suPortFixTv = suPortFixTv;
    this.suPortLl = suPortLl;
    this.suPortTv = suPortTv;
    this.suQuoteFixTv = suQuoteFixTv;
    this.suQuoteLl = suQuoteLl;
    this.suQuoteTv = suQuoteTv;
    this.suTermFixTv = suTermFixTv;
    this.suTermLl = suTermLl;
    this.suTermTv = suTermTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
    this.topLl = topLl;
    this.totalPriceLl = totalPriceLl;
    this.totalPriceTv = totalPriceTv;
    this.totalWeightTv = totalWeightTv;
    this.validTimeRl = validTimeRl;
    this.validTimeTv = validTimeTv;
    this.viewLl = viewLl;
    this.viewNumbTv = viewNumbTv;
  }

  /**
   * Returns the same RelativeLayout that bind was given, narrowed from View to RelativeLayout by
   * the cast in bind, so a host can pass it straight to setContentView or add it to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching. With a null parent, LayoutInflater does not
   * create layout params for the root from its layout attributes, which suits a root that will
   * become an activity's content view.
   */
  @NonNull
  public static ActivityMultiQuoteDetailBuyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent before binding it. A non-null parent lets
   * LayoutInflater build layout params for the root from the parent's type even when
   * attachToParent is false. When attachToParent is true, parent must not be null, because the
   * code calls parent.addView directly.
   */
  @NonNull
  public static ActivityMultiQuoteDetailBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, even when attachToParent is true. LayoutInflater
    // returns the parent instead of the inflated view when it attaches for you, and bind needs the
    // inflated layout root itself.
    View root = inflater.inflate(R.layout.activity_multi_quote_detail_buyer, parent, false);
    // Attaching is done by hand here so that root stays the inflated layout; with attachToParent
    // true and a null parent this line throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding are split this way so that views made elsewhere, such as in a fragment
    // or adapter, can be bound through bind alone without inflating again.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in a fixed order, ordered alphabetically by id name,
   * and builds the binding only when all 81 are found. On the first id that finds nothing, control
   * leaves the labelled block and a NullPointerException naming that id is thrown, so no partly
   * filled binding is ever returned.
   */
  @NonNull
  public static ActivityMultiQuoteDetailBuyerBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block and set before every lookup, so after a break it still
    // holds the id that failed, which the code after the block turns into a readable name.
    int id;
    // Labelled block used as a single exit for every failed lookup: each break skips all remaining
    // lookups and the constructor call and lands on the error code below the block.
    missingId: {
      id = R.id.ask_name_fix_tv;
      // ViewBindings.findChildViewById searches the children of rootView and returns null when the
      // id is absent. Its result type is generic, so the assignment inserts a cast, and a view of
      // the wrong class under this id throws a ClassCastException rather than taking the null
      // path.
      TextView askNameFixTv = ViewBindings.findChildViewById(rootView, id);
      if (askNameFixTv == null) {
        // Example of the failure order: if both ask_name_fix_tv and title_tv were missing from the
        // layout, the message would name ask_name_fix_tv, because it is checked first and the
        // break stops all later lookups.
        break missingId;
      }

      id = R.id.ask_name_rl;
      RelativeLayout askNameRl = ViewBindings.findChildViewById(rootView, id);
      if (askNameRl == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      // Every lookup repeats the same three steps (set id, find, break on null), so adding a
      // required view means adding a block like this with its own type, in a position that keeps
      // the failure order meaningful.
      id = R.id.bottom_action_ll;
      LinearLayout bottomActionLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionLl == null) {
        break missingId;
      }

      id = R.id.bottom_content_ll;
      LinearLayout bottomContentLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentLl == null) {
        break missingId;
      }

      id = R.id.china_seller_fix_tv;
      TextView chinaSellerFixTv = ViewBindings.findChildViewById(rootView, id);
      if (chinaSellerFixTv == null) {
        break missingId;
      }

      id = R.id.china_seller_info_rl;
      RelativeLayout chinaSellerInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (chinaSellerInfoRl == null) {
        break missingId;
      }

      id = R.id.china_seller_tv;
      TextView chinaSellerTv = ViewBindings.findChildViewById(rootView, id);
      if (chinaSellerTv == null) {
        break missingId;
      }

      id = R.id.choose_payment_info_view;
      // Same lookup as the rest; the custom ChoosePaymentInfoView type is enforced only by the
      // cast that the generic result adds on assignment.
      ChoosePaymentInfoView choosePaymentInfoView = ViewBindings.findChildViewById(rootView, id);
      if (choosePaymentInfoView == null) {
        break missingId;
      }

      id = R.id.cn_city_rl;
      RelativeLayout cnCityRl = ViewBindings.findChildViewById(rootView, id);
      if (cnCityRl == null) {
        break missingId;
      }

      id = R.id.cn_city_tv;
      TextView cnCityTv = ViewBindings.findChildViewById(rootView, id);
      if (cnCityTv == null) {
        break missingId;
      }

      id = R.id.cs_chat_img;
      ImageView csChatImg = ViewBindings.findChildViewById(rootView, id);
      if (csChatImg == null) {
        break missingId;
      }

      id = R.id.delete_img;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.description_fix_tv;
      TextView descriptionFixTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionFixTv == null) {
        break missingId;
      }

      id = R.id.description_rl;
      RelativeLayout descriptionRl = ViewBindings.findChildViewById(rootView, id);
      if (descriptionRl == null) {
        break missingId;
      }

      id = R.id.detail_help_img;
      ImageView detailHelpImg = ViewBindings.findChildViewById(rootView, id);
      if (detailHelpImg == null) {
        break missingId;
      }

      id = R.id.info_content_recycler_view;
      RecyclerView infoContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (infoContentRecyclerView == null) {
        break missingId;
      }

      id = R.id.left_time_tv;
      TextView leftTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTimeTv == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.multi_ask_date_tv;
      TextView multiAskDateTv = ViewBindings.findChildViewById(rootView, id);
      if (multiAskDateTv == null) {
        break missingId;
      }

      // The target type here is EditText, so a plain TextView under multi_desc_edt in the layout
      // would fail the cast instead of returning null.
      id = R.id.multi_desc_edt;
      EditText multiDescEdt = ViewBindings.findChildViewById(rootView, id);
      if (multiDescEdt == null) {
        break missingId;
      }

      id = R.id.multi_my_date_rl;
      RelativeLayout multiMyDateRl = ViewBindings.findChildViewById(rootView, id);
      if (multiMyDateRl == null) {
        break missingId;
      }

      id = R.id.multi_title_tv;
      TextView multiTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (multiTitleTv == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.offer_ll;
      LinearLayout offerLl = ViewBindings.findChildViewById(rootView, id);
      if (offerLl == null) {
        break missingId;
      }

      id = R.id.offer_numb_tv;
      TextView offerNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (offerNumbTv == null) {
        break missingId;
      }

      // Despite the Btn suffix this is typed and looked up as a TextView, so any TextView or
      // subclass in the layout under this id satisfies it.
      id = R.id.one_time_offer_btn;
      TextView oneTimeOfferBtn = ViewBindings.findChildViewById(rootView, id);
      if (oneTimeOfferBtn == null) {
        break missingId;
      }

      id = R.id.one_time_offer_fix_tv;
      TextView oneTimeOfferFixTv = ViewBindings.findChildViewById(rootView, id);
      if (oneTimeOfferFixTv == null) {
        break missingId;
      }

      id = R.id.one_time_offer_price_ll;
      LinearLayout oneTimeOfferPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (oneTimeOfferPriceLl == null) {
        break missingId;
      }

      id = R.id.one_time_offer_price_tv;
      TextView oneTimeOfferPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (oneTimeOfferPriceTv == null) {
        break missingId;
      }

      id = R.id.one_time_offer_rl;
      RelativeLayout oneTimeOfferRl = ViewBindings.findChildViewById(rootView, id);
      if (oneTimeOfferRl == null) {
        break missingId;
      }

      id = R.id.one_time_offer_tv;
      TextView oneTimeOfferTv = ViewBindings.findChildViewById(rootView, id);
      if (oneTimeOfferTv == null) {
        break missingId;
      }

      id = R.id.origin_country_rl;
      RelativeLayout originCountryRl = ViewBindings.findChildViewById(rootView, id);
      if (originCountryRl == null) {
        break missingId;
      }

      id = R.id.origin_country_tv;
      TextView originCountryTv = ViewBindings.findChildViewById(rootView, id);
      if (originCountryTv == null) {
        break missingId;
      }

      // Assigned to a LinearLayout, matching the priceInfoRl field type; the layout entry for
      // price_info_rl must therefore be a LinearLayout.
      id = R.id.price_info_rl;
      LinearLayout priceInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (priceInfoRl == null) {
        break missingId;
      }

      id = R.id.price_type_rl;
      RelativeLayout priceTypeRl = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeRl == null) {
        break missingId;
      }

      id = R.id.quote_price_type_fix_tv;
      TextView quotePriceTypeFixTv = ViewBindings.findChildViewById(rootView, id);
      if (quotePriceTypeFixTv == null) {
        break missingId;
      }

      // Second RecyclerView in the binding, looked up separately from infoContentRecyclerView;
      // each is required and each fails on its own id.
      id = R.id.quote_price_type_recycler_view;
      RecyclerView quotePriceTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quotePriceTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.quote_title_tv;
      TextView quoteTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (quoteTitleTv == null) {
        break missingId;
      }

      id = R.id.quote_title_tv2;
      TextView quoteTitleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (quoteTitleTv2 == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.self_price_country_tv;
      TextView selfPriceCountryTv = ViewBindings.findChildViewById(rootView, id);
      if (selfPriceCountryTv == null) {
        break missingId;
      }

      id = R.id.self_price_country_tv2;
      TextView selfPriceCountryTv2 = ViewBindings.findChildViewById(rootView, id);
      if (selfPriceCountryTv2 == null) {
        break missingId;
      }

      id = R.id.self_price_ll;
      LinearLayout selfPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (selfPriceLl == null) {
        break missingId;
      }

      id = R.id.self_price_ll2;
      LinearLayout selfPriceLl2 = ViewBindings.findChildViewById(rootView, id);
      if (selfPriceLl2 == null) {
        break missingId;
      }

      id = R.id.self_price_state_icon;
      ImageView selfPriceStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (selfPriceStateIcon == null) {
        break missingId;
      }

      id = R.id.self_price_state_icon2;
      ImageView selfPriceStateIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (selfPriceStateIcon2 == null) {
        break missingId;
      }

      id = R.id.self_price_tv;
      TextView selfPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (selfPriceTv == null) {
        break missingId;
      }

      id = R.id.self_price_tv2;
      TextView selfPriceTv2 = ViewBindings.findChildViewById(rootView, id);
      if (selfPriceTv2 == null) {
        break missingId;
      }

      id = R.id.sell_info_rl;
      RelativeLayout sellInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (sellInfoRl == null) {
        break missingId;
      }

      id = R.id.share_img;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.start_country_rl;
      RelativeLayout startCountryRl = ViewBindings.findChildViewById(rootView, id);
      if (startCountryRl == null) {
        break missingId;
      }

      id = R.id.start_country_tv;
      TextView startCountryTv = ViewBindings.findChildViewById(rootView, id);
      if (startCountryTv == null) {
        break missingId;
      }

      id = R.id.su_cn_deliver_detail_tv;
      TextView suCnDeliverDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (suCnDeliverDetailTv == null) {
        break missingId;
      }

      id = R.id.su_cn_deliver_fix_tv;
      TextView suCnDeliverFixTv = ViewBindings.findChildViewById(rootView, id);
      if (suCnDeliverFixTv == null) {
        break missingId;
      }

      id = R.id.su_cn_deliver_ll;
      LinearLayout suCnDeliverLl = ViewBindings.findChildViewById(rootView, id);
      if (suCnDeliverLl == null) {
        break missingId;
      }

      id = R.id.su_cn_deliver_tv;
      TextView suCnDeliverTv = ViewBindings.findChildViewById(rootView, id);
      if (suCnDeliverTv == null) {
        break missingId;
      }

      id = R.id.su_ll;
      LinearLayout suLl = ViewBindings.findChildViewById(rootView, id);
      if (suLl == null) {
        break missingId;
      }

      id = R.id.su_pay_fix_tv;
      TextView suPayFixTv = ViewBindings.findChildViewById(rootView, id);
      if (suPayFixTv == null) {
        break missingId;
      }

      id = R.id.su_pay_ll;
      LinearLayout suPayLl = ViewBindings.findChildViewById(rootView, id);
      if (suPayLl == null) {
        break missingId;
      }

      id = R.id.su_pay_tv;
      TextView suPayTv = ViewBindings.findChildViewById(rootView, id);
      if (suPayTv == null) {
        break missingId;
      }

      id = R.id.su_port_fix_tv;
      TextView suPortFixTv = ViewBindings.findChildViewById(rootView, id);
      if (suPortFixTv == null) {
        break missingId;
      }

      id = R.id.su_port_ll;
      LinearLayout suPortLl = ViewBindings.findChildViewById(rootView, id);
      if (suPortLl == null) {
        break missingId;
      }

      id = R.id.su_port_tv;
      TextView suPortTv = ViewBindings.findChildViewById(rootView, id);
      if (suPortTv == null) {
        break missingId;
      }

      id = R.id.su_quote_fix_tv;
      TextView suQuoteFixTv = ViewBindings.findChildViewById(rootView, id);
      if (suQuoteFixTv == null) {
        break missingId;
      }

      id = R.id.su_quote_ll;
      LinearLayout suQuoteLl = ViewBindings.findChildViewById(rootView, id);
      if (suQuoteLl == null) {
        break missingId;
      }

      id = R.id.su_quote_tv;
      TextView suQuoteTv = ViewBindings.findChildViewById(rootView, id);
      if (suQuoteTv == null) {
        break missingId;
      }

      id = R.id.su_term_fix_tv;
      TextView suTermFixTv = ViewBindings.findChildViewById(rootView, id);
      if (suTermFixTv == null) {
        break missingId;
      }

      id = R.id.su_term_ll;
      LinearLayout suTermLl = ViewBindings.findChildViewById(rootView, id);
      if (suTermLl == null) {
        break missingId;
      }

      id = R.id.su_term_tv;
      TextView suTermTv = ViewBindings.findChildViewById(rootView, id);
      if (suTermTv == null) {
        break missingId;
      }

      // Looked up the same way as the other children even though it may contain other bound views;
      // the search reaches any depth below rootView, not only direct children.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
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

      id = R.id.top_ll;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.total_price_ll;
      LinearLayout totalPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceLl == null) {
        break missingId;
      }

      id = R.id.total_price_tv;
      TextView totalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTv == null) {
        break missingId;
      }

      id = R.id.total_weight_tv;
      TextView totalWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (totalWeightTv == null) {
        break missingId;
      }

      id = R.id.valid_time_rl;
      RelativeLayout validTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (validTimeRl == null) {
        break missingId;
      }

      id = R.id.valid_time_tv;
      TextView validTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (validTimeTv == null) {
        break missingId;
      }

      id = R.id.view_ll;
      LinearLayout viewLl = ViewBindings.findChildViewById(rootView, id);
      if (viewLl == null) {
        break missingId;
      }

      // Last required lookup; reaching the next statement means all 81 child views were found and
      // cast to their declared types.
      id = R.id.view_numb_tv;
      TextView viewNumbTv = ViewBindings.findChildViewById(rootView, id);
      if (viewNumbTv == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only after all lookups succeed, so a root
      // of another class fails here with a ClassCastException rather than the missing-id message.
      // Arguments must stay in the constructor's parameter order.
      return new ActivityMultiQuoteDetailBuyerBinding((RelativeLayout) rootView, askNameFixTv,
          askNameRl, backImg, bottomActionLl, bottomContentLl, chinaSellerFixTv,
          chinaSellerInfoRl, chinaSellerTv, choosePaymentInfoView, cnCityRl, cnCityTv,
          csChatImg, deleteImg, descriptionFixTv, descriptionRl, detailHelpImg,
          infoContentRecyclerView, leftTimeTv, leftTv, multiAskDateTv, multiDescEdt,
          multiMyDateRl, multiTitleTv, nestedScrollView, offerLl, offerNumbTv, oneTimeOfferBtn,
          oneTimeOfferFixTv, oneTimeOfferPriceLl, oneTimeOfferPriceTv, oneTimeOfferRl,
          oneTimeOfferTv, originCountryRl, originCountryTv, priceInfoRl, priceTypeRl,
          quotePriceTypeFixTv, quotePriceTypeRecyclerView, quoteTitleTv, quoteTitleTv2,
          rightTv, selfPriceCountryTv, selfPriceCountryTv2, selfPriceLl, selfPriceLl2,
          selfPriceStateIcon, selfPriceStateIcon2, selfPriceTv, selfPriceTv2, sellInfoRl,
          shareImg, startCountryRl, startCountryTv, suCnDeliverDetailTv, suCnDeliverFixTv,
          suCnDeliverLl, suCnDeliverTv, suLl, suPayFixTv, suPayLl, suPayTv, suPortFixTv,
          suPortLl, suPortTv, suQuoteFixTv, suQuoteLl, suQuoteTv, suTermFixTv, suTermLl,
          suTermTv, swipeRefreshLayout, titleRl, titleTv, topLl, totalPriceLl, totalPriceTv,
          totalWeightTv, validTimeRl, validTimeTv, viewLl, viewNumbTv);
    }
    // Reached only through a break, with id still holding the failing lookup's value;
    // getResourceName turns that integer into a full name whose end reads like id/back_img, which
    // is easier to trace than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException so callers see the same error type
    // however the binding was created, whether through inflate or bind directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

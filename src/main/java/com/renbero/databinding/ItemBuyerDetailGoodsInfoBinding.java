/*
 * Binds item_buyer_detail_goods_info, a RelativeLayout item with a cover image, a ViewPager area,
 * price and quote views including the editable quoteEdit, and three sets of fix_tv, rl and tv
 * views named single_ask_name, single_category and single_weight. bind resolves twenty-six
 * children by id in declaration order and takes contentRl from the root itself. It stops at the
 * first missing view and throws with that view's resource name. The inflate overloads only create
 * the tree before calling bind. The code sets no text, adapter or listener on any view; it only
 * collects them.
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
import androidx.viewpager.widget.ViewPager;

import com.renbero.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every field is final and filled once by the private constructor, so a binding always reflects
 * the single tree passed to bind.
 */
public final class ItemBuyerDetailGoodsInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIconImg;

  @NonNull
  public final TextView bottomPrice;

  /**
   * This is an alias of the root, not a child: bind casts rootView into this field, so contentRl
   * and getRoot() are the same object.
   */
  @NonNull
  public final RelativeLayout contentRl;

  /**
   * Typed as the library's RoundedImageView, so the cover_img view must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView coverImg;

  @NonNull
  public final TextView endStrTv;

  @NonNull
  public final TextView expireTv;

  @NonNull
  public final TextView mainTittleTv;

  /**
   * Declared as a plain View, so a view of any type with id middle_stripe_line satisfies the
   * binding.
   */
  @NonNull
  public final View middleStripeLine;

  @NonNull
  public final TextView picNumbTv;

  @NonNull
  public final TextView preStrTv;

  @NonNull
  public final LinearLayout priceInfoLl;

  /**
   * The binding holds this EditText without attaching any input filter or text listener, so what
   * the user types is read only when a caller reads it.
   */
  @NonNull
  public final EditText quoteEdit;

  @NonNull
  public final LinearLayout quoteEditLl;

  @NonNull
  public final TextView singleAskNameFixTv;

  @NonNull
  public final RelativeLayout singleAskNameRl;

  @NonNull
  public final TextView singleAskNameTv;

  @NonNull
  public final TextView singleCategoryFixTv;

  @NonNull
  public final RelativeLayout singleCategoryRl;

  @NonNull
  public final TextView singleCategoryTv;

  @NonNull
  public final LinearLayout singleGoodsInfoLl;

  @NonNull
  public final TextView singleWeightFixTv;

  @NonNull
  public final RelativeLayout singleWeightRl;

  @NonNull
  public final TextView singleWeightTv;

  @NonNull
  public final TextView subTittleTv;

  @NonNull
  public final TextView topPrice;

  /**
   * No adapter is set here, so the pager shows no pages until one is assigned.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RelativeLayout viewPagerRl;

  private ItemBuyerDetailGoodsInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowIconImg, @NonNull TextView bottomPrice,
      @NonNull RelativeLayout contentRl, @NonNull RoundedImageView coverImg,
      @NonNull TextView endStrTv, @NonNull TextView expireTv, @NonNull TextView mainTittleTv,
      @NonNull View middleStripeLine, @NonNull TextView picNumbTv, @NonNull TextView preStrTv,
      @NonNull LinearLayout priceInfoLl, @NonNull EditText quoteEdit,
      @NonNull LinearLayout quoteEditLl, @NonNull TextView singleAskNameFixTv,
      @NonNull RelativeLayout singleAskNameRl, @NonNull TextView singleAskNameTv,
      @NonNull TextView singleCategoryFixTv, @NonNull RelativeLayout singleCategoryRl,
      @NonNull TextView singleCategoryTv, @NonNull LinearLayout singleGoodsInfoLl,
      @NonNull TextView singleWeightFixTv, @NonNull RelativeLayout singleWeightRl,
      @NonNull TextView singleWeightTv, @NonNull TextView subTittleTv, @NonNull TextView topPrice,
      @NonNull ViewPager viewPager, @NonNull RelativeLayout viewPagerRl) {
    this.rootView = rootView;
    this.arrowIconImg = arrowIconImg;
    this.bottomPrice = bottomPrice;
    this.contentRl = contentRl;
    this.coverImg = coverImg;
    this.endStrTv = endStrTv;
    this.expireTv = expireTv;
    this.mainTittleTv = mainTittleTv;
    this.middleStripeLine = middleStripeLine;
    this.picNumbTv = picNumbTv;
    this.preStrTv = preStrTv;
    this.priceInfoLl = priceInfoLl;
    this.quoteEdit = quoteEdit;
    this.quoteEditLl = quoteEditLl;
    this.singleAskNameFixTv = singleAskNameFixTv;
    this.singleAskNameRl = singleAskNameRl;
    this.singleAskNameTv = singleAskNameTv;
    this.singleCategoryFixTv = singleCategoryFixTv;
    this.singleCategoryRl = singleCategoryRl;
    this.singleCategoryTv = singleCategoryTv;
    this.singleGoodsInfoLl = singleGoodsInfoLl;
    this.singleWeightFixTv = singleWeightFixTv;
    this.singleWeightRl = singleWeightRl;
    this.singleWeightTv = singleWeightTv;
    this.subTittleTv = subTittleTv;
    this.topPrice = topPrice;
    this.viewPager = viewPager;
    this.viewPagerRl = viewPagerRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyerDetailGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent and no attachment, so the root has no container-specific
    // layout params until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyerDetailGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so that bind always sees it before any attachment. Passing
    // parent still gives the root matching layout params. attachToParent true requires a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.item_buyer_detail_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyerDetailGoodsInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Each lookup result is cast to its declared type on assignment. So a view with the right id
      // but a different class throws ClassCastException instead of taking the missing-id path.
      ImageView arrowIconImg = ViewBindings.findChildViewById(rootView, R.id.arrow_icon_img);
      if (arrowIconImg == null) {
        id = R.id.arrow_icon_img;
        break missingId;
      }

      TextView bottomPrice = ViewBindings.findChildViewById(rootView, R.id.bottom_price);
      if (bottomPrice == null) {
        id = R.id.bottom_price;
        break missingId;
      }

      // contentRl is taken from the root with no lookup, so it can never be the reported missing
      // id. It throws ClassCastException only if the root is not a RelativeLayout.
      RelativeLayout contentRl = (RelativeLayout) rootView;

      RoundedImageView coverImg = ViewBindings.findChildViewById(rootView, R.id.cover_img);
      if (coverImg == null) {
        id = R.id.cover_img;
        break missingId;
      }

      TextView endStrTv = ViewBindings.findChildViewById(rootView, R.id.end_str_tv);
      if (endStrTv == null) {
        id = R.id.end_str_tv;
        break missingId;
      }

      TextView expireTv = ViewBindings.findChildViewById(rootView, R.id.expire_tv);
      if (expireTv == null) {
        id = R.id.expire_tv;
        break missingId;
      }

      TextView mainTittleTv = ViewBindings.findChildViewById(rootView, R.id.main_tittle_tv);
      if (mainTittleTv == null) {
        id = R.id.main_tittle_tv;
        break missingId;
      }

      View middleStripeLine = ViewBindings.findChildViewById(rootView, R.id.middle_stripe_line);
      if (middleStripeLine == null) {
        id = R.id.middle_stripe_line;
        break missingId;
      }

      TextView picNumbTv = ViewBindings.findChildViewById(rootView, R.id.pic_numb_tv);
      if (picNumbTv == null) {
        id = R.id.pic_numb_tv;
        break missingId;
      }

      TextView preStrTv = ViewBindings.findChildViewById(rootView, R.id.pre_str_tv);
      if (preStrTv == null) {
        id = R.id.pre_str_tv;
        break missingId;
      }

      LinearLayout priceInfoLl = ViewBindings.findChildViewById(rootView, R.id.price_info_ll);
      if (priceInfoLl == null) {
        id = R.id.price_info_ll;
        break missingId;
      }

      // quoteEdit must be an EditText or a subclass. A plain TextView with id quote_edit fails at
      // this assignment.
      EditText quoteEdit = ViewBindings.findChildViewById(rootView, R.id.quote_edit);
      if (quoteEdit == null) {
        id = R.id.quote_edit;
        break missingId;
      }

      LinearLayout quoteEditLl = ViewBindings.findChildViewById(rootView, R.id.quote_edit_ll);
      if (quoteEditLl == null) {
        id = R.id.quote_edit_ll;
        break missingId;
      }

      // The single_ask_name, single_category and single_weight groups each need all three of their
      // fix_tv, rl and tv views. Dropping any one of them from the layout makes bind throw for the
      // whole item.
      TextView singleAskNameFixTv = ViewBindings.findChildViewById(rootView, R.id.single_ask_name_fix_tv);
      if (singleAskNameFixTv == null) {
        id = R.id.single_ask_name_fix_tv;
        break missingId;
      }

      RelativeLayout singleAskNameRl = ViewBindings.findChildViewById(rootView, R.id.single_ask_name_rl);
      if (singleAskNameRl == null) {
        id = R.id.single_ask_name_rl;
        break missingId;
      }

      TextView singleAskNameTv = ViewBindings.findChildViewById(rootView, R.id.single_ask_name_tv);
      if (singleAskNameTv == null) {
        id = R.id.single_ask_name_tv;
        break missingId;
      }

      TextView singleCategoryFixTv = ViewBindings.findChildViewById(rootView, R.id.single_category_fix_tv);
      if (singleCategoryFixTv == null) {
        id = R.id.single_category_fix_tv;
        break missingId;
      }

      RelativeLayout singleCategoryRl = ViewBindings.findChildViewById(rootView, R.id.single_category_rl);
      if (singleCategoryRl == null) {
        id = R.id.single_category_rl;
        break missingId;
      }

      TextView singleCategoryTv = ViewBindings.findChildViewById(rootView, R.id.single_category_tv);
      if (singleCategoryTv == null) {
        id = R.id.single_category_tv;
        break missingId;
      }

      // single_goods_info_ll is required like every other view here. A layout that omits it fails
      // even if the group views are present.
      LinearLayout singleGoodsInfoLl = ViewBindings.findChildViewById(rootView, R.id.single_goods_info_ll);
      if (singleGoodsInfoLl == null) {
        id = R.id.single_goods_info_ll;
        break missingId;
      }

      TextView singleWeightFixTv = ViewBindings.findChildViewById(rootView, R.id.single_weight_fix_tv);
      if (singleWeightFixTv == null) {
        id = R.id.single_weight_fix_tv;
        break missingId;
      }

      RelativeLayout singleWeightRl = ViewBindings.findChildViewById(rootView, R.id.single_weight_rl);
      if (singleWeightRl == null) {
        id = R.id.single_weight_rl;
        break missingId;
      }

      TextView singleWeightTv = ViewBindings.findChildViewById(rootView, R.id.single_weight_tv);
      if (singleWeightTv == null) {
        id = R.id.single_weight_tv;
        break missingId;
      }

      TextView subTittleTv = ViewBindings.findChildViewById(rootView, R.id.sub_tittle_tv);
      if (subTittleTv == null) {
        id = R.id.sub_tittle_tv;
        break missingId;
      }

      TextView topPrice = ViewBindings.findChildViewById(rootView, R.id.top_price);
      if (topPrice == null) {
        id = R.id.top_price;
        break missingId;
      }

      // view_pager is checked late in the sequence. A layout missing both view_pager and an
      // earlier view such as cover_img reports only cover_img.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        id = R.id.view_pager;
        break missingId;
      }

      RelativeLayout viewPagerRl = ViewBindings.findChildViewById(rootView, R.id.view_pager_rl);
      if (viewPagerRl == null) {
        id = R.id.view_pager_rl;
        break missingId;
      }

      // The arguments must match the constructor parameters position by position. Many neighbours
      // share the TextView type, so a swap would still compile and attach the wrong view to a
      // field.
      return new ItemBuyerDetailGoodsInfoBinding((RelativeLayout) rootView, arrowIconImg, bottomPrice,
          contentRl, coverImg, endStrTv, expireTv, mainTittleTv, middleStripeLine, picNumbTv,
          preStrTv, priceInfoLl, quoteEdit, quoteEditLl, singleAskNameFixTv, singleAskNameRl,
          singleAskNameTv, singleCategoryFixTv, singleCategoryRl, singleCategoryTv,
          singleGoodsInfoLl, singleWeightFixTv, singleWeightRl, singleWeightTv, subTittleTv,
          topPrice, viewPager, viewPagerRl);
    }
    // Example: a missing view_pager_rl arrives here with id equal to R.id.view_pager_rl, and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

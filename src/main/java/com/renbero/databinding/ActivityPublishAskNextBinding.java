/*
 * Holds typed references to the views in R.layout.activity_publish_ask_next, so calling code reads
 * fields instead of making repeated findViewById calls. Instances are created only by bind. You
 * can call bind directly on a tree that is already inflated, or use either inflate overload, which
 * inflates the layout and then passes its root to bind. bind looks up each ID in a fixed order and
 * either returns a binding with every field filled or throws on the first ID it cannot find, so a
 * binding object never holds a null field. The root must be a RelativeLayout, because bind casts
 * it before constructing.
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
import com.renbero.view.OneTimeOfferView;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing this layout. The class
 * is final and its constructor private, which leaves bind as the only way to get an instance.
 */
public final class ActivityPublishAskNextBinding implements ViewBinding {
  /**
   * The top-level view that bind received, narrowed to RelativeLayout. It is kept private and
   * exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so it keeps pointing at the same
   * view for the binding's lifetime. If the layout is inflated again, a new binding is needed to
   * reach the new views.
   */
  @NonNull
  public final EditText addressDetailEdit;

  @NonNull
  public final RelativeLayout addressDetailRl;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout bottomActionLl;

  /**
   * channelChinaDot and channelInternationalDot are separate ImageViews, each grouped by name with
   * its own LinearLayout and TextView. The binding only holds these references and does nothing to
   * keep the two groups' states in step.
   */
  @NonNull
  public final ImageView channelChinaDot;

  @NonNull
  public final LinearLayout channelChinaLl;

  @NonNull
  public final TextView channelChinaTv;

  @NonNull
  public final ImageView channelInternationalDot;

  @NonNull
  public final LinearLayout channelInternationalLl;

  @NonNull
  public final TextView channelInternationalTv;

  @NonNull
  public final ImageView chinaAddressArrow;

  @NonNull
  public final TextView chinaAddressFixTv;

  @NonNull
  public final RelativeLayout chinaAddressRl;

  @NonNull
  public final TextView chinaAddressTv;

  @NonNull
  public final TextView chooseMarketFixTv;

  /**
   * The fasPort, originCountry, startCountry, chinaAddress and validTime rows each expose an Arrow
   * ImageView, a FixTv TextView, an Rl RelativeLayout and a Tv TextView. bind finds each of these
   * by its own ID across the whole tree, not through the row's container.
   */
  @NonNull
  public final ImageView fasPortArrow;

  @NonNull
  public final TextView fasPortFixTv;

  @NonNull
  public final RelativeLayout fasPortRl;

  @NonNull
  public final TextView fasPortTv;

  @NonNull
  public final TextView goodsDescriptionFixTv;

  @NonNull
  public final EditText goodsNameEdit;

  @NonNull
  public final TextView goodsNameFixTv;

  @NonNull
  public final RelativeLayout goodsNameRl;

  @NonNull
  public final EditText multiDescEdt;

  @NonNull
  public final LinearLayout multiInfoLl;

  /**
   * Typed as the project's OneTimeOfferView rather than a platform widget. The view with ID
   * one_time_offer_view must therefore be that class or a subclass, or the typed assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final OneTimeOfferView oneTimeOfferView;

  @NonNull
  public final ImageView originCountryArrow;

  @NonNull
  public final TextView originCountryFixTv;

  @NonNull
  public final RelativeLayout originCountryRl;

  @NonNull
  public final TextView originCountryTv;

  @NonNull
  public final RelativeLayout publishChannelRl;

  @NonNull
  public final LinearLayout publishInfoChooseLl;

  @NonNull
  public final TextView publishTv;

  @NonNull
  public final ImageView startCountryArrow;

  @NonNull
  public final TextView startCountryFixTv;

  @NonNull
  public final RelativeLayout startCountryRl;

  @NonNull
  public final TextView startCountryTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final ImageView validTimeArrow;

  @NonNull
  public final TextView validTimeFixTv;

  @NonNull
  public final RelativeLayout validTimeRl;

  @NonNull
  public final TextView validTimeTv;

  /**
   * Called only from bind, after every lookup has returned non-null. Several neighbouring
   * parameters share a type, so the argument order in bind must match this list exactly; a swap
   * would still compile.
   */
  private ActivityPublishAskNextBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText addressDetailEdit, @NonNull RelativeLayout addressDetailRl,
      @NonNull ImageView backImg, @NonNull LinearLayout bottomActionLl,
      @NonNull ImageView channelChinaDot, @NonNull LinearLayout channelChinaLl,
      @NonNull TextView channelChinaTv, @NonNull ImageView channelInternationalDot,
      @NonNull LinearLayout channelInternationalLl, @NonNull TextView channelInternationalTv,
      @NonNull ImageView chinaAddressArrow, @NonNull TextView chinaAddressFixTv,
      @NonNull RelativeLayout chinaAddressRl, @NonNull TextView chinaAddressTv,
      @NonNull TextView chooseMarketFixTv, @NonNull ImageView fasPortArrow,
      @NonNull TextView fasPortFixTv, @NonNull RelativeLayout fasPortRl, @NonNull TextView fasPortTv,
      @NonNull TextView goodsDescriptionFixTv, @NonNull EditText goodsNameEdit,
      @NonNull TextView goodsNameFixTv, @NonNull RelativeLayout goodsNameRl,
      @NonNull EditText multiDescEdt, @NonNull LinearLayout multiInfoLl,
      @NonNull OneTimeOfferView oneTimeOfferView, @NonNull ImageView originCountryArrow,
      @NonNull TextView originCountryFixTv, @NonNull RelativeLayout originCountryRl,
      @NonNull TextView originCountryTv, @NonNull RelativeLayout publishChannelRl,
      @NonNull LinearLayout publishInfoChooseLl, @NonNull TextView publishTv,
      @NonNull ImageView startCountryArrow, @NonNull TextView startCountryFixTv,
      @NonNull RelativeLayout startCountryRl, @NonNull TextView startCountryTv,
      @NonNull TextView titleTv, @NonNull RelativeLayout topRl, @NonNull ImageView validTimeArrow,
      @NonNull TextView validTimeFixTv, @NonNull RelativeLayout validTimeRl,
      @NonNull TextView validTimeTv) {
    this.rootView = rootView;
    this.addressDetailEdit = addressDetailEdit;
    this.addressDetailRl = addressDetailRl;
    this.backImg = backImg;
    this.bottomActionLl = bottomActionLl;
    this.channelChinaDot = channelChinaDot;
    this.channelChinaLl = channelChinaLl;
    this.channelChinaTv = channelChinaTv;
    this.channelInternationalDot = channelInternationalDot;
    this.channelInternationalLl = channelInternationalLl;
    this.channelInternationalTv = channelInternationalTv;
    this.chinaAddressArrow = chinaAddressArrow;
    this.chinaAddressFixTv = chinaAddressFixTv;
    this.chinaAddressRl = chinaAddressRl;
    this.chinaAddressTv = chinaAddressTv;
    this.chooseMarketFixTv = chooseMarketFixTv;
    this.fasPortArrow = fasPortArrow;
    this.fasPortFixTv = fasPortFixTv;
    this.fasPortRl = fasPortRl;
    this.fasPortTv = fasPortTv;
    this.goodsDescriptionFixTv = goodsDescriptionFixTv;
    this.goodsNameEdit = goodsNameEdit;
    this.goodsNameFixTv = goodsNameFixTv;
    this.goodsNameRl = goodsNameRl;
    this.multiDescEdt = multiDescEdt;
    this.multiInfoLl = multiInfoLl;
    this.oneTimeOfferView = oneTimeOfferView;
    this.originCountryArrow = originCountryArrow;
    this.originCountryFixTv = originCountryFixTv;
    this.originCountryRl = originCountryRl;
    this.originCountryTv = originCountryTv;
    this.publishChannelRl = publishChannelRl;
    this.publishInfoChooseLl = publishInfoChooseLl;
    this.publishTv = publishTv;
    this.startCountryArrow = startCountryArrow;
    this.startCountryFixTv = startCountryFixTv;
    this.startCountryRl = startCountryRl;
    this.startCountryTv = startCountryTv;
    this.titleTv = titleTv;
    this.topRl = topRl;
    this.validTimeArrow = validTimeArrow;
    this.validTimeFixTv = validTimeFixTv;
    this.validTimeRl = validTimeRl;
    this.validTimeTv = validTimeTv;
  }

  /**
   * Returns the exact object passed to bind, not a fresh lookup. Views reached through the fields
   * are descendants of it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are resolved without a parent and the
   * returned root is not attached to any view.
   */
  @NonNull
  public static ActivityPublishAskNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When it is true, parent.addView is
   * called, and a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityPublishAskNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent, which is the view bind needs. Passing parent still lets its LayoutParams type apply
    // to the root's attributes.
    View root = inflater.inflate(R.layout.activity_publish_ask_next, parent, false);
    // Adding the view by hand after inflating attaches it just as attachToRoot true would, but
    // keeps root pointing at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any ID missing from the inflated layout surfaces here as the exception thrown by bind.
    return bind(root);
  }

  /**
   * rootView can be any tree that contains every ID below; views with other IDs are ignored.
   * Calling bind twice on the same tree gives two bindings that point at the same views.
   */
  @NonNull
  public static ActivityPublishAskNextBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so when the block is left early it names
    // the view that was not found.
    int id;
    // The labeled block works as a forward jump. Each failed lookup breaks out to the error path
    // after the block, and only a run that finds all 43 views reaches the return inside it.
    missingId: {
      id = R.id.address_detail_edit;
      // findChildViewById searches the descendants of rootView but not rootView itself, and
      // returns null instead of throwing when the ID is absent. A view of a different class under
      // this ID throws ClassCastException at the assignment.
      EditText addressDetailEdit = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first failure. If both address_detail_edit and back_img were absent,
      // only address_detail_edit would be reported.
      if (addressDetailEdit == null) {
        break missingId;
      }

      id = R.id.address_detail_rl;
      RelativeLayout addressDetailRl = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailRl == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottom_action_ll;
      LinearLayout bottomActionLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionLl == null) {
        break missingId;
      }

      id = R.id.channel_china_dot;
      ImageView channelChinaDot = ViewBindings.findChildViewById(rootView, id);
      if (channelChinaDot == null) {
        break missingId;
      }

      id = R.id.channel_china_ll;
      LinearLayout channelChinaLl = ViewBindings.findChildViewById(rootView, id);
      if (channelChinaLl == null) {
        break missingId;
      }

      id = R.id.channel_china_tv;
      TextView channelChinaTv = ViewBindings.findChildViewById(rootView, id);
      if (channelChinaTv == null) {
        break missingId;
      }

      id = R.id.channel_international_dot;
      ImageView channelInternationalDot = ViewBindings.findChildViewById(rootView, id);
      if (channelInternationalDot == null) {
        break missingId;
      }

      id = R.id.channel_international_ll;
      LinearLayout channelInternationalLl = ViewBindings.findChildViewById(rootView, id);
      if (channelInternationalLl == null) {
        break missingId;
      }

      id = R.id.channel_international_tv;
      TextView channelInternationalTv = ViewBindings.findChildViewById(rootView, id);
      if (channelInternationalTv == null) {
        break missingId;
      }

      id = R.id.china_address_arrow;
      ImageView chinaAddressArrow = ViewBindings.findChildViewById(rootView, id);
      if (chinaAddressArrow == null) {
        break missingId;
      }

      id = R.id.china_address_fix_tv;
      TextView chinaAddressFixTv = ViewBindings.findChildViewById(rootView, id);
      if (chinaAddressFixTv == null) {
        break missingId;
      }

      id = R.id.china_address_rl;
      RelativeLayout chinaAddressRl = ViewBindings.findChildViewById(rootView, id);
      if (chinaAddressRl == null) {
        break missingId;
      }

      id = R.id.china_address_tv;
      TextView chinaAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (chinaAddressTv == null) {
        break missingId;
      }

      id = R.id.choose_market_fix_tv;
      TextView chooseMarketFixTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseMarketFixTv == null) {
        break missingId;
      }

      id = R.id.fas_port_arrow;
      ImageView fasPortArrow = ViewBindings.findChildViewById(rootView, id);
      if (fasPortArrow == null) {
        break missingId;
      }

      id = R.id.fas_port_fix_tv;
      TextView fasPortFixTv = ViewBindings.findChildViewById(rootView, id);
      if (fasPortFixTv == null) {
        break missingId;
      }

      id = R.id.fas_port_rl;
      RelativeLayout fasPortRl = ViewBindings.findChildViewById(rootView, id);
      if (fasPortRl == null) {
        break missingId;
      }

      id = R.id.fas_port_tv;
      TextView fasPortTv = ViewBindings.findChildViewById(rootView, id);
      if (fasPortTv == null) {
        break missingId;
      }

      id = R.id.goods_description_fix_tv;
      TextView goodsDescriptionFixTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsDescriptionFixTv == null) {
        break missingId;
      }

      id = R.id.goods_name_edit;
      EditText goodsNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameEdit == null) {
        break missingId;
      }

      id = R.id.goods_name_fix_tv;
      TextView goodsNameFixTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameFixTv == null) {
        break missingId;
      }

      id = R.id.goods_name_rl;
      RelativeLayout goodsNameRl = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameRl == null) {
        break missingId;
      }

      id = R.id.multi_desc_edt;
      EditText multiDescEdt = ViewBindings.findChildViewById(rootView, id);
      if (multiDescEdt == null) {
        break missingId;
      }

      id = R.id.multi_info_ll;
      LinearLayout multiInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (multiInfoLl == null) {
        break missingId;
      }

      // This is the only lookup here whose target type is not a platform widget or layout class.
      id = R.id.one_time_offer_view;
      OneTimeOfferView oneTimeOfferView = ViewBindings.findChildViewById(rootView, id);
      if (oneTimeOfferView == null) {
        break missingId;
      }

      id = R.id.origin_country_arrow;
      ImageView originCountryArrow = ViewBindings.findChildViewById(rootView, id);
      if (originCountryArrow == null) {
        break missingId;
      }

      id = R.id.origin_country_fix_tv;
      TextView originCountryFixTv = ViewBindings.findChildViewById(rootView, id);
      if (originCountryFixTv == null) {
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

      id = R.id.publish_channel_rl;
      RelativeLayout publishChannelRl = ViewBindings.findChildViewById(rootView, id);
      if (publishChannelRl == null) {
        break missingId;
      }

      id = R.id.publish_info_choose_ll;
      LinearLayout publishInfoChooseLl = ViewBindings.findChildViewById(rootView, id);
      if (publishInfoChooseLl == null) {
        break missingId;
      }

      id = R.id.publish_tv;
      TextView publishTv = ViewBindings.findChildViewById(rootView, id);
      if (publishTv == null) {
        break missingId;
      }

      id = R.id.start_country_arrow;
      ImageView startCountryArrow = ViewBindings.findChildViewById(rootView, id);
      if (startCountryArrow == null) {
        break missingId;
      }

      id = R.id.start_country_fix_tv;
      TextView startCountryFixTv = ViewBindings.findChildViewById(rootView, id);
      if (startCountryFixTv == null) {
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

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_rl;
      RelativeLayout topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      id = R.id.valid_time_arrow;
      ImageView validTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (validTimeArrow == null) {
        break missingId;
      }

      id = R.id.valid_time_fix_tv;
      TextView validTimeFixTv = ViewBindings.findChildViewById(rootView, id);
      if (validTimeFixTv == null) {
        break missingId;
      }

      id = R.id.valid_time_rl;
      RelativeLayout validTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (validTimeRl == null) {
        break missingId;
      }

      // This is the last lookup. If it fails, id still equals R.id.valid_time_tv when control
      // reaches the error path.
      id = R.id.valid_time_tv;
      TextView validTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (validTimeTv == null) {
        break missingId;
      }

      // The cast is not checked against the layout. If rootView is not a RelativeLayout,
      // ClassCastException is thrown here, after all lookups have already succeeded.
      return new ActivityPublishAskNextBinding((RelativeLayout) rootView, addressDetailEdit,
          addressDetailRl, backImg, bottomActionLl, channelChinaDot, channelChinaLl,
          channelChinaTv, channelInternationalDot, channelInternationalLl, channelInternationalTv,
          chinaAddressArrow, chinaAddressFixTv, chinaAddressRl, chinaAddressTv, chooseMarketFixTv,
          fasPortArrow, fasPortFixTv, fasPortRl, fasPortTv, goodsDescriptionFixTv, goodsNameEdit,
          goodsNameFixTv, goodsNameRl, multiDescEdt, multiInfoLl, oneTimeOfferView,
          originCountryArrow, originCountryFixTv, originCountryRl, originCountryTv, publishChannelRl,
          publishInfoChooseLl, publishTv, startCountryArrow, startCountryFixTv, startCountryRl,
          startCountryTv, titleTv, topRl, validTimeArrow, validTimeFixTv, validTimeRl, validTimeTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in
    // package:type/entry form, for example ending in id/valid_time_tv when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked NullPointerException, so callers are not forced to handle it. The
    // message carries the resolved resource name rather than the raw integer, which makes the
    // layout mismatch easy to locate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated copy of the activity_multi_ask_detail_seller layout and exposes its root plus
 * fifty named descendant views as final fields. Callers get an instance in one of two ways:
 * inflate builds the view tree from the layout and then hands it to bind, or they call bind
 * directly when the tree already exists. bind looks up every view by id in a fixed order and
 * passes them all to the private constructor, so a returned object never holds a null field. If
 * any id is absent from the tree, no object is created; a NullPointerException naming that id's
 * resource is thrown instead. The object keeps no other state and never changes the views itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

/**
 * Implements ViewBinding so that code written against that interface can reach the root through
 * getRoot. Every field is final, so an instance stays tied to one view tree for its whole life; if
 * the layout is inflated again, a new instance is needed.
 */
public final class ActivityMultiAskDetailSellerBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot. Its type is RelativeLayout because bind casts
     * the root to that class before constructing.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * First of the fifty public child references, declared in alphabetical order of their names.
     * Each one is assigned exactly once, in the constructor, and has no setter.
     */
    @NonNull
    public final RelativeLayout allPriceInfoTopRl;

    @NonNull
    public final RecyclerView allPriceRecyclerView;

    @NonNull
    public final TextView askNameFixTv;

    @NonNull
    public final RelativeLayout askNameRl;

    @NonNull
    public final TextView askNameTv;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final LinearLayout bottomContentLl;

    @NonNull
    public final ImageView csChatImg;

    @NonNull
    public final ImageView deleteImg;

    @NonNull
    public final ImageView detailHelpImg;

    @NonNull
    public final TextView fixPriceCountryTv;

    @NonNull
    public final LinearLayout fixPriceLl;

    @NonNull
    public final ImageView fixPriceStateIcon;

    @NonNull
    public final TextView fixPriceTv;

    @NonNull
    public final RecyclerView infoContentRecyclerView;

    @NonNull
    public final TextView leftTimeTv;

    @NonNull
    public final TextView locationFixTv;

    @NonNull
    public final TextView multiAskDateTv;

    /**
     * The only editable widget bound here. The binding stores the widget, not its text, so readers
     * must query the EditText at the moment they need its current content.
     */
    @NonNull
    public final EditText multiDescEdt;

    @NonNull
    public final RelativeLayout multiMyDateRl;

    @NonNull
    public final TextView multiTitleTv;

    @NonNull
    public final LinearLayout offerLl;

    @NonNull
    public final TextView offerNumbTv;

    @NonNull
    public final TextView oneTimeOfferFixTv;

    @NonNull
    public final RelativeLayout oneTimeOfferRl;

    @NonNull
    public final TextView oneTimeOfferTv;

    @NonNull
    public final TextView originCountryFixTv;

    @NonNull
    public final RelativeLayout originCountryRl;

    @NonNull
    public final TextView originCountryTv;

    @NonNull
    public final LinearLayout priceInfoRl;

    @NonNull
    public final ImageView priceSelectImg;

    @NonNull
    public final TextView quoteAllTv;

    @NonNull
    public final TextView rightTv;

    @NonNull
    public final ImageView shareImg;

    @NonNull
    public final TextView startCountryFixTv;

    @NonNull
    public final RelativeLayout startCountryRl;

    @NonNull
    public final TextView startCountryTv;

    /**
     * Typed as the androidx SwipeRefreshLayout, so the element with this id in the layout must be
     * that class or a subclass. Otherwise the assignment inside bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView termDesTv;

    @NonNull
    public final RelativeLayout titleRl;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final LinearLayout topLl;

    @NonNull
    public final TextView topOrAcceptTv;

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

    private ActivityMultiAskDetailSellerBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout allPriceInfoTopRl,
            @NonNull RecyclerView allPriceRecyclerView,
            @NonNull TextView askNameFixTv,
            @NonNull RelativeLayout askNameRl,
            @NonNull TextView askNameTv,
            @NonNull ImageView backImg,
            @NonNull LinearLayout bottomContentLl,
            @NonNull ImageView csChatImg,
            @NonNull ImageView deleteImg,
            @NonNull ImageView detailHelpImg,
            @NonNull TextView fixPriceCountryTv,
            @NonNull LinearLayout fixPriceLl,
            @NonNull ImageView fixPriceStateIcon,
            @NonNull TextView fixPriceTv,
            @NonNull RecyclerView infoContentRecyclerView,
            @NonNull TextView leftTimeTv,
            @NonNull TextView locationFixTv,
            @NonNull TextView multiAskDateTv,
            @NonNull EditText multiDescEdt,
            @NonNull RelativeLayout multiMyDateRl,
            @NonNull TextView multiTitleTv,
            @NonNull LinearLayout offerLl,
            @NonNull TextView offerNumbTv,
            @NonNull TextView oneTimeOfferFixTv,
            @NonNull RelativeLayout oneTimeOfferRl,
            @NonNull TextView oneTimeOfferTv,
            @NonNull TextView originCountryFixTv,
            @NonNull RelativeLayout originCountryRl,
            @NonNull TextView originCountryTv,
            @NonNull LinearLayout priceInfoRl,
            @NonNull ImageView priceSelectImg,
            @NonNull TextView quoteAllTv,
            @NonNull TextView rightTv,
            @NonNull ImageView shareImg,
            @NonNull TextView startCountryFixTv,
            @NonNull RelativeLayout startCountryRl,
            @NonNull TextView startCountryTv,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull TextView termDesTv,
            @NonNull RelativeLayout titleRl,
            @NonNull TextView titleTv,
            @NonNull LinearLayout topLl,
            @NonNull TextView topOrAcceptTv,
            @NonNull LinearLayout totalPriceLl,
            @NonNull TextView totalPriceTv,
            @NonNull TextView totalWeightTv,
            @NonNull RelativeLayout validTimeRl,
            @NonNull TextView validTimeTv,
            @NonNull LinearLayout viewLl,
            @NonNull TextView viewNumbTv) {
        // Stores references to the live views rather than copies, so changes made through these
        // fields show up directly on screen in the inflated tree.
        this.rootView = rootView;
        this.allPriceInfoTopRl = allPriceInfoTopRl;
        this.allPriceRecyclerView = allPriceRecyclerView;
        this.askNameFixTv = askNameFixTv;
        this.askNameRl = askNameRl;
        this.askNameTv = askNameTv;
        this.backImg = backImg;
        this.bottomContentLl = bottomContentLl;
        this.csChatImg = csChatImg;
        this.deleteImg = deleteImg;
        this.detailHelpImg = detailHelpImg;
        this.fixPriceCountryTv = fixPriceCountryTv;
        this.fixPriceLl = fixPriceLl;
        this.fixPriceStateIcon = fixPriceStateIcon;
        this.fixPriceTv = fixPriceTv;
        this.infoContentRecyclerView = infoContentRecyclerView;
        this.leftTimeTv = leftTimeTv;
        this.locationFixTv = locationFixTv;
        this.multiAskDateTv = multiAskDateTv;
        this.multiDescEdt = multiDescEdt;
        this.multiMyDateRl = multiMyDateRl;
        this.multiTitleTv = multiTitleTv;
        this.offerLl = offerLl;
        this.offerNumbTv = offerNumbTv;
        this.oneTimeOfferFixTv = oneTimeOfferFixTv;
        this.oneTimeOfferRl = oneTimeOfferRl;
        this.oneTimeOfferTv = oneTimeOfferTv;
        this.originCountryFixTv = originCountryFixTv;
        this.originCountryRl = originCountryRl;
        this.originCountryTv = originCountryTv;
        this.priceInfoRl = priceInfoRl;
        this.priceSelectImg = priceSelectImg;
        this.quoteAllTv = quoteAllTv;
        this.rightTv = rightTv;
        this.shareImg = shareImg;
        this.startCountryFixTv = startCountryFixTv;
        this.startCountryRl = startCountryRl;
        this.startCountryTv = startCountryTv;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.termDesTv = termDesTv;
        this.titleRl = titleRl;
        this.titleTv = titleTv;
        this.topLl = topLl;
        this.topOrAcceptTv = topOrAcceptTv;
        this.totalPriceLl = totalPriceLl;
        this.totalPriceTv = totalPriceTv;
        this.totalWeightTv = totalWeightTv;
        this.validTimeRl = validTimeRl;
        this.validTimeTv = validTimeTv;
        this.viewLl = viewLl;
        this.viewNumbTv = viewNumbTv;
    }

    /**
     * Satisfies ViewBinding with a narrower return type, which lets callers use RelativeLayout
     * methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same object on every call: the view that was passed to bind.
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the root detached. The root therefore gets no layout
     * params from a container, and the caller is responsible for placing it, for example as an
     * activity's content view.
     */
    @NonNull
    public static ActivityMultiAskDetailSellerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given, it supplies the layout params for the inflated root even if
     * attachToParent is false, because LayoutInflater uses a non-null root to build those params.
     */
    @NonNull
    public static ActivityMultiAskDetailSellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachment. That way inflate returns the layout's own root
        // rather than parent; if attachment were left to inflate, the returned view would be
        // parent and bind would search and cast the wrong view.
        View rootView = inflater.inflate(R.layout.activity_multi_ask_detail_seller, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Running bind after attaching is harmless, because the lookups only search beneath
        // rootView and never look at the parent.
        return bind(rootView);
    }

    /**
     * Resolves each required id under an existing view tree, for example one that a caller
     * inflated elsewhere, and returns a binding only when all fifty are present.
     */
    @NonNull
    public static ActivityMultiAskDetailSellerBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the throw after it can read the last id that was
        // attempted. That id is always the one whose lookup failed.
        int id;
        // Every failed lookup breaks out of this block to the throw at its end. A full pass
        // returns from inside the block, so the throw is reached only on a miss. For example, if
        // all_price_info_top_rl is found but all_price_recycler_view is not, id still holds the
        // recycler view's id at the break, and the message names that id. Only the first missing
        // view in this order is reported, even if others are also absent.
        missingId: {
        // This lookup scans the children of rootView and calls findViewById on each one, so
        // rootView itself is never matched. If rootView is not a ViewGroup, the result is null and
        // the very first check sends control to the throw.
        id = R.id.all_price_info_top_rl;
        // The generic return type is narrowed to the declared local type without a check. If the
        // view with this id is a different class, a ClassCastException is raised here rather than
        // the NullPointerException below.
        RelativeLayout allPriceInfoTopRl = ViewBindings.findChildViewById(rootView, id);
        if (allPriceInfoTopRl == null) {
            break missingId;
        }
        id = R.id.all_price_recycler_view;
        RecyclerView allPriceRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (allPriceRecyclerView == null) {
            break missingId;
        }
        id = R.id.ask_name_fix_tv;
        TextView askNameFixTv = ViewBindings.findChildViewById(rootView, id);
        if (askNameFixTv == null) {
            break missingId;
        }
        id = R.id.ask_name_rl;
        RelativeLayout askNameRl = ViewBindings.findChildViewById(rootView, id);
        if (askNameRl == null) {
            break missingId;
        }
        id = R.id.ask_name_tv;
        TextView askNameTv = ViewBindings.findChildViewById(rootView, id);
        if (askNameTv == null) {
            break missingId;
        }
        id = R.id.back_img;
        ImageView backImg = ViewBindings.findChildViewById(rootView, id);
        if (backImg == null) {
            break missingId;
        }
        id = R.id.bottom_content_ll;
        LinearLayout bottomContentLl = ViewBindings.findChildViewById(rootView, id);
        if (bottomContentLl == null) {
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
        id = R.id.detail_help_img;
        ImageView detailHelpImg = ViewBindings.findChildViewById(rootView, id);
        if (detailHelpImg == null) {
            break missingId;
        }
        id = R.id.fix_price_country_tv;
        TextView fixPriceCountryTv = ViewBindings.findChildViewById(rootView, id);
        if (fixPriceCountryTv == null) {
            break missingId;
        }
        id = R.id.fix_price_ll;
        LinearLayout fixPriceLl = ViewBindings.findChildViewById(rootView, id);
        if (fixPriceLl == null) {
            break missingId;
        }
        id = R.id.fix_price_state_icon;
        ImageView fixPriceStateIcon = ViewBindings.findChildViewById(rootView, id);
        if (fixPriceStateIcon == null) {
            break missingId;
        }
        id = R.id.fix_price_tv;
        TextView fixPriceTv = ViewBindings.findChildViewById(rootView, id);
        if (fixPriceTv == null) {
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
        id = R.id.location_fix_tv;
        TextView locationFixTv = ViewBindings.findChildViewById(rootView, id);
        if (locationFixTv == null) {
            break missingId;
        }
        id = R.id.multi_ask_date_tv;
        TextView multiAskDateTv = ViewBindings.findChildViewById(rootView, id);
        if (multiAskDateTv == null) {
            break missingId;
        }
        id = R.id.multi_desc_edt;
        // Requires an EditText or a subclass under this id; the same unchecked narrowing applies
        // as for every lookup.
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
        id = R.id.one_time_offer_fix_tv;
        TextView oneTimeOfferFixTv = ViewBindings.findChildViewById(rootView, id);
        if (oneTimeOfferFixTv == null) {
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
        id = R.id.price_info_rl;
        LinearLayout priceInfoRl = ViewBindings.findChildViewById(rootView, id);
        if (priceInfoRl == null) {
            break missingId;
        }
        id = R.id.price_select_img;
        ImageView priceSelectImg = ViewBindings.findChildViewById(rootView, id);
        if (priceSelectImg == null) {
            break missingId;
        }
        id = R.id.quote_all_tv;
        TextView quoteAllTv = ViewBindings.findChildViewById(rootView, id);
        if (quoteAllTv == null) {
            break missingId;
        }
        id = R.id.right_tv;
        TextView rightTv = ViewBindings.findChildViewById(rootView, id);
        if (rightTv == null) {
            break missingId;
        }
        id = R.id.share_img;
        ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
        if (shareImg == null) {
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
        id = R.id.swipe_refresh_layout;
        // The refresh container is looked up like any other descendant. It is also a ViewGroup, so
        // the children found inside it are located by the same recursive search.
        SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (swipeRefreshLayout == null) {
            break missingId;
        }
        id = R.id.term_des_tv;
        TextView termDesTv = ViewBindings.findChildViewById(rootView, id);
        if (termDesTv == null) {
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
        id = R.id.top_or_accept_tv;
        TextView topOrAcceptTv = ViewBindings.findChildViewById(rootView, id);
        if (topOrAcceptTv == null) {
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
        id = R.id.view_numb_tv;
        // Last of the fifty checks. Passing it means every local holds a non-null view, so the
        // constructor call below cannot receive a null.
        TextView viewNumbTv = ViewBindings.findChildViewById(rootView, id);
        if (viewNumbTv == null) {
            break missingId;
        }

        // Casts the root only after all lookups have succeeded, so a root that is not a
        // RelativeLayout fails here with a ClassCastException instead of the missing-view message.
        // The argument list mirrors the constructor's parameter order exactly.
        return new ActivityMultiAskDetailSellerBinding((RelativeLayout) rootView, allPriceInfoTopRl,
                allPriceRecyclerView, askNameFixTv, askNameRl, askNameTv, backImg, bottomContentLl,
                csChatImg, deleteImg, detailHelpImg, fixPriceCountryTv, fixPriceLl,
                fixPriceStateIcon, fixPriceTv, infoContentRecyclerView, leftTimeTv, locationFixTv,
                multiAskDateTv, multiDescEdt, multiMyDateRl, multiTitleTv, offerLl, offerNumbTv,
                oneTimeOfferFixTv, oneTimeOfferRl, oneTimeOfferTv, originCountryFixTv,
                originCountryRl, originCountryTv, priceInfoRl, priceSelectImg, quoteAllTv, rightTv,
                shareImg, startCountryFixTv, startCountryRl, startCountryTv, swipeRefreshLayout,
                termDesTv, titleRl, titleTv, topLl, topOrAcceptTv, totalPriceLl, totalPriceTv,
                totalWeightTv, validTimeRl, validTimeTv, viewLl, viewNumbTv);
        }
        // getResourceName turns the integer id into its package:type/entry form, so the message
        // shows a readable name rather than a raw number. Because id is only ever set from a
        // layout id constant, the lookup has a valid resource to resolve.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

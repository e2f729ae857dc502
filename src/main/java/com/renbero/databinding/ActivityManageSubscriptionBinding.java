/*
 * Binds the activity_manage_subscription layout: a LinearLayout root containing a title bar with a
 * back image, a NestedScrollView, a RecyclerView, and text views for plan, price, expiry date,
 * upgrade and cancelling. bind resolves all nine children by ID in alphabetical order. It throws,
 * naming the first missing one, before the private constructor can run. inflate inflates the
 * layout and forwards its root to bind.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityManageSubscriptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final TextView cancelSubscription;

    @NonNull
    public final TextView expireDateTv;

    @NonNull
    public final RecyclerView functionRecyclerView;

    @NonNull
    public final TextView priceTv;

    /**
     * Unlike the login binding's scroll view, this one is a child found by ID, so the root and
     * this field are distinct views.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView subPlanTv;

    @NonNull
    public final RelativeLayout titleRl;

    @NonNull
    public final TextView upgradeTv;

    private ActivityManageSubscriptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
            @NonNull TextView cancelSubscription, @NonNull TextView expireDateTv,
            @NonNull RecyclerView functionRecyclerView, @NonNull TextView priceTv, @NonNull NestedScrollView scrollView,
            @NonNull TextView subPlanTv, @NonNull RelativeLayout titleRl, @NonNull TextView upgradeTv) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.cancelSubscription = cancelSubscription;
        this.expireDateTv = expireDateTv;
        this.functionRecyclerView = functionRecyclerView;
        this.priceTv = priceTv;
        this.scrollView = scrollView;
        this.subPlanTv = subPlanTv;
        this.titleRl = titleRl;
        this.upgradeTv = upgradeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the parent is passed only so layout params can be
        // generated. Attaching happens below only if requested, and then parent must be non-null.
        View root = inflater.inflate(R.layout.activity_manage_subscription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityManageSubscriptionBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before searching, so a break leaves id equal to the ID whose lookup
        // returned null. For example, if price_tv is missing, back_img, cancel_subscription,
        // expire_date_tv and function_recycler_view are found, and R.id.price_tv is reported.
        missingId: {
            id = R.id.back_img;
            ImageView backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.cancel_subscription;
            TextView cancelSubscription = ViewBindings.findChildViewById(rootView, id);
            if (cancelSubscription == null) {
                break missingId;
            }

            id = R.id.expire_date_tv;
            TextView expireDateTv = ViewBindings.findChildViewById(rootView, id);
            if (expireDateTv == null) {
                break missingId;
            }

            id = R.id.function_recycler_view;
            // function_recycler_view must be a RecyclerView. The binding only holds it; no adapter
            // or layout manager is set here.
            RecyclerView functionRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (functionRecyclerView == null) {
                break missingId;
            }

            id = R.id.price_tv;
            TextView priceTv = ViewBindings.findChildViewById(rootView, id);
            if (priceTv == null) {
                break missingId;
            }

            // scroll_view is searched among the root's descendants. Because the root is a
            // LinearLayout, the scroll view sits below it rather than being the root.
            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.sub_plan_tv;
            TextView subPlanTv = ViewBindings.findChildViewById(rootView, id);
            if (subPlanTv == null) {
                break missingId;
            }

            id = R.id.title_rl;
            RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
            if (titleRl == null) {
                break missingId;
            }

            id = R.id.upgrade_tv;
            TextView upgradeTv = ViewBindings.findChildViewById(rootView, id);
            if (upgradeTv == null) {
                break missingId;
            }

            // Casts the root to LinearLayout without checking; any other root type throws
            // ClassCastException.
            return new ActivityManageSubscriptionBinding((LinearLayout) rootView, backImg, cancelSubscription,
                    expireDateTv, functionRecyclerView, priceTv, scrollView, subPlanTv, titleRl, upgradeTv);
        }
        // getResourceName maps the numeric ID back to its full resource name, so the
        // NullPointerException message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

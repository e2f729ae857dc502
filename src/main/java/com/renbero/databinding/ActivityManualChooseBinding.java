/*
 * Gives typed access to the activity_manual_choose layout: a LinearLayout root with a back image,
 * two RecyclerViews, a confirm text view, a crop Button, a rounded image and two RelativeLayout
 * containers. bind fetches the eight children by ID in a fixed order and throws, naming the first
 * one absent, so a returned binding never holds nulls. inflate is the usual entry point and ends
 * in bind.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class ActivityManualChooseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backImg;

    /**
     * Distinct from recyclerView below: the two come from different IDs, category_recycler_view
     * and recycler_view, and bind requires both.
     */
    @NonNull
    public final RecyclerView categoryRecyclerView;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final Button cropBtn;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView roundedImg;

    @NonNull
    public final RelativeLayout tabBarRl;

    @NonNull
    public final RelativeLayout topContentRl;

    private ActivityManualChooseBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
            @NonNull RecyclerView categoryRecyclerView, @NonNull TextView confirmTv, @NonNull Button cropBtn,
            @NonNull RecyclerView recyclerView, @NonNull ImageView roundedImg, @NonNull RelativeLayout tabBarRl,
            @NonNull RelativeLayout topContentRl) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.categoryRecyclerView = categoryRecyclerView;
        this.confirmTv = confirmTv;
        this.cropBtn = cropBtn;
        this.recyclerView = recyclerView;
        this.roundedImg = roundedImg;
        this.tabBarRl = tabBarRl;
        this.topContentRl = topContentRl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout root, which is also the view that inflate may have added to the
        // parent.
        return rootView;
    }

    @NonNull
    public static ActivityManualChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityManualChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // At this step the parent, if any, only shapes the root's layout params. The root is added
        // to it below only when attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.activity_manual_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityManualChooseBinding bind(@NonNull View rootView) {
        int id;
        // If a lookup returns null, the block is left early with id naming that view. For example,
        // a layout lacking crop_btn passes back_img, category_recycler_view and confirm_tv, then
        // breaks with id equal to R.id.crop_btn.
        missingId: {
            id = R.id.back_img;
            ImageView backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.category_recycler_view;
            RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (categoryRecyclerView == null) {
                break missingId;
            }

            id = R.id.confirm_tv;
            TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
            if (confirmTv == null) {
                break missingId;
            }

            id = R.id.crop_btn;
            // crop_btn is typed as Button, and the generic lookup casts at this assignment. A view
            // of another type under that ID therefore throws ClassCastException rather than
            // reaching the missing-view path.
            Button cropBtn = ViewBindings.findChildViewById(rootView, id);
            if (cropBtn == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rounded_img;
            ImageView roundedImg = ViewBindings.findChildViewById(rootView, id);
            if (roundedImg == null) {
                break missingId;
            }

            id = R.id.tab_bar_rl;
            RelativeLayout tabBarRl = ViewBindings.findChildViewById(rootView, id);
            if (tabBarRl == null) {
                break missingId;
            }

            id = R.id.top_content_rl;
            RelativeLayout topContentRl = ViewBindings.findChildViewById(rootView, id);
            if (topContentRl == null) {
                break missingId;
            }

            // Every local here has passed its null check; the root cast assumes the layout's top
            // view is a LinearLayout.
            return new ActivityManualChooseBinding((LinearLayout) rootView, backImg, categoryRecyclerView, confirmTv,
                    cropBtn, recyclerView, roundedImg, tabBarRl, topContentRl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

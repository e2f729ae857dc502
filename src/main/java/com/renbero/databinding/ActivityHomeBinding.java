/*
 * Gives typed access to the views of the activity_home layout: a bottom navigation bar, a view
 * pager, and the RelativeLayout at its root. inflate builds the view tree and passes its root to
 * bind. bind looks up each required child by ID and throws if one is absent, so a returned
 * instance always holds non-null views.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;
import com.renbero.view.MyViewPager;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

public final class ActivityHomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BottomNavigationViewEx bottomNavigation;

    /**
     * This field is not looked up. bind casts the root to this type, so it is the same object that
     * getRoot() returns.
     */
    @NonNull
    public final RelativeLayout homeContentRl;

    @NonNull
    public final MyViewPager homeViewpager;

    private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull BottomNavigationViewEx bottomNavigation,
            @NonNull RelativeLayout homeContentRl, @NonNull MyViewPager homeViewpager) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.homeContentRl = homeContentRl;
        this.homeViewpager = homeViewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Here the parent only supplies layout params, and attaching happens below. A call with
        // attachToParent true and a null parent therefore fails at addView.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        int id;
        // A lookup that returns null breaks out of this block with id still holding that view's
        // ID, so the message below names it. For example, if home_viewpager is missing, the
        // resource name of R.id.home_viewpager is reported.
        missingId: {
            id = R.id.bottom_navigation;
            BottomNavigationViewEx bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }

            RelativeLayout homeContentRl = (RelativeLayout) rootView;

            id = R.id.home_viewpager;
            MyViewPager homeViewpager = ViewBindings.findChildViewById(rootView, id);
            if (homeViewpager == null) {
                break missingId;
            }

            return new ActivityHomeBinding((RelativeLayout) rootView, bottomNavigation, homeContentRl, homeViewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

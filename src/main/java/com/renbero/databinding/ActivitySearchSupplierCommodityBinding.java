/*
 * Wraps one inflated search-screen layout and hands its child views to callers as typed fields, so
 * code can reach them without calling findViewById. Callers use one of the inflate methods, which
 * inflate the layout and pass the root to bind(), or call bind() directly on a root they already
 * have. bind() looks up every required child under that root and builds the object only when all
 * of them are present. If any child is absent, it throws before an instance exists. The object
 * holds no other state than these view references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

// Located at: com/renbero/databinding/ActivitySearchSupplierCommodityBinding.java
public final class ActivitySearchSupplierCommodityBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot(). bind() casts the view it receives to
     * LinearLayout, so a root of any other class fails there with ClassCastException.
     */
    private final LinearLayout rootView;
    /**
     * Each public field is a reference into the inflated hierarchy. It is set once in the
     * constructor and never reassigned. bind() constructs an instance only after every one of
     * these views was found, so none of them is null.
     */
    public final TextView addTv;
    public final LinearLayout filterLl;
    public final RecyclerView recyclerView;
    public final ImageView searchBack;
    public final ImageView searchCategoryArrow;
    public final TextView searchCategoryTv;
    public final ImageView searchClearImg;
    public final TextView searchConfirmTv;
    public final EditText searchEdit;
    public final RelativeLayout titleRl;

    /**
     * Private, so every instance comes from bind(), which has already checked that each argument
     * is non-null.
     */
    private ActivitySearchSupplierCommodityBinding(
            LinearLayout rootView,
            TextView addTv,
            LinearLayout filterLl,
            RecyclerView recyclerView,
            ImageView searchBack,
            ImageView searchCategoryArrow,
            TextView searchCategoryTv,
            ImageView searchClearImg,
            TextView searchConfirmTv,
            EditText searchEdit,
            RelativeLayout titleRl) {
        this.rootView = rootView;
        this.addTv = addTv;
        this.filterLl = filterLl;
        this.recyclerView = recyclerView;
        this.searchBack = searchBack;
        this.searchCategoryArrow = searchCategoryArrow;
        this.searchCategoryTv = searchCategoryTv;
        this.searchClearImg = searchClearImg;
        this.searchConfirmTv = searchConfirmTv;
        this.searchEdit = searchEdit;
        this.titleRl = titleRl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchSupplierCommodityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached. The root's XML layout parameters
        // are therefore not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchSupplierCommodityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false, so the inflater returns the layout root instead of the parent and
        // bind() receives the right view. A given parent only supplies layout parameters, and
        // attaching is done by hand below. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_search_supplier_commodity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchSupplierCommodityBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its resource id in id before searching, so a break leaves id naming the
        // view that was missing. The lookups run in field order, which decides which id is
        // reported when several views are absent.
        missingId:
        {
            id = R.id.add_tv;
            // Searches the root's descendants. If a view has this id but a different class, the
            // assignment to the typed local throws ClassCastException instead of breaking out of
            // the block.
            TextView addTv = ViewBindings.findChildViewById(rootView, id);
            if (addTv == null) {
                break missingId;
            }

            id = R.id.filter_ll;
            LinearLayout filterLl = ViewBindings.findChildViewById(rootView, id);
            if (filterLl == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.search_back;
            ImageView searchBack = ViewBindings.findChildViewById(rootView, id);
            if (searchBack == null) {
                break missingId;
            }

            id = R.id.search_category_arrow;
            ImageView searchCategoryArrow = ViewBindings.findChildViewById(rootView, id);
            if (searchCategoryArrow == null) {
                break missingId;
            }

            id = R.id.search_category_tv;
            TextView searchCategoryTv = ViewBindings.findChildViewById(rootView, id);
            if (searchCategoryTv == null) {
                break missingId;
            }

            id = R.id.search_clear_img;
            ImageView searchClearImg = ViewBindings.findChildViewById(rootView, id);
            if (searchClearImg == null) {
                break missingId;
            }

            id = R.id.search_confirm_tv;
            TextView searchConfirmTv = ViewBindings.findChildViewById(rootView, id);
            if (searchConfirmTv == null) {
                break missingId;
            }

            id = R.id.search_edit;
            EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
            if (searchEdit == null) {
                break missingId;
            }

            id = R.id.title_rl;
            RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
            if (titleRl == null) {
                break missingId;
            }

            return new ActivitySearchSupplierCommodityBinding(
                    (LinearLayout) rootView,
                    addTv,
                    filterLl,
                    recyclerView,
                    searchBack,
                    searchCategoryArrow,
                    searchCategoryTv,
                    searchClearImg,
                    searchConfirmTv,
                    searchEdit,
                    titleRl);
        }
        // Reached only through a break. Example: if add_tv, filter_ll and recycler_view are found
        // but search_back is not, id still holds R.id.search_back, and the message ends with that
        // id's full resource name in package:type/entry form.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

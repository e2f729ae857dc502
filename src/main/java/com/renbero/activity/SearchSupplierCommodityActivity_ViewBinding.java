/*
 * Connects each view field of SearchSupplierCommodityActivity to its view by id and clears those
 * fields again on unbind. The one-argument constructor looks up views in the activity window's
 * decor view, and the two-argument one looks them up under the given root. unbind works once; a
 * second call throws.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class SearchSupplierCommodityActivity_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind can reach the activity's fields. It is null after unbind, which is how a
     * repeated call is detected.
     */
    private SearchSupplierCommodityActivity target;

    public SearchSupplierCommodityActivity_ViewBinding(SearchSupplierCommodityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchSupplierCommodityActivity_ViewBinding(SearchSupplierCommodityActivity target, View source) {
        this.target = target;

        // Each lookup is required. A missing id or a view of another type raises an exception
        // whose message names the quoted field.
        target.searchBack = Utils.findRequiredViewAsType(source, R.id.search_back, "field 'searchBack'", ImageView.class);
        target.searchCategoryTv = Utils.findRequiredViewAsType(source, R.id.search_category_tv, "field 'searchCategoryTv'", TextView.class);
        target.searchCategoryArrow = Utils.findRequiredViewAsType(source, R.id.search_category_arrow, "field 'searchCategoryArrow'", ImageView.class);
        target.searchConfirmTv = Utils.findRequiredViewAsType(source, R.id.search_confirm_tv, "field 'searchConfirmTv'", TextView.class);
        target.searchClearImg = Utils.findRequiredViewAsType(source, R.id.search_clear_img, "field 'searchClearImg'", ImageView.class);
        target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
        target.filterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'filterLl'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchSupplierCommodityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields means any later unbind fails the check above.
        this.target = null;

        // Nulling each field drops the activity's references to its views.
        target.searchBack = null;
        target.searchCategoryTv = null;
        target.searchCategoryArrow = null;
        target.searchConfirmTv = null;
        target.searchClearImg = null;
        target.titleRl = null;
        target.searchEdit = null;
        target.filterLl = null;
        target.recyclerView = null;
    }
}

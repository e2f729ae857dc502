/*
 * Binds AddStorageActivity's fields to views found by id in a source view. Clicks on the back
 * button, edit area and confirm text all go to the activity's onClick. Construction does every
 * lookup and wiring step, and unbind undoes them and may run only once. The three clickable views
 * are kept in fields so unbind can detach their listeners.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

public class AddStorageActivity_ViewBinding implements Unbinder {
    private AddStorageActivity target;

    private View view7f0a0946;
    private View view7f0a0352;
    private View view7f0a026a;

    /**
     * Uses the window's decor view as the source, so the activity's content view must already be
     * set or the required lookups fail.
     */
    public AddStorageActivity_ViewBinding(AddStorageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddStorageActivity_ViewBinding(final AddStorageActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method and appears in the error raised when
        // the id is missing.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
        view7f0a0946 = view;
        // DebouncingOnClickListener ignores clicks that come in quick succession on any debounced
        // view. It then passes the view to target.onClick, so one method serves all three buttons
        // and must tell them apart by view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_rl, "field 'editRl' and method 'onClick'");
        target.editRl = Utils.castView(view, R.id.edit_rl, "field 'editRl'", RelativeLayout.class);
        view7f0a0352 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These views are looked up with a type check but get no listener; a view of another class
        // makes the lookup fail.
        target.customToolbar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolbar'", RelativeLayout.class);
        target.productRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_recycler_view, "field 'productRecyclerView'", RecyclerView.class);
        target.receiveRecyclerView = Utils.findRequiredViewAsType(source, R.id.receive_recycler_view, "field 'receiveRecyclerView'", RecyclerView.class);
        target.infoRecyclerView = Utils.findRequiredViewAsType(source, R.id.info_recycler_view, "field 'infoRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onClick'");
        target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
        view7f0a026a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.inboundInformationTitleTv = Utils.findRequiredViewAsType(source, R.id.inbound_information_title_tv, "field 'inboundInformationTitleTv'", TextView.class);
        target.commodityInformationTitle = Utils.findRequiredViewAsType(source, R.id.commodity_information_title, "field 'commodityInformationTitle'", TextView.class);
        target.receivingInformationTitle = Utils.findRequiredViewAsType(source, R.id.receiving_information_title, "field 'receivingInformationTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field cleared first, so a second unbind finds
        // null and throws.
        AddStorageActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBack = null;
        target.editRl = null;
        target.customToolbar = null;
        target.productRecyclerView = null;
        target.receiveRecyclerView = null;
        target.infoRecyclerView = null;
        target.confirmTv = null;
        target.toolbarTitle = null;
        target.inboundInformationTitleTv = null;
        target.commodityInformationTitle = null;
        target.receivingInformationTitle = null;

        // Removing the listeners drops the views' references back to the activity; each held view
        // is then released.
        view7f0a0946.setOnClickListener(null);
        view7f0a0946 = null;
        view7f0a0352.setOnClickListener(null);
        view7f0a0352 = null;
        view7f0a026a.setOnClickListener(null);
        view7f0a026a = null;
    }
}

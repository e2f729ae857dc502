/*
 * Binds BatchAddStorageActivity's fields to views found by id. Clicks from eight views go to the
 * activity's single onClick: back, edit, confirm, add goods, close, supplier row, add supplier and
 * confirm publish. The constructor does every lookup in one pass and stops at the first missing or
 * mistyped view. unbind clears the fields and listeners and throws if it is called a second time.
 * Each clickable view is also held in its own field so unbind can reach it.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

public class BatchAddStorageActivity_ViewBinding implements Unbinder {
    private BatchAddStorageActivity target;

    /**
     * Clickable views kept for unbind. Each is set in the constructor right after its field is
     * assigned and before its listener is attached.
     */
    private View view7f0a0946;
    private View view7f0a0352;
    private View view7f0a026a;
    private View view7f0a00b2;
    private View view7f0a0238;
    private View view7f0a083d;
    private View view7f0a00bd;
    private View view7f0a0269;

    public BatchAddStorageActivity_ViewBinding(BatchAddStorageActivity target) {
        // Uses the decor view as the source, so call this only after the activity's content view
        // is set.
        this(target, target.getWindow().getDecorView());
    }

    public BatchAddStorageActivity_ViewBinding(final BatchAddStorageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and castView then checks the class. The
        // string is used in the error text.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
        view7f0a0946 = view;
        // Each debounced listener passes the clicked view to target.onClick, which must tell all
        // eight ids apart. Quick repeat clicks on debounced views are ignored.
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
        // Plain typed lookups: these views are assigned but get no listener here.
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
        // The lookups above repeat those of AddStorageActivity_ViewBinding; the ones from here on
        // add the product list, goods, close, supplier and publish views.
        target.productListRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_list_recycler_view, "field 'productListRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.add_goods_tv, "field 'addGoodsTv' and method 'onClick'");
        target.addGoodsTv = Utils.castView(view, R.id.add_goods_tv, "field 'addGoodsTv'", TextView.class);
        view7f0a00b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.close_tv, "field 'closeTv' and method 'onClick'");
        target.closeTv = Utils.castView(view, R.id.close_tv, "field 'closeTv'", TextView.class);
        view7f0a0238 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The supplier row and the add supplier text both forward to onClick, and only the clicked
        // view's id tells them apart.
        view = Utils.findRequiredView(source, R.id.set_supplier_rl, "field 'setSupplierRl' and method 'onClick'");
        target.setSupplierRl = Utils.castView(view, R.id.set_supplier_rl, "field 'setSupplierRl'", RelativeLayout.class);
        view7f0a083d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The supplier text and arrow image are bound without listeners; clicks in that area come
        // through setSupplierRl.
        target.supplierContentText = Utils.findRequiredViewAsType(source, R.id.supplier_content_text, "field 'supplierContentText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add_supplier_tv, "field 'addSupplierTv' and method 'onClick'");
        target.addSupplierTv = Utils.castView(view, R.id.add_supplier_tv, "field 'addSupplierTv'", TextView.class);
        view7f0a00bd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // confirmLl gets no listener; confirm-publish clicks come from confirmPubTv.
        target.confirmLl = Utils.findRequiredViewAsType(source, R.id.confirm_ll, "field 'confirmLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.confirm_pub_tv, "field 'confirmPubTv' and method 'onClick'");
        target.confirmPubTv = Utils.castView(view, R.id.confirm_pub_tv, "field 'confirmPubTv'", TextView.class);
        view7f0a0269 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.supplierArrowImg = Utils.findRequiredViewAsType(source, R.id.supplier_arrow_img, "field 'supplierArrowImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        // this.target is cleared before anything else, so a repeated unbind throws
        // IllegalStateException instead of touching already-cleared views.
        BatchAddStorageActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All twenty bound fields are nulled, so the activity holds no views after unbind.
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
        target.productListRecyclerView = null;
        target.addGoodsTv = null;
        target.closeTv = null;
        target.setSupplierRl = null;
        target.supplierContentText = null;
        target.addSupplierTv = null;
        target.confirmLl = null;
        target.confirmPubTv = null;
        target.supplierArrowImg = null;

        // Listeners are detached in the order they were attached, and each held view is then
        // dropped. A view left out here would keep its listener, and through it the activity.
        view7f0a0946.setOnClickListener(null);
        view7f0a0946 = null;
        view7f0a0352.setOnClickListener(null);
        view7f0a0352 = null;
        view7f0a026a.setOnClickListener(null);
        view7f0a026a = null;
        view7f0a00b2.setOnClickListener(null);
        view7f0a00b2 = null;
        view7f0a0238.setOnClickListener(null);
        view7f0a0238 = null;
        view7f0a083d.setOnClickListener(null);
        view7f0a083d = null;
        view7f0a00bd.setOnClickListener(null);
        view7f0a00bd = null;
        view7f0a0269.setOnClickListener(null);
        view7f0a0269 = null;
    }
}

/*
 * Fills the dialog ViewHolder's view fields from an inflated layout and clears them again. The
 * constructor looks up each id in the source view and stores the typed view on the target.
 * unbind() may be called once; it nulls the same fields so the holder no longer keeps the views.
 */
package com.renbero.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class ShipmentInfoSearchDialog$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. unbind() sets it to null, which is how a second unbind() call is
     * detected.
     */
    private ShipmentInfoSearchDialog.ViewHolder target;

    /**
     * Every lookup is required: Butter Knife's findRequiredViewAsType throws if the id is absent
     * from source or the view is not of the given class, and names the quoted field in the
     * message. The layout must therefore contain all fifteen ids.
     */
    public ShipmentInfoSearchDialog$ViewHolder_ViewBinding(ShipmentInfoSearchDialog.ViewHolder target, View source) {
        this.target = target;

        target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
        target.editContract = Utils.findRequiredViewAsType(source, R.id.edit_contract, "field 'editContract'", EditText.class);
        target.contractTv = Utils.findRequiredViewAsType(source, R.id.contract_tv, "field 'contractTv'", TextView.class);
        target.editContainer = Utils.findRequiredViewAsType(source, R.id.edit_container, "field 'editContainer'", EditText.class);
        target.containerTv = Utils.findRequiredViewAsType(source, R.id.container_tv, "field 'containerTv'", TextView.class);
        target.editCompany = Utils.findRequiredViewAsType(source, R.id.edit_company, "field 'editCompany'", EditText.class);
        target.companyTv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'companyTv'", TextView.class);
        target.editCompanyName = Utils.findRequiredViewAsType(source, R.id.edit_company_name, "field 'editCompanyName'", EditText.class);
        target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
        target.searchContractRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_contract_recycler_view, "field 'searchContractRecyclerView'", RecyclerView.class);
        target.searchContainerRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_container_recycler_view, "field 'searchContainerRecyclerView'", RecyclerView.class);
        target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
        target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
        target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
        target.dialogContentLl = Utils.findRequiredViewAsType(source, R.id.dialog_content_ll, "field 'dialogContentLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reads and clears the stored target before touching any field, so a repeated call fails
        // with IllegalStateException instead of nulling a holder that was already released.
        ShipmentInfoSearchDialog.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each field set in the constructor, one for one, so the holder drops its references
        // to the views.
        target.topTitleTv = null;
        target.editContract = null;
        target.contractTv = null;
        target.editContainer = null;
        target.containerTv = null;
        target.editCompany = null;
        target.companyTv = null;
        target.editCompanyName = null;
        target.companyNameTv = null;
        target.searchContractRecyclerView = null;
        target.searchContainerRecyclerView = null;
        target.cancelTv = null;
        target.confirmTv = null;
        target.bottomLl = null;
        target.dialogContentLl = null;
    }
}

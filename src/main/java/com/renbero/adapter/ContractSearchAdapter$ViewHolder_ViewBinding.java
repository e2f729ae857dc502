/*
 * Binds the contract label, the company label and the row layout of a
 * ContractSearchAdapter.ViewHolder by looking up their ids in the row view, and sets all three to
 * null on unbind. Each binding can be unbound only once. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class ContractSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContractSearchAdapter.ViewHolder target;

  @UiThread
  public ContractSearchAdapter$ViewHolder_ViewBinding(ContractSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.contractTv = Utils.findRequiredViewAsType(source, R.id.contract_tv, "field 'contractTv'", TextView.class);
    // Throws, naming the quoted field, if company_name_tv is missing or is not a TextView.
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    target.itemRl = Utils.findRequiredViewAsType(source, R.id.item_rl, "field 'itemRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractSearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contractTv = null;
    target.companyNameTv = null;
    target.itemRl = null;
  }
}

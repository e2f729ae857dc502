/*
 * Connects each view field of the payment-info holder to a view found by resource id inside a
 * given root, and later clears those fields again. The constructor does every lookup at once, so
 * it must run on the UI thread after the layout has been inflated. unbind nulls the same fields
 * and succeeds only once per binding, because it drops its own reference to the holder before
 * clearing them.
 */
package com.renbero.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

/**
 * Implements the ButterKnife Unbinder contract, so whoever holds this object can release the
 * holder's view references by calling unbind.
 */
public class ChoosePaymentInfoView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; it stays non-null from construction until the first
   * unbind, and that null check is what makes a second unbind fail.
   */
  private ChoosePaymentInfoView.ViewHolder target;

  /**
   * If any id is absent from source, or the found view is not of the requested class, the lookup
   * throws IllegalStateException and the holder is left partly filled, since the assignments run
   * one by one in this order.
   */
  @UiThread
  public ChoosePaymentInfoView$ViewHolder_ViewBinding(ChoosePaymentInfoView.ViewHolder target,
      View source) {
    this.target = target;

    // Each call looks the id up under source and casts it to the named class; the quoted field
    // name is used only to build the error message when the view is missing or of the wrong type.
    target.cnfDot = Utils.findRequiredViewAsType(source, R.id.cnf_dot, "field 'cnfDot'", ImageView.class);
    target.cnfLl = Utils.findRequiredViewAsType(source, R.id.cnf_ll, "field 'cnfLl'", LinearLayout.class);
    target.cifDot = Utils.findRequiredViewAsType(source, R.id.cif_dot, "field 'cifDot'", ImageView.class);
    target.cifLl = Utils.findRequiredViewAsType(source, R.id.cif_ll, "field 'cifLl'", LinearLayout.class);
    target.fasDot = Utils.findRequiredViewAsType(source, R.id.fas_dot, "field 'fasDot'", ImageView.class);
    target.fasLl = Utils.findRequiredViewAsType(source, R.id.fas_ll, "field 'fasLl'", LinearLayout.class);
    target.prePayDot = Utils.findRequiredViewAsType(source, R.id.pre_pay_dot, "field 'prePayDot'", ImageView.class);
    target.receivePayDot = Utils.findRequiredViewAsType(source, R.id.receive_pay_dot, "field 'receivePayDot'", ImageView.class);
    target.paymentTypeRl = Utils.findRequiredViewAsType(source, R.id.payment_type_rl, "field 'paymentTypeRl'", RelativeLayout.class);
    target.prepayRateEdit = Utils.findRequiredViewAsType(source, R.id.prepay_rate_edit, "field 'prepayRateEdit'", EditText.class);
    target.prepayRateRl = Utils.findRequiredViewAsType(source, R.id.prepay_rate_rl, "field 'prepayRateRl'", RelativeLayout.class);
    target.portArrow = Utils.findRequiredViewAsType(source, R.id.port_arrow, "field 'portArrow'", ImageView.class);
    target.portTv = Utils.findRequiredViewAsType(source, R.id.port_tv, "field 'portTv'", TextView.class);
    target.buyerPickDot = Utils.findRequiredViewAsType(source, R.id.buyer_pick_dot, "field 'buyerPickDot'", ImageView.class);
    target.buyerPickLl = Utils.findRequiredViewAsType(source, R.id.buyer_pick_ll, "field 'buyerPickLl'", LinearLayout.class);
    target.sellerSentDot = Utils.findRequiredViewAsType(source, R.id.seller_sent_dot, "field 'sellerSentDot'", ImageView.class);
    target.sellerSentLl = Utils.findRequiredViewAsType(source, R.id.seller_sent_ll, "field 'sellerSentLl'", LinearLayout.class);
    target.deliverTypeRl = Utils.findRequiredViewAsType(source, R.id.deliver_type_rl, "field 'deliverTypeRl'", RelativeLayout.class);
    target.addressArrow = Utils.findRequiredViewAsType(source, R.id.address_arrow, "field 'addressArrow'", ImageView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.addressDistrictRl = Utils.findRequiredViewAsType(source, R.id.address_district_rl, "field 'addressDistrictRl'", RelativeLayout.class);
    target.addressDetailEdit = Utils.findRequiredViewAsType(source, R.id.address_detail_edit, "field 'addressDetailEdit'", EditText.class);
    target.chinaDeliverInfoLl = Utils.findRequiredViewAsType(source, R.id.china_deliver_info_ll, "field 'chinaDeliverInfoLl'", LinearLayout.class);
    // term_port_rl is requested as a LinearLayout, unlike the other views named with an rl suffix,
    // so the layout must declare it with a matching class or this lookup throws.
    target.termPortRl = Utils.findRequiredViewAsType(source, R.id.term_port_rl, "field 'termPortRl'", LinearLayout.class);
    target.portRl = Utils.findRequiredViewAsType(source, R.id.port_rl, "field 'portRl'", RelativeLayout.class);
    target.receivePayLl = Utils.findRequiredViewAsType(source, R.id.receive_pay_ll, "field 'receivePayLl'", LinearLayout.class);
    target.prePayLl = Utils.findRequiredViewAsType(source, R.id.pre_pay_ll, "field 'prePayLl'", LinearLayout.class);
    target.cnfTv = Utils.findRequiredViewAsType(source, R.id.cnf_tv, "field 'cnfTv'", TextView.class);
    target.cifTv = Utils.findRequiredViewAsType(source, R.id.cif_tv, "field 'cifTv'", TextView.class);
    target.fasTv = Utils.findRequiredViewAsType(source, R.id.fas_tv, "field 'fasTv'", TextView.class);
    target.prePayTv = Utils.findRequiredViewAsType(source, R.id.pre_pay_tv, "field 'prePayTv'", TextView.class);
    target.receivePayTv = Utils.findRequiredViewAsType(source, R.id.receive_pay_tv, "field 'receivePayTv'", TextView.class);
    target.sellerSentTv = Utils.findRequiredViewAsType(source, R.id.seller_sent_tv, "field 'sellerSentTv'", TextView.class);
    target.buyerPickTv = Utils.findRequiredViewAsType(source, R.id.buyer_pick_tv, "field 'buyerPickTv'", TextView.class);
    // The divider line is bound as a TextView, so the layout element with this id has to be a
    // TextView or a subclass of it.
    target.deliverDividerLine = Utils.findRequiredViewAsType(source, R.id.deliver_divider_line, "field 'deliverDividerLine'", TextView.class);
    target.paymentTypeFixTv = Utils.findRequiredViewAsType(source, R.id.payment_type_fix_tv, "field 'paymentTypeFixTv'", TextView.class);
  }

  /**
   * Marked CallSuper so any subclass overriding it must still call this version, which is the one
   * that releases every field.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChoosePaymentInfoView.ViewHolder target = this.target;
    // A second call lands here because the reference was cleared on the first pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so the binding no longer keeps the holder reachable and
    // a repeated unbind fails the check above.
    this.target = null;

    // Nulling every field set in the constructor drops the holder's references to the inflated
    // views; code that reads these fields after unbind gets null.
    target.cnfDot = null;
    target.cnfLl = null;
    target.cifDot = null;
    target.cifLl = null;
    target.fasDot = null;
    target.fasLl = null;
    target.prePayDot = null;
    target.receivePayDot = null;
    target.paymentTypeRl = null;
    target.prepayRateEdit = null;
    target.prepayRateRl = null;
    target.portArrow = null;
    target.portTv = null;
    target.buyerPickDot = null;
    target.buyerPickLl = null;
    target.sellerSentDot = null;
    target.sellerSentLl = null;
    target.deliverTypeRl = null;
    target.addressArrow = null;
    target.addressTv = null;
    target.addressDistrictRl = null;
    target.addressDetailEdit = null;
    target.chinaDeliverInfoLl = null;
    target.termPortRl = null;
    target.portRl = null;
    target.receivePayLl = null;
    target.prePayLl = null;
    target.cnfTv = null;
    target.cifTv = null;
    target.fasTv = null;
    target.prePayTv = null;
    target.receivePayTv = null;
    target.sellerSentTv = null;
    target.buyerPickTv = null;
    target.deliverDividerLine = null;
    target.paymentTypeFixTv = null;
  }
}

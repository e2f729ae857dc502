/*
 * Wraps the view tree of the buyer payment layout in an object that holds a typed, final reference
 * to each named child view, so callers read fields instead of searching by ID. Both inflate
 * methods build the tree from R.layout.view_buyer_payment_info and pass it to bind. bind is the
 * only route to the private constructor, and it either returns a fully populated object or throws,
 * so no field is ever null. The root is a LinearLayout and is exposed twice, through getRoot and
 * through termPortRl.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

/**
 * Holds view references only and keeps no other state; every field is set once in the constructor
 * and never reassigned.
 */
public final class ViewBuyerPaymentInfoBinding implements ViewBinding {
  /**
   * The same object bind received; getRoot returns it, and termPortRl points to it as well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addressArrow;

  /**
   * One of the two EditText fields, with prepayRateEdit; this class never reads or writes their
   * text and sets no listeners on them.
   */
  @NonNull
  public final EditText addressDetailEdit;

  @NonNull
  public final RelativeLayout addressDistrictRl;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView buyerPickDot;

  @NonNull
  public final LinearLayout buyerPickLl;

  @NonNull
  public final TextView buyerPickTv;

  @NonNull
  public final LinearLayout chinaDeliverInfoLl;

  @NonNull
  public final ImageView cifDot;

  @NonNull
  public final LinearLayout cifLl;

  @NonNull
  public final TextView cifTv;

  @NonNull
  public final ImageView cnfDot;

  @NonNull
  public final LinearLayout cnfLl;

  @NonNull
  public final TextView cnfTv;

  /**
   * Typed as TextView, so the assignment in bind throws ClassCastException if the layout uses an
   * unrelated view class for deliver_divider_line.
   */
  @NonNull
  public final TextView deliverDividerLine;

  @NonNull
  public final RelativeLayout deliverTypeRl;

  @NonNull
  public final ImageView fasDot;

  @NonNull
  public final LinearLayout fasLl;

  @NonNull
  public final TextView fasTv;

  @NonNull
  public final TextView paymentTypeFixTv;

  @NonNull
  public final RelativeLayout paymentTypeRl;

  @NonNull
  public final ImageView portArrow;

  @NonNull
  public final RelativeLayout portRl;

  @NonNull
  public final TextView portTv;

  @NonNull
  public final ImageView prePayDot;

  @NonNull
  public final LinearLayout prePayLl;

  @NonNull
  public final TextView prePayTv;

  @NonNull
  public final EditText prepayRateEdit;

  @NonNull
  public final RelativeLayout prepayRateRl;

  @NonNull
  public final ImageView receivePayDot;

  @NonNull
  public final LinearLayout receivePayLl;

  @NonNull
  public final TextView receivePayTv;

  @NonNull
  public final ImageView sellerSentDot;

  @NonNull
  public final LinearLayout sellerSentLl;

  @NonNull
  public final TextView sellerSentTv;

  @NonNull
  public final TextView sendAddressFixTv;

  /**
   * Not a separate child: bind assigns the root view itself here, so termPortRl and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayout termPortRl;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * each argument is stored unchanged in the field of the same name.
   */
  private ViewBuyerPaymentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addressArrow, @NonNull EditText addressDetailEdit,
      @NonNull RelativeLayout addressDistrictRl, @NonNull TextView addressTv,
      @NonNull ImageView buyerPickDot, @NonNull LinearLayout buyerPickLl,
      @NonNull TextView buyerPickTv, @NonNull LinearLayout chinaDeliverInfoLl,
      @NonNull ImageView cifDot, @NonNull LinearLayout cifLl, @NonNull TextView cifTv,
      @NonNull ImageView cnfDot, @NonNull LinearLayout cnfLl, @NonNull TextView cnfTv,
      @NonNull TextView deliverDividerLine, @NonNull RelativeLayout deliverTypeRl,
      @NonNull ImageView fasDot, @NonNull LinearLayout fasLl, @NonNull TextView fasTv,
      @NonNull TextView paymentTypeFixTv, @NonNull RelativeLayout paymentTypeRl,
      @NonNull ImageView portArrow, @NonNull RelativeLayout portRl, @NonNull TextView portTv,
      @NonNull ImageView prePayDot, @NonNull LinearLayout prePayLl, @NonNull TextView prePayTv,
      @NonNull EditText prepayRateEdit, @NonNull RelativeLayout prepayRateRl,
      @NonNull ImageView receivePayDot, @NonNull LinearLayout receivePayLl,
      @NonNull TextView receivePayTv, @NonNull ImageView sellerSentDot,
      @NonNull LinearLayout sellerSentLl, @NonNull TextView sellerSentTv,
      @NonNull TextView sendAddressFixTv, @NonNull LinearLayout termPortRl) {
    this.rootView = rootView;
    this.addressArrow = addressArrow;
    this.addressDetailEdit = addressDetailEdit;
    this.addressDistrictRl = addressDistrictRl;
    this.addressTv = addressTv;
    this.buyerPickDot = buyerPickDot;
    this.buyerPickLl = buyerPickLl;
    this.buyerPickTv = buyerPickTv;
    this.chinaDeliverInfoLl = chinaDeliverInfoLl;
    this.cifDot = cifDot;
    this.cifLl = cifLl;
    this.cifTv = cifTv;
    this.cnfDot = cnfDot;
    this.cnfLl = cnfLl;
    this.cnfTv = cnfTv;
    this.deliverDividerLine = deliverDividerLine;
    this.deliverTypeRl = deliverTypeRl;
    this.fasDot = fasDot;
    this.fasLl = fasLl;
    this.fasTv = fasTv;
    this.paymentTypeFixTv = paymentTypeFixTv;
    this.paymentTypeRl = paymentTypeRl;
    this.portArrow = portArrow;
    this.portRl = portRl;
    this.portTv = portTv;
    this.prePayDot = prePayDot;
    this.prePayLl = prePayLl;
    this.prePayTv = prePayTv;
    this.prepayRateEdit = prepayRateEdit;
    this.prepayRateRl = prepayRateRl;
    this.receivePayDot = receivePayDot;
    this.receivePayLl = receivePayLl;
    this.receivePayTv = receivePayTv;
    this.sellerSentDot = sellerSentDot;
    this.sellerSentLl = sellerSentLl;
    this.sellerSentTv = sellerSentTv;
    this.sendAddressFixTv = sendAddressFixTv;
    this.termPortRl = termPortRl;
  }

  /**
   * Returns the LinearLayout given to bind, typed more narrowly than the View that the ViewBinding
   * interface requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the tree is inflated without parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ViewBuyerPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout params from that parent, while
   * attaching is done separately below; parent must be non-null whenever attachToParent is true,
   * since it is dereferenced in that case.
   */
  @NonNull
  public static ViewBuyerPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root itself rather than
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.view_buyer_payment_info, parent, false);
    if (attachToParent) {
      // Attaching after inflation adds the root as parent's last child.
      parent.addView(root);
    }
    // Runs after the optional attach, so if bind throws, the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any View, but the root must be a LinearLayout, or the casts below throw
   * ClassCastException. Every ID below must also exist as a descendant of the matching type;
   * otherwise bind throws a NullPointerException naming the first ID not found.
   */
  @NonNull
  public static ViewBuyerPaymentInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    // When a lookup fails, control jumps to the code after this block with id still holding the ID
    // just searched; reaching the return inside the block means that error code never runs.
    missingId: {
      // id is updated before each lookup because the error path after the block reads it.
      id = R.id.address_arrow;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when no descendant has the ID.
      ImageView addressArrow = ViewBindings.findChildViewById(rootView, id);
      if (addressArrow == null) {
        break missingId;
      }

      // Example: if address_arrow was found but address_detail_edit is absent, id equals
      // R.id.address_detail_edit when the break runs, and the message names that ID.
      id = R.id.address_detail_edit;
      EditText addressDetailEdit = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailEdit == null) {
        break missingId;
      }

      id = R.id.address_district_rl;
      RelativeLayout addressDistrictRl = ViewBindings.findChildViewById(rootView, id);
      if (addressDistrictRl == null) {
        break missingId;
      }

      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.buyer_pick_dot;
      ImageView buyerPickDot = ViewBindings.findChildViewById(rootView, id);
      if (buyerPickDot == null) {
        break missingId;
      }

      id = R.id.buyer_pick_ll;
      LinearLayout buyerPickLl = ViewBindings.findChildViewById(rootView, id);
      if (buyerPickLl == null) {
        break missingId;
      }

      id = R.id.buyer_pick_tv;
      TextView buyerPickTv = ViewBindings.findChildViewById(rootView, id);
      if (buyerPickTv == null) {
        break missingId;
      }

      id = R.id.china_deliver_info_ll;
      LinearLayout chinaDeliverInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (chinaDeliverInfoLl == null) {
        break missingId;
      }

      id = R.id.cif_dot;
      ImageView cifDot = ViewBindings.findChildViewById(rootView, id);
      if (cifDot == null) {
        break missingId;
      }

      id = R.id.cif_ll;
      LinearLayout cifLl = ViewBindings.findChildViewById(rootView, id);
      if (cifLl == null) {
        break missingId;
      }

      id = R.id.cif_tv;
      TextView cifTv = ViewBindings.findChildViewById(rootView, id);
      if (cifTv == null) {
        break missingId;
      }

      id = R.id.cnf_dot;
      ImageView cnfDot = ViewBindings.findChildViewById(rootView, id);
      if (cnfDot == null) {
        break missingId;
      }

      id = R.id.cnf_ll;
      LinearLayout cnfLl = ViewBindings.findChildViewById(rootView, id);
      if (cnfLl == null) {
        break missingId;
      }

      id = R.id.cnf_tv;
      TextView cnfTv = ViewBindings.findChildViewById(rootView, id);
      if (cnfTv == null) {
        break missingId;
      }

      id = R.id.deliver_divider_line;
      // The assignment casts to the declared type, so a view with this ID that is not a TextView
      // throws ClassCastException instead of taking the missing-ID path.
      TextView deliverDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (deliverDividerLine == null) {
        break missingId;
      }

      id = R.id.deliver_type_rl;
      RelativeLayout deliverTypeRl = ViewBindings.findChildViewById(rootView, id);
      if (deliverTypeRl == null) {
        break missingId;
      }

      id = R.id.fas_dot;
      ImageView fasDot = ViewBindings.findChildViewById(rootView, id);
      if (fasDot == null) {
        break missingId;
      }

      id = R.id.fas_ll;
      LinearLayout fasLl = ViewBindings.findChildViewById(rootView, id);
      if (fasLl == null) {
        break missingId;
      }

      id = R.id.fas_tv;
      TextView fasTv = ViewBindings.findChildViewById(rootView, id);
      if (fasTv == null) {
        break missingId;
      }

      id = R.id.payment_type_fix_tv;
      TextView paymentTypeFixTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeFixTv == null) {
        break missingId;
      }

      id = R.id.payment_type_rl;
      RelativeLayout paymentTypeRl = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeRl == null) {
        break missingId;
      }

      id = R.id.port_arrow;
      ImageView portArrow = ViewBindings.findChildViewById(rootView, id);
      if (portArrow == null) {
        break missingId;
      }

      id = R.id.port_rl;
      RelativeLayout portRl = ViewBindings.findChildViewById(rootView, id);
      if (portRl == null) {
        break missingId;
      }

      id = R.id.port_tv;
      TextView portTv = ViewBindings.findChildViewById(rootView, id);
      if (portTv == null) {
        break missingId;
      }

      id = R.id.pre_pay_dot;
      ImageView prePayDot = ViewBindings.findChildViewById(rootView, id);
      if (prePayDot == null) {
        break missingId;
      }

      id = R.id.pre_pay_ll;
      LinearLayout prePayLl = ViewBindings.findChildViewById(rootView, id);
      if (prePayLl == null) {
        break missingId;
      }

      id = R.id.pre_pay_tv;
      TextView prePayTv = ViewBindings.findChildViewById(rootView, id);
      if (prePayTv == null) {
        break missingId;
      }

      id = R.id.prepay_rate_edit;
      EditText prepayRateEdit = ViewBindings.findChildViewById(rootView, id);
      if (prepayRateEdit == null) {
        break missingId;
      }

      id = R.id.prepay_rate_rl;
      RelativeLayout prepayRateRl = ViewBindings.findChildViewById(rootView, id);
      if (prepayRateRl == null) {
        break missingId;
      }

      id = R.id.receive_pay_dot;
      ImageView receivePayDot = ViewBindings.findChildViewById(rootView, id);
      if (receivePayDot == null) {
        break missingId;
      }

      id = R.id.receive_pay_ll;
      LinearLayout receivePayLl = ViewBindings.findChildViewById(rootView, id);
      if (receivePayLl == null) {
        break missingId;
      }

      id = R.id.receive_pay_tv;
      TextView receivePayTv = ViewBindings.findChildViewById(rootView, id);
      if (receivePayTv == null) {
        break missingId;
      }

      id = R.id.seller_sent_dot;
      ImageView sellerSentDot = ViewBindings.findChildViewById(rootView, id);
      if (sellerSentDot == null) {
        break missingId;
      }

      id = R.id.seller_sent_ll;
      LinearLayout sellerSentLl = ViewBindings.findChildViewById(rootView, id);
      if (sellerSentLl == null) {
        break missingId;
      }

      id = R.id.seller_sent_tv;
      TextView sellerSentTv = ViewBindings.findChildViewById(rootView, id);
      if (sellerSentTv == null) {
        break missingId;
      }

      // The ID keeps its mixed-case spelling, send_address_fix_Tv, while the field is
      // sendAddressFixTv; renaming the ID in the layout means changing this reference too.
      id = R.id.send_address_fix_Tv;
      TextView sendAddressFixTv = ViewBindings.findChildViewById(rootView, id);
      if (sendAddressFixTv == null) {
        break missingId;
      }

      // There is no lookup for this field: the root itself is cast and reused, so it cannot be
      // missing, but a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout termPortRl = (LinearLayout) rootView;

      // Reached only when all 36 lookups succeeded; the root is cast again for the rootView
      // argument, so rootView and termPortRl are one object.
      return new ViewBuyerPaymentInfoBinding((LinearLayout) rootView, addressArrow,
          addressDetailEdit, addressDistrictRl, addressTv, buyerPickDot, buyerPickLl, buyerPickTv,
          chinaDeliverInfoLl, cifDot, cifLl, cifTv, cnfDot, cnfLl, cnfTv, deliverDividerLine,
          deliverTypeRl, fasDot, fasLl, fasTv, paymentTypeFixTv, paymentTypeRl, portArrow, portRl,
          portTv, prePayDot, prePayLl, prePayTv, prepayRateEdit, prepayRateRl, receivePayDot,
          receivePayLl, receivePayTv, sellerSentDot, sellerSentLl, sellerSentTv, sendAddressFixTv,
          termPortRl);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name, for example com.renbero:id/cif_tv, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no catch clause; the message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Looks up the views of an inflated layout and stores them in the fields of a
 * VisitCustomerActivity, and sends clicks on eight of those views to the activity's onClick
 * method. The constructor finds each required view under the source view, casts it to the field's
 * type and assigns it on the target. Views that get a click listener are also kept in the private
 * View fields, so that unbind can detach those listeners later. unbind reverses everything and may
 * run only once: it clears the target reference, nulls every bound field and then removes each
 * stored listener.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

public class VisitCustomerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the sign that bindings were
   * already cleared.
   */
  private VisitCustomerActivity target;

  /**
   * Each view7f0a… field keeps one clickable view for unbind to detach from, and only the
   * two-argument constructor assigns them.
   */
  private View view7f0a013e;

  private View view7f0a0645;

  private View view7f0a01a4;

  private View view7f0a0326;

  private View view7f0a0980;

  private View view7f0a0218;

  private View view7f0a029f;

  private View view7f0a0982;

  /**
   * Searches the activity's window decor view, so the activity's content view must already be set,
   * or the first required lookup fails.
   */
  public VisitCustomerActivity_ViewBinding(VisitCustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is looked up under source. A missing view or a view of the wrong type throws, and the
   * quoted text names the field, and the method where there is one, for the error message.
   */
  public VisitCustomerActivity_ViewBinding(final VisitCustomerActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found and cast in two steps because the raw View is needed twice: for
    // the typed field and for the private field that unbind uses.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    view7f0a013e = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All eight listeners call the same target.onClick with the clicked view, so that method
        // has to tell the views apart, for example by id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_tv, "field 'publishTv' and method 'onClick'");
    target.publishTv = Utils.castView(view, R.id.publish_tv, "field 'publishTv'", TextView.class);
    view7f0a0645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views without a click handler are looked up and cast in one call and are not kept for
    // unbind.
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.callImg = Utils.findRequiredViewAsType(source, R.id.call_img, "field 'callImg'", ImageView.class);
    target.callTv = Utils.findRequiredViewAsType(source, R.id.call_tv, "field 'callTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.call_ll, "field 'callLl' and method 'onClick'");
    target.callLl = Utils.castView(view, R.id.call_ll, "field 'callLl'", LinearLayout.class);
    view7f0a01a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.emailImg = Utils.findRequiredViewAsType(source, R.id.email_img, "field 'emailImg'", ImageView.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'emailTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.email_ll, "field 'emailLl' and method 'onClick'");
    target.emailLl = Utils.castView(view, R.id.email_ll, "field 'emailLl'", LinearLayout.class);
    view7f0a0326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.visitImg = Utils.findRequiredViewAsType(source, R.id.visit_img, "field 'visitImg'", ImageView.class);
    target.visitTv = Utils.findRequiredViewAsType(source, R.id.visit_tv, "field 'visitTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.visit_ll, "field 'visitLl' and method 'onClick'");
    target.visitLl = Utils.castView(view, R.id.visit_ll, "field 'visitLl'", LinearLayout.class);
    view7f0a0980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.contactTypeContentLl = Utils.findRequiredViewAsType(source, R.id.contact_type_content_ll, "field 'contactTypeContentLl'", LinearLayout.class);
    target.contactTypeRl = Utils.findRequiredViewAsType(source, R.id.contact_type_rl, "field 'contactTypeRl'", RelativeLayout.class);
    // Same pattern as the other clickable rows: the typed field is set, the view is kept for
    // unbind, and clicks go to onClick.
    view = Utils.findRequiredView(source, R.id.clock_in_rl, "field 'clockInRl' and method 'onClick'");
    target.clockInRl = Utils.castView(view, R.id.clock_in_rl, "field 'clockInRl'", RelativeLayout.class);
    view7f0a0218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.makeDealRl = Utils.findRequiredViewAsType(source, R.id.make_deal_rl, "field 'makeDealRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.deal_ll, "field 'dealLl' and method 'onClick'");
    target.dealLl = Utils.castView(view, R.id.deal_ll, "field 'dealLl'", LinearLayout.class);
    view7f0a029f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // From here on the views are plain lookups, apart from visitTypeLl, which gets a listener.
    target.contentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'contentEdit'", EditText.class);
    target.editNumbTv = Utils.findRequiredViewAsType(source, R.id.edit_numb_tv, "field 'editNumbTv'", TextView.class);
    target.contactInfoLl = Utils.findRequiredViewAsType(source, R.id.contact_info_ll, "field 'contactInfoLl'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.contentEditRl = Utils.findRequiredViewAsType(source, R.id.content_edit_rl, "field 'contentEditRl'", RelativeLayout.class);
    target.checkInSuccessTv = Utils.findRequiredViewAsType(source, R.id.check_in_success_tv, "field 'checkInSuccessTv'", TextView.class);
    target.checkInArrow = Utils.findRequiredViewAsType(source, R.id.check_in_arrow, "field 'checkInArrow'", ImageView.class);
    target.makeDealImg = Utils.findRequiredViewAsType(source, R.id.make_deal_img, "field 'makeDealImg'", ImageView.class);
    // The last clickable binding; its view is the final one detached in unbind.
    view = Utils.findRequiredView(source, R.id.visit_type_ll, "field 'visitTypeLl' and method 'onClick'");
    target.visitTypeLl = Utils.castView(view, R.id.visit_type_ll, "field 'visitTypeLl'", LinearLayout.class);
    view7f0a0982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.visitTypeTv = Utils.findRequiredViewAsType(source, R.id.visit_type_tv, "field 'visitTypeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local variable and clears the field before any other work, so a
    // second call throws instead of repeating the teardown.
    VisitCustomerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer references views of the layout. Activity
    // code that reads these fields after unbind gets null.
    target.backImg = null;
    target.publishTv = null;
    target.titleRl = null;
    target.callImg = null;
    target.callTv = null;
    target.callLl = null;
    target.emailImg = null;
    target.emailTv = null;
    target.emailLl = null;
    target.visitImg = null;
    target.visitTv = null;
    target.visitLl = null;
    target.contactTypeContentLl = null;
    target.contactTypeRl = null;
    target.clockInRl = null;
    target.makeDealRl = null;
    target.dealLl = null;
    target.contentEdit = null;
    target.editNumbTv = null;
    target.contactInfoLl = null;
    target.recyclerView = null;
    target.contentEditRl = null;
    target.checkInSuccessTv = null;
    target.checkInArrow = null;
    target.makeDealImg = null;
    target.visitTypeLl = null;
    target.visitTypeTv = null;

    // Each anonymous listener holds the target, so it is removed from its view before the stored
    // view reference is dropped.
    view7f0a013e.setOnClickListener(null);
    view7f0a013e = null;
    view7f0a0645.setOnClickListener(null);
    view7f0a0645 = null;
    view7f0a01a4.setOnClickListener(null);
    view7f0a01a4 = null;
    view7f0a0326.setOnClickListener(null);
    view7f0a0326 = null;
    view7f0a0980.setOnClickListener(null);
    view7f0a0980 = null;
    view7f0a0218.setOnClickListener(null);
    view7f0a0218 = null;
    view7f0a029f.setOnClickListener(null);
    view7f0a029f = null;
    view7f0a0982.setOnClickListener(null);
    view7f0a0982 = null;
  }
}

/*
 * Connects InvitationCodeActivity's fields and its onClick method to the layout. For the back,
 * code and share views the constructor finds the view, casts it to the field type, keeps a
 * reference, and attaches a debouncing listener that forwards the click to target.onClick. The
 * other views are only looked up and assigned. unbind clears the fields and removes the three
 * listeners, and throws if called twice.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

public class InvitationCodeActivity_ViewBinding implements Unbinder {
  private InvitationCodeActivity target;

  /**
   * Kept so unbind can remove the listener from this view after the target's fields are cleared.
   */
  private View backImgView;

  private View invitationCodeTvView;

  private View shareTvView;

  public InvitationCodeActivity_ViewBinding(InvitationCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public InvitationCodeActivity_ViewBinding(final InvitationCodeActivity target, View source) {
    this.target = target;

    View view;
    // The view is first found untyped so the same reference can be both cast into the field and
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    backImgView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before they reach onClick, so a
    // double tap does not open two share dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click method are only looked up and assigned, with no listener.
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.tipInfoTv = Utils.findRequiredViewAsType(source, R.id.tip_info_tv, "field 'tipInfoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invitation_code_tv, "field 'invitationCodeTv' and method 'onClick'");
    target.invitationCodeTv = Utils.castView(view, R.id.invitation_code_tv, "field 'invitationCodeTv'", TextView.class);
    invitationCodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_tv, "field 'shareTv' and method 'onClick'");
    target.shareTv = Utils.castView(view, R.id.share_tv, "field 'shareTv'", TextView.class);
    shareTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    InvitationCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind fails at the null check above.
    this.target = null;

    target.backImg = null;
    target.titleRl = null;
    target.tipInfoTv = null;
    target.invitationCodeTv = null;
    target.shareTv = null;
    target.companyNameTv = null;

    // Listeners are removed from the saved views, since those anonymous listeners still hold the
    // activity.
    backImgView.setOnClickListener(null);
    backImgView = null;
    invitationCodeTvView.setOnClickListener(null);
    invitationCodeTvView = null;
    shareTvView.setOnClickListener(null);
    shareTvView = null;
  }
}

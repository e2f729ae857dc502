/*
 * Wires an EditOrganizationCodeActivity to its layout with ButterKnife: the two-argument
 * constructor looks up six required views under a root view and stores them in the activity's
 * fields. Clicks on the back image and on the next text go to the activity's onClick through
 * debouncing listeners. Those two clicked views are also kept in this object so that unbind can
 * detach their listeners later. The constructor must run after the activity's layout is inflated,
 * and unbind may be called only once, because a second call throws.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

public class EditOrganizationCodeActivity_ViewBinding implements Unbinder {
  private EditOrganizationCodeActivity target;

  /**
   * Kept so unbind can clear the listener on the back image, since the activity's own field is
   * nulled before that step.
   */
  private View backImgClick;

  private View nextTvClick;

  @UiThread
  public EditOrganizationCodeActivity_ViewBinding(EditOrganizationCodeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditOrganizationCodeActivity_ViewBinding(final EditOrganizationCodeActivity target,
      View source) {
    this.target = target;

    View view;
    // The untyped lookup is used here because the raw view is needed twice: for the typed field
    // cast and for attaching the click listener.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    backImgClick = view;
    // The debouncing listener drops further clicks on any ButterKnife debounced view until the
    // main thread re-enables clicks, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.organizationEdit = Utils.findRequiredViewAsType(source, R.id.organization_edit, "field 'organizationEdit'", EditText.class);
    target.enterpriseEdit = Utils.findRequiredViewAsType(source, R.id.enterprise_edit, "field 'enterpriseEdit'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'nextTv' and method 'onClick'");
    target.nextTv = Utils.castView(view, R.id.next_tv, "field 'nextTv'", TextView.class);
    nextTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditOrganizationCodeActivity target = this.target;
    // Because target is nulled first, a second unbind call hits this check and throws instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleRl = null;
    target.organizationEdit = null;
    target.enterpriseEdit = null;
    target.scrollView = null;
    target.nextTv = null;

    // Removing the listeners drops the views' references to the activity, which the anonymous
    // listeners hold through target.
    backImgClick.setOnClickListener(null);
    backImgClick = null;
    nextTvClick.setOnClickListener(null);
    nextTvClick = null;
  }
}

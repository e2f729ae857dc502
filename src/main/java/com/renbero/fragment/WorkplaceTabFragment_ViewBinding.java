/*
 * Connects WorkplaceTabFragment's view fields to the views of an inflated layout and later
 * releases them. The constructor looks up each id in the source view and assigns the view to the
 * matching field. unbind clears those same fields and drops the fragment reference, and it can
 * succeed only once per binding.
 */
package com.renbero.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class WorkplaceTabFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private WorkplaceTabFragment target;

  public WorkplaceTabFragment_ViewBinding(WorkplaceTabFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // and the quoted field name appears in that error. All fifteen lookups follow the fragment's
    // field order.
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    target.welcomeTv = Utils.findRequiredViewAsType(source, R.id.welcome_tv, "field 'welcomeTv'", TextView.class);
    target.marketPriceTitleTv = Utils.findRequiredViewAsType(source, R.id.market_price_title_tv, "field 'marketPriceTitleTv'", TextView.class);
    target.divedLine = Utils.findRequiredViewAsType(source, R.id.dived_line, "field 'divedLine'", TextView.class);
    target.productQualityTitleTv = Utils.findRequiredViewAsType(source, R.id.product_quality_title_tv, "field 'productQualityTitleTv'", TextView.class);
    target.galleryLl = Utils.findRequiredViewAsType(source, R.id.gallery_ll, "field 'galleryLl'", LinearLayout.class);
    target.cameraLl = Utils.findRequiredViewAsType(source, R.id.camera_ll, "field 'cameraLl'", LinearLayout.class);
    target.marketPriceLl = Utils.findRequiredViewAsType(source, R.id.market_price_ll, "field 'marketPriceLl'", LinearLayout.class);
    target.shippingLl = Utils.findRequiredViewAsType(source, R.id.shipping_ll, "field 'shippingLl'", LinearLayout.class);
    target.feedbackDivedLine = Utils.findRequiredViewAsType(source, R.id.feedback_dived_line, "field 'feedbackDivedLine'", TextView.class);
    target.customerManagementTitleTv = Utils.findRequiredViewAsType(source, R.id.customer_management_title_tv, "field 'customerManagementTitleTv'", TextView.class);
    target.customerManagementLl = Utils.findRequiredViewAsType(source, R.id.customer_management_ll, "field 'customerManagementLl'", LinearLayout.class);
    target.soldListLl = Utils.findRequiredViewAsType(source, R.id.sold_list_ll, "field 'soldListLl'", LinearLayout.class);
    target.aiLl = Utils.findRequiredViewAsType(source, R.id.ai_ll, "field 'aiLl'", LinearLayout.class);
    target.aiGalleryLl = Utils.findRequiredViewAsType(source, R.id.ai_gallery_ll, "field 'aiGalleryLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WorkplaceTabFragment target = this.target;
    // A second call throws instead of doing nothing, which shows up a doubled unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the fragment keeps no views from the released
    // layout.
    target.companyNameTv = null;
    target.welcomeTv = null;
    target.marketPriceTitleTv = null;
    target.divedLine = null;
    target.productQualityTitleTv = null;
    target.galleryLl = null;
    target.cameraLl = null;
    target.marketPriceLl = null;
    target.shippingLl = null;
    target.feedbackDivedLine = null;
    target.customerManagementTitleTv = null;
    target.customerManagementLl = null;
    target.soldListLl = null;
    target.aiLl = null;
    target.aiGalleryLl = null;
  }
}

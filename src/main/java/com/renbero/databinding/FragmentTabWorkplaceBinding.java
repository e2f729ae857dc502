/*
 * Binds the view tree of R.layout.fragment_tab_workplace, rooted at a RelativeLayout, to fifteen
 * required child views held in public final fields. inflate creates the tree and forwards its root
 * to bind. bind looks each id up in a fixed order and builds the object through the private
 * constructor only when all were found, throwing otherwise. No view is configured here; every
 * listener and text is left to the code holding the binding.
 */
package com.renbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbero.R;

public final class FragmentTabWorkplaceBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout aiGalleryLl;

  @NonNull
  public final LinearLayout aiLl;

  @NonNull
  public final LinearLayout cameraLl;

  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final LinearLayout customerManagementLl;

  @NonNull
  public final TextView customerManagementTitleTv;

  /**
   * divedLine and feedbackDivedLine are typed TextView. The views carrying these ids must be
   * TextView instances or subclasses, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView divedLine;

  @NonNull
  public final TextView feedbackDivedLine;

  @NonNull
  public final LinearLayout galleryLl;

  @NonNull
  public final LinearLayout marketPriceLl;

  @NonNull
  public final TextView marketPriceTitleTv;

  @NonNull
  public final TextView productQualityTitleTv;

  @NonNull
  public final LinearLayout shippingLl;

  @NonNull
  public final LinearLayout soldListLl;

  @NonNull
  public final TextView welcomeTv;

  /**
   * Private, so every instance comes from bind. That guarantees none of these arguments is null.
   */
  private FragmentTabWorkplaceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout aiGalleryLl, @NonNull LinearLayout aiLl, @NonNull LinearLayout cameraLl,
      @NonNull TextView companyNameTv, @NonNull LinearLayout customerManagementLl,
      @NonNull TextView customerManagementTitleTv, @NonNull TextView divedLine,
      @NonNull TextView feedbackDivedLine, @NonNull LinearLayout galleryLl,
      @NonNull LinearLayout marketPriceLl, @NonNull TextView marketPriceTitleTv,
      @NonNull TextView productQualityTitleTv, @NonNull LinearLayout shippingLl,
      @NonNull LinearLayout soldListLl, @NonNull TextView welcomeTv) {
    this.rootView = rootView;
    this.aiGalleryLl = aiGalleryLl;
    this.aiLl = aiLl;
    this.cameraLl = cameraLl;
    this.companyNameTv = companyNameTv;
    this.customerManagementLl = customerManagementLl;
    this.customerManagementTitleTv = customerManagementTitleTv;
    this.divedLine = divedLine;
    this.feedbackDivedLine = feedbackDivedLine;
    this.galleryLl = galleryLl;
    this.marketPriceLl = marketPriceLl;
    this.marketPriceTitleTv = marketPriceTitleTv;
    this.productQualityTitleTv = productQualityTitleTv;
    this.shippingLl = shippingLl;
    this.soldListLl = soldListLl;
    this.welcomeTv = welcomeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment. The root's layout_ attributes are not turned into
   * LayoutParams until the caller adds the view to a container.
   */
  @NonNull
  public static FragmentTabWorkplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent reaches parent.addView and throws NullPointerException
   * after inflation has finished.
   */
  @NonNull
  public static FragmentTabWorkplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. An attaching inflate returns the parent, but
    // bind needs the layout's own root, so the view is added to parent separately below.
    View root = inflater.inflate(R.layout.fragment_tab_workplace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabWorkplaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up. After a break, id names exactly the view that
    // was not found.
    missingId: {
      id = R.id.ai_gallery_ll;
      // findChildViewById searches below rootView only, and the generic result is cast to
      // LinearLayout at this assignment.
      LinearLayout aiGalleryLl = ViewBindings.findChildViewById(rootView, id);
      if (aiGalleryLl == null) {
        break missingId;
      }

      id = R.id.ai_ll;
      LinearLayout aiLl = ViewBindings.findChildViewById(rootView, id);
      if (aiLl == null) {
        break missingId;
      }

      id = R.id.camera_ll;
      LinearLayout cameraLl = ViewBindings.findChildViewById(rootView, id);
      if (cameraLl == null) {
        break missingId;
      }

      id = R.id.company_name_tv;
      TextView companyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTv == null) {
        break missingId;
      }

      id = R.id.customer_management_ll;
      LinearLayout customerManagementLl = ViewBindings.findChildViewById(rootView, id);
      if (customerManagementLl == null) {
        break missingId;
      }

      id = R.id.customer_management_title_tv;
      TextView customerManagementTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (customerManagementTitleTv == null) {
        break missingId;
      }

      // The order of these steps decides which id is reported. If dived_line and welcome_tv are
      // both missing, the exception names dived_line, because it is checked first.
      id = R.id.dived_line;
      TextView divedLine = ViewBindings.findChildViewById(rootView, id);
      if (divedLine == null) {
        break missingId;
      }

      id = R.id.feedback_dived_line;
      TextView feedbackDivedLine = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDivedLine == null) {
        break missingId;
      }

      id = R.id.gallery_ll;
      LinearLayout galleryLl = ViewBindings.findChildViewById(rootView, id);
      if (galleryLl == null) {
        break missingId;
      }

      id = R.id.market_price_ll;
      LinearLayout marketPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (marketPriceLl == null) {
        break missingId;
      }

      id = R.id.market_price_title_tv;
      TextView marketPriceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (marketPriceTitleTv == null) {
        break missingId;
      }

      id = R.id.product_quality_title_tv;
      TextView productQualityTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (productQualityTitleTv == null) {
        break missingId;
      }

      id = R.id.shipping_ll;
      LinearLayout shippingLl = ViewBindings.findChildViewById(rootView, id);
      if (shippingLl == null) {
        break missingId;
      }

      id = R.id.sold_list_ll;
      LinearLayout soldListLl = ViewBindings.findChildViewById(rootView, id);
      if (soldListLl == null) {
        break missingId;
      }

      id = R.id.welcome_tv;
      TextView welcomeTv = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTv == null) {
        break missingId;
      }

      // rootView is cast only after every lookup succeeded. A root that is not a RelativeLayout
      // throws ClassCastException here rather than the missing-view error.
      return new FragmentTabWorkplaceBinding((RelativeLayout) rootView, aiGalleryLl, aiLl, cameraLl,
          companyNameTv, customerManagementLl, customerManagementTitleTv, divedLine,
          feedbackDivedLine, galleryLl, marketPriceLl, marketPriceTitleTv, productQualityTitleTv,
          shippingLl, soldListLl, welcomeTv);
    }
    // Reached only when some lookup returned null. The message ends with the resource name, for
    // example something ending in id/welcome_tv when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

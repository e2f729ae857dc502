/*
 * Fills GallerySearchActivity's annotated view fields by looking up each id under a root view and
 * casting it to the field's type. unbind clears the fields again. Constructing a binding fills all
 * eight fields at once, and unbind may be called only once per binding.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class GallerySearchActivity_ViewBinding implements Unbinder {
  private GallerySearchActivity target;

  /**
   * Uses the window's decor view as the root, so it must run after setContentView has installed
   * the layout.
   */
  public GallerySearchActivity_ViewBinding(GallerySearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GallerySearchActivity_ViewBinding(GallerySearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, and the
    // quoted field name appears in that error.
    target.searchBack = Utils.findRequiredViewAsType(source, R.id.search_back, "field 'searchBack'", ImageView.class);
    target.searchCategoryTv = Utils.findRequiredViewAsType(source, R.id.search_category_tv, "field 'searchCategoryTv'", TextView.class);
    target.searchCategoryArrow = Utils.findRequiredViewAsType(source, R.id.search_category_arrow, "field 'searchCategoryArrow'", ImageView.class);
    target.searchConfirmTv = Utils.findRequiredViewAsType(source, R.id.search_confirm_tv, "field 'searchConfirmTv'", TextView.class);
    target.searchClearImg = Utils.findRequiredViewAsType(source, R.id.search_clear_img, "field 'searchClearImg'", ImageView.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.filterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'filterLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GallerySearchActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first call set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null stops the activity from holding references to the bound views.
    target.searchBack = null;
    target.searchCategoryTv = null;
    target.searchCategoryArrow = null;
    target.searchConfirmTv = null;
    target.searchClearImg = null;
    target.titleRl = null;
    target.searchEdit = null;
    target.filterLl = null;
  }
}

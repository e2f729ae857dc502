/*
 * Connects the fields of AiSimilarItemAdapter.ViewHolder to the views of one inflated row and
 * later releases them. The constructor looks up each id in source and stores the view in the
 * holder field of the same name. unbind clears those fields so the holder no longer references the
 * row. An instance is created by ButterKnife.bind in the holder's constructor, and unbind may run
 * only once.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class AiSimilarItemAdapter$ViewHolder_ViewBinding implements Unbinder {

  private AiSimilarItemAdapter.ViewHolder target;

  /**
   * Each lookup throws, naming the field, if the id is missing from source or the view has another
   * type. A layout change therefore fails when the holder is built, not later as a null.
   */
  public AiSimilarItemAdapter$ViewHolder_ViewBinding(AiSimilarItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundedImageView.class);
    target.categoryTv = Utils.findRequiredViewAsType(source, R.id.category_tv, "field 'categoryTv'", TextView.class);
    target.categoryArrow = Utils.findRequiredViewAsType(source, R.id.category_arrow, "field 'categoryArrow'", ImageView.class);
    target.categoryLl = Utils.findRequiredViewAsType(source, R.id.category_ll, "field 'categoryLl'", LinearLayout.class);
    target.subcategoryTv = Utils.findRequiredViewAsType(source, R.id.subcategory_tv, "field 'subcategoryTv'", TextView.class);
    target.subcategoryArrow = Utils.findRequiredViewAsType(source, R.id.subcategory_arrow, "field 'subcategoryArrow'", ImageView.class);
    target.subcategoryLl = Utils.findRequiredViewAsType(source, R.id.subcategory_ll, "field 'subcategoryLl'", LinearLayout.class);
    target.recoveryContentTv = Utils.findRequiredViewAsType(source, R.id.recovery_content_tv, "field 'recoveryContentTv'", TextView.class);
    target.recoveryContentArrow = Utils.findRequiredViewAsType(source, R.id.recovery_content_arrow, "field 'recoveryContentArrow'", ImageView.class);
    target.recoveryContentLl = Utils.findRequiredViewAsType(source, R.id.recovery_content_ll, "field 'recoveryContentLl'", LinearLayout.class);
    target.selectCategoryRl = Utils.findRequiredViewAsType(source, R.id.select_category_rl, "field 'selectCategoryRl'", RelativeLayout.class);
    target.teachMeTv = Utils.findRequiredViewAsType(source, R.id.teach_me_tv, "field 'teachMeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AiSimilarItemAdapter.ViewHolder target = this.target;
    // The target is checked and then cleared, so a second unbind throws here instead of passing
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a field added to one list must also be
    // added to the other.
    target.img = null;
    target.categoryTv = null;
    target.categoryArrow = null;
    target.categoryLl = null;
    target.subcategoryTv = null;
    target.subcategoryArrow = null;
    target.subcategoryLl = null;
    target.recoveryContentTv = null;
    target.recoveryContentArrow = null;
    target.recoveryContentLl = null;
    target.selectCategoryRl = null;
    target.teachMeTv = null;
  }
}

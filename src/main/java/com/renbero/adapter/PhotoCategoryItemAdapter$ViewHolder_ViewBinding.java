/*
 * Fills the five view fields of a PhotoCategoryItemAdapter.ViewHolder from the item layout by ID,
 * including its nested RecyclerView. It clears them on unbind so the holder stops referencing the
 * views.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class PhotoCategoryItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and null after unbind.
   */
  private PhotoCategoryItemAdapter.ViewHolder target;

  @UiThread
  public PhotoCategoryItemAdapter$ViewHolder_ViewBinding(PhotoCategoryItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.categoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'categoryName'", TextView.class);
    target.arrowImg = Utils.findRequiredViewAsType(source, R.id.arrow_img, "field 'arrowImg'", ImageView.class);
    // The nested list is looked up as a RecyclerView; a different view class at this ID makes the
    // lookup throw.
    target.imagesRecyclerview = Utils.findRequiredViewAsType(source, R.id.images_recyclerview, "field 'imagesRecyclerview'", RecyclerView.class);
    target.categoryItem = Utils.findRequiredViewAsType(source, R.id.category_item, "field 'categoryItem'", LinearLayout.class);
    target.topLl = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'topLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoCategoryItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored holder first means a repeated unbind throws at the check above rather
    // than clearing twice.
    this.target = null;

    target.categoryName = null;
    target.arrowImg = null;
    target.imagesRecyclerview = null;
    target.categoryItem = null;
    target.topLl = null;
  }
}

/*
 * Fills the four view fields of a PhotoCategoryDetailItemAdapter.ViewHolder from its item layout
 * by ID, and clears them again on unbind.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class PhotoCategoryDetailItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private PhotoCategoryDetailItemAdapter.ViewHolder target;

  @UiThread
  public PhotoCategoryDetailItemAdapter$ViewHolder_ViewBinding(PhotoCategoryDetailItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing ID, or a view of another class, makes the lookup throw and name the field in the
    // message.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
    target.groupImageCount = Utils.findRequiredViewAsType(source, R.id.group_image_count, "field 'groupImageCount'", TextView.class);
    target.categoryItem = Utils.findRequiredViewAsType(source, R.id.category_item, "field 'categoryItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoCategoryDetailItemAdapter.ViewHolder target = this.target;
    // The holder reference is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.groupName = null;
    target.groupImageCount = null;
    target.categoryItem = null;
  }
}

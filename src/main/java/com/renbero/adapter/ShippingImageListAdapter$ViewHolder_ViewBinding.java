/*
 * Finds the three views of one ShippingImageListAdapter row by ID and stores them in its holder.
 * unbind clears them again and throws if it is called a second time.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class ShippingImageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShippingImageListAdapter.ViewHolder target;

  public ShippingImageListAdapter$ViewHolder_ViewBinding(ShippingImageListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails when the ID is not found in the row or the view is of another type. The
    // field name text only labels that failure.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.selectImg = Utils.findRequiredViewAsType(source, R.id.select_img, "field 'selectImg'", ImageView.class);
    target.constraintContent = Utils.findRequiredViewAsType(source, R.id.constraint_content, "field 'constraintContent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ShippingImageListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.selectImg = null;
    target.constraintContent = null;
  }
}

/*
 * Looks up the picture view and the delete button of a check-in image row by id and stores them in
 * CheckInImgListAdapter.ViewHolder. unbind nulls both fields and the stored holder, so a second
 * unbind call throws IllegalStateException.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class CheckInImgListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckInImgListAdapter.ViewHolder target;

  public CheckInImgListAdapter$ViewHolder_ViewBinding(CheckInImgListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.choose_img, "field 'imageView'", ImageView.class);
    target.deleteImg = Utils.findRequiredViewAsType(source, R.id.delete_img, "field 'deleteImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    CheckInImgListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.deleteImg = null;
  }
}

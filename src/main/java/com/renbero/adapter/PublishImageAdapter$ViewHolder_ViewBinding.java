/*
 * Connects the three ImageView fields of PublishImageAdapter.ViewHolder to the choose_img,
 * add_icon_img and delete_img views inside one row view, and clears them again in unbind.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class PublishImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PublishImageAdapter.ViewHolder target;

  @UiThread
  public PublishImageAdapter$ViewHolder_ViewBinding(PublishImageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an error naming the field when the id is absent from source or the view
    // is not an ImageView.
    target.chooseImg = Utils.findRequiredViewAsType(source, R.id.choose_img, "field 'chooseImg'", ImageView.class);
    target.addIconImg = Utils.findRequiredViewAsType(source, R.id.add_icon_img, "field 'addIconImg'", ImageView.class);
    target.deleteImg = Utils.findRequiredViewAsType(source, R.id.delete_img, "field 'deleteImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishImageAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseImg = null;
    target.addIconImg = null;
    target.deleteImg = null;
  }
}

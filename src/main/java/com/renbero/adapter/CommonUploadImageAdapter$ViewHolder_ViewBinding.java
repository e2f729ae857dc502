/*
 * Connects a CommonUploadImageAdapter ViewHolder's five fields to their views in a row layout,
 * looked up by id. Each lookup fails at once if the view is missing or has a different type.
 * unbind clears the fields and the target, and can be called only once.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class CommonUploadImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommonUploadImageAdapter.ViewHolder target;

  @UiThread
  public CommonUploadImageAdapter$ViewHolder_ViewBinding(CommonUploadImageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The field name string appears only in the error raised when the id is absent or the type
    // does not match.
    target.chooseImg = Utils.findRequiredViewAsType(source, R.id.choose_img, "field 'chooseImg'", ImageView.class);
    target.addIconImg = Utils.findRequiredViewAsType(source, R.id.add_icon_img, "field 'addIconImg'", ImageView.class);
    target.deleteImg = Utils.findRequiredViewAsType(source, R.id.delete_img, "field 'deleteImg'", ImageView.class);
    target.videoPlayImg = Utils.findRequiredViewAsType(source, R.id.video_play_img, "field 'videoPlayImg'", ImageView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.content_cl, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonUploadImageAdapter.ViewHolder target = this.target;
    // The target is nulled below, so a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseImg = null;
    target.addIconImg = null;
    target.deleteImg = null;
    target.videoPlayImg = null;
    target.constraintLayout = null;
  }
}

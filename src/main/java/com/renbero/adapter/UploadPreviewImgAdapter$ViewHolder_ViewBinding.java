/*
 * Binds the preview image, delete button and play icon of one UploadPreviewImgAdapter row to its
 * holder by ID. unbind releases them and throws if it runs twice.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;
import com.renbero.view.MySquareImageView;

public class UploadPreviewImgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UploadPreviewImgAdapter.ViewHolder target;

  public UploadPreviewImgAdapter$ViewHolder_ViewBinding(UploadPreviewImgAdapter.ViewHolder target, View source) {
    this.target = target;

    // The preview is looked up as MySquareImageView, so the row layout must use that class for
    // this ID.
    target.previewImage = Utils.findRequiredViewAsType(source, R.id.preview_image, "field 'previewImage'", MySquareImageView.class);
    target.deleteImg = Utils.findRequiredViewAsType(source, R.id.delete_img, "field 'deleteImg'", ImageView.class);
    target.videoPlayIcon = Utils.findRequiredViewAsType(source, R.id.video_play_icon, "field 'videoPlayIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    UploadPreviewImgAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previewImage = null;
    target.deleteImg = null;
    target.videoPlayIcon = null;
  }
}

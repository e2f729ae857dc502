/*
 * Connects an UploadPreviewVoiceAdapter ViewHolder's delete icon, row layout and duration text to
 * their views, looked up by id. A missing or wrongly typed view fails at once. unbind nulls the
 * three fields and allows only one call.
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

public class UploadPreviewVoiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UploadPreviewVoiceAdapter.ViewHolder target;

  @UiThread
  public UploadPreviewVoiceAdapter$ViewHolder_ViewBinding(UploadPreviewVoiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error when the view cannot be found or cast.
    target.deleteImg = Utils.findRequiredViewAsType(source, R.id.delete_img, "field 'deleteImg'", ImageView.class);
    target.itemRl = Utils.findRequiredViewAsType(source, R.id.item_rl, "field 'itemRl'", RelativeLayout.class);
    target.durationTv = Utils.findRequiredViewAsType(source, R.id.duration_tv, "field 'durationTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadPreviewVoiceAdapter.ViewHolder target = this.target;
    // Since target is nulled just after, a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deleteImg = null;
    target.itemRl = null;
    target.durationTv = null;
  }
}

/*
 * Looks up the two views of a manual-grid item by id and stores them in the matching ViewHolder
 * fields, then clears them again on unbind. unbind may run only once per binding, because a second
 * call finds target already null and throws.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ManualGridItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManualGridItemAdapter.ViewHolder target;

  @UiThread
  public ManualGridItemAdapter$ViewHolder_ViewBinding(ManualGridItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in source or the view is not of the requested
    // class.
    target.similarImg = Utils.findRequiredViewAsType(source, R.id.similar_img, "field 'similarImg'", RoundedImageView.class);
    target.infoCalculateRl = Utils.findRequiredViewAsType(source, R.id.info_calculate_rl, "field 'infoCalculateRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManualGridItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.similarImg = null;
    target.infoCalculateRl = null;
  }
}

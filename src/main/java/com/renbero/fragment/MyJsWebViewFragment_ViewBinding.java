/*
 * Butter Knife binding for MyJsWebViewFragment. The constructor finds seven views in source by ID
 * and writes them into the fragment's fields, and unbind() nulls the same fields.
 * findRequiredViewAsType throws when an ID is missing or the view has another type, and its
 * message names the field.
 */
package com.renbero.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.renbero.R;

public class MyJsWebViewFragment_ViewBinding implements Unbinder {
  private MyJsWebViewFragment target;

  /**
   * source must already hold the inflated fragment view, because every ID is looked up in it.
   */
  public MyJsWebViewFragment_ViewBinding(MyJsWebViewFragment target, View source) {
    this.target = target;

    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.jsWebView = Utils.findRequiredViewAsType(source, R.id.wv_web_view, "field 'jsWebView'", BridgeWebView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.deleteImg = Utils.findRequiredViewAsType(source, R.id.delete_img, "field 'deleteImg'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.progressBarCenter = Utils.findRequiredViewAsType(source, R.id.progress_bar_center, "field 'progressBarCenter'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MyJsWebViewFragment target = this.target;
    // A second unbind() throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the old views be collected while the fragment object lives on.
    target.titleRl = null;
    target.titleTv = null;
    target.jsWebView = null;
    target.backImg = null;
    target.deleteImg = null;
    target.progressBar = null;
    target.progressBarCenter = null;
  }
}

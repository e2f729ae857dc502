/*
 * Binds the fields of GalleryInfoAdapter.ViewHolder in the ButterKnife style: the constructor
 * finds each required view by id in the source view and assigns it to its field, and unbind sets
 * all five fields back to null.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class GalleryInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GalleryInfoAdapter.ViewHolder target;

  @UiThread
  public GalleryInfoAdapter$ViewHolder_ViewBinding(GalleryInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    // The line and blank view are bound as plain View, so no type check is made for them.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.blankView = Utils.findRequiredView(source, R.id.blank_view, "field 'blankView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryInfoAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.contentTv = null;
    target.descTv = null;
    target.line = null;
    target.blankView = null;
  }
}

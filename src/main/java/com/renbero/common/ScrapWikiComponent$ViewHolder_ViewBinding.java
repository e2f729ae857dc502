/*
 * Connects the wiki guide's ViewHolder fields to the icon, introduction and next views of its
 * inflated layout, and disconnects them on unbind. Each lookup requires the view to exist with the
 * field's type. unbind nulls the target first, so a repeated call finds null and throws
 * IllegalStateException.
 */
package com.renbero.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class ScrapWikiComponent$ViewHolder_ViewBinding implements Unbinder {
  private ScrapWikiComponent.ViewHolder target;

  public ScrapWikiComponent$ViewHolder_ViewBinding(ScrapWikiComponent.ViewHolder target,
      View source) {
    this.target = target;

    target.iconImg = Utils.findRequiredViewAsType(source, R.id.icon_img, "field 'iconImg'", ImageView.class);
    target.introduceTv = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'introduceTv'", TextView.class);
    target.nextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'nextTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ScrapWikiComponent.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImg = null;
    target.introduceTv = null;
    target.nextTv = null;
  }
}

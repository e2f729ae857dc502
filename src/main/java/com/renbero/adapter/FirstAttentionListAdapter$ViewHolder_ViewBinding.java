/*
 * Binds the three view fields of a FirstAttentionListAdapter.ViewHolder to views in its item
 * layout by id, and clears them again in unbind. A lookup fails, naming the field, if a view is
 * missing or has another type. A second unbind throws because target is already null.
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

public class FirstAttentionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FirstAttentionListAdapter.ViewHolder target;

  @UiThread
  public FirstAttentionListAdapter$ViewHolder_ViewBinding(
      FirstAttentionListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.attentionNameTv = Utils.findRequiredViewAsType(source, R.id.attention_name_tv, "field 'attentionNameTv'", TextView.class);
    target.selectImg = Utils.findRequiredViewAsType(source, R.id.select_img, "field 'selectImg'", ImageView.class);
    target.itemContentRl = Utils.findRequiredViewAsType(source, R.id.item_content_rl, "field 'itemContentRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstAttentionListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as used up before the holder's fields are nulled.
    this.target = null;

    target.attentionNameTv = null;
    target.selectImg = null;
    target.itemContentRl = null;
  }
}

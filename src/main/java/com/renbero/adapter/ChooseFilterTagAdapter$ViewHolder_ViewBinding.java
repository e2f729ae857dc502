/*
 * Finds the name label of a filter-tag row by id and stores it in
 * ChooseFilterTagAdapter.ViewHolder. unbind clears that field and the stored holder, so calling
 * unbind twice throws IllegalStateException.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class ChooseFilterTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseFilterTagAdapter.ViewHolder target;

  public ChooseFilterTagAdapter$ViewHolder_ViewBinding(ChooseFilterTagAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.attentionNameTv = Utils.findRequiredViewAsType(source, R.id.attention_name_tv, "field 'attentionNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseFilterTagAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attentionNameTv = null;
  }
}

/*
 * Connects a ContactListAdapter ViewHolder's checkbox and name text to their views in the row
 * layout, looked up by id. A missing or wrongly typed view fails at once. unbind nulls both fields
 * and throws if called again.
 */
package com.renbero.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbero.R;

public class ContactListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContactListAdapter.ViewHolder target;

  @UiThread
  public ContactListAdapter$ViewHolder_ViewBinding(ContactListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    target.contactNameTv = Utils.findRequiredViewAsType(source, R.id.contact_name_tv, "field 'contactNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactListAdapter.ViewHolder target = this.target;
    // The target is cleared below, so only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.contactNameTv = null;
  }
}
